package com.github.javiersantos.appupdater.enums;

/**
 * Stand-in for AppUpdater's UpdateFrom (not served).
 */
public enum UpdateFrom {
    GOOGLE_PLAY
}
