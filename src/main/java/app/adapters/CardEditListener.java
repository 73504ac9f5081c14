/*
 * Click handler that reads the row position stored as the clicked view's tag and hands it to
 * onCardEdit.
 */
package app.adapters;

import android.view.View;

class CardEditListener implements View.OnClickListener {


    final CardListAdapter adapter;

    CardEditListener(CardListAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        adapter.onCardEdit(position);
    }
}
