package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe manager for ContactAdapter. Its override of a(View, int) is empty, so the call made on
 * every bind does nothing here.
 */
class ContactSwipeManager extends com.daimajia.swipe.a.a_2 {
    
    private final ContactAdapter contactAdapter;
    
    ContactSwipeManager(ContactAdapter contactAdapter, RecyclerView.Adapter adapter) {
        super(adapter);
        this.contactAdapter = contactAdapter;
    }
    
    @Override
    public void a(View swipeLayout, int position) {
        // do nothing
    }
}
