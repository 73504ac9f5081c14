/*
 * Lists upcoming trips in two swipeable tabs, a normal-trips list and a shuttle list, under a
 * toolbar with a back arrow. onCreate sets the layout, then the toolbar, then the pager and tabs.
 * fixTabFonts and tuneTabStrip run last because they walk the tab views that setupWithViewPager
 * creates. Tab styling reaches into TabLayout internals: it applies a bold asset font to each tab
 * label and, through reflection on a private field, gives the tab strip's children equal weight
 * and side margins.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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
import app.databinding.TabsBindingBase;
import app.ride.screens.UpcomingTripsFragment;
import app.ride.screens.UpcomingTripsFragment2;
import com.telteren.core.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class UpcomingTripsActivity extends BaseActivity
{
    private TabsBindingBase binding;

    /**
     * Launches the screen with no extras; the pager opens on its first tab.
     */
    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, UpcomingTripsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Walks the TabLayout's first child, expected to hold one ViewGroup per tab, and sets every
     * TextView inside to the bold asset font. A child that is not a ViewGroup would fail the cast
     * with a ClassCastException.
     */
    private void fixTabFonts()
    {
        ViewGroup vg = (ViewGroup) binding.tabsYourTrips.getChildAt(0);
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
                    // The asset path comes from the font_bold string resource and must name a font
                    // file inside the app's assets; the style stays NORMAL because the face itself
                    // is bold.
                    Typeface face = Typeface.createFromAsset(getAssets(), getString(ResourceIds.font_bold));
                    ((TextView) tabViewChild).setTypeface(face, Typeface.NORMAL);
                }
            }
        }
    }

    private void setupViewPager()
    {
        getIntent().getBooleanExtra("isForUpcomingTrip", false);

        // The adapter builds both fragments in its constructor, so both pages and titles exist
        // before setupWithViewPager reads them.
        UpcomingTabsAdapter upcomingTabsAdapter = new UpcomingTabsAdapter(this, getSupportFragmentManager());
        // With two pages, a limit of 1 keeps the neighbouring page alive, so both fragments stay
        // created while swiping.
        binding.vpYourTrips.setOffscreenPageLimit(1);
        binding.vpYourTrips.setAdapter(upcomingTabsAdapter);
        // setupWithViewPager creates the tab views from the adapter's page titles, and the font
        // and strip tweaks that follow depend on those views.
        binding.tabsYourTrips.setupWithViewPager(binding.vpYourTrips);

    }

    /**
     * Looks up a private field named mTabStrip on the runtime TabLayout class. If the field is
     * absent, the NoSuchFieldException is printed and the tabs are left as laid out.
     */
    private void tuneTabStrip()
    {
        Class<?> tabLayout = binding.tabsYourTrips.getClass();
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
                // The field is expected to hold a LinearLayout with one child view per tab.
                llTabStrip = (LinearLayout) tabStrip.get(binding.tabsYourTrips);
            }

            if (llTabStrip != null)
            {
                for (int idx = 0; idx < llTabStrip.getChildCount(); idx++)
                {
                    View tabView = llTabStrip.getChildAt(idx);
                    tabView.setPadding(0, 0, 0, 0);

                    // Zero width with weight 1 splits the strip evenly. For example, two tabs each
                    // get half the width, less 18dp of margin on each side, converted to pixels
                    // for the screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.setMarginStart(AppUtils.dpToPx(this, 18.0f));
                    params.setMarginEnd(AppUtils.dpToPx(this, 18.0f));
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The custom tvTitle shows the screen name, so the ActionBar's own title is turned off to
     * avoid showing it twice.
     */
    private void setupToolbar()
    {
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.tvTitle.setText(ResourceIds.slide_menu_upcoming_trips);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Taps on the navigation icon go to UpcomingTripsBackClickListener, built with this
        // activity.
        binding.toolbar.toolbar.setNavigationOnClickListener(new UpcomingTripsBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_your_trips_upcoming);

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
     * Pager adapter holding fragments and titles in parallel lists, filled once during
     * construction, where index i of one pairs with index i of the other.
     */
    private class UpcomingTabsAdapter extends FragmentPagerAdapter
    {
        private Activity activity;
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        UpcomingTabsAdapter(Activity activity, FragmentManager fragmentManager)
        {
            super(fragmentManager);

            this.activity = activity;
            fragments = new ArrayList<>();
            titles = new ArrayList<>();

            addFragments();
        }

        private void addFragments()
        {
            // The order of these adds fixes the tab order: position 0 is the normal list and
            // position 1 the shuttle list.
            fragments.add(UpcomingTripsFragment2.newInstance());
            titles.add(activity.getString(ResourceIds.normal_new));

            fragments.add(UpcomingTripsFragment.newInstance());
            titles.add(activity.getString(ResourceIds.shuttle));
        }

        @Override
        public int getCount()
        {
            // The count comes from the fragment list, so each fragment must be added together with
            // its title or getPageTitle will fail for that position.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int i)
        {
            // Returns the same prebuilt instance every time; FragmentPagerAdapter asks for it only
            // when no fragment exists yet for that position.
            return fragments.get(i);
        }
    }
}
