/*
 * Abstract single-choice list of issues. Each row shows the issue name and a done mark that is
 * visible only on selectedPosition, and each bind attaches an IssueClickListener for that row's
 * index. The listener moves the selection and then calls the subclass through onIssueSelected.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.IssueBaseBinding;

import com.telteren.bookingnormal.ui.models.IssueModel;

import java.util.ArrayList;

public abstract class IssueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * issues and selectedPosition are package-private so IssueClickListener can read and change
     * them.
     */
    ArrayList<IssueModel> issues;
    /**
     * Starts at 0, so the first row shows the mark before any tap.
     */
    int selectedPosition = 0;

    public IssueAdapter(Context context, ArrayList<IssueModel> issues) {
        this.context = context;
        this.issues = issues;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof IssueViewHolder) {

            IssueViewHolder viewHolder = (IssueViewHolder) holder;
            viewHolder.binding.tvIssue.setText(issues.get(position).getName());
            // INVISIBLE keeps the mark's space, so names stay aligned on every row.
            viewHolder.binding.ivDone.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            // A new listener on each bind captures the index as it is now; a later rebind replaces
            // it with the new index.
            viewHolder.itemView.setOnClickListener(new IssueClickListener(this, position));
        }
    }

    public abstract void onIssueSelected(int position);

    @Override
    public int getItemCount() {
        return issues.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IssueBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.row_issues, parent, false);
        return new IssueViewHolder(binding);
    }

    private class IssueViewHolder extends RecyclerView.ViewHolder {

        IssueBaseBinding binding;

        IssueViewHolder(IssueBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
