package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidSwipeLayout's SwipeItemRecyclerMangerImpl (not served): a row that is bound
 * to another position is shown closed.
 */
public class SwipeItemRecyclerMangerImpl implements SwipeItemMangerInterface {

    private final Map<View, Integer> boundPositions = new WeakHashMap<>();

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        // rows are looked up through bindView, not through the adapter
    }

    public void bindView(View target, int position) {
        Integer previous = boundPositions.put(target, position);
        if (target instanceof SwipeLayout && previous != null && previous != position) {
            ((SwipeLayout) target).close(false);
        }
    }
}
