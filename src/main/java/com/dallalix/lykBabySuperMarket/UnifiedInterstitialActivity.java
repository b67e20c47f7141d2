/*
 * Loads an interstitial ad as soon as it is constructed, and shows it the moment the ad reports
 * ready, so creating an instance is all a caller does. The position id comes from
 * AdInfoMi.POS_ID[0][1]. The other callbacks only show a debug toast when AdInfoMi.IsLog is set.
 */
package com.dallalix.lykBabySuperMarket;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity {
    private static final String TAG = "UnifiedInterstitialActivity";

    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams videoAdParams;
    private AdParams imageAdParams;

    /**
     * The Activity this instance was built for; showTip uses it.
     */
    private Context context;

    /**
     * context must be an Activity, since it is cast for the ad constructor.
     */
    public UnifiedInterstitialActivity(Context context) {
        this.context = context;
        String adPosId = AdInfoMi.POS_ID[0][1];
        // 插屏广告构造参数
        AdParams.Builder builder = new AdParams.Builder(adPosId);
        // 设置自渲染插屏的返回广告链接跳转底部标题
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = builder.build();

        // interstitialAdListener is a field initializer, and those run before the constructor
        // body. It is therefore already set when passed here, even though it is declared below.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd( (Activity) this.context, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady(boolean isVideo) {
            showTip("onAdReady");
            // Showing straight from onAdReady makes the ad appear whenever loading finishes, with
            // no further call from the owner.
            if( vivoInterstitialAd!=null) {
                vivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            showTip("onAdFailed"+error.toString());
        }

        @Override
        public void onAdClick() {
            showTip("onAdClick");
        }

        @Override
        public void onAdClose() {
            showTip("onAdClose");
        }

        @Override
        public void onAdShow() {
            showTip("onAdShow");
        }
    };

    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoCompletion() {
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            showTip("onVideoError: " + error.toString());
        }

        @Override
        public void onVideoPause() {
            showTip("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            showTip("onVideoPlay");
        }

        @Override
        public void onVideoStart() {
            showTip("onVideoStart");
        }

        @Override
        public void onVideoCached() {
            showTip("onVideoCached");
        }
    };

    /**
     * Toasts only when AdInfoMi.IsLog is set; context is the Activity passed to the constructor.
     */
    protected void showTip(String msg) {
        if (AdInfoMi.IsLog) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
