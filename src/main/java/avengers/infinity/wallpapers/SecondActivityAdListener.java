package avengers.infinity.wallpapers;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for SecondActivity. Only onAdClosed does anything of its own: it starts a new
 * interstitial load through requestAd.
 */
class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        activity.requestAd();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
