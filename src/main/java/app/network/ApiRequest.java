/*
 * Sends one form POST through the Retrofit service from ApiConfig and reports the result through
 * an ApiCallback. setParams, or any of its aliases, calls onStart, may show a progress dialog, and
 * enqueues the call with this object as the Retrofit callback. onResponse and onFailure only read
 * the reply and hand it, through a main-looper Handler, to handleReply or handleFailure. Those
 * close the dialog and then choose success, error or session end. The callback, headers and
 * progress flag are read when the request is sent, so they must be set first.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.telteren.core.R;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.ProgressDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a form to ApiConfig.baseUrl + path and tells the callback: onStart, then onSuccess with
 * the reply as JSON, or onError with the first entry of the reply's "error" array. A 401 ends
 * the session and opens the login screen instead. Replies reach the callback on the main thread.
 */
public class ApiRequest implements Callback<ResponseBody>
{
    // Set where the app starts: the screens the session ends on, goes home to and restarts from
    public static Class<?> loginActivityClass;
    public static Class<?> LOGIN_ACTIVITY;
    public static Class<?> homeActivity;
    public static Class<?> restartActivity;

    private final Context context;
    private final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ApiCallback callback;
    /**
     * Empty unless setHeaders is called. setHeaders stores a copy, so later edits to the caller's
     * map are not sent.
     */
    private HashMap<String, String> headers = new HashMap<>();
    private boolean showProgress = false;
    private ProgressDialog progressDialog;
    private View loadingView;

    public ApiRequest(Context context, String path)
    {
        this.context = context;
        this.path = path;
    }

    /**
     * Takes only the reply of a successful request.
     */
    public interface ResultListener
    {
        void onResult(JSONObject result);
    }

    public void setCallback(ApiCallback callback)
    {
        this.callback = callback;
    }

    public void setCallback(ResultListener listener)
    {
        // Only onSuccess is overridden, so the listener is called for 2xx replies that parse as
        // JSON and hears nothing on start, on errors or on failures.
        setCallback(new ApiCallback()
        {
            @Override
            public void onSuccess(int statusCode, JSONObject response)
            {
                listener.onResult(response);
            }
        });
    }

    public void setHandler(ApiCallback callback)
    {
        setCallback(callback);
    }

    public void setListener(ApiCallback callback)
    {
        setCallback(callback);
    }

    public void setHeaders(Map<String, String> headers)
    {
        this.headers = new HashMap<>(headers);
    }

    public void setShowProgress(boolean showProgress)
    {
        this.showProgress = showProgress;
    }

    public void setShowLoader(boolean showLoader)
    {
        setShowProgress(showLoader);
    }

    /**
     * method 1 is a POST, the only kind sent; a failed connection is told on the view.
     */
    public void setLoadingView(int method, View view)
    {
        this.loadingView = view;
    }

    public void setMethodAndBody(int method, View view)
    {
        setLoadingView(method, view);
    }

    public void execute(Map<String, String> params)
    {
        setParams(params, null);
    }

    public void send(Map<String, String> params)
    {
        setParams(params, null);
    }

    public void call(Map<String, String> params)
    {
        setParams(params, null);
    }

    public void setParams(Map<String, String> params)
    {
        setParams(params, null);
    }

    /**
     * Sends the request; with files it goes as multipart, each file under its key.
     */
    public void setParams(Map<String, String> params, Map<String, File> files)
    {
        if (callback != null)
            callback.onStart();

        // A non-Activity context gets no progress dialog, since a dialog needs an activity window.
        if (showProgress && context instanceof Activity)
        {
            progressDialog = new ProgressDialog(context);
            progressDialog.show();
        }

        // The two parts are joined with no separator, so the slash between base and path must come
        // from one of them.
        String url = ApiConfig.baseUrl + path;
        Call<ResponseBody> call;
        if (files == null)
        {
            // params must not be null, because copying it into a new HashMap throws on null. An
            // empty map sends an empty form.
            call = ApiConfig.getApiService().postForm(url, headers, new HashMap<>(params));
        }
        else
        {
            HashMap<String, RequestBody> form = new HashMap<>();
            for (Map.Entry<String, String> param : params.entrySet())
                form.put(param.getKey(), RequestBody.create(MediaType.parse("text/plain"), param.getValue()));
            for (Map.Entry<String, File> file : files.entrySet())
                form.put(file.getKey() + "\"; filename=\"" + file.getValue().getName(), RequestBody.create(MediaType.parse("image/*"), file.getValue()));
            call = ApiConfig.getApiService().uploadMultipart(url, headers, form);
        }
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        final int code = response.code();
        JSONObject json = null;
        try
        {
            // Non-2xx replies are read from the error body, so the server's error JSON still
            // reaches getErrorMessage.
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            // A missing body or non-JSON text throws here and leaves json null.
            json = new JSONObject(body.string());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        final JSONObject reply = json;
        handler.post(() -> handleReply(code, reply));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t)
    {
        t.printStackTrace();
        handler.post(this::handleFailure);
    }

    private void handleReply(int code, JSONObject reply)
    {
        dismissProgress();

        // A 401 ends the session before the callback is checked, so the callback gets neither
        // onSuccess nor onError.
        if (code == 401)
        {
            endSession();
            return;
        }

        if (callback == null)
            return;

        // A 2xx reply that did not parse still counts as an error. For example, a 204 with an
        // empty body arrives as onError(204, ...).
        if (code >= 200 && code < 300 && reply != null)
            callback.onSuccess(code, reply);
        else
            callback.onError(code, AppUtils.getErrorMessage(context, reply != null ? reply : new JSONObject()));
    }

    // No reply at all: the connection failed
    private void handleFailure()
    {
        dismissProgress();
        String message = context.getString(R.string.no_internet);

        // The snackbar on the loading view comes first. The alert shows only when there is no view
        // and the activity is not finishing, since a dialog cannot attach to a finishing
        // activity's window.
        if (loadingView != null)
        {
            Snackbar.make(loadingView, message, Snackbar.LENGTH_LONG).show();
        }
        else if (context instanceof Activity && !((Activity) context).isFinishing())
        {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogCancelListener(this))
                    .show();
        }

        // Code 0 marks a failure with no HTTP reply, keeping it apart from any real status code.
        if (callback != null)
            callback.onError(0, message);
    }

    private void dismissProgress()
    {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The server no longer takes the token: clears the session, keeping the settings, and opens
     * the login screen in a fresh task.
     */
    private void endSession()
    {
        new AppPreferences(context).resetPrefsKeepingSettings();

        // loginActivityClass must be assigned before any 401 arrives, because the intent targets
        // it.
        Intent intent = new Intent(context, loginActivityClass);
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK drops the screens
        // already in the task so Back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
