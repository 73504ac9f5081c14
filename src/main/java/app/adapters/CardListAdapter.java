/*
 * Abstract RecyclerView adapter that shows saved payment cards as masked rows and leaves edit,
 * remove and select handling to a subclass. Each bound row tags four views with its position, and
 * their listeners read that tag back to call into the adapter. Selection is kept on the card
 * models themselves: selectCard resets every card, marks the matching one, redraws the list and
 * reports through onSelectionChanged.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.SwipeItemBinding;

import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

public abstract class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<CardModel> cards;

    protected CardListAdapter(Context context, ArrayList<CardModel> cards) {


        this.cards = cards;
    }

    public abstract void onCardRemove(int position);

    public abstract void onCardEdit(int position);

    public abstract void onCardSelected(int position);

    public abstract void onSelectionChanged(boolean isCardAvailable);

    /**
     * A null id or the string "null" clears all selection and reports true. Any other id marks
     * each card with an equal id and reports false, so an unknown id leaves no card selected.
     */
    public void selectCard(String cardId) {
        if (cardId == null || cardId.equals("null")) {


            for (int i = 0; cards != null && i < cards.size(); i++) {
                cards.get(i).setSelected(false);
            }

            notifyDataSetChanged();

            onSelectionChanged(true);

            return;
        }

        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setSelected(false);
            if (cardId.equals(cards.get(i).getId())) {
                cards.get(i).setSelected(true);
            }
        }

        notifyDataSetChanged();

        onSelectionChanged(false);
    }

    public void setCards(ArrayList<CardModel> cards) {
        this.cards = cards;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardModel card = cards.get(position);
        if (holder instanceof CardViewHolder) {
            CardViewHolder viewHolder = (CardViewHolder) holder;


            // Both branches are needed because a recycled holder keeps the previous row's icon
            // visibility.
            if (card.isSelected()) {
                viewHolder.binding.ivAction.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.ivAction.setVisibility(View.GONE);
            }

            // Example: last4 "4242" shows as "**** **** ****4242", with no space before the
            // digits.
            viewHolder.binding.tvPrimary.setText("**** **** ****" + card.getLast4());
            viewHolder.binding.tvSecondary.setText(card.getExpMonth() + "/" + card.getExpYear());

            // Tags carry the position to the listeners. The container calls onCardRemove and the
            // actions area calls onCardEdit. The start area and the secondary text both select the
            // card and call onCardSelected.
            viewHolder.binding.llContainer.setTag(position);
            viewHolder.binding.llContainer.setOnClickListener(new CardRemoveListener(CardListAdapter.this));

            viewHolder.binding.llActions.setTag(position);
            viewHolder.binding.llActions.setOnClickListener(new CardEditListener(CardListAdapter.this));

            viewHolder.binding.llStart.setTag(position);
            viewHolder.binding.llStart.setOnClickListener(new CardSelectListener(CardListAdapter.this));

            viewHolder.binding.tvSecondary.setTag(position);
            viewHolder.binding.tvSecondary.setOnClickListener(new CardPickListener(CardListAdapter.this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the row_cards layout, whatever the view type.
        SwipeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_cards, parent, false);
        return new CardViewHolder(binding);
    }

    private class CardViewHolder extends RecyclerView.ViewHolder {
        SwipeItemBinding binding;

        CardViewHolder(SwipeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
