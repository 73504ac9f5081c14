/*
 * Pays a trip's outstanding dues. onCreate builds the toolbar, reads the trip id and result flag,
 * sets up the payment list and requests the trip detail. The 'manage_payment_from' pref picks the
 * path: 1 sends Pay Now to a MolPay handler built from rideDetail, while the default 2 shows saved
 * cards and posts the selected cardId to payment/stripedue. Adding a card uses request code 100,
 * after which the list is cleared and fetched again. A successful payment shows a dialog whose OK
 * button leaves the screen.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.modules.payment.R;
import app.modules.payment.databinding.DuePaymentBinding;
import app.payment.molpay.MolPayPayment;
import app.adapters.CardListAdapter;

import com.telteren.payment.ui.models.CardModel;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DuePaymentActivity extends BaseActivity implements View.OnClickListener, MolPayPayment.PaymentListener {

  /**
   * The card chosen for the stripedue path; Pay Now refuses to send while it is null or empty.
   */
  String cardId;
  ArrayList<CardModel> cards = new ArrayList<>();
  /**
   * Used to build the MolPay handler on Pay Now, so on the pref-1 path it must be set before that
   * tap.
   */
  RideDetailAPIModel rideDetail;
  CardListAdapter adapter;
  private boolean startForResult = false;
  private String tripId;
  DuePaymentBinding binding;

  /**
   * Always uses request code 100, whoever the caller is.
   */
  public static void start(Activity activity, boolean startForResult, String tripID) {
    Intent starter = new Intent(activity, DuePaymentActivity.class);
    starter.putExtra("startForResult", startForResult);
    starter.putExtra("tripID", tripID);
    activity.startActivityForResult(starter, 100);
  }

  private void fetchTripDetail(String tripId) {
    ApiRequest request = new ApiRequest(this, "trip/detail");

    request.setCallback(new DuePaymentRideCallback(this));


    HashMap<String, String> params = new HashMap<>();
    params.put("trip_id", tripId);


    HashMap<String, String> head = new HashMap<>();
    head.put("Authorization",
            prefs.getStringOrDefault("token_token", "") + " " + prefs.getStringOrDefault("token", ""));

    request.setHeaders(head);
    request.execute(params);
  }

  private void readIntentExtras() {
    // Both extras are read here, so this must run before fetchTripDetail in onCreate.
    startForResult = getIntent().getBooleanExtra("startForResult", false);
    tripId = getIntent().getStringExtra("tripID");
    binding.payNowButton.setOnClickListener(this);
    binding.cashOption.setOnClickListener(this);

  }

  private void setupPaymentList() {
    // A pref value of 2, which is also the default, shows the card list; any other value hides the
    // whole payment section and leaves adapter unset.
    if (prefs.getInt("manage_payment_from", 2) == 2){
      // Turning nested scrolling off lets the list scroll with the surrounding page rather than on
      // its own.
      binding.cardList.setNestedScrollingEnabled(false);
      adapter = new DuePaymentCardAdapter(this, this, cards);
      binding.cardList.setLayoutManager(new LinearLayoutManager(this));
      binding.cardList.setAdapter(adapter);
    } else {
      binding.paymentSection.setVisibility(View.GONE);
    }
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbarLayout.toolbar);
    binding.toolbarLayout.title.setText(R.string.pay_dues);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    binding.toolbarLayout.toolbar.setNavigationOnClickListener(new DuePaymentBackListener(this));
  }

  final void showPaySuccess() {
    AlertDialog.Builder aDialog = new AlertDialog.Builder(this);
    aDialog.setTitle(R.string.pay_success);
    // Not cancelable, so DuePaymentExitListener on OK is the only way out of the dialog.
    aDialog.setCancelable(false);
    aDialog.setMessage(R.string.pay_success_message);
    aDialog.setPositiveButton(R.string.str_Ok, new DuePaymentExitListener(this));

    aDialog.create().show();
  }

  public void deleteCard(CardModel cardModel, int position) {
    // Sends only the card id; the reply goes to DuePaymentRefreshCallback.
    ApiRequest req = new ApiRequest(this, "user/deletecard");

    req.setCallback(new DuePaymentRefreshCallback(this));
    HashMap<String, String> params = new HashMap<>();
    params.put("card_id", cardModel.getId());


    HashMap<String, String> head = new HashMap<>();
    head.put("Authorization",
            prefs.getStringOrDefault("token_token", "") + " " + prefs.getStringOrDefault("token", ""));

    req.setHeaders(head);
    req.execute(params);
  }

  @Override
  public void onError(String message) {
    snackbarHelper.showShortSnackbar(binding.cashOption, message);
  }

  public void payWithCard(String stripeToken) {
    ApiRequest request = new ApiRequest(this, "payment/stripedue");

    request.setCallback(new DuePaymentPayCallback(this));

    HashMap<String, String> params = new HashMap<>();
    // The value goes out under card_id, and onClick passes cardId here. The currency falls back to
    // 'USD' when unset.
    params.put("card_id", stripeToken);
    params.put("trip_id", String.valueOf(tripId));
    params.put("currency", prefs.getString("company_currency", "USD"));


    HashMap<String, String> head = new HashMap<>();
    head.put("Authorization",
            prefs.getStringOrDefault("token_token", "") + " " + prefs.getStringOrDefault("token", ""));

    request.setHeaders(head);
    request.execute(params);
  }

  @Override
  public void onSuccess() {
    showPaySuccess();
  }

  private MolPayPayment paymentHandler;

  public void fetchCardList() {
    // No body parameters are sent, only the Authorization header.
    ApiRequest request = new ApiRequest(this, "user/cardlist");

    request.setCallback(new DuePaymentCardsCallback(this));

    HashMap<String, String> params = new HashMap<>();

    HashMap<String, String> head = new HashMap<>();
    head.put("Authorization",
            prefs.getStringOrDefault("token_token", "") + " " + prefs.getStringOrDefault("token", ""));

    request.setHeaders(head);
    request.execute(params);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The MolPay handler sees every result first, if it exists. Then an OK from request 100 clears
    // the cards and notifies the adapter before refetching, so stale cards are not shown while the
    // new list loads.
    if (paymentHandler != null) {
      paymentHandler.onActivityResult(requestCode, resultCode, data);
    }
    if (requestCode == 100) {
      if (resultCode == Activity.RESULT_OK) {
        //refresh
        cards.clear();
        adapter.notifyDataSetChanged();
        fetchCardList();
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back always reports RESULT_OK, whether or not anything was paid.
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btnPayNow) {
      // On pref 1, the handler is created on the first tap and reused. Otherwise a card must be
      // selected, or a snackbar asks for one.
      if (prefs.getInt("manage_payment_from", 2) == 1){
        if (paymentHandler == null) {
          paymentHandler = new MolPayPayment(this, rideDetail, prefs, this);
        }
        paymentHandler.start();
      } else {
        if (TextUtils.isEmpty(cardId)) {
          snackbarHelper.showShortSnackbar(v, getString(R.string.validation_card));
        } else {
          payWithCard(cardId);
        }
      }
    } else if (id == R.id.tvAddPaymentMethod) {
      startActivityForResult(new Intent(this, AddCardActivity.class), 100);
    } else if (id == R.id.llCash) {
      // Cash clears any card selection and finishes with RESULT_OK only when the activity was
      // started for a result.
      adapter.selectCard(null);
      if (startForResult) {
        setResult(Activity.RESULT_OK);
        finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_due_payment);
    setupToolbar();
    readIntentExtras();
    setupPaymentList();
    // Runs last because it needs tripId from readIntentExtras.
    fetchTripDetail(String.valueOf(tripId));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_dummy, menu);
    return true;
  }
}
