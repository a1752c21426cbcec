// Stand-in for the Google Mobile Ads SDK's ad callbacks that the app overrides.
// InterstitialAd calls onAdClosed() when a shown ad closes; nothing here calls the others.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
