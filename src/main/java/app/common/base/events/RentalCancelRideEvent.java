/*
 * Carries one string, stored at construction and returned unchanged by getJson.
 */
package app.common.base.events;

public class RentalCancelRideEvent {
    private String value;

    public RentalCancelRideEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
