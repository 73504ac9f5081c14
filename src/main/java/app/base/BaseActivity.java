/*
 * Gives every screen one shared set of helpers and at most one progress dialog at a time. onCreate
 * builds a single AppPreferences and a single SnackbarHelper and stores each in all of its alias
 * fields, so any alias reads the same object. The show, hide and message variants all route into
 * showProgress, hideProgress and showMessage. onResume and onPause bracket ApiSession, and
 * onDestroy dismisses any dialog still up before the activity is torn down.
 */
package app.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiSession;
import app.ui.SnackbarHelper;

import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.Prefs;
import com.telteren.core.utils.ProgressDialog;

/**
 * Base of every screen: one AppPreferences, one SnackbarHelper and one progress dialog. The
 * screens reach the same objects under the several names their code uses.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * These six fields are null until onCreate runs. Each is a separate reference, so assigning
     * one of them later does not change the others.
     */
    public AppPreferences prefs;
    public AppPreferences preferences;
    public AppPreferences sessionManager;
    public AppPreferences appPrefs;
    public AppPreferences preferenceHelper;
    public AppPreferences rideStore;

    /**
     * Null until onCreate. showMessage reads only snackbarHelper, so reassigning any other alias
     * does not change which helper messages go through.
     */
    public SnackbarHelper snackbarHelper;
    public SnackbarHelper messageHelper;
    public SnackbarHelper messenger;
    public SnackbarHelper messages;
    public SnackbarHelper uiHelper;
    public SnackbarHelper messageUtils;
    public SnackbarHelper errorDisplay;
    public SnackbarHelper snackbar;
    public SnackbarHelper alerts;
    public SnackbarHelper snackHelper;

    /**
     * The dialog now showing, or null; show and hideProgress keep at most one dialog referenced
     * here.
     */
    private ProgressDialog progressDialog;

    /**
     * The helpers are made before super.onCreate, so fragments restored there and code run from
     * the screen's own onCreate already find them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Prefs is initialised before the AppPreferences below is built and before super.onCreate
        // runs.
        Prefs.init(this);
        prefs = preferences = sessionManager = appPrefs = preferenceHelper = rideStore = new AppPreferences(this);
        snackbarHelper = messageHelper = messenger = messages = uiHelper = messageUtils = errorDisplay
                = snackbar = alerts = snackHelper = new SnackbarHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is matched by ApiSession.pause in onPause, so the two calls alternate with
        // the screen's visibility.
        ApiSession.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ApiSession.pause();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the window the dialog was shown in still exists.
        hideProgress();
        super.onDestroy();
    }

    public void showProgress() {
        show(new ProgressDialog(this));
    }

    public void showProgress(String message) {
        show(new ProgressDialog(this, message));
    }

    /**
     * One dialog at a time: a second call replaces the one showing.
     */
    private void show(ProgressDialog dialog) {
        // Any earlier dialog is dismissed and the field cleared first. When the activity is
        // finishing, the method returns with nothing showing and the field null, and the new
        // dialog is never shown.
        hideProgress();
        if (isFinishing())
            return;
        progressDialog = dialog;
        progressDialog.show();
    }

    /**
     * Safe to call when nothing is showing.
     */
    public void hideProgress() {
        // isShowing keeps dismiss from being called on a dialog that is already closed. The field
        // is cleared either way, so the next show starts from null.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    public void showLoading() {
        showProgress();
    }

    public void showLoading(String message) {
        showProgress(message);
    }

    public void showLoader() {
        showProgress();
    }

    public void showProgressMessage(String message) {
        showProgress(message);
    }

    public void hideLoading() {
        hideProgress();
    }

    public void dismissLoading() {
        hideProgress();
    }

    public void hideLoader() {
        hideProgress();
    }

    /**
     * true shows a dialog with no message; false hides whatever is showing, or does nothing if
     * none is.
     */
    public void setLoading(boolean loading) {
        if (loading)
            showProgress();
        else
            hideProgress();
    }

    public void showMessage(String message) {
        // Every message variant ends here. It needs onCreate to have run, since that is where
        // snackbarHelper is set.
        snackbarHelper.showToast(message);
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void displayMessage(String message) {
        showMessage(message);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give null, which reads as
        // offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public void openAppSettings() {
        AppUtils.openAppSettings(this);
    }
}
