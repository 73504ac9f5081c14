/*
 * Forwards a tap to adapter.onCallContact with the row's current adapter position.
 */
package app.ui.adapters;

import android.view.View;

class ContactCallClickListener implements View.OnClickListener {
    
    private final ContactAdapter adapter;
    private final ContactAdapter.ContactViewHolder holder;
    
    ContactCallClickListener(ContactAdapter adapter, ContactAdapter.ContactViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition gives NO_POSITION, a negative value, when the row has no current
        // position, and then no call is made.
        if (position < 0) {
            return;
        }
        adapter.onCallContact(position);
    }
}
