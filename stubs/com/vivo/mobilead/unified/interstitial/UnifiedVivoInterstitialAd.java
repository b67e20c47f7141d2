/*
 * Stand-in for the vivo ad SDK, which no registry serves. There is no ad server: with a position id
 * the interstitial is ready (an image ad, not a video) and showAd() shows it; without one it fails.
 * Callbacks come on the main thread.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (TextUtils.isEmpty(params.positionId)) {
                listener.onAdFailed(new VivoAdError(40218, "position id is empty"));
                return;
            }
            ready = true;
            listener.onAdReady(false);
        });
    }

    public void showAd() {
        if (ready) main.post(listener::onAdShow);
    }
}
