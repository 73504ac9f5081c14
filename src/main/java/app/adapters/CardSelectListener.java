/*
 * Click handler with the same steps as the pick listener: the card at the tagged position is
 * selected by its id through selectCard, and onCardSelected then gets the position.
 */
package app.adapters;

import android.view.View;

import com.telteren.payment.ui.models.CardModel;

class CardSelectListener implements View.OnClickListener {


    final CardListAdapter adapter;

    CardSelectListener(CardListAdapter adapter) {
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
