package app.ride.screens;

class OutstationPromptListener implements i.a.a.a.n.c_2 {
    final WhereToFragment host;

    OutstationPromptListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void a(i.a.a.a.n prompt, int newState) {
        // Same chain as rental, starting at outstation: outstation, then shuttle, else marked
        // shown. Only states 4 and 6 act.
        if (newState == 4 || newState == 6) {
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
