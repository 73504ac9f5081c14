/*
 * Contract for a cancelable, cloneable request that reports its result to a ResponseHandler.
 */
package network.client;

import okhttp3.Request;

public interface Call2<T> extends Cloneable {

    void enqueue(ResponseHandler<T> callback);

    Call2<T> clone();

    boolean isCanceled();

    Request request();
}
