/*
 * Runs one MOLPay payment for a wallet top-up, a trip fare or a cancellation charge, then reports
 * the result to the app server and to a PaymentListener. Each constructor fixes paymentType, the
 * description and an order id. start() either registers the top-up with the server first (type 1,
 * continued by PaymentStartCallback) or opens the MOLPay screen at once. The host Activity must
 * pass its onActivityResult to this object, which reads the MOLPay result and calls the endpoint
 * for the type. The callback classes share this object's activity, progressDialog and listener
 * fields.
 */
package app.payment.molpay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.network.ApiRequest;
import app.resources.ResourceIds;

import com.molpay.molpayxdk.MOLPayActivity;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.ProgressDialog;
import com.telteren.payment.ui.models.RideDetailAPIModel;
import com.telteren.payment.ui.models.WalletListModel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MolPayPayment {

    public static Class<?> activityClass;

    public static String publicKey = "YOUR_PUBLIC_KEY";

    /**
     * Package-private so the callbacks can check isFinishing, show toasts and read strings through
     * it.
     */
    Activity activity;
    /**
     * One dialog per payment, shown and closed by whichever callback handles the current request.
     */
    ProgressDialog progressDialog;
    private AppPreferences userSession;
    private double amount;
    private int tripType;
    private String transactionId;
    private String description;
    /**
     * 1 = wallet top-up, 2 = trip, 3 = cancellation charge; set by the constructor used and read
     * by start() and onActivityResult.
     */
    private int paymentType;
    /**
     * Set only by the wallet constructor; null for the other two types.
     */
    private WalletListModel.Wallet wallet;

    private final boolean devMode = false;

    private final String verifyPath = "payment/molpayverify";
    private final String verifyWalletPath = "payment/molpayverifywallet";


    private final String merchantId = "YOUR_MERCHANT_ID";
    private final String username = "YOUR_USERNAME";
    private final String password = "YOUR_PASSWORD";
    private final String appName = "YOUR_APP_NAME";
    private final String verificationKey = "YOUR_VERIFICATION_KEY";


    PaymentListener listener;


    public MolPayPayment(Activity activity, AppPreferences userSession, double amount, int tripType, PaymentListener listener) {
        this.activity = activity;
        this.userSession = userSession;
        this.amount = amount;
        this.tripType = tripType;
        this.listener = listener;
        progressDialog = new ProgressDialog(this.activity);


        description = "Payment for cancellation";

        paymentType = 3;

        // Order id from the user id, the company id (or the default) and whole seconds; e.g. user
        // 42, company 7 and 1234567 ms give c_42_7_1234.
        transactionId = "c_" + userSession.getStringPrefOrEmpty("id") + "_" +
                userSession.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID) + "_" +
                System.currentTimeMillis() / 1000;

    }

    /**
     * Trip payment: the amount is the ride's total fare, and no tripType or wallet is set.
     */
    public MolPayPayment(Activity activity, RideDetailAPIModel rideDetailAPIModel,
                         AppPreferences userSession, PaymentListener listener) {
        this.activity = activity;
        this.listener = listener;
        progressDialog = new ProgressDialog(this.activity);
        this.userSession = userSession;

        this.amount = rideDetailAPIModel.getRide().getFare().getTotalFare();

        description = "Payment for trip";

        paymentType = 2;

        // Just t_ plus the ride id, e.g. t_55, with no time part, so repeated attempts for one
        // ride share this id.
        transactionId = "t_" + rideDetailAPIModel.getRide().getId();

    }

    /**
     * The wallet must be non-null, because its id is read to build the order id.
     */
    public MolPayPayment(Activity activity, WalletListModel.Wallet wallet, double amount,
                         AppPreferences userSession, PaymentListener listener) {

        this.activity = activity;
        this.userSession = userSession;
        this.wallet = wallet;
        this.amount = amount;

        this.listener = listener;
        progressDialog = new ProgressDialog(this.activity);


        description = "Wallet Top Up";

        paymentType = 1;

        // Same pattern as the cancellation id, with the wallet id appended; e.g. wallet w9 gives
        // u_42_7_1234_w9.
        transactionId = "u_" + userSession.getStringPrefOrEmpty("id") + "_" +
                userSession.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID) + "_" +
                System.currentTimeMillis() / 1000 + "_" + wallet.getWalletId();
    }


    /**
     * Sends the raw MOLPay result JSON with the amount and trip type; CancelChargeCallback passes
     * the answer to the listener.
     */
    private void sendCancelCharge(String transactionDetail) {
        ApiRequest apiRequest = new ApiRequest(activity, "trip/passangercancelcharge");

        apiRequest.setCallback(new CancelChargeCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        params.put("trip_type", String.valueOf(tripType));
        params.put("transaction_detail", transactionDetail);

        HashMap<String, String> headers = new HashMap<>();
        // The header is the stored token type and the token joined by one space; every request in
        // this class builds it the same way.
        headers.put("Authorization", userSession.getStringPrefWithDefault("token_token", "")
                + " " + userSession.getStringPrefWithDefault("token", ""));
        apiRequest.setHeaders(headers);

        apiRequest.execute(params);

    }

    /**
     * Reports a top-up result to the server: status 1 after a "00" result, 0 on any other result;
     * WalletVerifyCallback turns the reply and this status into the listener call.
     */
    private void verifyWalletPayment(String transactionDetail, int status) {
        ApiRequest apiRequest = new ApiRequest(activity, verifyWalletPath);

        apiRequest.setCallback(new WalletVerifyCallback(this, status));

        HashMap<String, String> params = new HashMap<>();
        params.put("transaction_id", transactionId);
        params.put("transaction_status", String.valueOf(status));

        params.put("transaction_detail", transactionDetail);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", userSession.getStringPrefWithDefault("token_token", "")
                + " " + userSession.getStringPrefWithDefault("token", ""));
        apiRequest.setHeaders(headers);

        apiRequest.execute(params);

    }

    /**
     * onActivityResult passes transactionId as the first argument, so trip_id carries the
     * t_-prefixed order id.
     */
    private void verifyTripPayment(String tripRequestId, String transactionDetail) {
        ApiRequest apiRequest = new ApiRequest(activity, verifyPath);

        apiRequest.setCallback(new TripVerifyCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", String.valueOf(tripRequestId));
        params.put("payment_mode", "2");

        params.put("transaction_detail", transactionDetail);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", userSession.getStringPrefWithDefault("token_token", "")
                + " " + userSession.getStringPrefWithDefault("token", ""));
        apiRequest.setHeaders(headers);

        apiRequest.execute(params);


    }

    /**
     * Registers the pending top-up on the server under transactionId; PaymentStartCallback calls
     * startMolPay() only if this succeeds.
     */
    private void addToWallet() {
        ApiRequest apiRequest = new ApiRequest(activity, "user/addtowallet");

        apiRequest.setCallback(new PaymentStartCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("currency_id", userSession.getStringPrefOrEmpty("company_currency"));
        params.put("amount", String.valueOf(amount));
        params.put("payment_type", "1");
        params.put("wallet_transaction_id", transactionId);

        // The wallet id is added only for a wallet with a non-empty id; without one the request is
        // still sent.
        if (wallet != null && !TextUtils.isEmpty(wallet.getWalletId())) {
            params.put("wallet_id", wallet.getWalletId());
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", userSession.getStringPrefWithDefault("token_token", "")
                + " " + userSession.getStringPrefWithDefault("token", ""));
        apiRequest.setHeaders(headers);

        apiRequest.execute(params);

    }

    /**
     * Builds the MOLPay parameter map and launches its Activity; the result comes back later
     * through onActivityResult.
     */
    final void startMolPay() {
        HashMap<String, Object> transactionDetails = new HashMap<>();

        transactionDetails.put("mp_dev_mode", devMode);
        transactionDetails.put("mp_username", username);
        transactionDetails.put("mp_password", password);
        transactionDetails.put("mp_merchant_ID", merchantId);
        transactionDetails.put("mp_app_name", appName);
        transactionDetails.put("mp_verification_key", verificationKey);
        transactionDetails.put("mp_amount", amount);
        transactionDetails.put("mp_order_ID", transactionId);
        transactionDetails.put("mp_currency", "MYR");
        transactionDetails.put("mp_country", "MY");
        transactionDetails.put("mp_channel", "multi");
        transactionDetails.put("mp_bill_description", description);
        // Missing preferences become empty strings, so with no stored names the bill name is a
        // single space.
        transactionDetails.put("mp_bill_name", userSession.getStringPrefWithDefault("first_name", "")
                + " " + userSession.getStringPrefWithDefault("last_name", ""));

        transactionDetails.put("mp_bill_email", userSession.getStringPrefWithDefault("email", ""));

        transactionDetails.put("mp_bill_mobile", userSession.getStringPrefWithDefault("dial_code", "")
                + userSession.getStringPrefWithDefault("phone_number", ""));

        transactionDetails.put("mp_channel_editing", true);
        transactionDetails.put("mp_editing_enabled", false);
        transactionDetails.put("mp_is_escrow", "");
        transactionDetails.put("mp_transaction_id", "");
        transactionDetails.put("mp_request_type", "");
        transactionDetails.put("mp_custom_css_url", "file:///android_asset/custom.css");
        transactionDetails.put("mp_preferred_token", "");
        transactionDetails.put("mp_tcctype", "");

        transactionDetails.put("mp_is_recurring", false);


        String[] allowedChannels = {"credit", "credit3", "fpx", "maybank2u", "cimb", "rhb", "publicbank", "hlb",
                "bankislam", "amb", "FPX_ABMB", "abb", "muamalat", "FPX_BKRM", "FPX_BSN", "ocbc", "FPX_UOB",
                "FPX_HSBC", "scb", "TNG-EWALLET", "BOOST"
        };

        transactionDetails.put("mp_allowed_channels", allowedChannels);
        transactionDetails.put("mp_sandbox_mode", false);
        transactionDetails.put("mp_express_mode", true);
        transactionDetails.put("mp_advanced_email_validation_enabled", true);
        transactionDetails.put("mp_advanced_phone_validation_enabled", true);
        transactionDetails.put("mp_bill_name_edit_disabled", true);
        transactionDetails.put("mp_bill_email_edit_disabled", true);
        transactionDetails.put("mp_bill_mobile_edit_disabled", true);
        transactionDetails.put("mp_bill_description_edit_disabled", true);
        transactionDetails.put("mp_language", "EN");
        transactionDetails.put("mp_cash_waittime", 48);
        transactionDetails.put("mp_non_3DS", true);
        transactionDetails.put("mp_card_list_disabled", true);

        // credentials are kept out of the log
        HashMap<String, Object> loggedDetails = new HashMap<>(transactionDetails);
        // Removing the keys from the copy keeps both of them in the map that the Intent carries.
        loggedDetails.remove("mp_password");
        loggedDetails.remove("mp_verification_key");
        DebugLog.log("Payment Details : " + loggedDetails.toString());

        Intent intent = new Intent(activity, MOLPayActivity.class);

        // The HashMap travels as a Serializable extra under the key paymentDetails.
        intent.putExtra("paymentDetails", transactionDetails);
        // 9999 must match the check in onActivityResult; a result with any other request code goes
        // to the failure branch.
        activity.startActivityForResult(intent, 9999);
    }

    /**
     * Top-ups are registered on the server before MOLPay opens; trip and cancellation payments
     * open it at once.
     */
    public void start() {

        if (paymentType == 1) {
            addToWallet();
        } else {
            startMolPay();
        }

    }

    /**
     * Takes effect only if called before start(), because amount is read when the requests and the
     * MOLPay map are built.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Status "00" sends the result on to the endpoint for paymentType and returns. "22" shows a
     * pending toast and returns with no listener call. Any other status, a null result, bad JSON,
     * a non-OK result or another request code reaches the failure branch at the end.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        String json_string = null;

        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            DebugLog.log("MOLPay result = " + data.getStringExtra("transactionResult"));

            json_string = data.getStringExtra("transactionResult");

            if (json_string != null) {
                try {
                    JSONObject result = new JSONObject(json_string);
                    String status_code = result.getString("status_code");
                    // A result without status_code throws JSONException, so it is handled as a
                    // failure.
                    if ("00".equalsIgnoreCase(status_code)) {
                        switch (paymentType) {

                            case 1:
                                verifyWalletPayment(json_string, 1);
                                break;

                            case 2:
                                verifyTripPayment(transactionId, json_string);
                                break;

                            case 3:

                                sendCancelCharge(json_string);

                                break;
                        }

                        // Without this return, a successful payment would also run the failure
                        // branch below.
                        return;
                    } else if ("22".equalsIgnoreCase(status_code)) {
                        Toast.makeText(activity, ResourceIds.payment_pending, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed, then the code goes on to the failure
                    // branch.
                    e.printStackTrace();
                }
            }

        }

        // A failed top-up is still reported to the server as status 0, with the result text or an
        // empty string; other types go straight to onError with the payment_failed text.
        if (paymentType == 1) {
            verifyWalletPayment(json_string == null ? "" : json_string, 0);
        } else {
            listener.onError(activity.getString(ResourceIds.payment_failed));
        }
    }

    public interface PaymentListener {
        void onSuccess();

        void onError(String errorMsg);
    }

}
