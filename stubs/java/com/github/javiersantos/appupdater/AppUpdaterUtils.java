package com.github.javiersantos.appupdater;

import android.content.Context;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

/**
 * Stand-in for AppUpdater's AppUpdaterUtils (not served). No store can be asked here, so start()
 * always answers that no update is available.
 */
public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
    }

    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null) {
            listener.onSuccess(new Update(), false);
        }
    }
}
