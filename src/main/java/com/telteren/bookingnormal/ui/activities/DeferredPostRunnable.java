/*
 * Runnable that, when run, hands the TextUpdateTask's text as a string to its owner's activity to
 * show that place on the map.
 */
package com.telteren.bookingnormal.ui.activities;

class DeferredPostRunnable implements Runnable {
    final TextUpdateTask holder;

    DeferredPostRunnable(TextUpdateTask taskHolder) {
        this.holder = taskHolder;
    }

    @Override
    public void run() {
        this.holder.owner.activity.showPlaceOnMap(this.holder.text.toString());
    }
}
