package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor is protected, so only subclasses can create this holder.
     */
    protected BaseViewHolder() {
        super(null);
    }
}
