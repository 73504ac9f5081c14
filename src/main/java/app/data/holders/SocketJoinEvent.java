/*
 * Wraps one string passed to its constructor, held in a private field.
 */
package app.data.holders;

public class SocketJoinEvent {
    private String value;

    public SocketJoinEvent(String value) {
        this.value = value;
    }
}
