/*
 * Adapts Call2 return types so that each call is wrapped in ExecutorCallbackCall. That wrapper
 * passes request, cancel state and cloning to the wrapped call, and routes results through an
 * ExecutorResponseHandler tied to the stored callback executor.
 */
package network.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    final Executor callbackExecutor;

    ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, ItemListAdapter retrofit) {
        // Only Call2 return types are handled; null lets another adapter factory try the type.
        if (getRawType(returnType) != Call2.class) {
            return null;
        }
        // The response type comes from the upper bound of Call2's type parameter and is handed to
        // ExecutorCallAdapter.
        final Type responseType = Utils.getParameterUpperBound(returnType);
        return new ExecutorCallAdapter(this, responseType);
    }

    static final class ExecutorCallbackCall<T> implements Call2<T> {
        final Executor callbackExecutor;
        final Call2<T> delegate;

        ExecutorCallbackCall(Executor callbackExecutor, Call2<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final ResponseHandler<T> callback) {
            Utils.checkNotNull(callback, "callback == null");

            // The user's callback is wrapped together with this call, so the handler can reach
            // callbackExecutor. A null callback fails at once, before any request starts.
            delegate.enqueue(new ExecutorResponseHandler(this, callback));
        }

        @Override
        public Call2<T> clone() {
            // A clone wraps a fresh clone of the delegate with the same executor, so the copy
            // keeps the same callback delivery.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }
    }
}
