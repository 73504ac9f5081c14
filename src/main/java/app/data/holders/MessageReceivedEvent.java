/*
 * Holds one string message, set at construction and returned by getMessage.
 */
package app.data.holders;

public class MessageReceivedEvent {
    private String value;

    public MessageReceivedEvent(String value) {
        this.value = value;
    }

    public String getMessage() {
        return value;
    }
}
