/*
 * Follows the splash chain from FirstSplashActivity through SecongSplashActivity and
 * ThirdSplashActivity to MainActivity. The terms acceptance is stored as "checkTerms" and lets a
 * later launch skip the terms screen. startedClass consumes the next started intent each time it
 * is called, so the checks read starts in order.
 */
package media.tool.voicetyping.SplashExit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import config.AppConfig;
import media.tool.voicetyping.AppContent.MainActivity;
import media.tool.voicetyping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static String startedClass(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksForTheTerms() {
        FirstSplashActivity activity = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        // Unchecked, Accept only shows a toast and the terms link starts nothing.
        activity.findViewById(R.id.btnAccept).performClick();
        assertEquals("Please Check Teams Service", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tvTerms).performClick();
        assertNull(startedClass(activity));

        // Once checked, the terms link opens a WebActivity that loads AppConfig.privacyLink.
        activity.termsCheckBox.setChecked(true);
        AppConfig.privacyLink = "https://example.com/terms";
        activity.findViewById(R.id.tvTerms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, terms).setup().get();
        assertEquals("https://example.com/terms", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // With the box checked, Accept moves on, finishes, and saves checkTerms as true.
        activity.findViewById(R.id.btnAccept).performClick();
        assertEquals(SecongSplashActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
        assertTrue(AppConfig.getCheckState(activity, "checkTerms"));
    }

    @Test
    public void laterStartGoesOnByItself() {
        FirstSplashActivity accepted = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        // The check state is saved through one instance's context, so the next instance finds it
        // already accepted.
        AppConfig.saveCheckState(accepted, "checkTerms", true);
        FirstSplashActivity activity = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        assertNull(startedClass(activity));
        // Nothing starts at creation. The move to the second splash is delayed and runs after
        // three seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(SecongSplashActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashesShowAdsAndLeadToTheEditor() {
        SecongSplashActivity second = Robolectric.buildActivity(SecongSplashActivity.class).setup().get();
        assertEquals("Test Ad", ((TextView) second.findViewById(R.id.splash_title)).getText().toString());
        // The second splash's interstitial is also put in AppConfig's static field, and the third
        // splash uses that same object.
        assertTrue(second.interstitialAd != null && AppConfig.interstitialAd == second.interstitialAd);
        second.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(ThirdSplashActivity.class.getName(), next.getComponent().getClassName());

        ThirdSplashActivity third = Robolectric.buildActivity(ThirdSplashActivity.class, next).setup().get();
        assertEquals("Test Ad", ((TextView) third.findViewById(R.id.ad_headline)).getText().toString());
        assertSame(third.interstitialAd, AppConfig.interstitialAd);
        third.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(third));
    }

    @Test
    public void backOnTheSecondSplashAsksTheExitScreen() {
        SecongSplashActivity second = Robolectric.buildActivity(SecongSplashActivity.class).setup().get();
        second.onBackPressed();
        // Back starts ExitActivity for a result. RESULT_CANCELED keeps the splash open, and
        // RESULT_OK finishes it.
        ShadowActivity.IntentForResult exit = shadowOf(second).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), exit.intent.getComponent().getClassName());
        shadowOf(second).receiveResult(exit.intent, Activity.RESULT_CANCELED, null);
        assertFalse(second.isFinishing());
        shadowOf(second).receiveResult(exit.intent, Activity.RESULT_OK, null);
        assertTrue(second.isFinishing());
    }
}
