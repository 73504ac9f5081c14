/*
 * Touch handler in TripDetailsActivity that stops the view pager's parent from taking over a drag
 * while the page is away from its edges.
 */
package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TripDetailsTouchListener implements View.OnTouchListener {

    final TripDetailsActivity activity;

    TripDetailsTouchListener(TripDetailsActivity tripDetailsActivity) {
        activity = tripDetailsActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Example: with a width of 1080 and a scrollX of 2200, the offset is 40, which lies
        // between 10 and 1070. Returning false still lets the view handle the touch.
        int clientWidth = v.getScrollX() % v.getWidth();
        if (clientWidth > 10 && clientWidth < (v.getWidth() - 10)) {
            activity.binding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
