package app.common.base.message;

/**
 * What raised a message for a MessageListener.
 */
public enum MessageStyle {
    LINK
}
