/*
 * Shows user messages as snackbars, toasts or an OK dialog. Most methods that take a view funnel
 * into the static show, which builds a helper from the view's context and calls showShortSnackbar.
 * The methods that take only a string fall back to a toast built with the context given at
 * construction.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import app.R;

public class SnackbarHelper
{
    private Context activity;

    public SnackbarHelper(Context activity)
    {
        this.activity = activity;
    }

    /**
     * Shown for LENGTH_SHORT; the text color resolves through the stored context and the
     * background color through the view's context.
     */
    public void showIndefiniteSnackbar(View v, String title)
    {
        Snackbar snackbar;

        snackbar = Snackbar.make(v, title, Snackbar.LENGTH_SHORT);

        View snackbarView = snackbar.getView();
        TextView bodyTextView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        bodyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));

        snackbarView.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.colorPrimary));
        snackbar.show();
    }

    public void showToast(final String title)
    {
        Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown for LENGTH_LONG with at most three text lines, so a longer message is cut off rather
     * than making the bar taller.
     */
    public void showShortSnackbar(View v, String title)
    {
        Snackbar snackbar;

        snackbar = Snackbar.make(v, title, Snackbar.LENGTH_LONG);

        View sn_view = snackbar.getView();
        TextView bodyTextView = sn_view.findViewById(com.google.android.material.R.id.snackbar_text);
        bodyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
        bodyTextView.setMaxLines(3);

        sn_view.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Static, so it can be called on the class as well as on any helper field.
     */
    public static void show(View v, String title)
    {
        new SnackbarHelper(v.getContext()).showShortSnackbar(v, title);
    }

    /**
     * This and the next three view-taking methods behave exactly like show(v, title).
     */
    public void showSnackbar(View v, String title)
    {
        show(v, title);
    }

    public void showMessage(View v, String title)
    {
        show(v, title);
    }

    public void showError(View v, String title)
    {
        show(v, title);
    }

    public void showErrorSnackbar(View v, String title)
    {
        show(v, title);
    }

    /**
     * Without a view the message goes out as a toast.
     */
    public void show(String title)
    {
        showToast(title);
    }

    /**
     * Follows the same toast path as show(String).
     */
    public void showMessage(String title)
    {
        showToast(title);
    }

    /**
     * An alert with the message and an OK button, shown over the view's screen.
     */
    public void showDialog(View v, String title)
    {
        // A null positive-button listener still dismisses the dialog when OK is tapped.
        new AlertDialog.Builder(v.getContext())
                .setMessage(title)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
