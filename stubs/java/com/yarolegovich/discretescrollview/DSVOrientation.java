package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for DiscreteScrollView's DSVOrientation (not served).
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
