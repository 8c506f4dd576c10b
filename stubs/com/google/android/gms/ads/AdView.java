// Stand-in for Google Mobile Ads' AdView: a banner view that lays out but never gets an ad (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ad network has no fill: nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
