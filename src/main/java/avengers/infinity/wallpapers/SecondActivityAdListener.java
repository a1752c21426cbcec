package avengers.infinity.wallpapers;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for SecondActivity. Only c() does anything of its own: it starts a new interstitial
 * load through requestAd.
 */
class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c() {
        activity.requestAd();
    }

    @Override
    public void d() {
        super.d();
    }
}
