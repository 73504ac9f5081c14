package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.SendMoneyBinding;
import app.network.ApiRequest;
import app.res.LayoutIds;
import app.resources.ResourceIds;
import app.resources.DrawableIds;

import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.payment.ui.models.WalletListModel;

import java.util.HashMap;

/**
 * Sends money from a wallet to another rider, found by phone number. The recipient is looked up
 * first and confirmed by name before anything moves.
 */
public class TransferMoneyActivity extends BaseActivity implements View.OnClickListener {
    SendMoneyBinding binding;
    WalletListModel.Wallet wallet;

    public static void start(Activity activity, WalletListModel.Wallet wallet, int code) {
        Intent intent = new Intent(activity, TransferMoneyActivity.class);
        intent.putExtra("wallet", wallet);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_transfer_money);
        setSupportActionBar(binding.toolbarInclude.toolbar);
        binding.toolbarInclude.tvTitle.setText(ResourceIds.transfer_money);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(new TransferBackListener(this));

        wallet = (WalletListModel.Wallet) getIntent().getSerializableExtra("wallet");
        // the recipient is looked up in the rider's own country
        binding.tvCode.setText(prefs.getStringPrefWithDefault("dial_code", ""));
        binding.tvCurrency.setText(prefs.getStringPrefWithDefault("company_currency_symbol", "$"));
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = binding.etPhoneNo.getText().toString().trim();
        String amount = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            errorDisplay.showError(binding.tilPhoneNo, getString(ResourceIds.validation_phone));
        } else if (TextUtils.isEmpty(amount) || parseAmount(amount) <= 0) {
            errorDisplay.showError(binding.tilAmount, getString(ResourceIds.enter_the_amount_to_be_transferred));
        } else if (parseAmount(amount) > wallet.getBalance()) {
            errorDisplay.showError(binding.tilAmount, getString(ResourceIds.minimum_balance_transfer_msg));
        } else {
            findRecipient(phone);
        }
    }

    private double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private HashMap<String, String> authHeader() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getStringPrefWithDefault("token_token", "") + " " + prefs.getStringPrefWithDefault("token", ""));
        return header;
    }

    private void findRecipient(String phone) {
        ApiRequest apiRequest = new ApiRequest(this, "user/checkuser");
        apiRequest.setCallback(new TransferCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("dial_code", binding.tvCode.getText().toString());
        params.put("phone_no", phone);
        apiRequest.setHeaders(authHeader());
        apiRequest.execute(params);
    }

    /**
     * Asks to confirm the recipient the lookup found; OK sends the money.
     */
    void showSuccessDialog(String firstName, String lastName) {
        String amount = CurrencyFormatter.formatAmount(prefs.getBooleanPref("is_rounded_fare", false),
                Double.parseDouble(binding.etAmount.getText().toString().trim()),
                prefs.getStringPrefWithDefault("company_currency_symbol", "$"));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResourceIds.transfer_dialog_title);
        builder.setMessage(getString(ResourceIds.transfer_dialog_message, amount, firstName + " " + lastName));
        builder.setPositiveButton(ResourceIds.str_Ok, new TransferConfirmListener(this));
        builder.setNegativeButton(ResourceIds.str_cancel, null);
        builder.create().show();
    }

    void transfer() {
        ApiRequest apiRequest = new ApiRequest(this, "user/transfermoney");
        apiRequest.setCallback(new TransferMoneyCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("wallet_id", wallet.getWalletId());
        params.put("dial_code", binding.tvCode.getText().toString());
        params.put("phone_no", binding.etPhoneNo.getText().toString().trim());
        params.put("amount", binding.etAmount.getText().toString().trim());
        apiRequest.setHeaders(authHeader());
        apiRequest.execute(params);
    }
}
