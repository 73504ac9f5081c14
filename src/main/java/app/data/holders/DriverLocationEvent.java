/*
 * Carries one string payload, returned unchanged by getPayload after construction.
 */
package app.data.holders;

public class DriverLocationEvent {
    private String value;

    public DriverLocationEvent(String value) {
        this.value = value;
    }

    public String getPayload() {
        return value;
    }
}
