/*
 * Starts the Cocos2d-x game (native library "cocos2dcpp") and exposes static methods for ads, the
 * app store and exit, all working on static state. In onCreate it decides AdInfoMi.IsAdGDT from
 * the Umeng remote-config key "vivo1_3_2", initialises analytics, hides the system bars, and then
 * creates the shared Connector and ConToStore. ShowSpot, showBanner and ShowToStore use those
 * objects, so they need onCreate to have run first. When IsAdGDT is off, ShowSpot and showBanner
 * pass the id "NullFalse" to the Connector instead of the caller's id.
 */
package com.dallalix.lykBabySuperMarket;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {

    /**
     * Shared Connector, assigned at the end of onCreate and used by the static ad methods and by
     * onDestroy.
     */
    public static Connector c;
    static String onlineValue = null;
    public  static Runnable run;
    private static Handler handler;
    /**
     * Refreshed from AdInfoMi.IsAdGDT by getADFlag and GetIsADExit. CloseNative and CloseExitAd
     * log only while it is set.
     */
    public static boolean isADFlag = false;         //是否加载原生广告
    public static boolean isShowStore = true;       //是否调用商店
    private static int NativeNumber = 0;            //原生计数器
    private static int LoadNumber = 0;              //加载计数器
    public static ConToStore mConStore;
    static {
        System.loadLibrary("cocos2dcpp");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remote config is set up only while the ad flag is off. Auto-update is disabled, and the
        // defaults come from the cloud_config_parms XML.
        if (!AdInfoMi.IsAdGDT){
            UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder()
                    .setAutoUpdateModeEnabled(false)
                    .build());

            UMRemoteConfig.getInstance().setDefaults(R.xml.cloud_config_parms);

            // A finished fetch activates the fetched values. Activation then reads the key: "true"
            // in any case turns IsAdGDT on, "false" or null turns it off, and any other string
            // leaves it unchanged.
            UMRemoteConfig.getInstance().setOnNewConfigfecthed(new OnConfigStatusChangedListener() {
                @Override
                public void onFetchComplete() {
                    AdInfoMi.LiuLog("1111 ");
                    UMRemoteConfig.getInstance().activeFetchConfig();
                    AdInfoMi.LiuLog("2222 ");
                }

                @Override
                public void onActiveComplete() {
                    /**
                     * 根据配置好的key获取value，即可成功拉到最新数据
                     */
                    onlineValue = UMRemoteConfig.getInstance().getConfigValue("vivo1_3_2");
                    AdInfoMi.LiuLog("onlineValue: " + onlineValue);
                    if (onlineValue != null) {
                        if (onlineValue.equalsIgnoreCase("true")){
                            AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                            AdInfoMi.IsAdGDT = true;
                        }else if (onlineValue.equalsIgnoreCase("false")){
                            AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                            AdInfoMi.IsAdGDT = false;
                        }
                    }else {
                        AdInfoMi.LiuLog("onlineValue==null: " + onlineValue);
                        AdInfoMi.IsAdGDT = false;
                    }
                }
            });
        }


        // Analytics starts under the "vivo" channel as a phone device, and page views are
        // collected automatically.
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","vivo", UMConfigure.DEVICE_TYPE_PHONE,null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // The key is read at once, without waiting for a fetch, so it sees whatever config is
        // active now, the defaults included. The mapping is the same as in onActiveComplete. For
        // example, a default "TRUE" sets IsAdGDT true here, and a later activated "false" clears
        // it again.
        if (!AdInfoMi.IsAdGDT){
            // 获取云端配置参数
        /**
         * 根据配置好的key获取value，即可成功拉到最新数据
         */
            onlineValue = UMRemoteConfig.getInstance().getConfigValue("vivo1_3_2");
            AdInfoMi.LiuLog("onlineValue_end: " + onlineValue);
            if (onlineValue != null) {
                if (onlineValue.equalsIgnoreCase("true")){
                    AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                    AdInfoMi.IsAdGDT = true;
                }else if (onlineValue.equalsIgnoreCase("false")){
                    AdInfoMi.LiuLog("onlineValue!=null: " + onlineValue);
                    AdInfoMi.IsAdGDT = false;
                }
            }else {
                AdInfoMi.LiuLog("onlineValue==null: " + onlineValue);
                AdInfoMi.IsAdGDT = false;
            }
        }

        // Navigation and status bars are hidden on API 12 to 18 without sticky immersion. From
        // KitKat on, IMMERSIVE_STICKY hides swiped-in bars again. API 11 and below get only the
        // translucent-navigation flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = this.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // The same flags are applied again 1500 ms later through a Handler on the main thread.
        final android.os.Handler handler = new android.os.Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                    View v = getWindow().getDecorView();
                    v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    View decorView = getWindow().getDecorView();
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    decorView.setSystemUiVisibility(uiOptions);
                }
            }
        };
        handler.postDelayed(runnable,1500);


        // getContext() is the activity context kept by Cocos2dxActivity. The static methods below
        // read it, which is why they take no Activity parameter.
        c = new Connector(this.getContext());
        mConStore = new ConToStore();
        AdInfoMi.LiuLog("程序流程：2");
    }


    /**
     * Analytics records the process kill before System.exit(0), because exiting ends the process
     * without running further lifecycle callbacks such as onDestroy.
     */
    public static void showExit(){
        AdInfoMi.LiuLog("退出应用");
        MobclickAgent.onKillProcess(getContext());
        System.exit(0);
    }

    /**
     * Re-applies the immersive flags from a static call by casting the stored context to Activity.
     * The API split is the same as in onCreate.
     */
    public static void InQianTai(){
        AdInfoMi.LiuLog("InQianTai");
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = ((Activity) getContext()).getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = ((Activity) getContext()).getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    //开放广告
    public static void ShowSpot(String strPostid){
        // With IsAdGDT off, "NullFalse" replaces the caller's id, and the Connector decides what
        // that id does.
        if (!AdInfoMi.IsAdGDT)strPostid = "NullFalse";
        c.ShowSpot(strPostid);
    }

    //Banner广告
    public static void showBanner(String strPostid) {
        // Uses the same "NullFalse" substitution as ShowSpot.
        if (!AdInfoMi.IsAdGDT)strPostid = "NullFalse";
        c.showBanner(strPostid);
    }

    //原生广告
    public static void showNativeAD(int Min, int Max, int UpLimit, int DownLimit){
    }



    public static void showLoadAD(int ID,int Min, int Max, int UpLimit){
    }
    public static void showExitAD(int ID,int Min, int Max, int UpLimit){
    }

    public static void CloseNative(){
        if(isADFlag){
            AdInfoMi.LiuLog(" 关闭原生 ");
        }
    }

    public static void CloseLoadAd(){
    }
    public static void CloseExitAd(){
        if(isADFlag){
            AdInfoMi.LiuLog(" 关闭退屏 ");
        }
    }

    /**
     * Updates isADFlag from IsAdGDT, which gates the log in CloseNative.
     */
    public static boolean getADFlag(){
        isADFlag = AdInfoMi.IsAdGDT;
        AdInfoMi.LiuLog(" 得到原生广告参数： " + isADFlag);
        return false;
    }


    public static Activity GetActivity(){
        return (Activity)getContext();
    }

    public String GetPackageName(){
        return getPackageName();
    }

    /**
     * The store intent is started only when the package in SHOW_STORE[StORE_VIVO], the vivo store,
     * is installed. Otherwise the call only logs.
     */
    public static void ShowToStore(int i){
        if(mConStore.isAvilible(getContext(), mConStore.SHOW_STORE[mConStore.StORE_VIVO])){
            AdInfoMi.LiuLog(" 开始调用商店： " + i);
            getContext().startActivity(mConStore.ToStoreVivo(i));
        }else {
            AdInfoMi.LiuLog(" 手机无对用的 应用商店:" + mConStore.SHOW_STORE[mConStore.StORE_VIVO]);
        }
    }

    public static void ShowToGame(){
    }

    /**
     * Sets isShowStore to true on every call before returning it, so the result is true each time.
     */
    public static boolean GetIsToStore(){
        isShowStore = true;
        AdInfoMi.LiuLog(" 得到调用商店参数： " + isShowStore);
        return isShowStore;
    }

    public static boolean GetIsToGame(){
        return false;
    }


    /**
     * Updates isADFlag from IsAdGDT, which gates the log in CloseExitAd.
     */
    public static boolean GetIsADExit(){
        isADFlag = AdInfoMi.IsAdGDT;
        AdInfoMi.LiuLog("是否显示退出时原生广告： " + isADFlag);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static Connector is released after the framework teardown; its banner ad is destroyed too.
        c.MiDestroy();
        c.mBannerAd.destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5-6-5 RGB colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

}
