/*
 * Reacts to the current-location tap-target prompt reaching state 4 or 6. If the location button
 * is visible, it chains to the book-ride prompt; otherwise it records that the home prompts were
 * shown.
 */
package app.ride.screens;

import android.view.View;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class FabPromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final WhereToFragment host;

    FabPromptListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int newState) {
        if (newState == 4 || newState == 6) {
            if (host.binding.fabCurrentLoc.getVisibility() == View.VISIBLE) {
                host.showBookRidePrompt();
            } else {
                // Setting this flag without starting another prompt ends the chain at this step.
                host.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
