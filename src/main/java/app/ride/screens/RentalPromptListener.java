/*
 * When its tap-target prompt reaches state 4 or 6, advances to the first enabled feature prompt in
 * the order rental, outstation, shuttle. Each flag defaults to "N" and matches "y"
 * case-insensitively. With none enabled it records the home prompts as shown, and other states are
 * ignored.
 */
package app.ride.screens;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class RentalPromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final WhereToFragment host;

    RentalPromptListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int newState) {
        if (newState == 4 || newState == 6) {
            if (host.prefs.getString("is_rental", "N").equalsIgnoreCase("y")) {
                host.showRentalPrompt();
            } else if (host.prefs.getString("is_outstation", "N").equalsIgnoreCase("y")) {
                host.showOutstationPrompt();
            } else if (host.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
                host.showShuttlePrompt();
            } else {
                host.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
