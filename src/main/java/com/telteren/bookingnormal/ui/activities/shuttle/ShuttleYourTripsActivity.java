/*
 * Shows the user's shuttle trips as two swipeable tabs, past and upcoming, built from fragments in
 * a ViewPager linked to a TabLayout. onCreate runs a fixed sequence: toolbar, pager and tabs, bold
 * tab titles, then tab padding reached by reflection. The last two steps walk tab views that exist
 * only after the pager is attached to the tabs. An isForUpcomingTrip extra opens the upcoming tab.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.TripsTabsBaseBinding;
import app.ride.screens.PastTripsFragment;
import app.ride.screens.UpcomingTripsFragment;

import com.telteren.core.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ShuttleYourTripsActivity extends BaseActivity {
    /**
     * Starts the screen without extras, so it opens on the past-trips tab.
     */
    public static void launch(Activity from){
        Intent intent = new Intent(from, ShuttleYourTripsActivity.class);
        from.startActivity(intent);
    }
    private TripsTabsBaseBinding binding;

    /**
     * Assumes the TabLayout's first child is the tab strip and that each tab is a ViewGroup; every
     * TextView inside a tab gets the bold asset font named by the font_bold string.
     */
    private void styleTabTitles(){
        ViewGroup tabStrip = ((ViewGroup)binding.tabsYourTrips.getChildAt(0));
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup)tabStrip.getChildAt(i);
            for(int j = 0; j < tab.getChildCount(); j++) {
                View tabChild = tab.getChildAt(j);
                if(tabChild instanceof TextView) {
                    // The typeface is loaded from assets again for each text view.
                    Typeface typeface = Typeface.createFromAsset(this.getAssets(),getString(ResourceIds.font_bold));
                    ((TextView)tabChild).setTypeface(typeface, Typeface.NORMAL);
                }
            }
        }
    }

    private void setupViewPager(){

        boolean isForUpcomingTrip = getIntent().getBooleanExtra("isForUpcomingTrip", false);

        TripsPagerAdapter adapter = new TripsPagerAdapter(this, getSupportFragmentManager());
        // With two pages, a limit of 1 keeps both fragments alive while swiping.
        binding.vpYourTrips.setOffscreenPageLimit(1);
        binding.vpYourTrips.setAdapter(adapter);
        binding.tabsYourTrips.setupWithViewPager(binding.vpYourTrips);

        // Index 1 is the upcoming tab, matching the order in which the adapter adds fragments.
        if(isForUpcomingTrip)
            binding.vpYourTrips.setCurrentItem(1);
    }

    /**
     * Reads the TabLayout's private mTabStrip field by reflection. If the field is missing, the
     * error is printed, field stays null and nothing is changed.
     */
    private void adjustTabPadding(){
        Field field = null;
        try {
            field = binding.tabsYourTrips.getClass().getDeclaredField("mTabStrip");
            field.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            LinearLayout layout = null;
            if(field!=null) {
                layout = (LinearLayout) field.get(binding.tabsYourTrips);
            }
            if(layout!=null) {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View child = layout.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 shares the strip equally among the tabs. The 18 dp
                    // start and end margins are applied only on API 17 and up, where
                    // setMarginStart exists.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginStart(AppUtils.dpToPx(this, 18));
                        params.setMarginEnd(AppUtils.dpToPx(this, 18));
                    }
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fragments are created once, when the adapter is built, and are served by position: 0
     * for past, 1 for upcoming. Titles follow the same positions, with an empty title for any
     * other.
     */
    private class TripsPagerAdapter extends FragmentPagerAdapter{

        private Activity activity;
        private ArrayList<Fragment> fragments;

        TripsPagerAdapter(Activity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
            fragments = new ArrayList<>();
            fragments.add(PastTripsFragment.newInstance());
            fragments.add(UpcomingTripsFragment.newInstance());
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return activity.getString(ResourceIds.past);
                case 1:
                    return activity.getString(ResourceIds.upcoming);
                default:
                    return "";
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Uses the included toolbar's own title view and hides the default title; the back icon is
     * handled by ShuttleYourTripsBackClickListener.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.includedToolbar.toolbar);
        binding.includedToolbar.tvTitle.setText(ResourceIds.side_menu_shuttle_my_trips);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        binding.includedToolbar.toolbar.setNavigationOnClickListener(new ShuttleYourTripsBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first, because every setup step below reads binding.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_shuttle_your_trips);

        setupToolbar();
        setupViewPager();
        styleTabTitles();
        adjustTabPadding();
    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }
}
