package com.daimajia.swipe.interfaces;

/**
 * Stand-in for AndroidSwipeLayout's SwipeAdapterInterface (not served). The app calls none of its
 * methods.
 */
public interface SwipeAdapterInterface {
}
