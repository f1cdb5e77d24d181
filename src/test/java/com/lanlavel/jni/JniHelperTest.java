/*
 * Drives JniHelper's static calls against Robolectric-built AppActivity instances and the stub
 * SDKs. It checks score submission gated on sign-in, then the banner, interstitial and video ad
 * flows, ad removal and the leaderboard screen. Each test builds its own activity, but the stubs'
 * static caches and the banner field carry over, so later tests depend on what earlier ones left.
 */
package com.lanlavel.jni;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.games.Games;
import com.jirbo.adcolony.AdColonyAd;
import com.lanlavel.swingdash.R;

import org.cocos2dx.cpp.AppActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The tests share static state: they run in name order.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JniHelperTest {
    /**
     * Banner that test b finds under the content view; test e checks it after removeAd, when it
     * belongs to an older activity.
     */
    private static View banner;

    /**
     * Runs the lifecycle through start, so the stub sign-in helper is already connected.
     */
    private static AppActivity started() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void a_startSignsInSoThatScoresAreSubmitted() {
        // Only onCreate runs here, so the client stays disconnected until controller.start().
        var controller = Robolectric.buildActivity(AppActivity.class).create();
        assertSame(controller.get(), AppActivity.getInstance());
        new JniHelper().myOrdinaryJavaMethod();
        var client = controller.get().getGameHelper().getApiClient();
        String id = controller.get().getString(R.string.leaderboard_id);
        assertFalse(client.isConnected());
        assertFalse(JniHelper.isAdCready());
        // While signed out, these calls must neither throw nor record a score.
        JniHelper.showLeader(7);
        JniHelper.submitScore(50);
        assertNull(Games.Leaderboards.getBestScore(id));
        controller.start();
        assertTrue(client.isConnected());
        // A score of zero leaves no best score, so nothing was recorded.
        JniHelper.submitScore(0);
        assertNull(Games.Leaderboards.getBestScore(id));
        JniHelper.submitScore(50);
        assertEquals(Long.valueOf(50), Games.Leaderboards.getBestScore(id));
    }

    @Test
    public void b_bannerOutcomeSetsUpTheOtherAds() {
        ViewGroup content = started().findViewById(android.R.id.content);
        JniHelper.LoadAd(1);
        assertEquals(1, content.getChildCount());
        banner = content.getChildAt(0);
        // Runs the posted load and cache tasks, after which the interstitial is cached and
        // isAdCready is true.
        shadowOf(getMainLooper()).idle();
        assertTrue(Chartboost.hasInterstitial("Home Screen"));
        assertTrue(JniHelper.isAdCready());
    }

    @Test
    public void c_interstitialShownWhenCachedElseCached() {
        started();
        // Shows and removes the interstitial cached in test b; the second call finds none and
        // requests one, which appears once the looper idles.
        JniHelper.LoadAd(2);
        assertFalse(Chartboost.hasInterstitial("Home Screen"));
        JniHelper.LoadAd(2);
        shadowOf(getMainLooper()).idle();
        assertTrue(Chartboost.hasInterstitial("Home Screen"));
    }

    @Test
    public void d_readyVideoPlaysAndItsEndSetsDsAds() {
        var prefs = started().getSharedPreferences("Cocos2dxPrefsFile", 0);
        prefs.edit().putBoolean("dsAds", true).commit();
        // A canceled video leaves dsAds true, a skipped one sets it false, and a fully watched one
        // (the stub's default) sets it true.
        AdColonyAd.viewerLeavesNextVideo(AdColonyAd.End.CANCELED);
        JniHelper.LoadAd(3);
        assertTrue(prefs.getBoolean("dsAds", false));
        AdColonyAd.viewerLeavesNextVideo(AdColonyAd.End.SKIPPED);
        JniHelper.LoadAd(3);
        assertFalse(prefs.getBoolean("dsAds", true));
        JniHelper.LoadAd(3);
        assertTrue(prefs.getBoolean("dsAds", false));
        assertFalse(JniHelper.isAdCready());
    }

    @Test
    public void e_removeAdHidesTheBannerAndClearsTheCache() {
        ViewGroup content = started().findViewById(android.R.id.content);
        // Hides and disables the banner and clears the interstitial cache; a later LoadAd(1)
        // re-enables that same banner and adds nothing to the new activity's content.
        JniHelper.removeAd();
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(banner.isEnabled());
        assertFalse(Chartboost.hasInterstitial("Home Screen"));
        JniHelper.LoadAd(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isEnabled());
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void f_showLeaderOpensTheLeaderboardForResult() {
        AppActivity activity = started();
        JniHelper.showLeader(7);
        // showLeader's argument becomes the request code for the leaderboard screen.
        var opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, opened.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_id), opened.intent.getStringExtra("leaderboardId"));
    }
}
