package app.common.base.network.callbacks;

import org.json.JSONObject;

/**
 * Hears one ApiRequest: a start, then a success or an error. ApiRequest calls only onStart,
 * onSuccess and onError; each hands on to the other names implementers use, so any one of them
 * can be overridden.
 */
public interface ApiCallback
{
    default void onStart()
    {
        onRequestStart();
    }

    default void onRequestStart()
    {
        onRequestStarted();
    }

    default void onRequestStarted()
    {
        showLoading();
    }

    default void showLoading()
    {
        onComplete();
    }

    default void onComplete()
    {
    }

    default void onSuccess(int statusCode, JSONObject response)
    {
        onRequestSuccess(statusCode, response);
    }

    default void onRequestSuccess(int statusCode, JSONObject response)
    {
        onRequestSucceeded(statusCode, response);
    }

    default void onRequestSucceeded(int statusCode, JSONObject response)
    {
    }

    default void onError(int statusCode, String message)
    {
        onFailure(statusCode, message);
    }

    default void onFailure(int statusCode, String message)
    {
        onRequestError(statusCode, message);
    }

    default void onRequestError(int statusCode, String message)
    {
        onRequestFailed(statusCode, message);
    }

    default void onRequestFailed(int statusCode, String message)
    {
    }
}
