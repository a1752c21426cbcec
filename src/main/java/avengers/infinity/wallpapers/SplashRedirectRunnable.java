/*
 * Runnable that starts FirstActivity from its SplashActivity and finishes the splash, so going
 * back from FirstActivity never shows it again.
 */
package avengers.infinity.wallpapers;

import android.content.Intent;

class SplashRedirectRunnable implements Runnable{
    final SplashActivity activity;

    SplashRedirectRunnable(SplashActivity splashActivity) {
        activity=splashActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, FirstActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
