/*
 * Click handler that looks up the card at the position stored in the view's tag and marks it as
 * the selection through selectCard. It then reports that position to onCardSelected.
 */
package app.adapters;

import android.view.View;

import com.telteren.payment.ui.models.CardModel;

class CardPickListener implements View.OnClickListener {


    final CardListAdapter adapter;

    CardPickListener(CardListAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        CardModel card = adapter.cards.get(position);
        adapter.selectCard(card.getId());
        adapter.onCardSelected(position);
    }
}
