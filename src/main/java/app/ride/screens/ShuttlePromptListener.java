package app.ride.screens;

class ShuttlePromptListener implements i.a.a.a.n.c_2 {
    final WhereToFragment host;

    ShuttlePromptListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void a(i.a.a.a.n prompt, int newState) {
        // The shuttle check runs for every state; only the fallback is limited to states 4 and 6.
        if (host.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
            host.showShuttlePrompt();
        } else if (newState == 4 || newState == 6) {
            host.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
