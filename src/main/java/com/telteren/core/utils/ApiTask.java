package com.telteren.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the calls made straight on ApiService (directions, geocode, ride
 * details): reads the body as one JSON object and hands it, on the main thread, to onSuccess
 * (or onResponse), or gives onError (or onFailure) the code and the reply's error message.
 */
public abstract class ApiTask implements Callback<ResponseBody>
{
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ApiTask(Context context)
    {
        this.context = context;
    }

    protected void onSuccess(int statusCode, JSONObject response)
    {
        onResponse(statusCode, response);
    }

    protected void onResponse(int statusCode, JSONObject response)
    {
    }

    protected void onError(int statusCode, String message)
    {
        onFailure(statusCode, message);
    }

    protected void onFailure(int statusCode, String message)
    {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        final int code = response.code();
        JSONObject json = null;
        try
        {
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            json = new JSONObject(body.string());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        final JSONObject result = json;

        if (response.isSuccessful() && result != null)
        {
            handler.post(() -> onSuccess(code, result));
        }
        else
        {
            final String message = AppUtils.getErrorMessage(context, result != null ? result : new JSONObject());
            handler.post(() -> onError(code, message));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t)
    {
        handler.post(() -> onError(0, t.getMessage()));
    }
}
