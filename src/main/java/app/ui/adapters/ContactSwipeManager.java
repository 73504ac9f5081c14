package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

/**
 * Swipe manager for ContactAdapter. Its override of bindView is empty, so the call made on
 * every bind does nothing here.
 */
class ContactSwipeManager extends SwipeItemRecyclerMangerImpl {
    
    private final ContactAdapter contactAdapter;
    
    ContactSwipeManager(ContactAdapter contactAdapter, RecyclerView.Adapter adapter) {
        super(adapter);
        this.contactAdapter = contactAdapter;
    }
    
    @Override
    public void bindView(View swipeLayout, int position) {
        // do nothing
    }
}
