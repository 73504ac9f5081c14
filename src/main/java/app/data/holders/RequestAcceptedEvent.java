/*
 * Holds one string passed to its constructor, kept in a private field.
 */
package app.data.holders;

public class RequestAcceptedEvent {
    private String value;

    public RequestAcceptedEvent(String value) {
        this.value = value;
    }
}
