/*
 * Shows a portrait splash ad from the vivo ad SDK, then hands over to MainActivity. onCreate
 * starts the SDK with AdInfoMi.APP_ID, builds the ad parameters from the first position id, and
 * loads the ad. A missing ad, a dismissed ad, or a return to this screen after any pause moves on
 * to the game.
 */
package com.dallalix.lykBabySuperMarket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class SplashDetailsPortraitActivity extends Activity {

    private static final String TAG = "SplashDetailsPortraitActivity";

    private SplashAdParams adParams;

    /**
     * Set on the first onPause. After that, every onResume goes straight to MainActivity.
     */
    private boolean isForceMain = false;

    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onNoAD(AdError adError) {
            showTip("onNoAD: " + adError.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            showTip("onADPresent");
        }

        @Override
        public void onADClicked() {
            showTip("onADClicked");
        }

        @Override
        public void onADDismissed() {
            showTip("onADDismissed");
            goToMainActivity();
        }
    };

    /**
     * Left empty so the back key cannot close the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 一定要先初始化SDK
        VivoAdManager.getInstance().init(SplashDetailsPortraitActivity.this.getApplication(),  AdInfoMi.APP_ID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }
        });

        // 根据需要开启日志接口
        VOpenLog.setEnableLog(false);

        // SDK init is started before the params are built and the ad is loaded. A failed init is
        // only logged, and loading is still attempted.
        initProtraitParams();

        new VivoSplashAd(this, splashAdListener, adParams).loadAd();

    }

    private void initProtraitParams() {

        String positionId = AdInfoMi.POS_ID[0][0];
        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionId);
        // The SDK gets up to 3000 ms to fetch an ad. setSplashOrientation(1) below is marked as
        // portrait.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("宝宝厨房");
        builder.setAppDesc("儿童早教益智软件");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 竖屏
        builder.setSplashOrientation(1);

        adParams = builder.build();

    }



    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            // 从其他界面返回时直接进入主界面
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * Starts MainActivity and finishes this screen, so back from the game does not return to the
     * splash.
     */
    private void goToMainActivity() {
        startActivity(new Intent(SplashDetailsPortraitActivity.this, MainActivity.class));
        finish();
    }

    protected void showTip(String tip) {
        // Toasts only when AdInfoMi.IsLog is set; otherwise callback events produce no output.
        if ( AdInfoMi.IsLog){
            Toast.makeText(SplashDetailsPortraitActivity.this, tip, Toast.LENGTH_SHORT).show();
        }
    }



}
