// Stand-in for Google's old ads API, which no registry serves: a plain empty view. No ad is served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub extends View, whereas the library's AdView is a ViewGroup; it also ignores the adSize
 * and adUnitId layout attributes.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and shows nothing: there is no ad service here. */
    public void loadAd(AdRequest request) {
    }
}
