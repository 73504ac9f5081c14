/*
 * Shows cancellation reasons as a single-choice list of check boxes. The checked state lives in
 * each Reason object: CancelReasonClickListener unchecks the reason at selectedPosition, checks
 * the tapped one and rebinds, and onBindViewHolder copies each reason's state onto its check box.
 * getReasons returns the live list, so callers can read which reason is checked.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.CheckBoxBaseBinding;

import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.CancelReasonViewHolder> {

    ArrayList<CancelReasonAPIModel.Reason> reasons;
    /**
     * Index of the reason treated as checked. It starts at 0, and setReasons resets it to 0
     * without changing any reason's checked flag.
     */
    int selectedPosition = 0;
    private Activity activity;

    class CancelReasonViewHolder extends RecyclerView.ViewHolder {

        CheckBoxBaseBinding binding;

        CancelReasonViewHolder(CheckBoxBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached to the check box rather than the row root, so it handles
            // taps on the check box itself.
            binding.checkBox.setOnClickListener(new CancelReasonClickListener(this, CancelReasonAdapter.this));
        }
    }

    public CancelReasonAdapter(ArrayList<CancelReasonAPIModel.Reason> reasons, Activity activity) {
        this.reasons = reasons;
        this.activity = activity;
    }

    public ArrayList<CancelReasonAPIModel.Reason> getReasons() {
        return this.reasons;
    }

    @Override
    public void onBindViewHolder(CancelReasonViewHolder holder, int position) {
        // Guards against a null list and against positions outside it; a row that fails the check
        // keeps whatever it was bound to before.
        if (reasons != null && position >= 0 && position < reasons.size()) {
            CancelReasonAPIModel.Reason reason = reasons.get(position);
            holder.binding.checkBox.setText(reason.getTitle());
            holder.binding.checkBox.setChecked(reason.isChecked());
        }
    }

    public void setReasons(List<CancelReasonAPIModel.Reason> reasons2) {
        // Copies into a new list, so later addReasons calls append to the adapter's own copy
        // rather than to the caller's list.
        reasons = new ArrayList<>(reasons2);
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public void addReasons(List<CancelReasonAPIModel.Reason> reasons2) {
        // The old size marks where the new rows start: 5 reasons plus 3 added reports rows 5 to 7
        // as inserted.
        int startIndex = reasons.size();
        reasons.addAll(reasons2);
        notifyItemRangeInserted(startIndex, reasons2.size());
    }

    @Override
    public int getItemCount() {
        if (reasons == null) {
            return 0;
        }
        return reasons.size();
    }

    @Override
    public CancelReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.row_item_cancel_reasons, parent, false);
        return new CancelReasonViewHolder(binding);
    }
}
