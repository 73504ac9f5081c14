package app.ui.adapters;

import com.daimajia.swipe.SwipeLayout;

/**
 * Tracks one open row per adapter. onOpen records this layout in the adapter, onStartOpen closes the
 * recorded one, and the other callbacks do nothing.
 */
class ContactSwipeListener implements SwipeLayout.SwipeListener {
    private final ContactAdapter.ContactViewHolder holder;
    private final ContactAdapter adapter;
    
    ContactSwipeListener(ContactAdapter.ContactViewHolder holder, ContactAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onUpdate(SwipeLayout layout, int left, int top) {
        
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
        
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float left, float top) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {
        adapter.setOpenLayout(layout);
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {
        adapter.closeOpenLayout();
    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

}
