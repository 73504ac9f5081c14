package app.ui.adapters;

import com.daimajia.swipe.SwipeLayout;

/**
 * Tracks one open row per adapter. c records this layout in the adapter, a(SwipeLayout) closes the
 * recorded one, and the other callbacks do nothing.
 */
class ContactSwipeListener implements SwipeLayout.i_2 {
    private final ContactAdapter.ContactViewHolder holder;
    private final ContactAdapter adapter;
    
    ContactSwipeListener(ContactAdapter.ContactViewHolder holder, ContactAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void a(SwipeLayout layout, int left, int top) {
        
    }

    @Override
    public void b(SwipeLayout layout) {
        
    }

    @Override
    public void a(SwipeLayout layout, float left, float top) {

    }

    @Override
    public void c(SwipeLayout layout) {
        adapter.setOpenLayout(layout);
    }

    @Override
    public void a(SwipeLayout layout) {
        adapter.closeOpenLayout();
    }

    @Override
    public void d(SwipeLayout layout) {

    }

}
