/*
 * Turns a tap on a help issue into one of two support routes, chosen by the help_by_email
 * preference: the in-app SubmitIssueActivity, or an email sent through a chooser to the address in
 * help_by_email_id. When the hosting fragment holds a trip history entry, the issue screen
 * receives it too and the email subject names the trip id. Otherwise the subject is the app name
 * followed by the help label.
 */
package app.ride.screens;

import android.content.Context;
import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.SubmitIssueActivity;

import java.util.ArrayList;

import app.resources.ResourceIds;
import app.ui.adapters.IssueAdapter;

class HelpTopicAdapter extends IssueAdapter {
    private final HelpFragment fragment;

    HelpTopicAdapter(HelpFragment fragment, Context context, ArrayList issues) {
        super(context, issues);
        this.fragment = fragment;
    }

    @Override
    public void onIssueSelected(int position) {
        // The issue name is read from the fragment's issues list at the tapped position, so that
        // list has to line up with the adapter's rows.
        if (this.fragment.history != null) {
            if (!this.fragment.prefs.getBoolean("help_by_email", false)) {
                SubmitIssueActivity.launch(this.fragment.activity, this.fragment.issues.get(position).getName(), this.fragment.history);
            } else {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.fragment.prefs.getString("help_by_email_id", "")});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getString(ResourceIds.passenger) + " " + this.fragment.getString(ResourceIds.trip_id, this.fragment.history.getRide().getId()));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser starts only if some app can handle ACTION_SEND; otherwise the tap
                // does nothing.
                if (emailIntent.resolveActivity(this.fragment.activity.getPackageManager()) != null) {
                    this.fragment.startActivity(Intent.createChooser(emailIntent, "Pick Email"));
                }
            }
        } else if (!this.fragment.prefs.getBoolean("help_by_email", false)) {
            SubmitIssueActivity.launch(this.fragment.activity, this.fragment.issues.get(position).getName());
        } else {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.fragment.prefs.getString("help_by_email_id", "")});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getString(ResourceIds.app_name) + " " + this.fragment.getString(ResourceIds.help));
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            if (emailIntent.resolveActivity(this.fragment.activity.getPackageManager()) != null) {
                this.fragment.startActivity(Intent.createChooser(emailIntent, "Pick Email"));
            }
        }
    }
}
