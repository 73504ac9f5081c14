package app.ride.screens;

class PromptShownListener implements i.a.a.a.n.c_2 {
    final WhereToFragment host;

    PromptShownListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void a(i.a.a.a.n prompt, int newState) {
        // Last in the chain: states 4 and 6 only mark the prompts shown.
        if (newState == 4 || newState == 6) {
            host.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
