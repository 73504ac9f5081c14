/*
 * Makes the tapped reason the only checked one. With row 0 selected, tapping row 2 clears reason
 * 0, checks reason 2 and moves selectedPosition to 2. selectedPosition must index an existing
 * reason when a tap arrives.
 */
package app.ui.adapters;

import android.view.View;

class CancelReasonClickListener implements View.OnClickListener {

    final CancelReasonAdapter.CancelReasonViewHolder holder;
    final CancelReasonAdapter adapter;

    CancelReasonClickListener(CancelReasonAdapter.CancelReasonViewHolder holder, CancelReasonAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getLayoutPosition();
        if (position < 0) {
            return;
        }
        adapter.reasons.get(adapter.selectedPosition).setChecked(false);
        adapter.reasons.get(position).setChecked(true);
        adapter.selectedPosition = position;
        // Rebinds all rows so every check box matches its reason's flag, including the one just
        // unchecked.
        adapter.notifyDataSetChanged();
    }
}
