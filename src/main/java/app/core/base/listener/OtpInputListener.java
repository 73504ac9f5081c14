package app.core.base.listener;

/**
 * Told by OtpView whether the code typed so far is complete.
 */
public interface OtpInputListener {

    void setSubmitEnabled(boolean enabled);
}
