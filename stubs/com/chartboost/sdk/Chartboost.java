// Stand-in for the Chartboost SDK: a cache completes later, on the main thread.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final Set<String> cached = new HashSet<>();

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setImpressionsUseActivities(boolean useActivities) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void cacheInterstitial(String location) {
        new Handler(Looper.getMainLooper()).post(() -> cached.add(location));
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    /**
     * Only drops the location from the cache here, whereas the real Chartboost SDK displays the
     * interstitial.
     */
    public static void showInterstitial(String location) {
        cached.remove(location);
    }

    public static void closeImpression() {
    }

    public static void clearCache() {
        cached.clear();
    }
}
