/*
 * Centres items with padding and a snap helper on a LinearLayoutManager, where the library lays
 * items out with a layout manager of its own.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DiscreteScrollView (not served): a RecyclerView that snaps one item to its middle
 * (padding lets the first and last items reach it) and tells its listeners when a scroll starts,
 * goes on and ends there.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    /**
     * Only declared here: the library takes these through addOnItemChangedListener and calls them
     * when the current item changes, but nothing in this stub registers or calls one.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private SnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new StateListener());
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    /**
     * Off: a fling moves one item. On: a fling may pass several before one snaps to the middle.
     */
    public void setSlideOnFling(boolean result) {
        snapHelper.attachToRecyclerView(null);
        snapHelper = result ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOffscreenItems(int items) {
        // The library lays out this many extra items beyond the visible ones; here the number only
        // sizes RecyclerView's cache of detached views, so no extra items are laid out.
        setItemViewCacheSize(items);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    private View middleView() {
        return snapHelper.findSnapView(layoutManager);
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float middle = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float center = horizontal ? child.getLeft() + size / 2f : child.getTop() + size / 2f;
            itemTransformer.transformItem(child, size == 0 ? 0 : (center - middle) / size);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformer();
        if (getChildCount() == 0) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        View first = getChildAt(0);
        final int padding = horizontal ? (getWidth() - first.getWidth()) / 2 : (getHeight() - first.getHeight()) / 2;
        if (padding != (horizontal ? getPaddingLeft() : getPaddingTop())) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager.getOrientation() == HORIZONTAL) {
                        setPadding(padding, 0, padding, 0);
                    } else {
                        setPadding(0, padding, 0, padding);
                    }
                    layoutManager.scrollToPositionWithOffset(Math.max(currentPosition, 0), 0);
                }
            });
        } else if (currentPosition == NO_POSITION && middleView() != null) {
            currentPosition = getChildAdapterPosition(middleView());
        }
    }

    @SuppressWarnings("unchecked")
    private class StateListener extends OnScrollListener {

        private boolean scrolling;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState != SCROLL_STATE_IDLE && !scrolling) {
                scrolling = true;
                for (ScrollStateChangeListener l : scrollStateChangeListeners) {
                    l.onScrollStart(holderAt(currentPosition), currentPosition);
                }
            } else if (newState == SCROLL_STATE_IDLE && scrolling) {
                scrolling = false;
                View middle = middleView();
                if (middle != null) {
                    currentPosition = getChildAdapterPosition(middle);
                }
                for (ScrollStateChangeListener l : scrollStateChangeListeners) {
                    l.onScrollEnd(holderAt(currentPosition), currentPosition);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            applyItemTransformer();
            View middle = middleView();
            int newPosition = middle == null ? NO_POSITION : getChildAdapterPosition(middle);
            for (ScrollStateChangeListener l : scrollStateChangeListeners) {
                // The library reports the fraction scrolled, between -1 and 1; this stub gives
                // only -1, 0 or 1, by whether newPosition is below, equal to or above
                // currentPosition, so moving from item 2 towards 3 reports 1 as soon as 3 reaches
                // the snap point.
                float scrollPosition = newPosition == currentPosition ? 0f : (newPosition > currentPosition ? 1f : -1f);
                l.onScroll(scrollPosition, currentPosition, newPosition, holderAt(currentPosition), holderAt(newPosition));
            }
        }
    }
}
