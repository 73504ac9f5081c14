package com.dalrira.user.ui.activities;

import com.telteren.core.utils.Prefs;

/**
 * The name the login screens of this package use for Prefs.
 */
class AppPrefs extends Prefs {
}
