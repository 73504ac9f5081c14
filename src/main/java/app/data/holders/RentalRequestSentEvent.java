/*
 * Wraps one string; getJson and getData both return that same value unchanged.
 */
package app.data.holders;

public class RentalRequestSentEvent {
    private String value;

    public RentalRequestSentEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }

    public String getData() {
        return value;
    }
}
