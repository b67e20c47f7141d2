/*
 * Checks TipsActivity's notice screen: its layout and texts, the two links in one TextView that
 * open the privacy and agreement panels, the back key that closes panels before ending the
 * process, and the agree and disagree buttons. Agreeing stores consent and leads to
 * SplashDetailsPortraitActivity while ads are on; with consent already stored and ads off the
 * activity goes straight to MainActivity. Steps that end the process run inside Exits so they can
 * be asserted without ending the JVM.
 */
package com.dallalix.lykBabySuperMarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    private static TipsActivity launch() {
        return Robolectric.buildActivity(TipsActivity.class).setup().get();
    }

    private static void tapLink(TipsActivity activity, String link) {
        TextView text = activity.findViewById(R.id.id_startTextView_2);
        Spanned spanned = (Spanned) text.getText();
        // A link missing from the text gives index -1 and no span, so the [0] lookup fails.
        int at = spanned.toString().indexOf(link);
        ClickableSpan span = spanned.getSpans(at, at + 1, ClickableSpan.class)[0];
        // The span must cover exactly the link's text; calling onClick directly replaces a touch
        // at its position.
        assertEquals(at, spanned.getSpanStart(span));
        assertEquals(at + link.length(), spanned.getSpanEnd(span));
        span.onClick(text);
    }

    private static boolean back(TipsActivity activity) {
        // Back goes through onKeyDown inside Exits, so a back that ends the process is reported as
        // true.
        return Exits.exits(() -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void noticeShowsAndEachLinkOpensItsPanelUntilBackClosesIt() {
        TipsActivity activity = launch();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The expected width is screen width times 0.8458, truncated by the int cast; for example
        // 480 px gives 405.
        assertEquals((int) (screenWidth * 0.8458), activity.a_bg1.getLayoutParams().width);
        for (int id : new int[]{R.id.TextView_BiaoTi, R.id.id_startTextView_1, R.id.id_startTextView_2, R.id.id_startTextView_3}) {
            TextView text = activity.findViewById(id);
            assertTrue(text.isShown() && text.getText().length() > 0);
        }
        View privacy = activity.findViewById(R.id.yinsiLinearLayout);
        View agreement = activity.findViewById(R.id.yonghuLinearLayout);
        assertFalse(privacy.isShown() || agreement.isShown());

        tapLink(activity, "《隐私政策》");
        assertTrue(privacy.isShown());
        activity.findViewById(R.id.yinsiBackNiu).performClick();
        assertFalse(privacy.isShown());

        tapLink(activity, "《用户协议》");
        assertTrue(agreement.isShown());
        activity.findViewById(R.id.yonghuBackNiu).performClick();
        assertFalse(agreement.isShown());
    }

    @Test
    public void backClosesThePrivacyPanelFirstAndEndsTheProcessWithNoPanelOpen() {
        TipsActivity activity = launch();
        tapLink(activity, "《隐私政策》");
        tapLink(activity, "《用户协议》");
        // With both panels open, the first back closes only the privacy panel and the second the
        // agreement panel; only the third, with none open, exits.
        assertFalse(back(activity));
        assertFalse(activity.yinsiLinearLayout.isShown());
        assertTrue(activity.yonghuLinearLayout.isShown());
        assertFalse(back(activity));
        assertFalse(activity.yonghuLinearLayout.isShown());
        assertTrue(back(activity));
    }

    @Test
    public void agreeStoresConsentAndOpensTheSplashWhileAdsAreOn() {
        AdInfoMi.IsAdGDT = true;
        TipsActivity activity = launch();
        activity.agreeImage.performClick();
        // Consent is stored as the string true under IsAgree in the atguigu file; getString would
        // throw if a boolean were stored there.
        assertEquals("true", activity.getSharedPreferences("atguigu", Context.MODE_PRIVATE).getString("IsAgree", null));
        assertFalse(activity.tishiRelativeLayout.isShown());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashDetailsPortraitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedConsentSkipsTheNoticeToTheGameWhileAdsAreOff() {
        AdInfoMi.IsAdGDT = false;
        // commit() writes before returning, so the consent is stored before setup() runs the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("atguigu", Context.MODE_PRIVATE)
                .edit().putString("IsAgree", "true").commit();
        TipsActivity activity = launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeEndsTheProcess() {
        TipsActivity activity = launch();
        // The disagree click must end the process and start no screen.
        assertTrue(Exits.exits(activity.NoagreeImage::performClick));
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
