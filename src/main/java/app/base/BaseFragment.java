/*
 * Gives each fragment its host activity, helpers and a single progress dialog, all taken from the
 * context passed to onAttach. showProgress builds a dialog on that context, and show replaces any
 * dialog already up. onDestroyView dismisses the dialog when the view goes.
 */
package app.base;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.SnackbarHelper;

import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.ProgressDialog;

/**
 * Base of the tab and history fragments. The host activity, the preferences and the message
 * helper are set in onAttach, so they are there before onCreate and onCreateView run.
 */
public abstract class BaseFragment extends Fragment {
    public Activity attachedActivity;
    public AppCompatActivity activity;
    public Context context;
    public Context appContext;

    public AppPreferences prefs;
    public AppPreferences preferences;
    public SnackbarHelper snackbar;
    public SnackbarHelper messenger;

    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        appContext = context.getApplicationContext();
        // Both casts require the host to be an AppCompatActivity; any other context throws
        // ClassCastException here, before the helpers below are set.
        attachedActivity = (Activity) context;
        activity = (AppCompatActivity) context;
        // These are new instances for this fragment, not the host activity's; each alias pair
        // shares one object.
        prefs = preferences = new AppPreferences(context);
        snackbar = messenger = new SnackbarHelper(context);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so a dialog left showing is dismissed along with the
        // view.
        hideProgress();
        super.onDestroyView();
    }

    public void showProgress() {
        show(new ProgressDialog(context));
    }

    public void showProgress(String message) {
        show(new ProgressDialog(context, message));
    }

    private void show(ProgressDialog dialog) {
        hideProgress();
        progressDialog = dialog;
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }
}
