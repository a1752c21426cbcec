/*
 * Drives the links screen by clicking each row and reading back the intent it started, checking
 * its action, data and type against AppLinks and fixed store addresses. Rows that share an address
 * are still asserted one by one, so a swapped row is caught.
 */
package avengers.infinity.wallpapers;

import static avengers.infinity.wallpapers.AppStartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The links screen: its toolbar, version, share, store links and back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final String PUZZLE = "https://play.google.com/store/apps/details?id=com.dc.super.hero.puzzle";
    private static final String FOOTBALL = "https://play.google.com/store/apps/details?id=example.developer.fifafootballgame";

    /**
     * JUnit makes a new instance per test method, so each test gets a fresh activity.
     */
    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private Intent click(int id) {
        settings.findViewById(id).performClick();
        // Null if the click started nothing, which makes assertOpens fail with a
        // NullPointerException.
        return nextStarted(settings);
    }

    private void assertOpens(String url, int id) {
        Intent intent = click(id);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void opensWithItsToolbarAndTheVersion() {
        // setSupportActionBar must have been called during setup.
        assertNotNull(settings.getSupportActionBar());
        assertEquals("V 1.0", ((TextView) settings.findViewById(R.id.txtVersionDisplay)).getText().toString());
        // The settings button is hidden on its own screen.
        assertEquals(View.GONE, settings.findViewById(R.id.imgBtnSetting).getVisibility());
    }

    @Test
    public void eachRowStartsItsIntent() {
        Intent share = click(R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is fixed: the share text must finish with a space and the store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + AppLinks.playStoreUrl));

        assertOpens(AppLinks.playStoreUrl, R.id.relwritereview);
        assertOpens(AppLinks.developerUrl, R.id.relMoreApps);
        assertOpens(AppLinks.playStoreUrl, R.id.linPhotoCreatorSettings);
        assertOpens(FOOTBALL, R.id.linPhotoEditorWigs);
        assertOpens(FOOTBALL, R.id.linPhotoCollageSettings);
        assertOpens(PUZZLE, R.id.linFancyBlouseSettings);
        assertOpens(PUZZLE, R.id.linMenHairStyleSettings);
        Intent email = click(R.id.relemailus);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // A bare mailto: with no address in the data; any recipient would travel in extras,
        // unchecked here.
        assertEquals("mailto:", email.getDataString());
    }

    @Test
    public void backClosesTheScreen() {
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.imgBtnBack_setting).performClick();
        assertTrue(settings.isFinishing());
    }
}
