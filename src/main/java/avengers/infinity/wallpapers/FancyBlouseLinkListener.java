/*
 * Click listener that asks its SettingsActivity to open one fixed store page through openUrl,
 * which fires an ACTION_VIEW intent.
 */
package avengers.infinity.wallpapers;

import android.view.View;

class FancyBlouseLinkListener implements View.OnClickListener{
    final  SettingsActivity activity;

    FancyBlouseLinkListener(SettingsActivity settingsActivity) {
        activity=settingsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://play.google.com/store/apps/details?id=com.dc.super.hero.puzzle");
    }
}
