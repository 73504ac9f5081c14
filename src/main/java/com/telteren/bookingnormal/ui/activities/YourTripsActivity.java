/*
 * Trips screen with two tabs, past rides first and upcoming trips second, under a toolbar with a
 * back arrow. onCreate sets the layout, toolbar and pager, and only then restyles the tabs,
 * because fixTabFonts and tuneTabStrip walk the tab views that setupWithViewPager creates.
 * Launching with the isForUpcomingTrip extra set to true opens the upcoming tab. Styling applies a
 * bold asset font to each tab label and, through reflection on a private TabLayout field, gives
 * every tab equal width with side margins.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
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
import app.databinding.AbstractTabbedBinding;
import app.ride.screens.PastRidesFragment;
import app.ride.screens.UpcomingTripsFragment2;
import com.telteren.core.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class YourTripsActivity extends BaseActivity
{
    private AbstractTabbedBinding binding;

    /**
     * Assumes the TabLayout's first child is a ViewGroup holding one ViewGroup per tab. Every
     * TextView found in a tab gets the font_bold asset typeface in NORMAL style, since the face
     * itself is bold.
     */
    private void fixTabFonts()
    {
        ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++)
        {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++)
            {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView)
                {
                    Typeface face = Typeface.createFromAsset(getAssets(), getString(ResourceIds.font_bold));
                    ((TextView) tabViewChild).setTypeface(face, Typeface.NORMAL);
                }
            }
        }
    }

    private void setupViewPager()
    {
        // Defaults to false, so a launch without the extra starts on the past tab.
        boolean isForUpcomingTrip = getIntent().getBooleanExtra("isForUpcomingTrip", false);

        TripTabsAdapter upcomingTabsAdapter = new TripTabsAdapter(this, getSupportFragmentManager());
        // With two pages, a limit of 1 keeps both fragments alive while swiping.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(upcomingTabsAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Index 1 is the upcoming tab because TripTabsAdapter adds PastRidesFragment first;
        // reordering the fragments changes which tab this jump opens.
        if (isForUpcomingTrip)
            binding.viewPager.setCurrentItem(1);
    }

    /**
     * Uses reflection on the private mTabStrip field of the runtime TabLayout class. A missing
     * field only prints the exception, and a null strip skips the loop, so the tabs keep their
     * default layout.
     */
    private void tuneTabStrip()
    {
        Class<?> tabLayout = binding.tabLayout.getClass();
        Field tabStrip = null;

        try
        {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }

        LinearLayout llTabStrip = null;
        try
        {
            if (tabStrip != null)
            {
                llTabStrip = (LinearLayout) tabStrip.get(binding.tabLayout);
            }

            if (llTabStrip != null)
            {
                for (int idx = 0; idx < llTabStrip.getChildCount(); idx++)
                {
                    View tabView = llTabStrip.getChildAt(idx);
                    tabView.setPadding(0, 0, 0, 0);

                    // Zero width with weight 1 shares the strip evenly; for example, two tabs each
                    // get half.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

                    // Start and end margins need API 17; below that, tabs get the even split
                    // without the 18dp margins.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    {
                        params.setMarginStart(AppUtils.dpToPx(this, 18.0f));
                        params.setMarginEnd(AppUtils.dpToPx(this, 18.0f));
                    }

                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
    }

    private void setupToolbar()
    {
        // The toolbar sits in an included layout, so it is reached through includedBinding.
        setSupportActionBar(binding.includedBinding.toolbar);
        binding.includedBinding.tvTitle.setText(ResourceIds.side_menu_your_trips);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            // tvTitle draws the screen name, so the ActionBar's own title is hidden to avoid a
            // duplicate.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Taps on the navigation icon go to YourTripsBackListener, built with this activity.
        binding.includedBinding.toolbar.setNavigationOnClickListener(new YourTripsBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_your_trips);

        setupToolbar();
        setupViewPager();
        fixTabFonts();
        tuneTabStrip();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    /**
     * Pager adapter with a fixed list of two fragments built once in its constructor; titles come
     * from the switch in getPageTitle, not from a stored list.
     */
    private class TripTabsAdapter extends FragmentPagerAdapter
    {
        private Activity activity;
        private ArrayList<Fragment> fragments;

        TripTabsAdapter(Activity activity, FragmentManager fragmentManager)
        {
            super(fragmentManager);

            this.activity = activity;
            fragments = new ArrayList<>();

            fragments.add(PastRidesFragment.newInstance());
            fragments.add(UpcomingTripsFragment2.newInstance());
        }

        @Override
        public int getCount()
        {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Positions 0 and 1 map to the past and upcoming strings; any other position gets an
            // empty title.
            switch (position)
            {
                case 0: return activity.getString(ResourceIds.past);
                case 1: return activity.getString(ResourceIds.upcoming);
            }

            return "";
        }

        @Override
        public Fragment getItem(int i)
        {
            // Returns the prebuilt instance for position i; FragmentPagerAdapter asks for it only
            // when no fragment exists yet for that position.
            return fragments.get(i);
        }
    }
}
