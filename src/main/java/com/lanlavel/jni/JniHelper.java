/*
 * Connects the native game code to Android ad networks and Google Play Games leaderboards through
 * static methods whose state lives in static fields. LoadAd picks a network by code: 1 shows or
 * creates a top banner, 2 shows or caches a Chartboost interstitial, and any other value plays an
 * AdColony video if one is ready. The first banner load result, success or failure, starts
 * Chartboost setup, and Chartboost setup creates the AdColony video ad, so the networks come up in
 * that chain. removeAd hides the banner and shuts down the other two networks, while the
 * leaderboard calls act only when the games client is connected.
 */
package com.lanlavel.jni;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlavel.swingdash.R;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import org.cocos2dx.cpp.AppActivity;

public class JniHelper {

    /**
     * The native library must already be loaded, or the JNI call throws UnsatisfiedLinkError.
     */
    public void myOrdinaryJavaMethod() {
        awesomeCppFunction();
    }

    // - Native methods (C++)
    public static native void awesomeCppFunction();
    /**
     * Set once initAdMob has built and attached adView, so LoadAd and removeAd touch adView only
     * after it exists.
     */
    private static  boolean adMobAdded=false;
    /**
     * Set at the start of initChatBoost and checked before each call to it, so Chartboost setup
     * runs only once.
     */
    private static boolean isInitC=false;
    private static boolean isInitAc=false;
    private static AdView adView;
    /**
     * Null until initAdCol runs, and set back to null by removeAd, which makes isAdCready return
     * false.
     */
    private static AdColonyVideoAd adC;

    /**
     * The null check covers calls made before initAdCol or after removeAd.
     */
    public static boolean isAdCready() {
            return adC!=null && adC.isReady();
    }


    /**
     * For example, the first LoadAd(2) sets up Chartboost and, if no interstitial is cached yet,
     * only starts caching one, so the ad appears on a later LoadAd(2).
     */
    public static void LoadAd(int ad) {

        if (ad == 1 ) {
            // Views may only be changed on the UI thread, so banner work is posted there.
            AppActivity.getInstance().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Shows the banner again after removeAd hid it, instead of building a second
                    // AdView.
                    if(adMobAdded) {
                        adView.setEnabled(true);
                        adView.setVisibility(View.VISIBLE);
                    }else
                        initAdMob();
                 }
            });

        }else if(ad == 2) {
            if ( !isInitC ) {
                initChatBoost();
            }
        if(Chartboost.hasInterstitial("Home Screen")) {
        Chartboost.showInterstitial("Home Screen");
    } else
        Chartboost.cacheInterstitial("Home Screen");
    }else {
        // Readiness is checked on the calling thread, and the video is shown on the UI thread.
        // Nothing happens when the video is not loaded or was cleared.
        if(isAdCready()){
            AppActivity.getInstance().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    adC.show();
                }
            });


    }

    }

    }

    /**
     * Must run on the UI thread because it creates and attaches a view. Each call adds a new
     * AdView, so LoadAd uses adMobAdded to call it only once.
     */
    public static void initAdMob(){
        FrameLayout.LayoutParams adParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity=Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView = new AdView(AppActivity.getInstance());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setLayoutParams(adParams);
        adView.loadAd(adRequest);
        // Either load outcome starts Chartboost, so the interstitial network waits for the
        // banner's first result. The flag check keeps later banner refreshes from repeating the
        // setup.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if ( !isInitC ) {
                    initChatBoost();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if ( !isInitC ) {
                    initChatBoost();
                }
                super.onAdFailedToLoad(errorCode);
            }
        });
        // addContentView places the banner over the existing content at the top center.
        AppActivity.getInstance().addContentView(adView,adParams);
        adMobAdded=true;

    }

    public static void initAdCol(){
        if(adC==null) {
            adC = new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID").withListener(new AdColonyAdListener() {
                @Override
                public void onAdColonyAdStarted(AdColonyAd ad) {
                }

                @Override
                public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
                    SharedPreferences sharedPref = AppActivity.getInstance().getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
                    // A video watched to the end stores dsAds true and disables AdColony. A skip
                    // that was not a cancel stores false, and a cancel leaves the stored value as
                    // it was.
                    if (!ad.skipped()) {
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("dsAds", true);
                        // commit writes the value synchronously, so it is saved before the
                        // callback returns.
                        editor.commit();
                        AdColony.disable();
                    }else if (!ad.canceled())
                    {
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("dsAds", false);
                        editor.commit();
                    }
                }
            });
        }
        // A no-op availability listener is registered on every call.
        AdColony.addAdAvailabilityListener( new AdColonyAdAvailabilityListener() {
            @Override
            public void onAdColonyAdAvailabilityChange( boolean available, String zone_id )
            {
            }
        } );

    }

    public static void initChatBoost(){
        // The flag is set before any work, so a banner callback that arrives again does not repeat
        // the setup.
        isInitC = true;
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        Chartboost.setImpressionsUseActivities(true);
        // Passes the game activity to Chartboost's lifecycle hooks so impressions attach to it.
        Chartboost.onCreate(AppActivity.getInstance());
        Chartboost.onStart(AppActivity.getInstance());
        if (!Chartboost.hasInterstitial("Home Screen"))
            Chartboost.cacheInterstitial("Home Screen");
        // initAdCol is reached only from here, so the video ad exists only after Chartboost setup.
        initAdCol();
    }
    /**
     * adMobAdded and isInitC are not reset. A later LoadAd(1) shows the same banner again, and
     * because initChatBoost never runs again, the cleared video ad is not rebuilt.
     */
    public static void removeAd(){
        AppActivity.getInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(adMobAdded) {
                    adView.setEnabled(false);
                    adView.setVisibility(View.GONE);
                }
                adC=null;
                AdColony.disable();
                Chartboost.clearCache();
                Chartboost.closeImpression();
            }
    });


}
    /**
     * The requestCode is returned to the activity's onActivityResult. Nothing happens while the
     * client is disconnected.
     */
    public static void showLeader(int requestCode){
        if (AppActivity.getInstance().getGameHelper().getApiClient().isConnected())
            AppActivity.getInstance().startActivityForResult(Games.Leaderboards.getLeaderboardIntent(AppActivity.getInstance().getGameHelper().getApiClient(),AppActivity.getInstance().getString(R.string.leaderboard_id)), requestCode);
    }
    public static void submitScore(int score){
        if ((AppActivity.getInstance().getGameHelper() != null) && AppActivity.getInstance().getGameHelper().getApiClient().isConnected()) {
            // A score of zero or below is never submitted.
            if (score>0)
                Games.Leaderboards.submitScore(AppActivity.getInstance().getGameHelper().getApiClient(),AppActivity.getInstance().getString(R.string.leaderboard_id), score);
        }

    }


}
