package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for DiscreteScrollView's ScaleTransformer (not served): the item in the middle is drawn
 * at the maximum scale, items one position or more away at the minimum.
 */
public class ScaleTransformer {

    private float minScale = 0.8f;
    private float maxScale = 1f;

    /**
     * position is the item's distance from the middle, in items (negative before it).
     */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
