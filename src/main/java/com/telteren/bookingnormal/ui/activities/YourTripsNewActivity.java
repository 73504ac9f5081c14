/*
 * Trip history screen with one tab per ride category, built once in onCreate. The toolbar is set
 * up first. Then a pager adapter builds the past-trips tab plus rental, outstation and upcoming
 * tabs according to "Y"/"N" flags in prefs, and the tab layout is tied to the pager. Only after
 * the tabs exist are their text views switched to the bold asset font and the tab strip reshaped
 * through reflection. Callers can open the screen normally or ask it to start on the last tab.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.booking.R;
import app.databinding.AbstractTabbedBinding;
import app.ride.screens.OutstationHistoryFragment;
import app.ride.screens.PastRidesFragment;
import app.ride.screens.RentalHistoryFragment;
import app.ride.screens.UpcomingTripsFragment2;
import app.base.BaseActivity;
import com.telteren.core.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class YourTripsNewActivity extends BaseActivity {

    /**
     * Set in onCreate by setContentView. Every setup helper reads it, so none of them may run
     * before that call.
     */
    private AbstractTabbedBinding binding;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, YourTripsNewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passing true opens the last tab, which is Upcoming only when the ride-later flag is on.
     */
    public static void startForUpcomingTrips(Activity activity, boolean isForUpcoming) {
        Intent intent = new Intent(activity, YourTripsNewActivity.class);
        intent.putExtra("isForUpcomingTrip", isForUpcoming);
        activity.startActivity(intent);
    }

    /**
     * Inner class so that loadFragments can read the activity's prefs. fragments and titles are
     * parallel lists filled together, so index i in both describes the same tab.
     */
    private class TripsPagerAdapter extends FragmentPagerAdapter {

        private Activity activity;
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        TripsPagerAdapter(Activity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
            loadFragments();
        }

        // Past trips always shown; other tabs depend on enabled ride types
        private void loadFragments() {
            fragments.add(PastRidesFragment.newInstance());
            titles.add(activity.getString(R.string.past));
            // The default "N" hides a tab whose flag was never stored. The comparison ignores
            // case, so "y" also enables the tab.
            if ("Y".equalsIgnoreCase(prefs.getString("is_rental", "N"))) {
                fragments.add(RentalHistoryFragment.newInstance());
                titles.add(activity.getString(R.string.rental));
            }
            if ("Y".equalsIgnoreCase(prefs.getString("is_outstation", "N"))) {
                fragments.add(OutstationHistoryFragment.newInstance());
                titles.add(activity.getString(R.string.out_station));
            }
            if ("Y".equalsIgnoreCase(prefs.getString("is_ride_later", "N"))) {
                fragments.add(UpcomingTripsFragment2.newInstance());
                titles.add(activity.getString(R.string.upcoming));
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void setupViewPager() {
        boolean isForUpcoming = getIntent().getBooleanExtra("isForUpcomingTrip", false);
        TripsPagerAdapter adapter = new TripsPagerAdapter(this, getSupportFragmentManager());
        // Keeps one page on each side of the current tab alive instead of rebuilding it when it is
        // swiped away.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Example: with past, rental and upcoming tabs, a count of 3 selects index 2, while with
        // only the past tab nothing changes. When ride-later is off, the last tab is some other
        // category rather than Upcoming.
        if (isForUpcoming && adapter.getCount() > 1) {
            binding.viewPager.setCurrentItem(adapter.getCount() - 1);
        }
    }

    private void applyBoldFont() {
        // Child 0 of the TabLayout holds the tab views, and each tab view's direct children are
        // scanned for TextViews.
        ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int tabIdx = 0; tabIdx < tabsCount; tabIdx++) {
            ViewGroup tabLayout = (ViewGroup) vg.getChildAt(tabIdx);
            int tabChildCount = tabLayout.getChildCount();
            for (int tabSubIdx = 0; tabSubIdx < tabChildCount; tabSubIdx++) {
                View tabViewChild = tabLayout.getChildAt(tabSubIdx);
                if (tabViewChild instanceof TextView) {
                    // The font is loaded from assets once for each text view, using the path in
                    // the font_bold string resource.
                    Typeface font = Typeface.createFromAsset(getAssets(), getString(R.string.font_bold));
                    ((TextView) tabViewChild).setTypeface(font, Typeface.NORMAL);
                }
            }
        }
    }

    // Reaches the tab strip through reflection to set equal-weight tabs with side margins
    private void styleTabStrip() {
        LinearLayout tabStrip = null;
        try {
            // mTabStrip is looked up on the runtime class of the tab layout. If that class does
            // not declare the field, the exception is logged and the tabs keep their default
            // layout.
            Field field = binding.tabLayout.getClass().getDeclaredField("mTabStrip");
            field.setAccessible(true);
            tabStrip = (LinearLayout) field.get(binding.tabLayout);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (tabStrip != null) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                tabView.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the leftover width equally. Example: three tabs in
                // 360 dp use six 18 dp margins, or 108 dp, leaving 84 dp per tab.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                layoutParams.setMarginStart(AppUtils.dpToPx(this, 18f));
                layoutParams.setMarginEnd(AppUtils.dpToPx(this, 18f));
                tabView.setLayoutParams(layoutParams);
                tabView.invalidate();
            }
        }
    }


    /**
     * The action bar's own title is turned off because the text goes into the included layout's
     * title view.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.includedBinding.toolbar);
        binding.includedBinding.title.setText(R.string.side_menu_your_trips);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.includedBinding.toolbar.setNavigationOnClickListener(new BackPressListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_trips);
        setupToolbar();
        setupViewPager();
        // Tab views exist only after setupViewPager links the tab layout to the pager, so the font
        // and strip styling must come after it.
        applyBoldFont();
        styleTabStrip();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true shows the items inflated from menu_dummy in the toolbar.
        inflater.inflate(R.menu.menu_dummy, menu);
        return true;
    }
}
