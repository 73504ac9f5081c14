package com.github.javiersantos.appupdater.enums;

/**
 * Stand-in for AppUpdater's AppUpdaterError (not served). The stand-in never fails, so it has no
 * values.
 */
public enum AppUpdaterError {
}
