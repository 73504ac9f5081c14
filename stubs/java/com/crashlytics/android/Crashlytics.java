package com.crashlytics.android;

/**
 * Stand-in for Crashlytics (not served): the crash-reporting kit handed to Fabric.with. No report
 * can be sent from here.
 */
public class Crashlytics {
}
