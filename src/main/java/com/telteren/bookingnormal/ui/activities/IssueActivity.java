/*
 * Help screen that shows three fixed issue entries, each built from a string resource, in a
 * vertical RecyclerView under a toolbar with a back arrow. onCreate binds the layout and sets up
 * the toolbar. It then fills the issue list and only after that hands the list to
 * IssueItemAdapter.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.shared.common.databinding.ActivityIssueBinding;
import app.base.BaseActivity;

import com.telteren.bookingnormal.ui.models.IssueModel;

import java.util.ArrayList;

public class IssueActivity extends BaseActivity {

    private ActivityIssueBinding binding;

    /**
     * Filled once by loadIssues during onCreate; the adapter receives this same list object.
     */
    ArrayList<IssueModel> issues = new ArrayList<>();

    /**
     * Launches the screen with the given boolean stored under the "isFromHistory" extra.
     */
    public static void start(Context context, boolean isFromHistory) {
        Intent intent = new Intent(context, IssueActivity.class);
        intent.putExtra("isFromHistory", isFromHistory);
        context.startActivity(intent);
    }

    private void loadIssues() {
        issues.add(new IssueModel(getString(ResourceIds.help_i_was)));
        issues.add(new IssueModel(getString(ResourceIds.help_lost)));
        issues.add(new IssueModel(getString(ResourceIds.help_fare)));
    }

    private void setupRecyclerView() {
        IssueItemAdapter issueListAdapter = new IssueItemAdapter(this, this, issues);
        binding.rvIssues.setLayoutManager(new LinearLayoutManager(this));
        binding.rvIssues.setAdapter(issueListAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.tvTitle.setText(ResourceIds.help);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar's own title is hidden because the title text is set on the layout's
            // tvTitle view instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Navigation clicks on the toolbar go to IssueBackClickListener, which is built with this
        // activity.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new IssueBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_issue);
        setupToolbar();
        // loadIssues runs before setupRecyclerView, so the adapter is created with all three
        // entries already in the list.
        loadIssues();
        setupRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }
}
