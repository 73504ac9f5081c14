/*
 * Base binding for a trip details screen with close and map images, a trip id text, and a
 * TabLayout paired with a ViewPager. The fields are final and set once; the constructor takes the
 * close image first and the ViewPager last, and a subclass must cast its slots in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractTripDetailsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ImageView mapImage;
    public final AppCompatImageView closeImage;
    public final CustomTextView tripIdView;

    protected AbstractTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView closeImage
            , ImageView mapImage
            , TabLayout tabLayout
            , CustomTextView tripIdView
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.mapImage = mapImage;
        this.tabLayout = tabLayout;
        this.tripIdView = tripIdView;
        this.viewPager = viewPager;
    }
}
