package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.a_2;

import c.d.a.a.f_2;

import com.google.android.material.snackbar.Snackbar;

import app.R;

public class SnackbarHelper
{
    private Activity activity;

    public SnackbarHelper(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Shows a LENGTH_SHORT snackbar. The text color comes from the activity and the background
     * color from the view's context.
     */
    public void showIndefiniteSnackbar(View v, String title)
    {
        Snackbar snackbar;

        snackbar = Snackbar.a(v, title, Snackbar.LENGTH_SHORT);

        View snackbarView = snackbar.h();
        TextView bodyTextView = snackbarView.findViewById(f_2.snackbar_text);
        bodyTextView.setTextColor(a_2.a(activity, R.text_color));

        snackbarView.setBackgroundColor(a_2.a(v.getContext(), R.colorPrimary));
        snackbar.m();
    }

    /**
     * Toast is tied to the stored activity rather than to a view.
     */
    public void showToast(final String title)
    {
        Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a LENGTH_LONG snackbar whose text can wrap to three lines before it is cut off.
     */
    public void showShortSnackbar(View v, String title)
    {
        Snackbar snackbar;

        snackbar = Snackbar.a(v, title, Snackbar.LENGTH_LONG);

        View sn_view = snackbar.h();
        TextView bodyTextView = sn_view.findViewById(f_2.snackbar_text);
        bodyTextView.setTextColor(a_2.a(activity, R.text_color));
        bodyTextView.setMaxLines(3);

        sn_view.setBackgroundColor(a_2.a(v.getContext(), R.colorPrimary));
        snackbar.m();
    }





}
