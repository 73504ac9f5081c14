/*
 * Creates the profile menu binding from an inflated tree. The static table assigns each of 22 view
 * ids a slot, mapBindings fills a 23-slot array, and the private constructor hands the views to
 * ProfileMenuBinding in its parameter order while keeping slot 0 as the root layout. With no
 * variables or observed fields, the only state is a dirty flag. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class ProfileMenuBindingImpl extends ProfileMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 22; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.rlMyProfile, 1);
        sViewsWithIds.put(AppIds.ivProfilePicture, 2);
        sViewsWithIds.put(AppIds.tvUsername, 3);
        sViewsWithIds.put(AppIds.tvEmail, 4);
        sViewsWithIds.put(AppIds.tvHome, 5);
        sViewsWithIds.put(AppIds.tvYourTrips, 6);
        sViewsWithIds.put(AppIds.tvUpcomingTrips, 7);
        sViewsWithIds.put(AppIds.tvShuttleMyTrip, 8);
        sViewsWithIds.put(AppIds.tvWallet, 9);
        sViewsWithIds.put(AppIds.tvRewards, 10);
        sViewsWithIds.put(AppIds.tvSMSBooking, 11);
        sViewsWithIds.put(AppIds.tvPromotions, 12);
        sViewsWithIds.put(AppIds.tvNewsFeed, 13);
        sViewsWithIds.put(AppIds.tvPayment, 14);
        sViewsWithIds.put(AppIds.tvNotifications, 15);
        sViewsWithIds.put(AppIds.tvReferAFriend, 16);
        sViewsWithIds.put(AppIds.tvAboutUs, 17);
        sViewsWithIds.put(AppIds.tvHelp, 18);
        sViewsWithIds.put(AppIds.tvSettings, 19);
        sViewsWithIds.put(AppIds.tvSignOut, 20);
        sViewsWithIds.put(AppIds.tvLegal, 21);
        sViewsWithIds.put(AppIds.tvVersion, 22);
        }
    private final LinearLayout profileMenuLayout;
    private long mDirtyFlags = -1L;

    public ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the root slot plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
        }
    private ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProfileMenuBinding's order, so slots appear out of sequence.
        // bindings[2] (ivProfilePicture) becomes profilePictureIcon, then bindings[1]
        // (rlMyProfile) becomes profileLayout, then the text views follow, starting with
        // bindings[17] for aboutUsText.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[2]
                ,(LinearLayout) bindings[1]
                ,(CustomTextView) bindings[17]
                ,(CustomTextView) bindings[4]
                ,(CustomTextView) bindings[18]
                ,(CustomTextView) bindings[5]
                ,(CustomTextView) bindings[21]
                ,(CustomTextView) bindings[13]
                ,(CustomTextView) bindings[15]
                ,(CustomTextView) bindings[14]
                ,(CustomTextView) bindings[12]
                ,(CustomTextView) bindings[16]
                ,(CustomTextView) bindings[10]
                ,(CustomTextView) bindings[11]
                ,(CustomTextView) bindings[19]
                ,(CustomTextView) bindings[8]
                ,(CustomTextView) bindings[20]
                ,(CustomTextView) bindings[7]
                ,(CustomTextView) bindings[3]
                ,(CustomTextView) bindings[22]
                ,(CustomTextView) bindings[9]
                ,(CustomTextView) bindings[6]
        );
        // Slot 0 is the root view; it is kept privately because the parent has no field for it.
        this.profileMenuLayout = (LinearLayout) bindings[0];
        this.profileMenuLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
        }
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings' read-and-clear.
        synchronized(this) {
                mDirtyFlags = 1;
                }
        requestRebind();
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            }
        return false;
        }
    @Override
    protected void executeBindings() {
        // Takes and zeroes the flag in one locked step; no view is set here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }
}
