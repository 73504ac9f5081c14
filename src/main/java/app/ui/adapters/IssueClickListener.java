/*
 * Moves the issue selection to the tapped row and then tells the subclass.
 */
package app.ui.adapters;

import android.view.View;

class IssueClickListener implements View.OnClickListener {
    private final IssueAdapter adapter;
    private final int position;
    
    IssueClickListener(IssueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The old row is unmarked and redrawn first: with row 0 selected, a tap on row 2 clears
        // and redraws row 0, then marks and redraws row 2.
        if (adapter.selectedPosition > -1) {
            adapter.issues.get(adapter.selectedPosition).setSelected(false);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }

        adapter.selectedPosition = position;
        adapter.issues.get(position).setSelected(true);
        adapter.notifyItemChanged(position);

        adapter.onIssueSelected(position);
    }
}
