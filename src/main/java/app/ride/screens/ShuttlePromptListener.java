/*
 * Optional last step of the home prompt chain. When its prompt reaches state 4 or 6, it shows the
 * shuttle prompt if is_shuttle is "y" in any case, with "N" as the default, and otherwise stores
 * is_fab_prompt_shown_home as true.
 */
package app.ride.screens;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class ShuttlePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final WhereToFragment host;

    ShuttlePromptListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int newState) {
        // Both the shuttle check and the fallback are limited to states 4 and 6.
        if ((newState == 4 || newState == 6) && host.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
            host.showShuttlePrompt();
        } else if (newState == 4 || newState == 6) {
            host.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
