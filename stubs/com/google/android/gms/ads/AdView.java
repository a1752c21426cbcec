// Stand-in for the Google Mobile Ads SDK's banner view: there is no ad network here, so loadAd
// only records the request and the view shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** The last request given to loadAd, or null: what a test reads, as no network receives it. */
    public AdRequest getRequest() {
        return request;
    }
}
