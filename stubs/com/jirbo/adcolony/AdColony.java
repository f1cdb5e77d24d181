// Stand-in for the AdColony SDK: disable() turns it off.
package com.jirbo.adcolony;

public class AdColony {
    static boolean disabled;

    public static void disable() {
        disabled = true;
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
    }
}
