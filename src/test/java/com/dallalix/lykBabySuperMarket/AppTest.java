/*
 * Boots the Application under Robolectric and checks two of its effects: the static switch
 * AdInfoMi.IsAdGDT is expected on only from an exact instant on, with UMConfigure.sChannel set,
 * and AdInfoMi.LiuLog is expected to write verbose lines under LiuLOG only while AdInfoMi.IsLog is
 * true. AdInfoMi's fields are static and outlive each test, so the @After method clears IsLog for
 * the tests that follow.
 */
package com.dallalix.lykBabySuperMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void logOff() {
        AdInfoMi.IsLog = false;
    }

    /** With App instrumented, System.currentTimeMillis there reads Robolectric's clock. */
    @Test
    @Config(instrumentedPackages = "com.dallalix.lykBabySuperMarket")
    public void startPreInitsUmengAndTurnsAdsOnFromTheDatesSecondOn() {
        // One millisecond before 1631705918000, where the test expects IsAdGDT to turn true;
        // running onCreate on each side pins the switch to that exact boundary.
        SystemClock.setCurrentTimeMillis(1631705917999L);
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(AdInfoMi.IsAdGDT);
        SystemClock.setCurrentTimeMillis(1631705918000L);
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(AdInfoMi.IsAdGDT);
        assertEquals("vivo", UMConfigure.sChannel);
    }

    @Test
    public void logGoesOutVerboseUnderLiuLogOnlyWhileSwitchedOn() {
        AdInfoMi.IsLog = false;
        AdInfoMi.LiuLog("hidden");
        AdInfoMi.IsLog = true;
        AdInfoMi.LiuLog("shown");
        assertEquals(1, ShadowLog.getLogsForTag("LiuLOG").size());
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("LiuLOG").get(0);
        assertEquals("shown", item.msg);
        assertEquals(Log.VERBOSE, item.type);
    }
}
