/*
 * Selects the tapped language row and reports its item to the adapter's subclass.
 */
package app.ui.adapters;

import android.view.View;

class LanguageClickListener implements View.OnClickListener {
    private final LanguageAdapter.LanguageViewHolder holder;
    private final LanguageAdapter adapter;

    LanguageClickListener(LanguageAdapter.LanguageViewHolder holder, LanguageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        int position = holder.getLayoutPosition();
        if (position < 0) {
            return;
        }
        adapter.selectedPosition = position;
        // Every row is redrawn because the old selected index is overwritten just above, so only a
        // full refresh clears its tick.
        adapter.notifyDataSetChanged();
        adapter.onLanguageSelected(adapter.languages.get(position));
    }
}
