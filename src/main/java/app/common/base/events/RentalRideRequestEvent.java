/*
 * Wraps one string; getJson returns the same reference the constructor was given.
 */
package app.common.base.events;

public class RentalRideRequestEvent {
    private String value;

    public RentalRideRequestEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
