/*
 * Handles the server reply to the wallet top-up registration that start() sends for type 1
 * payments. The MOLPay screen opens only on success.
 */
package app.payment.molpay;

import android.widget.Toast;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import org.json.JSONObject;

class PaymentStartCallback implements ApiCallback {
    final MolPayPayment payment;

    PaymentStartCallback(MolPayPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onStart() {

        // The dialog is shown only while the Activity is not finishing.
        if (!payment.activity.isFinishing())
            payment.progressDialog.show();

    }

    @Override
    public void onError(int response_status, String errorMsg) {// error
        if (!payment.activity.isFinishing()) {
            payment.progressDialog.dismiss();
        }

        // A failed registration shows only a toast; the listener gets no callback on this path,
        // and MOLPay is never opened.
        Toast.makeText(payment.activity, ResourceIds.payment_failed, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onSuccess(int response_status, JSONObject jsonObject) {
        if (!payment.activity.isFinishing()) {
            payment.progressDialog.dismiss();
        }

        // the MOLPay screen is opened once the server has taken the top-up
        payment.startMolPay();
    }
}
