/*
 * Lets the user top up the wallet passed in by start, by choosing a preset or typing an amount.
 * Submitting validates the text, then hands the wallet, amount and prefs to a MolPay payment
 * handler that is created once and reused. Results this activity receives through onActivityResult
 * are forwarded to that handler. The handler's listener callbacks show an error snackbar or a
 * non-cancelable success dialog.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.modules.payment.R;
import app.modules.payment.databinding.AddMoneyBinding;
import app.payment.molpay.MolPayPayment;

import com.telteren.payment.ui.models.WalletListModel;

public class AddMoneyActivity extends BaseActivity implements View.OnClickListener,
        MolPayPayment.PaymentListener {

  private WalletListModel.Wallet wallet;

  /**
   * The wallet travels as a serializable extra under 'wallet' and is read back in setupViews; code
   * is the caller's request code for the result.
   */
  public static void start(Activity activity, WalletListModel.Wallet wallet, int code) {
    Intent intent = new Intent(activity, AddMoneyActivity.class);
    intent.putExtra("wallet", wallet);
    activity.startActivityForResult(intent, code);
  }

  private AddMoneyBinding binding;

  private void setupViews() {
    wallet = (WalletListModel.Wallet) getIntent().getSerializableExtra("wallet");
    binding.submitButton.setOnClickListener(this);
    // Falls back to '$'. Preset buttons show the symbol, e.g. '$50', but clicking one puts only
    // the bare number into the input.
    String currencySymbol = prefs.getStringOrDefault("company_currency_symbol", "$");
    binding.currencyLabel.setText(currencySymbol);
    binding.amount10.setText(currencySymbol.concat("10"));
    binding.amount50.setText(currencySymbol.concat("50"));
    binding.amount100.setText(currencySymbol.concat("100"));
    binding.amount200.setText(currencySymbol.concat("200"));
    binding.amount10.setOnClickListener(this);
    binding.amount50.setOnClickListener(this);
    binding.amount100.setOnClickListener(this);
    binding.amount200.setOnClickListener(this);
  }

  private void setupActionBar() {
    setSupportActionBar(binding.toolbarLayout.toolbar);
    binding.toolbarLayout.title.setText(R.string.add_money);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    binding.toolbarLayout.toolbar.setNavigationOnClickListener(new AddMoneyBackListener(this));
  }

  private void showSuccessDialog() {
    AppCompatDialog dialog = new AppCompatDialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Not cancelable, so the Done button's listener is the only way to close it.
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_success_add_money);
    Button btnDone = dialog.findViewById(R.id.btnDone);
    btnDone.setOnClickListener(new DialogDoneListener(this, dialog));
    dialog.show();
  }

  private void submitAmount() {
    String amount = binding.amountInput.getText().toString().trim();
    // There are three outcomes. Empty text asks for an amount. Text that parses to zero or less,
    // or does not parse at all, asks for a valid amount, e.g. 'abc' or '-5'. Anything else goes to
    // the payment handler.
    if (TextUtils.isEmpty(amount)) {
      snackbarHelper.showIndefiniteSnackbar(binding.submitButton,
               getString(R.string.validation_amount));
      binding.amountInput.requestFocus();
    } else if (parseAmount(amount) <= 0) {
      snackbarHelper.showIndefiniteSnackbar(binding.submitButton,
               getString(R.string.validation_valid_amount));
      binding.amountInput.requestFocus();
    } else if (paymentHandler == null) {
      // The first valid submit builds the handler with this activity as its listener; later ones
      // only update its amount, e.g. submitting 50 and then 100 reuses the same handler.
      paymentHandler = new MolPayPayment(this, wallet, Double.parseDouble(amount), prefs, this);
        paymentHandler.start();
    } else {
      paymentHandler.setAmount(Double.parseDouble(amount));
        paymentHandler.start();
    }
  }

  private MolPayPayment paymentHandler;

  /**
   * Unparseable text yields 0, which submitAmount treats the same as a non-positive amount.
   */
  private static double parseAmount(String amount) {
    try {
      return Double.parseDouble(amount);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  @Override
  public void onError(String message) {
    snackbarHelper.showIndefiniteSnackbar(binding.submitButton, message);
  }

  @Override
  public void onSuccess() {
    showSuccessDialog();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results reach the handler only after a submit has created it; any result that arrives
    // earlier, such as one from AddCardActivity, goes only to super.
    if (paymentHandler != null) {
        paymentHandler.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onClick(View v) {
    // The branches compare view ids; each preset branch overwrites the input and then puts the
    // cursor after the new text.
    int id = v.getId();
    if (id == R.id.btnSubmit) {
      submitAmount();
    } else if (id == R.id.tvAddPaymentMethod) {
      startActivityForResult(new Intent(this, AddCardActivity.class), 100);
    } else if (id == R.id.tvAmount10) {
      binding.amountInput.setText("10");
      binding.amountInput.setSelection(binding.amountInput.getText().length());
    } else if (id == R.id.tvAmount50) {
      binding.amountInput.setText("50");
      binding.amountInput.setSelection(binding.amountInput.getText().length());
    } else if (id == R.id.tvAmount100) {
      binding.amountInput.setText("100");
      binding.amountInput.setSelection(binding.amountInput.getText().length());
    } else if (id == R.id.tvAmount200) {
      binding.amountInput.setText("200");
      binding.amountInput.setSelection(binding.amountInput.getText().length());
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding comes first, because setupActionBar and setupViews read it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_add_money);
    setupActionBar();
    setupViews();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_dummy, menu);
    return true;
  }
}
