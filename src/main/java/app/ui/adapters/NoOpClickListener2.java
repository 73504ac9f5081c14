/*
 * Click listener for ChatAdapter rows whose onClick does nothing, so a tap on the row is handled
 * with no effect.
 */
package app.ui.adapters;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {

    final ChatAdapter.ChatViewHolder holder;
    final ChatAdapter adapter;

    NoOpClickListener2(ChatAdapter.ChatViewHolder holder, ChatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Intentionally does nothing
    }
}
