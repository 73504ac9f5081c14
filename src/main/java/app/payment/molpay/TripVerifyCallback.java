/*
 * Handles the server reply to a trip payment check. It manages the shared progress dialog, leaving
 * it alone once the Activity is finishing. If a listener is set, it passes on success or the
 * server's error message.
 */
package app.payment.molpay;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class TripVerifyCallback implements ApiCallback {
    final MolPayPayment payment;

    TripVerifyCallback(MolPayPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onStart() {
        if (!payment.activity.isFinishing()) {
            payment.progressDialog.show();
        }
    }

    @Override
    public void onError(int response_status, String errorMsg) {// error
        if (!payment.activity.isFinishing()) {
            payment.progressDialog.dismiss();
        }

        // The listener receives the server's own error text, not a local string.
        if (payment.listener != null) {
            payment.listener.onError(errorMsg);
        }

    }

    @Override
    public void onSuccess(int response_status, JSONObject jsonObject) {
        if (!payment.activity.isFinishing()) {
            payment.progressDialog.dismiss();
        }

        if (payment.listener != null) {
            payment.listener.onSuccess();
        }
    }
}
