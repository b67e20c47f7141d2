/*
 * Drives MainActivity's static entry points under Robolectric and reads their effects from the
 * main looper, the window's views, Robolectric's toast and log records and the intents the
 * activity starts. Each test starts from a freshly set-up game screen with IsAdGDT and IsLog on.
 * Ad callbacks are posted to the main looper, so each call is followed by idle() before its effect
 * is read. Call counts left by earlier tests can move where a cycle's first show falls, so the
 * interstitial checks compare the spacing between shows rather than absolute call numbers.
 */
package com.dallalix.lykBabySuperMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The three flags of sticky immersive mode; the tests mask the decor view's visibility with
     * them so any other bits don't matter.
     */
    private static final int HIDDEN_BARS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private MainActivity activity;

    @Before
    public void startGame() {
        // Both switches are static, so setting them before the activity is built gives every test
        // the same start whatever the previous test left.
        AdInfoMi.IsAdGDT = true;
        AdInfoMi.IsLog = true;
        // setup() takes the activity through create, start, resume and visible, so the GL view,
        // the banner overlay and the ad objects exist before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void logOff() {
        AdInfoMi.IsLog = false;
    }

    private static void idle() {
        // Runs every task already due on the main looper, where the ad callbacks are posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The calls, counted from 1, after which an interstitial showed. */
    private static List<Integer> interstitialsShown(String name, int calls) {
        List<Integer> shown = new ArrayList<>();
        for (int call = 1; call <= calls; call++) {
            int toasts = ShadowToast.shownToastCount();
            MainActivity.ShowSpot(name);
            idle();
            // A call counts as a show only if it added a toast and that newest toast reads
            // onAdShow; comparing counts keeps an older onAdShow toast from being counted again.
            if (ShadowToast.shownToastCount() > toasts && "onAdShow".equals(ShadowToast.getTextOfLatestToast())) {
                shown.add(call);
            }
        }
        return shown;
    }

    /** Calls spaced period apart, whatever calls an earlier test made. */
    private static void assertEvery(int period, List<Integer> shown) {
        // Only the gaps are checked, so fewer than two shows asserts nothing and callers check the
        // count first; for example, shows after calls 3 and 7 pass for period 4.
        for (int i = 1; i < shown.size(); i++) {
            assertEquals(period, shown.get(i) - shown.get(i - 1));
        }
    }

    private ViewGroup bannerSlot() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The slot is the first child of the content view's second child, the overlay on top of
        // the GL view at index 0; the casts fail if that layout changes.
        return (ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
    }

    private void showBars() {
        // Clearing every flag imitates the system showing the bars again.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }

    private int bars() {
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }

    @Test
    public void gameScreenShowsItsGlViewUnderTheBannerOverlayWithBarsHidden() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, bannerSlot().getLayoutParams().width);
        assertSame(activity, MainActivity.GetActivity());
        assertEquals(activity.getPackageName(), activity.GetPackageName());
        assertTrue(UMConfigure.getInitStatus());
        assertEquals(HIDDEN_BARS, bars() & HIDDEN_BARS);
        showBars();
        // Idling 1.5 s runs the activity's delayed work; the bars must be hidden again with no
        // call from the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HIDDEN_BARS, bars() & HIDDEN_BARS);
    }

    @Test
    public void inQianTaiHidesTheBarsAgain() {
        showBars();
        // The bars were cleared first, so the assertion proves InQianTai hid them again itself.
        MainActivity.InQianTai();
        assertEquals(HIDDEN_BARS, bars() & HIDDEN_BARS);
    }

    @Test
    public void everyFourthStartShowsAnInterstitial() {
        // Any 8 consecutive calls with a period of 4 hold exactly two shows wherever the cycle
        // stands, for example calls 2 and 6 or 4 and 8.
        List<Integer> shown = interstitialsShown("Start", 8);
        assertEquals(2, shown.size());
        assertEvery(4, shown);
    }

    @Test
    public void interstitialCyclesOfTheOtherScreens() {
        for (String name : new String[]{"CLASS", "Win", "Pass"}) {
            // Likewise, 6 calls with a period of 3 hold exactly two shows, wherever earlier calls
            // left each name's cycle.
            List<Integer> shown = interstitialsShown(name, 6);
            assertEquals(name, 2, shown.size());
            assertEvery(3, shown);
        }
        for (String name : new String[]{"wf1", "wf2", "wf3", "wf4", "wf5", "wf6"}) {
            assertEquals(name, 1, interstitialsShown(name, 1).size());
        }
        // A name with no rule must never show.
        assertTrue(interstitialsShown("Other", 4).isEmpty());
    }

    @Test
    public void withAdsOffSpotsBecomeNullFalseAndOnlyCallsTwoToSevenCheckOnline() {
        List<Integer> checks = new ArrayList<>();
        int[] calls = {0};
        // The Connector set here only records which call reached ChackOnLin; the counter is an
        // array so the anonymous class can read it as it changes.
        MainActivity.c = new Connector(activity) {
            @Override
            public void ChackOnLin() {
                checks.add(calls[0]);
            }
        };
        AdInfoMi.IsAdGDT = false;
        for (calls[0] = 1; calls[0] <= 9; calls[0]++) {
            MainActivity.ShowSpot("Start");
            idle();
        }
        // Calls 1, 8 and 9 must not reach ChackOnLin, and no toast may appear in any of the nine
        // calls.
        assertEquals(List.of(2, 3, 4, 5, 6, 7), checks);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void classBannerLoadsOnTheThirdCallThenEveryEighthReplacingTheLast() {
        AdInfoMi.IsAdGDT = false;
        MainActivity.showBanner("CLASS");
        idle();
        assertEquals(0, bannerSlot().getChildCount());
        AdInfoMi.IsAdGDT = true;
        List<Integer> loads = new ArrayList<>();
        View banner = null;
        for (int call = 1; call <= 16; call++) {
            MainActivity.showBanner("CLASS");
            idle();
            // A load is a new child object in the slot, compared by identity, so a banner that
            // stays shown is not counted twice; the final child count of 1 shows each load
            // replaced the last.
            if (bannerSlot().getChildCount() > 0 && bannerSlot().getChildAt(0) != banner) {
                banner = bannerSlot().getChildAt(0);
                loads.add(call);
            }
        }
        assertEquals(List.of(3, 8, 16), loads);
        assertEquals(1, bannerSlot().getChildCount());
    }

    @Test
    public void bannerLoadedBeforeTheGameScreenEndsIsDestroyedWithIt() {
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        // The load's callbacks are posted and only run at idle(), after destroy, so the slot must
        // stay empty.
        MainActivity.c.mBannerAd.loadBanner();
        game.destroy();
        idle();
        // Reassigned so bannerSlot() reads the destroyed screen, not the one built in startGame.
        activity = game.get();
        assertEquals(0, bannerSlot().getChildCount());
    }

    @Test
    public void adObjectsLetTheirDestroyedActivityGo() {
        AdInfoMi.IsLog = false;
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        // Only a weak reference is kept, so the Activity can be collected once the controller and
        // the ad objects let go of it.
        WeakReference<Activity> gone = new WeakReference<>(host.get());
        new Connector(host.get()).ShowSpot("wf1");
        idle();
        host.destroy();
        host = null;
        // Nulling the controller dropped the test's last strong reference; System.gc() is only a
        // request, hence up to 20 tries until the reference clears.
        for (int i = 0; i < 20 && gone.get() != null; i++) System.gc();
        assertNull(gone.get());
    }

    @Test
    public void storeLinkOpensTheVivoStorePageWhenItIsInstalled() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.bbk.appstore";
        // The store counts as installed once Robolectric's package manager knows its package name.
        shadowOf(activity.getPackageManager()).installPackage(store);
        MainActivity.ShowToStore(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.bbk.appstore", intent.getPackage());
        assertEquals("market://details?id=com.dallalix.lykBabySuperMarket&th_name=com.dallalix.lykBabySuperMarket", intent.getDataString());
    }

    @Test
    public void storeLinkOnlyLogsWithoutTheVivoStore() {
        MainActivity.ShowToStore(4);
        // Without that package no activity is started at all; the call only logs.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachStoreTablePinsItsStoreAndAnswersNullOutsideOneToNine() {
        ConToStore store = MainActivity.mConStore;
        assertEquals("com.xiaomi.market", store.ToStoreXiaoMi(1).getPackage());
        assertEquals("com.huawei.appmarket", store.ToStoreHuaWei(9).getPackage());
        assertEquals("com.oppo.market", store.ToStoreOppo(5).getPackage());
        assertNull(store.ToStoreXiaoMi(0));
        assertNull(store.ToStoreHuaWei(10));
        assertNull(store.ToStoreOppo(-1));
        assertNull(store.ToStoreVivo(10));
        // Robolectric always registers the app's own package, so it reads as available while an
        // uninstalled store package does not.
        assertTrue(store.isAvilible(activity, activity.getPackageName()));
        assertFalse(store.isAvilible(activity, "com.xiaomi.market"));
    }

    @Test
    public void exitTellsUmengAndEndsTheProcess() {
        // showExit ends in System.exit, so it must run inside Exits or it would end the test JVM.
        assertTrue(Exits.exits(MainActivity::showExit));
    }

    @Test
    public void flagsForTheGame() {
        MainActivity.isADFlag = false;
        // getADFlag hands back the old value and then sets the field: false comes back, after
        // which isADFlag reads true.
        assertFalse(MainActivity.getADFlag());
        assertTrue(MainActivity.isADFlag);
        MainActivity.CloseNative();
        MainActivity.CloseExitAd();
        AdInfoMi.IsAdGDT = false;
        // With ads off GetIsADExit answers false and is expected to clear isADFlag as well.
        assertFalse(MainActivity.GetIsADExit());
        assertFalse(MainActivity.isADFlag);
        MainActivity.CloseNative();
        MainActivity.CloseExitAd();
        // IsLog was turned on in startGame, so LiuLog lines reach ShadowLog; of the four Close
        // calls exactly two lines must start with that prefix.
        assertEquals(2, ShadowLog.getLogsForTag("LiuLOG").stream().filter(l -> l.msg.startsWith(" 关闭")).count());
        assertTrue(MainActivity.GetIsToStore());
        assertFalse(MainActivity.GetIsToGame());
    }
}
