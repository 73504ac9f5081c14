/*
 * Shows chat messages in two row layouts, one for sent and one for received messages.
 * getItemViewType maps each message's isSender flag to 0 or 1, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills that layout's text and time views. addMessage and
 * addMessages append to the list the adapter was built with and announce only the inserted range.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.ChatRowBaseBinding;
import app.databinding.ChatRowCompactBaseBinding;

import com.telteren.bookingnormal.ui.models.ChatMessage;
import com.telteren.core.utils.DateFormatter;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    
    /**
     * Shared with the caller and changed in place by addMessage and addMessages; it may be null,
     * which getItemCount and onBindViewHolder both handle.
     */
    private List<ChatMessage> messages;
    private int senderType;
    private int receiverType;
    private Activity activity;

    public ChatAdapter(List<ChatMessage> messages, int senderType, int receiverType, Activity activity) {
        this.messages = messages;
        this.senderType = senderType;
        this.receiverType = receiverType;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {

        // A bind with a null list or an out-of-range position leaves the holder showing whatever
        // it showed before.
        if (messages == null || position < 0 || position >= messages.size()) {
            return;
        }
        
        ChatMessage message = messages.get(position);

        // view type 0 is a sent message, 1 a received one
        switch (getItemViewType(position)) {
            case 0:
                // A holder built for type 0 has only senderBinding set, so this switch must follow
                // the same getItemViewType result that chose the layout.
                holder.senderBinding.messageText.setText(message.getMessage());
                holder.senderBinding.timeText.setText("" + DateFormatter.formatDate(message.getDate(), "hh:mm aa"));
                break;
            case 1:
                holder.receiverBinding.messageText.setText(message.getMessage());
                holder.receiverBinding.timeText.setText("" + DateFormatter.formatDate(message.getDate(), "hh:mm aa"));
                break;
            default: break;
        }
    }

    public void addMessage(ChatMessage message) {
        messages.add(message);
        // The new message is the last item: with three messages before the add, the list holds
        // four and index 3 is announced.
        notifyItemInserted(messages.size() - 1);
    }

    public void addMessages(List<ChatMessage> messages) {
        int oldSize = this.messages.size();
        this.messages.addAll(messages);
        // The parameter shadows the field, so messages.size() is the count added: five old plus
        // three new gives notifyItemRangeInserted(5, 3).
        notifyItemRangeInserted(oldSize, messages.size());
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage message = messages.get(position);
        return message.isSender() ? 0 : 1;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                ChatRowBaseBinding senderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.row_chat_sender_list, parent, false);
                return new ChatViewHolder(senderBinding);
            case 1:
                ChatRowCompactBaseBinding receiverBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.row_chat_receiver_list, parent, false);
                return new ChatViewHolder(receiverBinding);
            // getItemViewType only returns 0 or 1, so this branch is not reached through it.
            default: return null;
        }
    }

    /**
     * Each constructor sets one binding and leaves the other null, so the non-null one tells which
     * layout the holder wraps.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        ChatRowBaseBinding senderBinding;
        ChatRowCompactBaseBinding receiverBinding;
        
        ChatViewHolder(ChatRowBaseBinding binding) {
            super(binding.getRoot());
            this.senderBinding = binding;
            senderBinding.getRoot().setOnClickListener(new NoOpClickListener2(this, ChatAdapter.this));
        }

        ChatViewHolder(ChatRowCompactBaseBinding binding) {
            super(binding.getRoot());
            this.receiverBinding = binding;
            receiverBinding.getRoot().setOnClickListener(new ChatReceiverClickListener(this, ChatAdapter.this));
        }
    }
}
