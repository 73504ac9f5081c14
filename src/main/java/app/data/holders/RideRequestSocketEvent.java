/*
 * Carries one string, set by the constructor and returned unchanged by getJson.
 */
package app.data.holders;

public class RideRequestSocketEvent {
    private String value;

    public RideRequestSocketEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
