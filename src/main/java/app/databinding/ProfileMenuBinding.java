/*
 * Holds the views of a profile menu: the picture, its container, the username and email text, a
 * text entry for each menu item from home to sign out, and the version line.
 * ProfileMenuBindingImpl finds these views in the inflated tree and passes them to the protected
 * constructor. The constructor stores each one in a public final field, so callers can reach a
 * menu entry without searching by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    /**
     * Comes from ivProfilePicture, slot 2 in the subclass.
     */
    public final ImageView profilePictureIcon;
    /**
     * Comes from rlMyProfile, the container at slot 1 in the subclass.
     */
    public final LinearLayout profileLayout;
    public final CustomTextView aboutUsText;
    public final CustomTextView emailText;
    public final CustomTextView helpText;
    public final CustomTextView homeText;
    public final CustomTextView legalText;
    public final CustomTextView newsFeedText;
    public final CustomTextView notificationsText;
    public final CustomTextView paymentText;
    public final CustomTextView promotionsText;
    public final CustomTextView referAFriendText;
    public final CustomTextView rewardsText;
    public final CustomTextView smsBookingText;
    public final CustomTextView settingsText;
    public final CustomTextView shuttleMyTripText;
    public final CustomTextView signOutText;
    public final CustomTextView upcomingTripsText;
    public final CustomTextView usernameText;
    public final CustomTextView versionText;
    public final CustomTextView walletText;
    public final CustomTextView yourTripsText;

    /**
     * Twenty-two views follow the three base arguments, and twenty of them are CustomTextView.
     * Because those share one type, the order here must match the subclass call exactly, or fields
     * get the wrong views. For example aboutUsText, the first text view argument, receives
     * bindings[17], the slot of tvAboutUs.
     */
    protected ProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView profilePictureIcon, LinearLayout profileLayout,
                                 CustomTextView aboutUsText, CustomTextView emailText, CustomTextView helpText,
                                 CustomTextView homeText, CustomTextView legalText, CustomTextView newsFeedText,
                                 CustomTextView notificationsText, CustomTextView paymentText,
                                 CustomTextView promotionsText, CustomTextView referAFriendText,
                                 CustomTextView rewardsText, CustomTextView smsBookingText,
                                 CustomTextView settingsText, CustomTextView shuttleMyTripText,
                                 CustomTextView signOutText, CustomTextView upcomingTripsText,
                                 CustomTextView usernameText, CustomTextView versionText,
                                 CustomTextView walletText, CustomTextView yourTripsText) {
        // Base setup comes first; the subclass passes 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePictureIcon = profilePictureIcon;
        this.profileLayout = profileLayout;
        this.aboutUsText = aboutUsText;
        this.emailText = emailText;
        this.helpText = helpText;
        this.homeText = homeText;
        this.legalText = legalText;
        this.newsFeedText = newsFeedText;
        this.notificationsText = notificationsText;
        this.paymentText = paymentText;
        this.promotionsText = promotionsText;
        this.referAFriendText = referAFriendText;
        this.rewardsText = rewardsText;
        this.smsBookingText = smsBookingText;
        this.settingsText = settingsText;
        this.shuttleMyTripText = shuttleMyTripText;
        this.signOutText = signOutText;
        this.upcomingTripsText = upcomingTripsText;
        this.usernameText = usernameText;
        this.versionText = versionText;
        this.walletText = walletText;
        this.yourTripsText = yourTripsText;
    }

}
