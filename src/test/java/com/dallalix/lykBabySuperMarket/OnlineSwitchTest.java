/*
 * Feeds Umeng remote config a server answer by hand and checks how the value under one key drives
 * AdInfoMi.IsAdGDT. The game screen must be set up first, and each fetch must take effect at once,
 * as the assertions follow it without idling the looper.
 */
package com.dallalix.lykBabySuperMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.umeng.cconfig.UMRemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineSwitchTest {

    /** Hands Umeng remote config what its server answers: one entry, key to value (none for null). */
    private static void fetch(String key, String value) throws JSONException {
        // put with a null value removes the key, so fetch(key, null) sends an entry with no v at
        // all.
        JSONObject entry = new JSONObject().put("k", key).put("v", value);
        // cc is a string holding a JSON array whose items are themselves entry strings, and ts is
        // the current time in milliseconds as a string.
        JSONObject answer = new JSONObject()
                .put("cc", new JSONArray().put(entry.toString()).toString())
                .put("ts", String.valueOf(System.currentTimeMillis()));
        UMRemoteConfig.getInstance().handlerMessage(1, answer.toString(), null);
    }

    /**
     * Umeng sets up remote config once a process, at the first game screen, so the default and the
     * fetched values are tried in one test, which surefire runs in a JVM of its own.
     */
    @Test
    public void defaultKeepsAdsOffUntilAnActivatedOnlineValueSwitchesThem() throws JSONException {
        AdInfoMi.IsAdGDT = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("false", UMRemoteConfig.getInstance().getConfigValue("vivo1_3_2"));
        assertFalse(AdInfoMi.IsAdGDT);

        // Expected parsing: TRUE turns ads on regardless of case, an unrecognised value leaves the
        // switch as it was, a missing value turns it off, and False turns it off even when it was
        // on.
        fetch("vivo1_3_2", "TRUE");
        assertTrue(AdInfoMi.IsAdGDT);
        fetch("vivo1_3_2", "maybe");
        assertTrue(AdInfoMi.IsAdGDT);
        fetch("vivo1_3_2", null);
        assertFalse(AdInfoMi.IsAdGDT);
        AdInfoMi.IsAdGDT = true;
        fetch("vivo1_3_2", "False");
        assertFalse(AdInfoMi.IsAdGDT);
    }
}
