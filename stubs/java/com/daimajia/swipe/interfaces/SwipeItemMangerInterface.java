package com.daimajia.swipe.interfaces;

/**
 * Stand-in for AndroidSwipeLayout's SwipeItemMangerInterface (not served). The app calls none of
 * its methods.
 */
public interface SwipeItemMangerInterface {
}
