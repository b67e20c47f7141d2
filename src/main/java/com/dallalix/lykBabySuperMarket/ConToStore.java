package com.dallalix.lykBabySuperMarket;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ConToStore {
    /**
     * Public, static and not final, so any code can change an entry; each ToStore method reads its
     * entry at call time, so a changed entry redirects every intent built afterwards for that
     * store.
     */
    public static  String SHOW_STORE[]= {
            "com.xiaomi.market",
            "com.huawei.appmarket",
            "com.oppo.market",
            "com.bbk.appstore",
            "com.tencent.android.qqdownloader"};    //支持展示的注册商店包名
    /**
     * These codes are read in the ToStore methods and, for StORE_VIVO, in MainActivity.ShowToStore.
     * Each must stay below SHOW_STORE's length, or the array index throws
     * ArrayIndexOutOfBoundsException.
     */
    final int StORE_XM=0;     //小米商店编码
    /**
     * Like StORE_XM these are instance constants, so reading them needs a ConToStore object even
     * though SHOW_STORE itself is static.
     */
    final  int StORE_HW=1;    //华为商店编码
    final  int StORE_OPPO=2;  //OPPO商店编码
    final  int StORE_VIVO=3;  //VIVO商店编码

    public Intent ToStoreXiaoMi(int _appID){
        if(_appID==1){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            // With the package fixed there is no chooser: if that store is not installed,
            // startActivity on this intent throws ActivityNotFoundException.
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==2){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==3){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==4){
            // Id 4 opens the details page of this app's own package, the same value that th_name
            // carries.
            Uri uri=Uri.parse("market://details?id=com.dallalix.lykBabySuperMarket&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==5){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==6){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==7){
            // Id 7 uses a com.kogm package here and in ToStoreHuaWei, while ToStoreOppo and
            // ToStoreVivo map id 7 to com.dallalix.lykBabyKitchen.
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyKitchenmi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==8){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }else if(_appID==9){
            Uri uri=Uri.parse("market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
            return intent;
        }
        // Reached for 0, negatives and anything above 9, so a caller must check for null before
        // starting the result.
        return null;
    }
    /**
     * Same chain as ToStoreXiaoMi, bound to SHOW_STORE[1]; the id-to-package mapping matches it
     * everywhere except id 4.
     */
    public Intent ToStoreHuaWei(int _appID){
        if(_appID==1){
            // Every branch builds the same URI shape and differs only in the id parameter, so
            // adding an app means adding a branch here and in each of the other three methods.
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==2){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==3){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==4){
            // Unlike the other three methods, id 4 here opens com.kogm.kowlhpchaoshimi rather than
            // this app's own package.
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlhpchaoshimi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==5){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==6){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==7){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyKitchenmi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==8){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }else if(_appID==9){
            Uri uri=Uri.parse("market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
            return intent;
        }
        // Any id outside 1 to 9 returns null here as well.
        return null;
    }
    /**
     * Bound to SHOW_STORE[2]; its mapping equals ToStoreVivo id for id and differs from
     * ToStoreXiaoMi only at id 7.
     */
    public Intent ToStoreOppo(int _appID){
        if(_appID==1){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==2){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==3){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==4){
            // As in ToStoreXiaoMi and ToStoreVivo, id 4 points back at this app's own package.
            Uri uri=Uri.parse("market://details?id=com.dallalix.lykBabySuperMarket&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==5){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==6){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==7){
            // Id 7 opens com.dallalix.lykBabyKitchen here, where the first two methods use
            // com.kogm.kowlBabyKitchenmi.
            Uri uri=Uri.parse("market://details?id=com.dallalix.lykBabyKitchen&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==8){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }else if(_appID==9){
            Uri uri=Uri.parse("market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
            return intent;
        }
        // Ids outside 1 to 9 give null.
        return null;
    }
    /**
     * Bound to SHOW_STORE[3] through StORE_VIVO and otherwise identical to ToStoreOppo, so a
     * package change for one id must be repeated in every method that shares that mapping.
     */
    public Intent ToStoreVivo(int _appID){
        if(_appID==1){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlCantingMeishi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==2){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowljichangmi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==3){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyCarqiche&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==4){
            Uri uri=Uri.parse("market://details?id=com.dallalix.lykBabySuperMarket&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==5){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyailaodong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==6){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowltiyuyundong&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==7){
            // Same id 7 target as ToStoreOppo, which differs from the first two methods.
            Uri uri=Uri.parse("market://details?id=com.dallalix.lykBabyKitchen&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==8){
            Uri uri=Uri.parse("market://details?id=com.kogm.kowlBabyHomemi&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }else if(_appID==9){
            Uri uri=Uri.parse("market://details?id=com.koapp.kowlExpPost&th_name=com.dallalix.lykBabySuperMarket");
            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
            return intent;
        }
        // Ids outside 1 to 9 give null.
        return null;
    }

    /**
     * 验证设备是否安装指定的应用
     * @param context
     * @param packageName
     * @return
     */
    public boolean  isAvilible(Context context,String packageName){

        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if(packageInfos != null){
            // The whole installed list is fetched and copied on each call, and contains() then
            // compares with equals, so the match is exact and case-sensitive; if packageInfos is
            // null the list stays empty and the result is false.
            for(int i = 0; i < packageInfos.size(); i++){
                // On Android 11 and later getInstalledPackages returns only packages visible to
                // this app, so a package hidden by visibility rules reads as not installed.
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有true，没有false
        return packageNames.contains(packageName);
    }
}
