/*
 * Card list adapter for DuePaymentActivity where the only active gesture is the edit action, which
 * asks the user to confirm deleting a card. Selection, selection-change and remove callbacks do
 * nothing here.
 */
package com.telteren.payment.ui.activities;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.resources.ResourceIds;
import app.adapters.CardListAdapter;

import java.util.ArrayList;

class DuePaymentCardAdapter extends CardListAdapter {
    final DuePaymentActivity activity;

    DuePaymentCardAdapter(DuePaymentActivity duePaymentActivity, Context context, ArrayList arrayList) {
        super(context, arrayList);
        this.activity = duePaymentActivity;
    }

    @Override
    public void onSelectionChanged(boolean isSelected) {
    }

    @Override
    public void onCardSelected(int position) {
    }

    @Override
    public void onCardEdit(int position) {
        // The dialog is built on the activity, not the adapter's context, so it attaches to that
        // window. OK passes the tapped position to DuePaymentDeleteCardListener and Cancel goes to
        // DuePaymentCancelDeleteListener. Both receive this adapter.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(ResourceIds.delete_card_message);
        builder.setPositiveButton(ResourceIds.str_Ok, new DuePaymentDeleteCardListener(this, position));
        builder.setNegativeButton(ResourceIds.str_cancel, new DuePaymentCancelDeleteListener(this));
        builder.create().show();
    }

    @Override
    public void onCardRemove(int position) {
    }
}
