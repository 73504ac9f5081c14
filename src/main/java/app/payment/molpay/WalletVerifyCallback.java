/*
 * Handles the server reply to a wallet top-up report. It combines that reply with the MOLPay
 * result stored at construction to choose the listener call.
 */
package app.payment.molpay;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import org.json.JSONObject;

class WalletVerifyCallback implements ApiCallback {
    final MolPayPayment payment;
    /**
     * 1 when MOLPay returned "00", 0 for any other result, as passed by verifyWalletPayment.
     */
    final int status;

    WalletVerifyCallback(MolPayPayment payment, int status) {
        this.payment = payment;
        this.status = status;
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
            // A server success with status 0 still means the payment failed, so the listener gets
            // onError with payment_failed.
            if (status == 1) {
                payment.listener.onSuccess();
            } else {
                payment.listener.onError(payment.activity.getString(ResourceIds.payment_failed));
            }

        }
    }
}
