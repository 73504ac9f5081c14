/*
 * Collects card details, validates them with the Stripe card model and, when they are valid, asks
 * Stripe for a token through a callback object. Text watchers and back-key listeners tie the
 * fields together. addCard sends a token to the user/addcard endpoint with the stored
 * authorization header. onCreate must bind the layout before the toolbar and watchers are set up,
 * because both read the binding.
 */
package com.telteren.payment.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.modules.payment.R;
import app.modules.payment.databinding.AddCardBinding;
import app.payment.molpay.MolPayPayment;

import com.telteren.core.utils.BackspaceKeyListener;
import com.telteren.core.utils.SpacingTextWatcher;

import java.util.HashMap;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;

public class AddCardActivity extends BaseActivity {
    /**
     * Card brand icons; entry i belongs with cardPatterns entry i.
     */
    Integer[] cardIcons = {
            R.drawable.ic_card_visa,
            R.drawable.ic_card_mastercard,
            R.drawable.ic_card_discover,
            R.drawable.ic_card_amex};

    /**
     * Anchored brand prefixes of fixed length: two digits for the first, second and fourth
     * patterns and four for the third, e.g. '42', '53', '6011' or '6512', and '37'.
     */
    String[] cardPatterns = {"^4[0-9]$",
            "^5[1-5]$",
            "^6(?:011|5[0-9]{2})$",
            "^3[47]$"};

    AddCardBinding binding;

    private void setupTextWatchers() {
        // The card number watcher is wrapped by a spacing watcher that is given a space and
        // positions 4, 8 and 12; submitCard strips every space again before validation.
        binding.cardNumber.addTextChangedListener(new SpacingTextWatcher(binding.cardNumber, " ",
                new CardNumberWatcher(this), new int[]{4, 8, 12}));

        binding.cardName.addTextChangedListener(new CardNameWatcher(this));
        binding.expiryMonth.addTextChangedListener(new ExpiryMonthWatcher(this));
        binding.expiryYear.addTextChangedListener(new ExpiryYearWatcher(this));
        // Each key listener gets the field to step back to: the expiry month points to the card
        // number, the expiry year to the expiry month, and the CVC points to the expiry year.
        binding.expiryMonth.setOnKeyListener(new BackspaceKeyListener(binding.cardNumber));
        binding.expiryYear.setOnKeyListener(new BackspaceKeyListener(binding.expiryMonth));
        binding.cvc.addTextChangedListener(new CvcWatcher(this));
        binding.cvc.setOnKeyListener(new BackspaceKeyListener(binding.expiryYear));
        binding.submitButton.setOnClickListener(new SubmitCardClickListener(this));
    }

    private void setupActionBar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.title.setTextColor(ContextCompat.getColor(this, R.color.colorTextPrimary));
        binding.toolbarLayout.title.setText(R.string.add_card);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back_black);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new AddCardBackListener(this));
    }

    /**
     * Sends the token under 'token'. The Authorization header is the stored 'token_token' value,
     * one space, then the stored 'token' value. The reply goes to AddCardRequestCallback.
     */
    public void addCard(String token) {
        ApiRequest request = new ApiRequest(this, "user/addcard");
        request.setCallback(new AddCardRequestCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);

        HashMap<String, String> head = new HashMap<>();
        head.put("Authorization",
                prefs.getStringOrDefault("token_token", "") + " " + prefs.getStringOrDefault("token", ""));

        request.setHeaders(head);
        request.execute(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupActionBar and setupTextWatchers run, because both
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_card);
        setupActionBar();
        setupTextWatchers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    /**
     * Turns text that Integer.valueOf rejects, e.g. '' or '1a', into null, so an empty or partial
     * expiry field reaches the checks below instead of throwing.
     */
    private static Integer parseOrNull(String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void submitCard(View view) {
        /*
         * Getting all the values from  views
         */
        String cardName = binding.cardName.getText().toString().trim();
        // Removes separator spaces, e.g. '4242 4242 4242 4242' becomes a sixteen-digit string.
        String cardNumber = binding.cardNumber.getText().toString().replaceAll(" ", "");
        String cvc = binding.cvc.getText().toString().trim();

        // The expiry fields are not trimmed, so a stray space makes parseOrNull return null for
        // that part.
        String cardExpiryMonth = binding.expiryMonth.getText().toString();
        String cardExpiryYear = binding.expiryYear.getText().toString();

        Card card = new Card(cardNumber, parseOrNull(cardExpiryMonth), parseOrNull(cardExpiryYear), cvc);
        /*
         * Setting card name
         */
        card.setName(cardName);

        /*
         * Validating the card
         */
        int errorRes;
        // The checks run in this order and only the first failure is reported, e.g. a bad number
        // together with a bad CVC shows only the number error.
        if (!card.validateNumber()) {
            errorRes = R.string.err_enter_valid_card_number;
        } else if (!card.validateExpiryDate()) {
            errorRes = R.string.err_invalid_expiry_date;
        } else if (!card.validateCVC()) {
            errorRes = R.string.err_please_enter_card_cvc;
        } else if (!card.validateCard()) {
            errorRes = R.string.err_invalid_card;
        } else {
            // The button is disabled before the asynchronous token request so another tap cannot
            // start a second one; this method does not turn it back on.
            binding.submitButton.setEnabled(false);
            showProgressMessage(getString(R.string.lbl_authorization));
            Stripe stripe = new Stripe(this);
            stripe.createToken(card, MolPayPayment.publicKey, new AddCardStripeCallback(this));
            // Returning here skips the error display below.
            return;
        }

        showError(getString(errorRes));
    }
}
