/*
 * Carries one string from its constructor, returned unchanged by getJson.
 */
package app.data.holders;

public class CancelTripEvent {
    private String value;

    public CancelTripEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
