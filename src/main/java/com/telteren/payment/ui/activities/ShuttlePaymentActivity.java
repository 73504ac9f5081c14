/*
 * Shows a shuttle booking summary (route, seats, stops, vehicle and fare) from the extras that
 * start() supplies, and lets the rider choose how to pay. The options are cash, a saved card or a
 * wallet. Card and wallet lists are fetched with authorized API requests, and callbacks in this
 * package write directly to binding, cards, cardAdapter, walletAdapter and startForResult, so
 * those fields are package-private. The chosen method is kept in payment_mode ("1" cash, "2" card,
 * "3" wallet) plus related keys. Continue returns RESULT_OK and the back icon returns
 * RESULT_CANCELED.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.res.LayoutIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.res.ViewIds;
import app.binding.PaymentMethodsBinding;
import app.adapters.SelectableWalletAdapter;

import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.payment.ui.models.CardModel;
import com.telteren.payment.ui.models.RouteModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ShuttlePaymentActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before populateViews, which reads the extras and fills the
        // views.
        binding = DataBindingUtil.setContentView(this,LayoutIds.activity_shuttle_payment);
        populateViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    /**
     * Package-private so the callbacks and adapters in this package can show or hide views
     * directly.
     */
    PaymentMethodsBinding binding;
    /**
     * Starts empty and is replaced by the list parsed in CardLoadCallback. CardListAdapter and
     * CardDeleteCallback2 index into it by row position.
     */
    ArrayList<CardModel> cards = new ArrayList<>();
    /**
     * Declared as the library type but holds this package's CardListAdapter; it stays null unless
     * the card section was set up.
     */
    app.adapters.CardListAdapter cardAdapter;

    /**
     * Stays null unless wallets are enabled; WalletLoadCallback and CardDefaultCallback both use
     * it.
     */
    SelectableWalletAdapter walletAdapter;

    /**
     * Request code for AddCardActivity, which onActivityResult matches.
     */
    private final int requestCode = 100;

    /**
     * Fare from the "amount" extra, 0.0 when absent; it is used only to fill tvAmount.
     */
    private double amount;
    /**
     * When true, picking a default card or a wallet, or adding a card through AddCardActivity,
     * ends the screen with RESULT_OK at once.
     */
    boolean startForResult = false;

    /**
     * Each extra key here must match what populateViews reads back. The caller gets the result
     * under request code 100, and routeModel is read back with getSerializableExtra.
     */
    public static void start(Activity activity, RouteModel routeModel, int selectedSeat, int noOfStops, String vehicleType, String numberPlate, double amount , boolean startForResult) {
        Intent intent = new Intent(activity, ShuttlePaymentActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("routeModel", routeModel);
        intent.putExtra("selectedSeat", selectedSeat);
        intent.putExtra("noOfStops", noOfStops);
        intent.putExtra("vehicleType", vehicleType);
        intent.putExtra("numberPlate", numberPlate);
        intent.putExtra("startForResult", startForResult);
        activity.startActivityForResult(intent, 100);
    }

    private void populateViews() {
        // Missing extras fall back to amount 0.0, one seat and one stop. routeModel has no
        // fallback and is dereferenced below, so start() must supply it.
        startForResult = getIntent().getBooleanExtra("startForResult", false);
        amount = getIntent().getDoubleExtra("amount", 0.0);
        int selectedSeat = getIntent().getIntExtra("selectedSeat", 1);
        int noOfStops = getIntent().getIntExtra("noOfStops", 1);
        String vehicleType = getIntent().getStringExtra("vehicleType");
        String numberPlate = getIntent().getStringExtra("numberPlate");
        RouteModel routeModel = (RouteModel) getIntent().getSerializableExtra("routeModel");

        binding.tvServiceType.setText(vehicleType);
        binding.tvNumberPlate.setText(numberPlate);

        binding.tvPickUpLocation.setText(routeModel.getPickup_location());
        binding.tvDropOffLocation.setText(routeModel.getDropoff_location());
        // The route's walking distance divided by 1000 is the format argument for ResourceIds._km;
        // for example, 2500 gives 2.5.
        binding.tvDistance.setText(getString(ResourceIds._km, (routeModel.getWalking_distance().doubleValue() / 1000.0)));
        binding.tvSeats.setText(String.valueOf(selectedSeat));
        binding.tvStops.setText(String.valueOf(noOfStops));

        String reachByTime;
        // With the pattern "h:mm aa", a time such as "7:05 PM" splits into "7:05" for
        // tvNextRideTime and "PM" for tvTimeAMPM. The length check covers a result with no space.
        String time = DateFormatter.format(routeModel.getStart_time(), "h:mm aa");
        if (!TextUtils.isEmpty(time)) {
            String[] dt = time.split(" ");
            binding.tvNextRideTime.setText(dt[0]);
            if (dt.length > 1) {
                binding.tvTimeAMPM.setText(dt[1]);
            }
            // The reach-by line is the reach_by text, the space string and the formatted time,
            // built the same way in both branches.
            reachByTime = getString(ResourceIds.reach_by) + getString(ResourceIds.space) + time;
        } else {
            reachByTime = getString(ResourceIds.reach_by) + getString(ResourceIds.space) + time;
        }

        binding.tvReachByTime.setText(reachByTime);
        binding.tvDate.setText(DateFormatter.format(routeModel.getStart_time(), "dd MMM"));

        binding.ivBack.setOnClickListener(this);

        // The fare goes through CurrencyFormatter with the is_rounded_fare flag and the company
        // currency symbol, which is "$" when none is stored.
        binding.tvAmount.setText(CurrencyFormatter.format(prefs.getBooleanPref("is_rounded_fare", false), amount, prefs.getStringPrefWithDefault("company_currency_symbol", "$")));
        // manage_payment_from at its default of 2 shows the card list and loads it. Any other
        // value hides the list and shows the cash tick ivDone only when payment_mode is "1".
        if (prefs.getIntPref("manage_payment_from", 2) == 2) {
            binding.llCards.setVisibility(View.VISIBLE);
            binding.tvBottom.setVisibility(View.VISIBLE);
            setupCardList();
            loadCards();
        } else {
            binding.llCards.setVisibility(View.GONE);
            binding.tvBottom.setVisibility(View.GONE);
            if (prefs.getStringPref("payment_mode", "1").equalsIgnoreCase("1")) {
                binding.ivDone.setVisibility(View.VISIBLE);
            } else if (prefs.getStringPref("payment_mode", "1").equalsIgnoreCase("2")) {
                binding.ivDone.setVisibility(View.GONE);
            } else {
                binding.ivDone.setVisibility(View.GONE);
            }
        }

        // Wallets appear when is_wallet_enable is "Y" in any letter case.
        if ("Y".equalsIgnoreCase(prefs.getStringPref("is_wallet_enable", "N"))) {
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.rvWallet.setVisibility(View.VISIBLE);
            setupWalletList();
            loadWallets();
        }

        binding.tvAddPaymentMethod.setOnClickListener(this);
        binding.llCash.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
    }

    private void setupCardList() {
        binding.rvPayment.setNestedScrollingEnabled(false);
        // Uses this package's CardListAdapter, whose select and edit hooks call setDefaultCard or
        // open the delete dialog.
        cardAdapter = new CardListAdapter(this, this, cards);
        binding.rvPayment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayment.setAdapter(cardAdapter);
    }

    private void setupWalletList() {
        binding.rvWallet.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWallet.setNestedScrollingEnabled(false);
        // The list starts empty. WalletListAdapter's onWalletClick records a chosen wallet as
        // payment_mode "3".
        walletAdapter = new WalletListAdapter(this, new ArrayList<>(), LayoutIds.row_item_payment_wallet_list, this);
        binding.rvWallet.setAdapter(walletAdapter);
    }

    /**
     * Posts card_id to user/defaultcard. The card becomes the stored payment token only after
     * CardDefaultCallback sees success.
     */
    public void setDefaultCard(CardModel model) {
        ApiRequest apiRequest = new ApiRequest(this, "user/defaultcard");
        apiRequest.setCallback(new CardDefaultCallback(this, model));

        HashMap<String, String> params = new HashMap<>();
        params.put("card_id", model.getId());

        HashMap<String,String> header = new HashMap<>();
        // Authorization is the token_token and token preferences joined by a single space.
        header.put("Authorization",  prefs.getStringPrefWithDefault("token_token","") + " " + prefs.getStringPrefWithDefault("token",""));
        apiRequest.setHeaders(header);

        apiRequest.execute(params);
    }

    /**
     * position is kept for CardDeleteCallback2 so it can drop that row on success; the server
     * receives only card_id.
     */
    public void deleteCard(CardModel model, int position) {
        ApiRequest apiRequest = new ApiRequest(this, "user/deletecard");
        apiRequest.setCallback(new CardDeleteCallback2(this, position));

        HashMap<String, String> params = new HashMap<>();
        params.put("card_id", model.getId());

        HashMap<String,String> header = new HashMap<>();
        header.put("Authorization",  prefs.getStringPrefWithDefault("token_token","") + " " + prefs.getStringPrefWithDefault("token",""));
        apiRequest.setHeaders(header);

        apiRequest.execute(params);
    }

    public void loadCards() {
        ApiRequest apiRequest = new ApiRequest(this, "user/cardlist");
        // Only the Authorization header is sent, and CardLoadCallback rebuilds the list and the
        // selection from the reply.
        apiRequest.setCallback(new CardLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();

        HashMap<String,String> header = new HashMap<>();
        header.put("Authorization",  prefs.getStringPrefWithDefault("token_token","") + " " + prefs.getStringPrefWithDefault("token",""));
        apiRequest.setHeaders(header);

        apiRequest.execute(params);
    }

    public void loadWallets() {
        ApiRequest apiRequest = new ApiRequest(this, "user/walletlist");
        apiRequest.setCallback(new WalletLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // Requests the first page of wallets, offset 0 and at most 10, for WalletLoadCallback to
        // hand to walletAdapter.
        params.put("start", String.valueOf(0));
        params.put("limit", String.valueOf(10));

        HashMap<String,String> header = new HashMap<>();
        header.put("Authorization",  prefs.getStringPrefWithDefault("token_token","") + " " + prefs.getStringPrefWithDefault("token",""));
        apiRequest.setHeaders(header);

        apiRequest.execute(params);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from AddCardActivity (code 100) counts. With startForResult the
        // caller is answered right away. Otherwise the list is emptied and redrawn before
        // loadCards refills it.
        if ((requestCode == this.requestCode) && (resultCode == Activity.RESULT_OK)) {
            if (startForResult) {
                setResult(RESULT_OK);
                finish();
            } else {
                cards.clear();
                if (null != cardAdapter)
                    cardAdapter.notifyDataSetChanged();
                loadCards();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tvAddPaymentMethod) {
            startActivityForResult(new Intent(this, AddCardActivity.class), requestCode);
        } else if (v.getId() == ViewIds.llCash) {
            // Cash shows the tick and clears card and wallet selections so only one method looks
            // chosen. The null checks cover sections that were never set up.
            binding.ivDone.setVisibility(View.VISIBLE);
            if (null != cardAdapter)
                cardAdapter.selectCard((String) null);
            if (null != walletAdapter)
                walletAdapter.clearSelection();
            prefs.setStringPref("payment_mode", "1");
        } else if (v.getId() == ViewIds.llCreditCard) {
            binding.ivDone.setVisibility(View.GONE);
            prefs.setStringPref("payment_mode", "2");
        } else if (v.getId() == ViewIds.btnContinue) {
            // Continue returns RESULT_OK with no further checks, because the choice is already
            // stored in the preferences.
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == ViewIds.ivBack) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
