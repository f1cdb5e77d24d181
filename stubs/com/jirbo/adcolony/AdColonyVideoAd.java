// Stand-in for an AdColony video ad: show() plays it and tells its listener.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {
    private AdColonyAdListener listener;

    public AdColonyVideoAd(String zoneId) {
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isReady() {
        return !AdColony.disabled;
    }

    public void show() {
        listener.onAdColonyAdStarted(this);
        end = nextEnd;
        nextEnd = End.WATCHED;
        listener.onAdColonyAdAttemptFinished(this);
    }
}
