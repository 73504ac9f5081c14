/*
 * Carries one string, given at construction and returned unchanged by getJson.
 */
package app.common.base.events;

public class ChatMessageSendEvent {
    private String value;

    public ChatMessageSendEvent(String value) {
        this.value = value;
    }

    public String getJson() {
        return value;
    }
}
