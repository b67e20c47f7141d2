/*
 * Schedules ad requests on the main thread: ShowSpot and showBanner post a Runnable to SMSHandler
 * that counts calls per placement name in static counters and creates an interstitial or loads the
 * banner only on chosen counts. The constructor must run first, since it creates SMSHandler and
 * the banner object both methods use. Exceptions inside the posted work, a null Name among them,
 * are printed rather than thrown.
 */
package com.dallalix.lykBabySuperMarket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * The counters are static, so every Connector shares them and they last for the life of the
 * process. A new Connector replaces only SMSHandler; its context and ad objects are its own.
 */
public class Connector {
    Context context;
    public static Handler SMSHandler;//主线程Handler
    public static Runnable run;
    private static int NullFalseID=0;//NullFalse调用次数
    UnifiedInterstitialActivity mInterAd;//插屏广告对象
    private static int StartNumber=0; //开始页面展示插屏/总次数
    private static int ClassNumber=0; //分类页面展示插屏/总次数
    private static int ClassBannerNumber=0;//分类页面展示banner/总次数
    UnifiedBannerActivity mBannerAd;//banner广告对象
    private static int PassNumber=0; //过关页面展示插屏/总次数
    private static int WinNumber=0; //赢屏页面展示插屏/总次数
    private static int WFNumber=0;
    public Connector(Context context){
        // Every interstitial below receives this Connector's own context.
        this.context=context;
        // Bound to the main looper, so posted work runs on the UI thread whatever thread calls
        // ShowSpot or showBanner.
        SMSHandler = new Handler(Looper.getMainLooper());
        mBannerAd=new UnifiedBannerActivity(context);//banner广告对象
    }

    public void ChackOnLin(){
    }

    /***
     * 统一展示插屏的方法
     * @param Name
     */
    public void ShowSpot(String Name){
        // The counters change when the Runnable runs on the main thread, not when ShowSpot
        // returns.
        SMSHandler.post(new Runnable() {
            public void run() {
                try {
                    if(Name.equals("NullFalse")){
                        NullFalseID++;
                        AdInfoMi.LiuLog("NullFalseID  "+NullFalseID);
                        // ChackOnLin runs only on the 2nd through 7th NullFalse calls; a NullFalse
                        // call then matches none of the names below.
                        if((NullFalseID==2)||(NullFalseID==3)||(NullFalseID==4)||(NullFalseID==5)||(NullFalseID==6)||(NullFalseID==7)) {
                            ChackOnLin();
                        }
                    }
                    AdInfoMi.LiuLog("ShowSpot "+Name);
                    // Names are compared with equals, so matching is case-sensitive; an unknown
                    // name is only logged.
                    if(Name.equals("Start")){  //0
                        StartNumber++;
                        // Example: Start calls 1 to 3 only count, the 4th creates an interstitial,
                        // then the 8th; each new object replaces mInterAd.
                        if (StartNumber%4==0){ //第4 8 12
                            mInterAd=new UnifiedInterstitialActivity(context);
                        }
                    }else if(Name.equals("CLASS")){  //1
                        ClassNumber++;
                        if (ClassNumber%3==0){ //第3 6 9
                            mInterAd=new UnifiedInterstitialActivity(context);
                        }
                    }else if(Name.equals("wf1")||(Name.equals("wf2"))
                            ||(Name.equals("wf3"))||(Name.equals("wf4"))
                            ||(Name.equals("wf5"))||(Name.equals("wf6"))){            //2
                        // Any of wf1 to wf6 creates an interstitial on every call, with no
                        // counter.
                        mInterAd=new UnifiedInterstitialActivity(context);
                    }else if(Name.equals("Win")){     //4
                        WinNumber++;
                        if (WinNumber%3==0){ //第3 6 9
                            mInterAd=new UnifiedInterstitialActivity(context);
                        }
                    }else if(Name.equals("Pass")){
                        PassNumber++;
                        if (PassNumber%3==0){ //第3 6 9
                            mInterAd=new UnifiedInterstitialActivity(context);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
    /**
     * 统一关闭原生的方法
     */
    public void CloseNative(){
        AdInfoMi.LiuLog(" 关闭原生 1");

        AdInfoMi.LiuLog(" 关闭原生 2");
    }
    /**
     * 展示原生信息流广告
     */
    public void showNativeAD(ViewGroup root, int type, int bottom, int width, int height){

    }
    /**
     * 展示banner的方法
     * @param Name  位置
     */
    public void showBanner(String Name){
        SMSHandler.post(new Runnable() {
            public void run() {
                try {
                    AdInfoMi.LiuLog("showBanner "+Name);
                    if(Name.equals("CLASS")){  //1
                        ClassBannerNumber++;
                        // True on the 3rd call and on each multiple of 8: calls 3, 8, 16 and 24
                        // load, while 4 to 7 do not.
                        if ((ClassBannerNumber==3)||(ClassBannerNumber%8==0)){ //第3次 8 16
                            mBannerAd.loadBanner();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public  void MiDestroy(){

    }

}
