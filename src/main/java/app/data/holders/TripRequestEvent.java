/*
 * Carries one string, stored at construction and returned as is by getJson.
 */
package app.data.holders;

public class TripRequestEvent {
    private String value;

    public TripRequestEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
