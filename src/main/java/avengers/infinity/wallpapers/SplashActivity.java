/*
 * Shows splash_activity and posts a SplashRedirectRunnable to this thread's Handler, to run once
 * SPLASH_DELAY_MILLIS has passed.
 */
package avengers.infinity.wallpapers;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen. Shows the app's name, then SplashRedirectRunnable moves on to FirstActivity.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Package-visible so AppStartTest idles the main looper for exactly this long.
     */
    static final long SPLASH_DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        new Handler().postDelayed(new SplashRedirectRunnable(this), SPLASH_DELAY_MILLIS);
    }
}
