package com.telteren.bookingnormal.ui.activities.outstation;

import com.telteren.core.utils.Prefs;

/**
 * The name the outstation screens use for Prefs.
 */
class Preferences extends Prefs {
}
