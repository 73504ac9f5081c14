/*
 * Drives the payment screens under Robolectric against a Backend started for each test, with
 * ApiConfig.baseUrl pointed at it. Setup signs a rider up over OkHttp and stores its token and
 * company settings in AppPreferences. Tests then open screens, follow each intent started for a
 * result, hand results back by hand, and check both the screens and backend.store. waitUntil is
 * the common pump, idling the main looper between short sleeps so network callbacks land. Where a
 * test sends baseUrl to an address with no backend, it puts it back before going on.
 */
package com.telteren.payment.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeItemBinding;
import app.resources.AppIds;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.payment.molpay.MolPayPayment;
import backend.Backend;

import com.dalrira.user.R;
import com.dalrira.user.ui.activities.SplashActivity;
import com.molpay.molpayxdk.MOLPayActivity;
import com.telteren.bookingnormal.ui.activities.CabSelectionActivity;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.ProgressDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The payment jobs on their screens against the backend stand-in: a card added and chosen, dues
 * paid, the wallet topped up through a test-set MOLPay result, money transferred; and that an
 * unpaid gateway result moves no money and a malformed card is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private Backend backend;
    private AppPreferences prefs;
    private final OkHttpClient http = new OkHttpClient();
    /**
     * The Authorization value, the token type and the token joined by a space; post sends it when
     * it is set, and tests swap it to act as another rider.
     */
    private String auth;

    @Before
    public void start() throws Exception {
        // Stopped in stop, so no store carries over between tests.
        backend = Backend.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        ApiRequest.loginActivityClass = Activity.class;
        auth = signUp("123456789", "Nur");
        Application app = RuntimeEnvironment.getApplication();
        prefs = new AppPreferences(app);
        // auth is split at its space: the type goes to token_token and the token itself to token.
        prefs.setStringPref("token_token", auth.split(" ")[0]);
        prefs.setStringPref("token", auth.split(" ")[1]);
        prefs.setStringPref("company_currency", "MYR");
        prefs.setStringPref("company_currency_symbol", "RM");
        prefs.setStringPref("dial_code", "+60");
        // stored settings outlive a test: back to the default
        prefs.setIntPref("manage_payment_from", 2);
        prefs.setStringPref("phone_verified", "Y");
        prefs.setStringPref("is_wallet_enable", "Y");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * Registers, logs in and verifies the phone with the code read from backend.store.lastSms.
     * auth is cleared first so register and login go out without a header, then set from the login
     * reply so verifyphone runs as the new rider. It stays set afterwards, so a caller that wants
     * the earlier rider must restore it.
     */
    private String signUp(String phone, String name) throws Exception {
        auth = null;
        post("user/phoneregister", "first_name", name, "last_name", "Tan", "email", name + "@example.com",
                "gender", "F", "dial_code", "+60", "phone_no", phone, "language", "1");
        JSONObject token = new JSONObject(post("user/phonelogin", "dial_code", "+60", "phone_no", phone)).getJSONObject("Token");
        auth = token.getString("type") + " " + token.getString("token");
        post("user/verifyphone", "otp", backend.store.lastSms("+60", phone), "language", "1");
        return auth;
    }

    /**
     * Fields come in name, value pairs, and an odd count throws ArrayIndexOutOfBoundsException.
     * The call runs on the test thread, and the body text is returned whatever the status code.
     */
    private String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Up to 200 turns of 25 ms, about five seconds, each idling the main looper so posted
     * callbacks run; the closing assert fails the test if the condition never held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The balance of the first wallet listed for whichever rider auth belongs to.
     */
    private double balance() throws Exception {
        return new JSONObject(post("user/walletlist", "start", "0", "limit", "10")).getJSONArray("Wallet").getJSONObject(0).getDouble("balance");
    }

    /**
     * Requests a trip with payment_mode 2, then has the driver accept, start and end it in turn,
     * leaving an ended trip that is not yet paid.
     */
    private String endedTrip() throws Exception {
        String tripId = new JSONObject(post("trip/request", "pickup_location", "KLCC", "pickup_latitude", "3.141",
                "pickup_longitude", "101.689", "dropoff_location", "Bangsar", "dropoff_latitude", "3.13",
                "dropoff_longitude", "101.67", "cab_type_id", "1", "payment_mode", "2", "tag", "1")).getString("trip_id");
        for (String action : new String[]{"accept", "start", "end"}) {
            backend.driver(action, Collections.singletonMap("trip_id", tripId));
        }
        return tripId;
    }

    /** Runs the screen an activity started for a result, and hands its result back. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Each call takes the next intent started for a result, so two calls see two starts. The
        // component is checked first, and the screen is then built from that intent, since
        // Robolectric does not start it by itself.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The dialog on screen, other than the progress one. */
    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts; a hidden one or the progress spinner gives null, so
        // waiting on shown() skips the spinner.
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out. At 1080 by 1920 the
        // positions used here get view holders, while a position that is not laid out gives null
        // and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fills every field and submits; the screen is returned so the call can wrap follow directly.
     */
    private static AddCardActivity typeCard(AddCardActivity screen, String number, String month, String year, String cvc) {
        screen.binding.cardName.setText("Nur Tan");
        screen.binding.cardNumber.setText(number);
        screen.binding.expiryMonth.setText(month);
        screen.binding.expiryYear.setText(year);
        screen.binding.cvc.setText(cvc);
        screen.binding.submitButton.performClick();
        return screen;
    }

    @Test
    public void cardIsAddedAndChosen() throws Exception {
        prefs.setBooleanPref("is_payment_enable", true);
        // with wallets off the screen has no wallet list
        prefs.setStringPref("is_wallet_enable", "N");
        PaymentActivity payment = fromDrawer(AppIds.tvPayment, PaymentActivity.class);
        payment.binding.tvAddPaymentMethod.performClick();

        AddCardActivity addCard = typeCard(follow(payment, AddCardActivity.class), "4242 4242 4242 4242", "12", "2031", "123");
        waitUntil(addCard::isFinishing);
        // the card service's answer gives submit back
        assertTrue(addCard.binding.submitButton.isEnabled());
        // Robolectric does not pass results between screens, so the add screen's result code goes
        // back to payment by hand, with no data.
        shadowOf(payment).receiveResult(new Intent(payment, AddCardActivity.class), shadowOf(addCard).getResultCode(), null);
        waitUntil(() -> payment.cards.size() == 1);
        assertEquals("4242", payment.cards.get(0).getLast4());

        SwipeItemBinding card = DataBindingUtil.getBinding(row(payment.binding.rvPayment, 0));
        card.llStart.performClick();
        // Tapping the row's start area chooses the card: payment_mode turns "2" and payment_token
        // holds its id. The default "1" keeps the wait from passing before the write.
        waitUntil(() -> "2".equals(prefs.getStringPref("payment_mode", "1")));
        assertEquals(payment.cards.get(0).getId(), prefs.getStringPref("payment_token", ""));

        // three cards are the most: no more to add
        post("user/addcard", "token", "tok_1111_1_2030_8");
        post("user/addcard", "token", "tok_0005_2_2030_9");
        PaymentActivity full = fromDrawer(AppIds.tvPayment, PaymentActivity.class);
        waitUntil(() -> full.cards.size() == 3);
        assertFalse(full.binding.tvAddPaymentMethod.isShown());
    }

    @Test
    public void paymentManagedThroughTheGatewayOffersNoCardToAdd() throws Exception {
        // as login leaves it
        prefs.setBooleanPref("is_payment_enable", true);
        prefs.setIntPref("manage_payment_from", 1);
        PaymentActivity payment = fromDrawer(AppIds.tvPayment, PaymentActivity.class);
        assertTrue(payment.binding.llCash.isShown());
        assertFalse(payment.binding.tvAddPaymentMethod.isShown());
    }

    @Test
    public void malformedCardIsRefused() throws Exception {
        // Built directly, since only the card check matters here and not how the screen is
        // reached.
        AddCardActivity addCard = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        // one digit off: the number fails its check digit
        typeCard(addCard, "4242424242424241", "12", "2031", "123");
        // Nothing should happen, so there is no condition to wait on: idle, a fixed 200 ms, idle
        // again, then check that the screen is still open and the backend holds no card.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(addCard.isFinishing());
        assertEquals(0, new JSONObject(post("user/cardlist")).getJSONArray("Card").length());
    }

    @Test
    public void entriesThatAreNoNumbersAreRefused() throws Exception {
        AddCardActivity addCard = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        // The empty month is refused on the click itself; the check follows with no waiting.
        typeCard(addCard, "4242424242424242", "", "2031", "123");
        assertFalse(addCard.isFinishing());

        WalletActivitiesActivity wallet = openWallet(Robolectric.buildActivity(WalletListActivity.class).setup().get());
        shadowOf(wallet).clickMenuItem(R.id.action_add_money);
        AddMoneyActivity addMoney = follow(wallet, AddMoneyActivity.class);
        ((android.widget.EditText) addMoney.findViewById(R.id.amountInput)).setText(".");
        addMoney.findViewById(R.id.btnSubmit).performClick();
        assertTrue(backend.store.topups.isEmpty());

        wallet.binding.tvTransferMoney.performClick();
        TransferMoneyActivity transfer = follow(wallet, TransferMoneyActivity.class);
        // The phone number is valid input; only the amount is not, so the screen stays open.
        transfer.binding.etPhoneNo.setText("198765432");
        transfer.binding.etAmount.setText(".");
        transfer.binding.btnSubmit.performClick();
        assertFalse(transfer.isFinishing());
    }

    @Test
    public void duesArePaidWithTheSavedCard() throws Exception {
        String tripId = endedTrip();
        post("user/addcard", "token", "tok_4242_12_2031_1");
        backend.store.company.put("card_payments", "paid");
        // the cab list asks user/nearbycab, which answers payment_due=Y for the unpaid trip
        CabSelectionActivity cabs = Robolectric.buildActivity(CabSelectionActivity.class, new Intent()
                .putExtra("sPickupLocation", "KLCC").putExtra("mPickupLat", 3.141).putExtra("mPickupLong", 101.689)
                .putExtra("sDestinationLocation", "Bangsar").putExtra("mDestinationLat", 3.13).putExtra("mDestinationLong", 101.67)).setup().get();
        // The due-payment dialog from the cab list; its positive button leads to
        // DuePaymentActivity.
        waitUntil(() -> shown() != null);
        ((AlertDialog) shown()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DuePaymentActivity dues = follow(cabs, DuePaymentActivity.class);
        // The saved card has loaded once cardId is set.
        waitUntil(() -> dues.cardId != null);

        // the button tapped is the one that reads the amount due
        waitUntil(() -> dues.binding.payNowButton.getText().toString().startsWith("Tap to pay"));
        dues.binding.payNowButton.performClick();
        waitUntil(() -> shown() != null);
        // The trip is already marked paid when the success dialog shows, and dismissing that
        // dialog closes the screen.
        assertTrue(backend.store.trips.get(tripId).optBoolean("paid"));
        ((AlertDialog) shown()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dues.isFinishing());
    }

    @Test
    public void duesArePaidOnlyThroughAPaidGatewayResult() throws Exception {
        String tripId = endedTrip();
        // With this setting, pay now opens the gateway screen instead of charging the saved card.
        prefs.setIntPref("manage_payment_from", 1);
        DuePaymentActivity dues = Robolectric.buildActivity(DuePaymentActivity.class,
                new Intent().putExtra("tripID", tripId)).setup().get();
        // Waits for the trip details before pay now is tapped.
        waitUntil(() -> dues.rideDetail != null);

        dues.binding.payNowButton.performClick();
        MOLPayActivity gateway = follow(dues, MOLPayActivity.class);
        // No result was set for this first run, so the gateway answers unpaid; nothing should
        // change, hence a fixed sleep and not a wait.
        shadowOf(dues).receiveResult(new Intent(dues, MOLPayActivity.class), shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(backend.store.trips.get(tripId).optBoolean("paid"));
        assertFalse(dues.isFinishing());

        // paid at the gateway: payment/molpayverify settles the due
        MOLPayActivity.setNextTransactionResult("{\"status_code\":\"00\",\"amount\":\"10\"}");
        dues.binding.payNowButton.performClick();
        // The same screen again: a second tap starts a second gateway run.
        MOLPayActivity paid = follow(dues, MOLPayActivity.class);
        shadowOf(dues).receiveResult(new Intent(dues, MOLPayActivity.class), shadowOf(paid).getResultCode(), shadowOf(paid).getResultIntent());
        waitUntil(() -> backend.store.trips.get(tripId).optBoolean("paid"));
    }

    /** From the launcher, after its delay, to the home screen, and through its drawer item to the screen it opens. */
    private static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs three seconds of main-looper time so the splash's delayed start fires; the home
        // screen is then built from that captured intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // item is a view id on the home screen, and its click must start the given screen.
        main.findViewById(item).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /** From the wallet list to the wallet's activities. */
    private WalletActivitiesActivity openWallet(WalletListActivity wallets) throws Exception {
        // The seed holds a single wallet. Clicking its row opens that wallet's activities, which
        // count as loaded once the progress bar is gone.
        waitUntil(() -> wallets.adapter.getItemCount() == 1);
        row(wallets.binding.recycler, 0).performClick();
        WalletActivitiesActivity wallet = follow(wallets, WalletActivitiesActivity.class);
        waitUntil(() -> wallet.binding.pbProgress.getVisibility() == View.GONE);
        return wallet;
    }

    private AddMoneyActivity topUp(WalletActivitiesActivity wallet, String amount) throws Exception {
        shadowOf(wallet).clickMenuItem(R.id.action_add_money);
        AddMoneyActivity addMoney = follow(wallet, AddMoneyActivity.class);
        ((android.widget.EditText) addMoney.findViewById(R.id.amountInput)).setText(amount);
        return submit(addMoney);
    }

    /** Submits the amount: one pending top-up, then the gateway and its answer. */
    private AddMoneyActivity submit(AddMoneyActivity addMoney) throws Exception {
        addMoney.findViewById(R.id.btnSubmit).performClick();
        // Both must hold before follow: a single top-up with status P, and a gateway start queued;
        // without the second, follow would find no intent.
        waitUntil(() -> backend.store.topups.size() == 1 && "P".equals(backend.store.topups.get(0).optString("status"))
                && shadowOf(addMoney).peekNextStartedActivityForResult() != null);
        MOLPayActivity gateway = follow(addMoney, MOLPayActivity.class);
        // The result is whatever the gateway screen set, which is unpaid unless
        // setNextTransactionResult ran first.
        shadowOf(addMoney).receiveResult(new Intent(addMoney, MOLPayActivity.class), shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        return addMoney;
    }

    @Test
    public void walletIsToppedUpThroughAPaidGatewayResult() throws Exception {
        WalletListActivity wallets = fromDrawer(AppIds.tvWallet, WalletListActivity.class);
        WalletActivitiesActivity wallet = openWallet(wallets);
        // a top-up the server never took opens no gateway
        shadowOf(wallet).clickMenuItem(R.id.action_add_money);
        AddMoneyActivity lost = follow(wallet, AddMoneyActivity.class);
        ((android.widget.EditText) lost.findViewById(R.id.amountInput)).setText("50");
        // No backend answers here, so the submit fails with the payment_failed toast before any
        // gateway opens.
        ApiConfig.baseUrl = "http://localhost:1/";
        lost.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> lost.getString(R.string.payment_failed).equals(ShadowToast.getTextOfLatestToast()));
        ApiConfig.baseUrl = backend.baseUrl();
        // Drains every screen the lost attempt started for a result and checks that none is the
        // gateway.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(lost).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MOLPayActivity.class.getName(), started.intent.getComponent().getClassName());
        }
        // an unpaid gateway answer first, then a paid retry on the same screen: the same top-up
        AddMoneyActivity addMoney = topUp(wallet, "50");
        // The first gateway answer is unpaid, so the top-up turns R. The retry's submit then waits
        // for one top-up back at P, so the same record is reused and no second one is made.
        waitUntil(() -> "R".equals(backend.store.topups.get(0).optString("status")));
        MOLPayActivity.setNextTransactionResult("{\"status_code\":\"00\",\"amount\":\"50\"}");
        submit(addMoney);
        waitUntil(() -> shown() != null);
        // The balance is read straight from the backend: 0 + 50.
        assertEquals(50, balance(), 0);

        // Done in the success dialog sets RESULT_OK, which is then handed up by hand: the wallet
        // reloads with balance 50, and the list then shows the new balance too.
        shown().findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(addMoney).getResultCode());
        shadowOf(wallet).receiveResult(new Intent(wallet, AddMoneyActivity.class), Activity.RESULT_OK, null);
        waitUntil(() -> wallet.adapter.getItemCount() == 1);
        assertEquals(50, wallet.wallet.getBalance(), 0);
        shadowOf(wallets).receiveResult(new Intent(wallets, WalletActivitiesActivity.class), shadowOf(wallet).getResultCode(), null);
        waitUntil(() -> wallets.adapter.getItemCount() == 1 && wallets.adapter.wallets.get(0).getBalance() == 50);
    }

    /** A wallet page lost to the connection is asked for again by the next scroll. */
    @Test
    public void walletListPagesOnAfterALostPage() throws Exception {
        // Eleven more wallets, 2 to 12, on top of the seeded one make twelve: one page of ten,
        // then two more.
        for (int i = 2; i <= 12; i++) backend.store.seed.getJSONArray("wallets").put(new JSONObject().put("wallet_id", String.valueOf(i)).put("wallet_name", "Wallet " + i));
        WalletListActivity wallets = Robolectric.buildActivity(WalletListActivity.class).setup().get();
        waitUntil(() -> wallets.adapter.getItemCount() == 10 && !wallets.isLoading);
        ApiConfig.baseUrl = "http://localhost:1/";
        // Laying out the last loaded row while no backend answers loses that page; isLoading must
        // drop back to false for a later try.
        row(wallets.binding.recycler, 9);
        waitUntil(() -> !wallets.isLoading);
        ApiConfig.baseUrl = backend.baseUrl();
        // With the backend back, the same layout brings the last two wallets: 10 + 2 = 12.
        row(wallets.binding.recycler, 9);
        waitUntil(() -> wallets.adapter.getItemCount() == 12);
    }

    @Test
    public void unpaidTopUpLeavesTheBalance() throws Exception {
        WalletListActivity wallets = Robolectric.buildActivity(WalletListActivity.class).setup().get();
        topUp(openWallet(wallets), "50");
        waitUntil(() -> "R".equals(backend.store.topups.get(0).optString("status")));
        // The unpaid answer leaves the balance at 0.
        assertEquals(0, balance(), 0);
    }

    @Test
    public void moneyIsTransferredToAnotherRider() throws Exception {
        // signUp leaves auth set to the new rider, so the first rider's header is saved and
        // restored.
        String mine = auth;
        String siti = signUp("198765432", "Siti");
        auth = mine;
        String topUpId = "u_test_1";
        // Credits 80 to the first rider's wallet 1 by posting the top-up and its gateway
        // verification directly, without the screens.
        post("user/addtowallet", "currency_id", "MYR", "amount", "80", "payment_type", "1", "wallet_transaction_id", topUpId, "wallet_id", "1");
        post("payment/molpayverifywallet", "transaction_id", topUpId, "transaction_status", "1", "transaction_detail", "{\"status_code\":\"00\"}");

        WalletListActivity wallets = fromDrawer(AppIds.tvWallet, WalletListActivity.class);
        WalletActivitiesActivity wallet = openWallet(wallets);
        wallet.binding.tvTransferMoney.performClick();
        TransferMoneyActivity transfer = follow(wallet, TransferMoneyActivity.class);
        transfer.binding.etPhoneNo.setText("198765432");
        transfer.binding.etAmount.setText("30");
        transfer.binding.btnSubmit.performClick();
        waitUntil(() -> shown() != null);
        ((AlertDialog) shown()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(transfer::isFinishing);

        // 80 − 30 leaves 50 for the sender; the recipient, checked with its own header below,
        // holds 30.
        assertEquals(50, balance(), 0);
        shadowOf(wallet).receiveResult(new Intent(wallet, TransferMoneyActivity.class), Activity.RESULT_OK, null);
        waitUntil(() -> wallet.adapter.getItemCount() == 2);
        assertEquals(50, wallet.wallet.getBalance(), 0);
        auth = siti;
        assertEquals(30, balance(), 0);
    }

    @Test
    public void cancellationFeeIsPaidThroughAPaidGatewayResult() throws Exception {
        // Only one rider exists in this test, so the first user in the store is the one that
        // cancelled; the cancel after acceptance leaves 3 owed.
        String tripId = new JSONObject(post("trip/request", "pickup_location", "KLCC", "pickup_latitude", "3.141",
                "pickup_longitude", "101.689", "cab_type_id", "1", "payment_mode", "1", "tag", "1")).getString("trip_id");
        backend.driver("accept", Collections.singletonMap("trip_id", tripId));
        post("trip/cancelbypass", "trip_id", tripId, "reason_for_cancel", "1");
        JSONObject me = backend.store.users.values().iterator().next();
        assertEquals(3, me.getDouble("cancellation_due"), 0);

        // the cab list's forced fee: MOLPay, then trip/passangercancelcharge
        PaymentActivity host = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        StringBuilder heard = new StringBuilder();
        MolPayPayment fee = new MolPayPayment(host, prefs, 3.0, 1, new MolPayPayment.PaymentListener() {
            @Override public void onSuccess() { heard.append("paid"); }
            @Override public void onError(String message) { heard.append(message); }
        });
        MOLPayActivity.setNextTransactionResult("{\"status_code\":\"00\",\"amount\":\"3.0\"}");
        fee.start();
        MOLPayActivity gateway = follow(host, MOLPayActivity.class);
        // The gateway's code and intent go straight to fee's onActivityResult, not through the
        // host.
        fee.onActivityResult(9999, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        waitUntil(() -> heard.length() > 0);

        assertEquals("paid", heard.toString());
        assertEquals(0, me.getDouble("cancellation_due"), 0);
    }
}
