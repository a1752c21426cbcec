// Stand-in for the Google Mobile Ads SDK's ad callbacks, under the names that the app overrides.
// InterstitialAd calls c() when a shown ad closes; nothing here calls the others.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
