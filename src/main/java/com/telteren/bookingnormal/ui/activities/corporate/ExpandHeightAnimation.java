/*
 * Grows a view's layout height linearly from zero toward a target on each animation frame. At the
 * end it leaves the height at wrap-content so the view sizes itself to its content.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandHeightAnimation extends Animation {
	private final View view;
	private final int targetHeight;

	ExpandHeightAnimation(CorporateOnRideActivity activity, View view, int targetHeight) {
		this.view = view;
		this.targetHeight = targetHeight;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Example: target 300 at time 0.5 gives 150. The final frame switches to WRAP_CONTENT
		// rather than the exact target.
		int newHeight = (interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime));
		view.getLayoutParams().height = newHeight;
		view.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
