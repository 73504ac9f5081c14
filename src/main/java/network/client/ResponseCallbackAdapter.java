/*
 * Bridges OkHttp's Callback to ResponseHandler. It parses the raw Response through HttpCall and
 * reports the result to the handler with that HttpCall instead of OkHttp's Call. A parse error is
 * reported as a failure, and exceptions thrown by the handler are printed, not passed back to
 * OkHttp.
 */
package network.client;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallbackAdapter implements Callback {
    final ResponseHandler callback;
    final HttpCall call;

    ResponseCallbackAdapter(HttpCall call, ResponseHandler callback) {
        this.call = call;
        this.callback = callback;
    }

    /**
     * Exceptions thrown by the handler are caught, so they cannot escape into OkHttp's callback
     * thread.
     */
    private void dispatchSuccess(final HttpResponse response) {
        try {
            callback.onResponse(call, response);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void dispatchFailure(final Throwable t) {
        try {
            callback.onFailure(call, t);
        } catch (Throwable t2) {
            t2.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call ignored, IOException e) {
        try {
            callback.onFailure(call, e);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call ignored, Response response) {
        HttpResponse parsed;
        try {
            // Parsing is guarded on its own so that a parse error reaches onFailure, while handler
            // errors in dispatchSuccess are not reported a second time as failures.
            parsed = call.parseResponse(response);
        } catch (Throwable t) {
            dispatchFailure(t);
            return;
        }
        dispatchSuccess(parsed);
    }
}
