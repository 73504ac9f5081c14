/*
 * When its tap-target prompt reaches state 4 or 6, advances the home prompt chain: to the
 * outstation prompt if that flag is set, else to the shuttle prompt, else it records the home
 * prompts as shown.
 */
package app.ride.screens;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class OutstationPromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final WhereToFragment host;

    OutstationPromptListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int newState) {
        if (newState == 4 || newState == 6) {
            // Flags default to "N" and match case-insensitively, so "Y" and "y" both select the
            // next prompt.
            if (host.prefs.getString("is_outstation", "N").equalsIgnoreCase("y")) {
                host.showOutstationPrompt();
            } else if (host.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
                host.showShuttlePrompt();
            } else {
                host.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
