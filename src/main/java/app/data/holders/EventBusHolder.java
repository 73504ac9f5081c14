/*
 * Lazily caches the default EventBus on first request; getBus and getInstance return that same
 * instance.
 */
package app.data.holders;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {
    private static EventBus bus;

    public static EventBus getBus() {
        if (bus == null) {
            bus = EventBus.getDefault();
        }
        return bus;
    }

    public static EventBus getInstance() {
        return getBus();
    }
}
