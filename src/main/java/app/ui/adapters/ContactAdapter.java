/*
 * Abstract adapter for swipeable contact rows that keeps at most one row recorded as open. Each
 * holder's swipe listener records its row in openLayout when it opens and calls closeOpenLayout
 * when a row starts opening. onBindViewHolder shows name and number and attaches click listeners
 * that report the row's current position to the subclass through onDeleteContact and
 * onCallContact.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.SwipeItemBinding;

import com.daimajia.swipe.SwipeLayout;
import com.telteren.bookingnormal.ui.models.ContactAPIModel.ContactModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

public abstract class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeItemMangerInterface,
        SwipeAdapterInterface {

        private ArrayList<ContactModel> contacts;
        /**
         * Held weakly so this field alone does not keep a row's layout alive; null when no open
         * row is recorded.
         */
        private WeakReference<SwipeLayout> openLayout;
        private SwipeItemRecyclerMangerImpl swipeManager;

        protected ContactAdapter(ArrayList<ContactModel> contacts) {
            this.contacts = contacts;
            swipeManager = new ContactSwipeManager(this, this);
        }

        final void closeOpenLayout() {

            if (openLayout != null) {
                // get returns null once the layout has been collected, and then there is nothing
                // to close.
                SwipeLayout layout = openLayout.get();
                if (layout != null) {
                    layout.close();
                }
                // Cleared in both cases so a second call does not close the same row again.
                openLayout = null;
            }
        }

        final void setOpenLayout(SwipeLayout layout) {
            openLayout = new WeakReference<>(layout);
        }


        public abstract void onDeleteContact(int position);
        public abstract void onCallContact(int position);


        @Override
        public int getItemCount() {
            return contacts.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            // onCreateViewHolder only makes ContactViewHolder, so this check passes for its
            // holders.
            if (viewHolder instanceof ContactViewHolder) {

                swipeManager.bindView(viewHolder.itemView, position);

                ContactViewHolder holder = (ContactViewHolder) viewHolder;
                holder.binding.primaryText.setText(contacts.get(position).getName());
                holder.binding.secondaryText.setText(contacts.get(position).getContactNo());

                // The content area triggers delete and the bottom area triggers call; both
                // listeners read the position at tap time, not at bind time.
                holder.binding.contentLayout.setOnClickListener(new ContactDeleteClickListener(this, holder));
                holder.binding.bottomLayout.setOnClickListener(new ContactCallClickListener(this, holder));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SwipeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.row_emergency_contacts, parent, false);
            return new ContactViewHolder(binding);
        }

        class ContactViewHolder extends RecyclerView.ViewHolder {

            SwipeItemBinding binding;

            ContactViewHolder(SwipeItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Added once per holder at creation rather than on each bind, so a reused holder
                // does not collect extra listeners.
                this.binding.swipeLayout.addSwipeListener(new ContactSwipeListener(this, ContactAdapter.this));
            }
        }
}
