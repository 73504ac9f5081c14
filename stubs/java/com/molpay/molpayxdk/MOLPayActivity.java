package com.molpay.molpayxdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the MOLPay XDK's payment screen (a payment gateway that can't be reached here). It
 * closes at once, whatever "paymentDetails" it is given. Nothing is paid: it answers cancelled, unless
 * a test has set the transaction result (the gateway's JSON) that the next payment returns.
 */
public class MOLPayActivity extends Activity {

    private static String nextTransactionResult;

    public static void setNextTransactionResult(String transactionResult) {
        nextTransactionResult = transactionResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = nextTransactionResult;
        nextTransactionResult = null;
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("transactionResult", result));
        }
        finish();
    }
}
