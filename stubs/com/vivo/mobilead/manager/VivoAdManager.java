/*
 * Stand-in for the vivo ad SDK, which no registry serves. There is no ad server: init answers on
 * the main thread, success for an app id and failure for a null or empty one.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                callback.failed(new VivoAdError(402, "app id is empty"));
            } else {
                callback.suceess();
            }
        });
    }
}
