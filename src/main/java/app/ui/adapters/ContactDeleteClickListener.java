/*
 * Forwards a tap to adapter.onDeleteContact with the row's adapter position as it stands at tap
 * time.
 */
package app.ui.adapters;

import android.view.View;

class ContactDeleteClickListener implements View.OnClickListener {
    private final ContactAdapter adapter;
    private final ContactAdapter.ContactViewHolder holder;
    
    ContactDeleteClickListener(ContactAdapter adapter, ContactAdapter.ContactViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        int position = holder.getAdapterPosition();
        // A negative position means the holder has no adapter position, for example after its item
        // was removed, so the tap is dropped.
        if (position < 0) {
            return;
        }
        adapter.onDeleteContact(position);
    }
}
