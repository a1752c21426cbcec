// Stand-in for the Google Mobile Ads SDK's full-screen ad: there is no ad network here, so
// loadAd loads an empty ad at once, and show() ends at once, as if the user closed the ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private int shown;

    public InterstitialAd(Context context) {
    }

    /**
     * This stub ignores the ID; the SDK's loadAd throws IllegalStateException when no ID was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shown++;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /** How many ads show() has shown: what a test reads, as nobody sees them. */
    public int getShownCount() {
        return shown;
    }
}
