/*
 * Stand-in for the vivo ad SDK, which no registry serves. There is no ad server: with a position id
 * the banner is ready with a placeholder view (a solid bar with the word 广告) and then shown;
 * without one it fails. Callbacks come on the main thread, and none after destroy().
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (destroyed) return;
            if (TextUtils.isEmpty(params.positionId)) {
                listener.onAdFailed(new VivoAdError(40218, "position id is empty"));
                return;
            }
            TextView banner = new TextView(activity);
            banner.setText("广告");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xFF));
            banner.setPadding(0, 12, 0, 12);
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            listener.onAdReady(banner);
            listener.onAdShow();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
