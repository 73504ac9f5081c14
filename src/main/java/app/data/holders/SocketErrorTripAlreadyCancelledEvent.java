/*
 * Carries one string message from its constructor, returned unchanged by getMessage.
 */
package app.data.holders;

public class SocketErrorTripAlreadyCancelledEvent {
    private String value;

    public SocketErrorTripAlreadyCancelledEvent(String value) {
        this.value = value;
    }

    public String getMessage() {
        return value;
    }
}
