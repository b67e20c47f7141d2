/*
 * Places a banner ad over a given Activity without being an Activity itself. The constructor adds
 * a full-screen RelativeLayout over the activity's content, plus a centred child half the screen
 * wide with its content aligned to the top. loadBanner requests an ad, and the listener puts the
 * returned view into that child. destroy releases the current ad.
 */
package com.dallalix.lykBabySuperMarket;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedBannerActivity {
    private static final String TAG = "UnifiedBannerActivity";

    private View adView;
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;
    /**
     * The Activity this instance was built for; showTip and loadBanner use it.
     */
    private Context context;

    private RelativeLayout mZM_HF_layout_Parent;
    private RelativeLayout mZM_HF_layout;

    /**
     * context must be an Activity, because it is cast for addContentView, getWindowManager and the
     * ad constructor. The child container is half the screen width and centred, e.g. 540 px on a
     * 1080 px screen.
     */
    public UnifiedBannerActivity(final Context context) {
        this.context = context;

        // add最后面层数
        mZM_HF_layout_Parent = new RelativeLayout(context);
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity) context).addContentView(mZM_HF_layout_Parent, layout);

        // 初始化画面
        mZM_HF_layout = new RelativeLayout(context);
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        RelativeLayout.LayoutParams layout2 = new RelativeLayout.LayoutParams(screenWidth/2 , ViewGroup.LayoutParams.MATCH_PARENT);
        layout2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout. TRUE);
        mZM_HF_layout.setLayoutParams(layout2);
        mZM_HF_layout.setGravity(Gravity.TOP);
        // 全局设置
        mZM_HF_layout_Parent.addView(mZM_HF_layout);
    }

    public void loadBanner() {
        AdParams.Builder builder = new AdParams.Builder(AdInfoMi.POS_ID[0][2]);
        // 设置广告刷新间隔时间
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        // Any earlier banner is destroyed before its reference is replaced, so repeated loadBanner
        // calls do not leave the old ad object alive.
        if (null != vivoBannerAd) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd( (Activity) context, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public void destroy() {
        if (null != vivoBannerAd) {
            vivoBannerAd.destroy();
        }
    }

    /**
     * Field initializers run before the constructor body, so the listener is set before loadBanner
     * can be called.
     */
    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            showTip("onAdReady");
            adView = view;

            // Old content is cleared first, so a new banner replaces the previous view instead of
            // stacking beside it; a null view just leaves the container empty.
            UnifiedBannerActivity.this.mZM_HF_layout.removeAllViews();
            if (view != null ) UnifiedBannerActivity.this.mZM_HF_layout.addView(view);

        }

        @Override
        public void onAdShow() {
            showTip("onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            showTip("onAdFailed");
        }

        @Override
        public void onAdClick() {
            showTip("onAdClick");
        }

        @Override
        public void onAdClose() {
            showTip("onAdClose");
        }
    };

    /**
     * Toasts only when AdInfoMi.IsLog is set; otherwise every callback that calls this is silent.
     */
    protected void showTip(String msg) {
        if (AdInfoMi.IsLog) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
