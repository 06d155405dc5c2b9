// Stand-in for Google's old ads API, which no registry serves: an interstitial that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped here; the library keeps it, and its loadAd throws IllegalStateException
     * when none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Takes the request; no ad is ever served, so nothing loads. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing loaded, so nothing is shown. */
    public void show() {
    }
}
