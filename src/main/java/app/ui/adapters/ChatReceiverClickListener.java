/*
 * Click listener for received-message rows that keeps the holder and adapter it was built with;
 * its onClick does nothing.
 */
package app.ui.adapters;

import android.view.View;

class ChatReceiverClickListener implements View.OnClickListener {
    private final ChatAdapter.ChatViewHolder holder;
    private final ChatAdapter adapter;
    
    ChatReceiverClickListener(ChatAdapter.ChatViewHolder holder, ChatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
