/*
 * Handles the server reply to the cancellation-charge request sent after a successful MOLPay
 * payment. The shared progress dialog is shown on start and cancelled on either outcome. If a
 * listener is set, it gets onSuccess or the server's error message.
 */
package app.payment.molpay;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.utils.DebugLog;

import org.json.JSONObject;

class CancelChargeCallback implements ApiCallback {
    final MolPayPayment payment;

    CancelChargeCallback(MolPayPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onStart() {
        payment.progressDialog.show();

    }

    @Override
    public void onError(int iStatus, String errorMsg) {// error
        payment.progressDialog.cancel();
        DebugLog.log("onError : " + errorMsg);
        if (payment.listener != null) {
            payment.listener.onError(errorMsg);
        }

    }

    @Override
    public void onSuccess(int iStatus, JSONObject object) {
        payment.progressDialog.cancel();

        if (payment.listener != null) {
            payment.listener.onSuccess();
        }

    }
}
