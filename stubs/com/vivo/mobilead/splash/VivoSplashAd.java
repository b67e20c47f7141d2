/*
 * Stand-in for the vivo ad SDK, which no registry serves. There is no ad server: with a position id
 * the splash ad presents and is dismissed when its countdown ends; without one it answers no ad.
 * Callbacks come on the main thread.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private static final long COUNTDOWN_MS = 5000;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onNoAD(new AdError(40218, "position id is empty")));
            return;
        }
        main.post(listener::onADPresent);
        main.postDelayed(listener::onADDismissed, COUNTDOWN_MS);
    }
}
