/*
 * Lists driver reviews, one data-binding row each. onBindViewHolder fills the reviewer's first
 * name, an avatar loaded through ImageLoader with a Glide request from the adapter's context, a
 * formatted date, the star rating and the review text. Rows with an empty review hide the text
 * view instead of showing a blank line, and each holder gets one click listener at creation.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.ReviewItemBaseBinding;

import com.telteren.bookingnormal.ui.models.Reviews;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.ImageLoader;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DriverReviewsAdapter extends RecyclerView.Adapter<DriverReviewsAdapter.ReviewViewHolder> {

        private Context context;
        private AppPreferences settings;
        private ArrayList<Reviews> reviews;

        public DriverReviewsAdapter(Context context, ArrayList<Reviews> reviews) {
            this.context = context;
            settings = new AppPreferences(this.context);
            this.reviews = reviews;
        }

        @Override
        public void onBindViewHolder(ReviewViewHolder holder, int position) {

            holder.binding.nameText.setText(reviews.get(position).getUser_first_name());
            ImageLoader.loadUserImage(Glide.with(context), reviews.get(position).getUser_image(), holder.binding.avatar);
            // String.valueOf turns the date into text, which is what formatTimestamp is given
            // here.
            holder.binding.dateText.setText(AppUtils.formatTimestamp(String.valueOf(reviews.get(position).getDate())));
            holder.binding.ratingBar.setRating(reviews.get(position).getRate());

            // TextUtils.isEmpty is true for null and for an empty string. Both branches set
            // visibility because holders are reused: a row last used for an empty review must be
            // set back to VISIBLE, and one moving to an empty review must go GONE.
            if (TextUtils.isEmpty(reviews.get(position).getReview())) {
                // GONE rather than INVISIBLE, so the row takes no space for the missing text.
                holder.binding.reviewText.setVisibility(View.GONE);
            } else {
                holder.binding.reviewText.setVisibility(View.VISIBLE);
                holder.binding.reviewText.setText(reviews.get(position).getReview());
            }
        }

        @Override
        public int getItemCount() {
            return reviews.size();
        }

        @Override
        public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ReviewItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.row_driver_reviews, parent, false);
            return new ReviewViewHolder(binding);
        }

        class ReviewViewHolder extends RecyclerView.ViewHolder {

            ReviewItemBaseBinding binding;

            ReviewViewHolder(ReviewItemBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(new ReviewClickListener(this, DriverReviewsAdapter.this));
            }
        }
}
