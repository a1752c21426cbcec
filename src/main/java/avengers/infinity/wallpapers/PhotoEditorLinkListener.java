package avengers.infinity.wallpapers;

import android.view.View;

/**
 * Click listener that asks its SettingsActivity to open one fixed store page through openUrl,
 * which fires an ACTION_VIEW intent.
 */
class PhotoEditorLinkListener implements View.OnClickListener{
    final  SettingsActivity activity;

    PhotoEditorLinkListener(SettingsActivity settingsActivity) {
        activity=settingsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://play.google.com/store/apps/details?id=example.developer.fifafootballgame");
    }
}
