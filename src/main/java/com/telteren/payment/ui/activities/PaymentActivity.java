/*
 * Drives a payment settings screen where the rider picks cash, credit, a saved card or a wallet.
 * Which sections appear depends on stored preferences: payment enabled, where payments are
 * managed, and wallets enabled. Card and wallet lists are fetched with authorized API requests,
 * and the replies go to callback objects. Cash and credit choices are written to payment_mode ("1"
 * cash, "2" credit). If startForResult is set, a choice or a newly added card ends the screen with
 * RESULT_OK; otherwise adding a card reloads the list.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.DrawableIds;
import app.res.LayoutIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.res.ViewIds;
import com.app.payment.databinding.PaymentBinding;
import app.adapters.CardListAdapter;
import app.adapters.SelectableWalletAdapter;

import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated before setupToolbar and populateViews run, since both read
        // views from it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,LayoutIds.activity_payment);
        startForResult = getIntent().getBooleanExtra("startForResult", false);
        setupToolbar();
        populateViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    private void setupToolbar() {
        // The toolbar's own title is turned off in favour of tvTitle, and a back arrow is shown.
        // Clicks on the arrow go to ItemListAdapter.
        setSupportActionBar(binding.includeToolbar.toolbar);
        binding.includeToolbar.tvTitle.setText(ResourceIds.payment);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.includeToolbar.toolbar.setNavigationOnClickListener(new ItemListAdapter(this));
    }

    /**
     * Generated binding for activity_payment; it is null until onCreate has run.
     */
    PaymentBinding binding;
    /**
     * Shared with cardAdapter, which is built on this list. onActivityResult clears it in place
     * before reloading.
     */
    ArrayList<CardModel> cards = new ArrayList<>();
    /**
     * Created only when the card section is shown, so the click and result handlers check it for
     * null.
     */
    CardListAdapter cardAdapter;

    /**
     * Created only when wallets are enabled, so the cash click checks it for null.
     */
    SelectableWalletAdapter walletAdapter;

    /**
     * Request code for AddCardActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private final int requestCode = 100;
    /**
     * Read from the "startForResult" intent extra. When true, a cash or credit choice finishes the
     * screen with RESULT_OK instead of leaving it open.
     */
    boolean startForResult = false;

    /**
     * Opens the screen without the startForResult extra, so the screen stays open after a choice.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PaymentActivity.class));
    }

    /**
     * With is_payment_enable true and manage_payment_from at its default of 2, the card list and
     * bottom bar show and cards are loaded. With any other value they stay hidden and the cash and
     * credit ticks follow payment_mode: "2" shows only the credit tick, and "3" shows neither.
     * With payments disabled, all three card layouts are hidden.
     */
    private void populateViews() {
        if (prefs.getBooleanPref("is_payment_enable", false)) {
            if (prefs.getIntPref("manage_payment_from", 2) == 2) {
                binding.llCards.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.llCreditCard.setVisibility(View.GONE);
                setupCardList();
                loadCards();
            } else {
                binding.llCards.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                binding.llCreditCard.setVisibility(View.GONE);
                if (prefs.getStringPref("payment_mode", "1").equalsIgnoreCase("1")) {
                    binding.ivCashSelected.setVisibility(View.VISIBLE);
                    binding.ivCreditSelected.setVisibility(View.GONE);
                } else if (prefs.getStringPref("payment_mode", "1").equalsIgnoreCase("2")) {
                    binding.ivCashSelected.setVisibility(View.GONE);
                    binding.ivCreditSelected.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCashSelected.setVisibility(View.GONE);
                    binding.ivCreditSelected.setVisibility(View.GONE);
                }
            }
        } else {
            binding.llCreditCard.setVisibility(View.GONE);
            binding.llCards.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
        }

        // Wallets are shown when is_wallet_enable is "Y" in any letter case, independent of the
        // card settings.
        if ("Y".equalsIgnoreCase(prefs.getStringPref("is_wallet_enable", "N"))) {
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.rvWallet.setVisibility(View.VISIBLE);
            setupWalletList();
            loadWallets();
        }

        binding.tvAddPaymentMethod.setOnClickListener(this);
        binding.llCash.setOnClickListener(this);
        binding.llCreditCard.setOnClickListener(this);
    }

    private void setupCardList() {
        binding.rvPayment.setNestedScrollingEnabled(false);
        // The adapter is built on the cards list itself, so clearing that list and calling
        // notifyDataSetChanged empties the shown rows.
        cardAdapter = new PaymentCardAdapter(this,this, cards);
        binding.rvPayment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayment.setAdapter(cardAdapter);
    }

    private void setupWalletList() {
        binding.rvWallet.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWallet.setNestedScrollingEnabled(false);
        // The wallet adapter starts with an empty list and uses the row_item_payment_wallet_list
        // layout.
        walletAdapter = new WalletPickerAdapter(this, new ArrayList<>(), LayoutIds.row_item_payment_wallet_list, this);
        binding.rvWallet.setAdapter(walletAdapter);
    }

    public void setDefaultCard(CardModel model) {
        // Posts card_id to user/defaultcard, and CardSelectCallback receives the model. The
        // Authorization header joins the token_token and token preferences with one space: "T" and
        // "abc" give "T abc".
        ApiRequest apiRequest = new ApiRequest(this, "user/defaultcard");
        apiRequest.setCallback(new CardSelectCallback(this, model));

        HashMap<String, String> params = new HashMap<>();
        params.put("card_id", model.getId());

        HashMap<String,String> header = new HashMap<>();
        header.put("Authorization",  prefs.getStringPrefWithDefault("token_token","") + " " + prefs.getStringPrefWithDefault("token",""));
        apiRequest.setHeaders(header);

        apiRequest.execute(params);
    }

    /**
     * The row position goes to CardDeleteCallback, not to the server, which receives only card_id.
     */
    public void deleteCard(CardModel model, int position) {
        ApiRequest apiRequest = new ApiRequest(this, "user/deletecard");
        apiRequest.setCallback(new CardDeleteCallback(this, position));

        HashMap<String, String> params = new HashMap<>();
        params.put("card_id", model.getId());

        HashMap<String,String> header = new HashMap<>();
        header.put("Authorization",  prefs.getStringPrefWithDefault("token_token","") + " " + prefs.getStringPrefWithDefault("token",""));
        apiRequest.setHeaders(header);

        apiRequest.execute(params);
    }

    /**
     * No body parameters are sent; the request carries only the Authorization header.
     */
    public void loadCards() {
        ApiRequest apiRequest = new ApiRequest(this, "user/cardlist");
        apiRequest.setCallback(new CardListCallback(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String,String> header = new HashMap<>();
        header.put("Authorization",  prefs.getStringPrefWithDefault("token_token","") + " " + prefs.getStringPrefWithDefault("token",""));
        apiRequest.setHeaders(header);
        apiRequest.execute(params);
    }

    /**
     * Asks for the first page of wallets, starting at offset 0 with a limit of 10.
     */
    public void loadWallets() {
        ApiRequest apiRequest = new ApiRequest(this, "user/walletlist");
        apiRequest.setCallback(new WalletListCallback(this));
        HashMap<String, String> params = new HashMap<>();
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
        // Acts only on a successful return from AddCardActivity (code 100). A caller waiting for a
        // result is answered at once. Otherwise the old list is cleared and redrawn empty before
        // loadCards fetches it again.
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
            // Starting AddCardActivity with requestCode makes its result come back to
            // onActivityResult.
            startActivityForResult(new Intent(this, AddCardActivity.class), requestCode);
        } else if (v.getId() == ViewIds.llCash) {
            // Choosing cash clears any card and wallet highlight so only one method looks chosen.
            // The adapters are null when their sections were never set up.
            binding.ivCashSelected.setVisibility(View.VISIBLE);
            binding.ivCreditSelected.setVisibility(View.GONE);
            if (null != cardAdapter)
                cardAdapter.selectCard((String) null);
            if (null != walletAdapter)
                walletAdapter.clearSelection();
            prefs.setStringPref("payment_mode", "1");

            if (startForResult) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (v.getId() == ViewIds.llCreditCard) {
            // Credit only switches the ticks and the mode; no card gets selected here.
            binding.ivCashSelected.setVisibility(View.GONE);
            binding.ivCreditSelected.setVisibility(View.VISIBLE);
            prefs.setStringPref("payment_mode", "2");

            if (startForResult) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
