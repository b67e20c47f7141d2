/*
 * Keeps ad switches and the log tag as mutable statics shared across the process; App.onCreate
 * sets IsAdGDT, and LiuLog writes a verbose log line under LiuLogTAG only while IsLog is true.
 */
package com.dallalix.lykBabySuperMarket;

import android.util.Log;

public class AdInfoMi {
    public static  String APP_ID = "YOUR_GDT_APP_ID";     //广点通APPID
    public static String POS_ID[][]={
            {
                    "YOUR_GDT_POS_ID_1",
                    "YOUR_GDT_POS_ID_2",
                    "YOUR_GDT_POS_ID_3",
                    "YOUR_GDT_POS_ID_4",
            },
    };
    public static boolean IsAdGDT=false;    //是否是广点通开关
    public static boolean IsLog=false; //日志开关
    public static String LiuLogTAG="LiuLOG";
    /**
     * @param logString 打印日志
     */
    public static void LiuLog(String logString){
        if(IsLog){
            Log.v(LiuLogTAG,logString);
        }
    }
}
