package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor is protected, so only subclasses can create this holder, each with its row
     * view.
     */
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
