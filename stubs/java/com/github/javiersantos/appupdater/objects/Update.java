package com.github.javiersantos.appupdater.objects;

/**
 * Stand-in for AppUpdater's Update (not served). The app reads nothing from it.
 */
public class Update {
}
