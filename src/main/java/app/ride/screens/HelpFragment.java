/*
 * Shows a fixed list of help topics for one past ride in a RecyclerView. newInstance packs the
 * ride history into the arguments bundle. onCreateView then inflates the layout once, reads that
 * ride back, fills the topic list and attaches an adapter that receives this fragment, the context
 * and the list.
 */
package app.ride.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.databinding.RecyclerListBinding;
import app.resources.AppLayouts;
import app.ui.adapters.IssueAdapter;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.bookingnormal.ui.models.IssueModel;

import java.util.ArrayList;

public class HelpFragment extends BaseFragment {

    RecyclerListBinding binding;
    /**
     * Null until loadArguments finds the history key in the arguments.
     */
    HistoryAPIModel.History history;
    IssueAdapter adapter;
    /**
     * Holds exactly three topics after the first onCreateView, because later calls skip the block
     * that adds them.
     */
    ArrayList<IssueModel> issues = new ArrayList<>();

    /**
     * The history travels in the arguments bundle, so the framework can restore it when it
     * recreates the fragment; it must be Serializable for putSerializable.
     */
    public static HelpFragment newInstance(HistoryAPIModel.History mHistoryModel) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putSerializable("mHistoryModel", mHistoryModel);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadArguments() {
        // Leaves history null when the fragment was built without newInstance or the key is
        // absent.
        if (getArguments() != null && getArguments().containsKey("mHistoryModel")) {
            history = (HistoryAPIModel.History) getArguments().getSerializable("mHistoryModel");
        }
    }

    /**
     * Appends rather than replaces, so each call adds the same three entries again; it is only
     * reached once per retained binding.
     */
    private void populateIssues() {
        issues.add(new IssueModel("I was charged a cancellation fee"));
        issues.add(new IssueModel("Lost items"));
        issues.add(new IssueModel("Fare issues"));
    }

    private void setupRecyclerView() {
        // The layout manager and adapter are set once, on the binding that is kept across view
        // recreation.
        adapter = new HelpTopicAdapter(this, context, issues);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept after the first inflate, so on later view creations the setup is
        // skipped and the same root view is returned with its existing list.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_help, container, false);
            loadArguments();
            populateIssues();
            setupRecyclerView();
        }
        return binding.getRoot();
    }
}
