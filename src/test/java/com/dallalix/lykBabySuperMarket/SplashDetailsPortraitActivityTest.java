/*
 * Opens SplashDetailsPortraitActivity and checks that each way the splash can end leads to
 * MainActivity and finishes the splash: the splash ad dismissed after its countdown, an empty
 * position id that gets no ad, and a pause followed by resume. Back during the splash must do
 * nothing.
 */
package com.dallalix.lykBabySuperMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailsPortraitActivityTest {

    private static void assertOpensTheGame(Activity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dismissedSplashAdOpensTheGameAndBackIsIgnored() {
        AdInfoMi.IsLog = false;
        SplashDetailsPortraitActivity splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Five seconds is VivoSplashAd's countdown; the dismissal that loadAd posts runs at its
        // end, and no toast may appear on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertOpensTheGame(splash);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void noAdOrComingBackAfterAPauseGoesStraightToTheGame() {
        String posId = AdInfoMi.POS_ID[0][0];
        // An empty position id makes the splash ad answer onNoAD; the finally restores it because
        // AdInfoMi.POS_ID is static and shared with later tests.
        AdInfoMi.POS_ID[0][0] = "";
        try {
            SplashDetailsPortraitActivity splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertOpensTheGame(splash);
        } finally {
            AdInfoMi.POS_ID[0][0] = posId;
        }
        ActivityController<SplashDetailsPortraitActivity> paused =
                Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().pause().resume();
        assertOpensTheGame(paused.get());
    }
}
