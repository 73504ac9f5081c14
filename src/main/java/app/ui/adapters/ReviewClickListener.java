/*
 * Click listener for review rows that keeps the holder and adapter it was built with; its onClick
 * does nothing.
 */
package app.ui.adapters;

import android.view.View;

class ReviewClickListener implements View.OnClickListener {
    private final DriverReviewsAdapter.ReviewViewHolder holder;
    private final DriverReviewsAdapter adapter;
    
    ReviewClickListener(DriverReviewsAdapter.ReviewViewHolder holder, DriverReviewsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
