/*
 * Home screen: a drawer layout whose container shows WhereToFragment and whose side menu opens
 * trips, wallet, payment, profile, help and other screens. onCreate binds the layout, sets up the
 * drawer menu from stored feature flags, starts the Play update check, and then starts or rejoins
 * the socket service. onResume refreshes the menu header from preferences and closes the screen
 * while a ride or payment is active. Back presses close the drawer first, then pop fragments, then
 * ask for a second press before exiting.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.DrawerBaseBinding;
import app.data.holders.EventBusHolder;
import app.data.holders.SocketJoinEvent;
import app.ride.screens.WhereToFragment;
import app.base.BaseActivity;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.shared.framework.utils.UrlOpener;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

import com.bumptech.glide.Glide;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleYourTripsActivity;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.ImageLoader;
import com.telteren.payment.ui.activities.PaymentActivity;
import com.telteren.payment.ui.activities.WalletListActivity;

import java.text.MessageFormat;
import java.util.HashMap;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private DrawerBaseBinding binding;

    /**
     * Assigned in setupViews. onBackPressed and onClick both read it, so both rely on setupViews
     * having run during onCreate.
     */
    public DrawerLayout drawerLayout;
    /**
     * Set by the first back press at the root. While it is true, the next back press at the root
     * finishes the activity.
     */
    boolean exitPending = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and removes the
        // activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    private void checkForUpdates() {
        // Checks Google Play for a newer build. The result is delivered to AppUpdateListener,
        // which is given this activity.
        AppUpdaterUtils appUpdateManager = new AppUpdaterUtils(this);
        appUpdateManager.setUpdateFrom(UpdateFrom.GOOGLE_PLAY);
        appUpdateManager.withListener(new AppUpdateListener(this));
        appUpdateManager.start();
    }

    private void startUpdateCheck() {
        checkForUpdates();
    }

    private void setupViews() {
        drawerLayout = binding.drawerLayout;
        // The fragment goes through showFragment, so it becomes the first back-stack entry.
        // onBackPressed relies on this when it treats a count of one as the root.
        WhereToFragment whereTo = new WhereToFragment();
        // The splash location and the trip type come to the fragment as its arguments
        whereTo.setArguments(getIntent().getExtras());
        this.showFragment(whereTo);

        // Payment is the only entry with an explicit GONE branch. The refer, wallet and rewards
        // entries below are only ever made visible here; otherwise they keep the visibility set in
        // the layout.
        if (appPrefs.getBooleanPref("is_payment_enable", false)) {
            binding.profileMenuBinding.paymentText.setVisibility(View.VISIBLE);
        } else {
            binding.profileMenuBinding.paymentText.setVisibility(View.GONE);
        }

        binding.profileMenuBinding.homeText.setOnClickListener(this);
        binding.profileMenuBinding.aboutUsText.setOnClickListener(this);
        binding.profileMenuBinding.walletText.setOnClickListener(this);
        binding.profileMenuBinding.rewardsText.setOnClickListener(this);
        binding.profileMenuBinding.paymentText.setOnClickListener(this);
        binding.profileMenuBinding.referAFriendText.setOnClickListener(this);
        binding.profileMenuBinding.signOutText.setOnClickListener(this);
        binding.profileMenuBinding.yourTripsText.setOnClickListener(this);
        binding.profileMenuBinding.shuttleMyTripText.setOnClickListener(this);
        binding.profileMenuBinding.profileLayout.setOnClickListener(this);
        binding.profileMenuBinding.helpText.setOnClickListener(this);
        binding.profileMenuBinding.notificationsText.setOnClickListener(this);
        binding.profileMenuBinding.settingsText.setOnClickListener(this);
        binding.profileMenuBinding.upcomingTripsText.setOnClickListener(this);

        // These feature flags are stored as strings, and only "Y" in any letter case turns an
        // entry on. A missing pref falls back to "N".
        if ("Y".equalsIgnoreCase(appPrefs.getStringPref("is_refer_a_friend_enable", "N"))) {
            binding.profileMenuBinding.referAFriendText.setVisibility(View.VISIBLE);
        }

        if ("Y".equalsIgnoreCase(appPrefs.getStringPref("is_wallet_enable", "N"))) {
            binding.profileMenuBinding.walletText.setVisibility(View.VISIBLE);
        }

        if ("Y".equalsIgnoreCase(appPrefs.getStringPref("is_reward_enable", "N"))) {
            binding.profileMenuBinding.rewardsText.setVisibility(View.VISIBLE);
        }

        // The last two arguments are joined by a dot, so after the two resource strings the text
        // ends in "1.1.0".
        binding.profileMenuBinding.versionText.setText(MessageFormat.format("{0}{1}{2}.{3}",
                getString(ResourceIds.v), getString(ResourceIds.space),
                String.valueOf(1),
                "1.0"
        ));
        startUpdateCheck();
    }

    /**
     * Builds the driver/logout request with an empty parameter map and an Authorization header.
     * The drawer layout serves as its loading view, and MainLogoutCallback handles the outcome.
     */
    final void logout() {
        ApiRequest request = new ApiRequest(this, "driver/logout");
        request.setLoadingView(1, binding.drawerLayout);
        request.setCallback(new MainLogoutCallback(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The header value is the token_token pref and the token pref joined by one space. A
        // missing pref contributes an empty string.
        headers.put("Authorization", appPrefs.getStringPrefWithDefault("token_token", "") + " " + appPrefs.getStringPrefWithDefault("token", ""));
        request.setHeaders(headers);
        request.setParams(params);
    }

    public void showFragment(Fragment fragment) {
        String fragmentTag = fragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // If an entry with this tag is on the back stack, popBackStackImmediate with flag 0 pops
        // everything above it and returns true, leaving that fragment showing. A new replace
        // transaction is committed and pushed under the class-name tag only when the fragment is
        // neither on the stack nor already attached.
        if (!fragmentManager.popBackStackImmediate(fragmentTag, 0) && fragmentManager.findFragmentByTag(fragmentTag) == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(AppIds.container, fragment, fragmentTag);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        }
    }

    /**
     * If the socket service is already running, a SocketJoinEvent carrying an empty string is
     * posted on the shared event bus instead of starting the service again. Otherwise the service
     * is started.
     */
    public void startSocketService() {
        boolean isRunning = AppUtils.isServiceRunning(this, SocketService.class);
        DebugLog.log("Service Running : " + isRunning);
        if (isRunning) {
            SocketJoinEvent joinEvent = new SocketJoinEvent("");
            EventBusHolder.getBus().post(joinEvent);
        } else {
            startService(new Intent(this, SocketService.class));
        }
    }

    public void stopSocketService() {
        stopService(new Intent(this, SocketService.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the activity's own handling, the result is passed to whichever fragment is
        // currently in the container, if there is one.
        Fragment fragment = getSupportFragmentManager().findFragmentById(AppIds.container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        DebugLog.log("Main Act onActivityResult");
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            try {
                // A count of one means only the first fragment remains. Popping it would empty the
                // container, so the exit prompt runs instead.
                if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    if (exitPending) {
                        finish();
                    } else {
                        // The first back press at the root shows msg_exit and posts
                        // ExitDelayRunnable to run after 2000 ms. A second press while exitPending
                        // is still true finishes the activity.
                        exitPending = true;
                        messages.showMessage(binding.container, getString(ResourceIds.msg_exit));
                        new Handler().postDelayed(new ExitDelayRunnable(this), 2000);
                    }
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                // Any exception raised by the fragment manager is logged, and the default back
                // handling runs instead.
                DebugLog.logError(e.toString());
                super.onBackPressed();
            }
        }
    }

    //onClick
    @Override
    public void onClick(View v) {
        // Each branch opens the matching screen, and the drawer is closed afterwards in every
        // case. The home and news-feed branches do nothing else.
        int viewId = v.getId();
        if (viewId == AppIds.tvHome) {
        } else if (viewId == AppIds.tvSignOut) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder
                    .setTitle(ResourceIds.sign_out)
                    .setMessage(ResourceIds.signout_message)
                    .setNegativeButton(ResourceIds.str_cancel, new SignOutCancelListener(this))
                    .setPositiveButton(ResourceIds.str_Ok, new LogoutConfirmListener(this));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else if (viewId == AppIds.tvYourTrips) {
            // Any one of the rental, outstation or ride-later flags set to "Y" opens
            // YourTripsNewActivity. With all three off, YourTripPastActivity opens.
            if ("Y".equalsIgnoreCase(appPrefs.getStringPref("is_rental", "N")) ||
                    "Y".equalsIgnoreCase(appPrefs.getStringPref("is_outstation", "N")) ||
                    "Y".equalsIgnoreCase(appPrefs.getStringPref("is_ride_later", "N"))) {
                YourTripsNewActivity.start(this);
            } else {
                YourTripPastActivity.start(this);
            }
        } else if (viewId == AppIds.tvUpcomingTrips) {
            UpcomingTripsActivity.start(this);
        } else if (viewId == AppIds.tvShuttleMyTrip) {
            ShuttleYourTripsActivity.launch(this);
        } else if (viewId == AppIds.tvWallet) {
            WalletListActivity.start(this);
        } else if (viewId == AppIds.tvRewards) {
            RewardsActivity.start(this);
        } else if (viewId == AppIds.tvPayment) {
            PaymentActivity.start(this);
        } else if (viewId == AppIds.tvReferAFriend) {
            ReferFriendActivity.start(this);
        } else if (viewId == AppIds.tvNewsFeed) {
        } else if (viewId == AppIds.rlMyProfile) {
            EditProfileActivity.start(this);
        } else if (viewId == AppIds.tvSettings) {
            SettingActivity.launch(this);
        } else if (viewId == AppIds.tvHelp) {
            IssueActivity.start(this, false);
        } else if (viewId == AppIds.tvNotifications) {
            ActivityNotification.start(this);
        } else if (viewId == AppIds.tvAboutUs) {
            UrlOpener.open(this, ApiConfig.aboutUsUrl);
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_main);
        setupViews();
        startSocketService();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.profileMenuBinding.usernameText.setText(MessageFormat.format("{0}{1}{2}",
                appPrefs.getStringPrefWithDefault("first_name", ""),
                getString(ResourceIds.space),
                appPrefs.getStringPrefWithDefault("last_name", "")
        ));
        binding.profileMenuBinding.emailText.setText(appPrefs.getStringPrefWithDefault("email", ""));
        String imgUrl = appPrefs.getStringPrefWithDefault("user_image", "");
        ImageLoader.loadUserImage(Glide.with(this),
                (TextUtils.isEmpty(imgUrl) ? "" : imgUrl), binding.profileMenuBinding.profilePictureIcon
        );
        // While a ride or the payment screen is marked active in preferences, this screen closes
        // itself on every resume.
        if (appPrefs.isOnRide() || appPrefs.isOnPaymentScreen()) {
            finish();
        }
    }
}
