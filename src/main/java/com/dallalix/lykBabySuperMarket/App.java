/*
 * Runs once at process start: pre-initialises UMConfigure with its logging off, sets
 * AdInfoMi.IsAdGDT by comparing the clock with a fixed seconds value, then sets ActivityThread's
 * mHiddenApiWarningShown flag to true by reflection.
 */
package com.dallalix.lykBabySuperMarket;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.setLogEnabled(false);   //关闭debug模式
        UMConfigure.preInit(getApplicationContext(),"YOUR_UMENG_APP_KEY","vivo");//预初始化友盟

        long _longTimeNow  = System.currentTimeMillis()/1000;//精确到秒的本地时间
        AdInfoMi.LiuLog("_longTimeNow  "+_longTimeNow);
        // IsAdGDT ends up true only when the current epoch second is equal to or past this value;
        // a device clock set earlier leaves it false.
        long date=1631705918;//固定的一个时间戳
        if (!(_longTimeNow >=date)){
            AdInfoMi.LiuLog("时间戳不大于，开始获取在线参数");
            AdInfoMi.IsAdGDT=false;
        }else{
            AdInfoMi.LiuLog("true "+_longTimeNow);
            AdInfoMi.IsAdGDT=true;
        }

        closeAndroidPDialog();
    }

    /**
     * 关闭安卓9.0反射调用非公开接口时的警告弹窗
     */
    private void closeAndroidPDialog(){
        try {
            // Each reflective step can throw if the class, method or field does not exist on a
            // given Android release; the catch below prints that and lets onCreate finish
            // normally.
            Class aClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = aClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
