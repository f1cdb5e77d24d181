// Stand-in for an AdColony ad: it tells how the viewer left it.
package com.jirbo.adcolony;

public class AdColonyAd {
    public enum End { WATCHED, SKIPPED, CANCELED }

    static End nextEnd = End.WATCHED;
    End end;

    public static void viewerLeavesNextVideo(End end) {
        nextEnd = end;
    }

    public boolean skipped() {
        return end != End.WATCHED;
    }

    public boolean canceled() {
        return end == End.CANCELED;
    }
}
