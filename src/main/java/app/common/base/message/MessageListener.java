package app.common.base.message;

/**
 * Told when a message is raised, e.g. a link in a LinkSpannable is tapped: extra is the link.
 */
public interface MessageListener {

    void onMessage(CharSequence title, MessageStyle style, Object extra);
}
