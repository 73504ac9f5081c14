/*
 * Click handler that reads the row position from the clicked view's tag and passes it to
 * onCardRemove.
 */
package app.adapters;

import android.view.View;

class CardRemoveListener implements View.OnClickListener {


    final CardListAdapter adapter;

    CardRemoveListener(CardListAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        adapter.onCardRemove(position);
    }
}
