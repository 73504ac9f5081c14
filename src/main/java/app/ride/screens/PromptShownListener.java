/*
 * Final link of the home tap-target prompt chain. When its prompt reaches state 4 or 6, it stores
 * is_fab_prompt_shown_home as true and starts no further prompt.
 */
package app.ride.screens;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class PromptShownListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final WhereToFragment host;

    PromptShownListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int newState) {
        if (newState == 4 || newState == 6) {
            host.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
