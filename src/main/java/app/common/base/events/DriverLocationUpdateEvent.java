/*
 * Wraps one string value; getJson hands back exactly what the constructor received.
 */
package app.common.base.events;

public class DriverLocationUpdateEvent {
    private String value;

    public DriverLocationUpdateEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
