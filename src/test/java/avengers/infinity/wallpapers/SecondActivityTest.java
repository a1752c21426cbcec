/*
 * Exercises the category menu, built by Robolectric after the connectivity shadow has been set,
 * since the connected network type decides whether the banner is requested. Row and toolbar clicks
 * are read back from the started-intent queue and isFinishing, and the ad stubs through their
 * recorded request and show count.
 */
package avengers.infinity.wallpapers;

import static avengers.infinity.wallpapers.AppStartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The category menu: its rows, its toolbar, the banner and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    /**
     * Order matters: the row at index i must open category i + 1.
     */
    private static final int[] CATEGORY_ROWS = {R.id.linCategory1, R.id.linCategory2, R.id.linCategory3,
            R.id.linCategory4, R.id.linCategory5, R.id.linCategory6, R.id.linCategory7,
            R.id.linCategory8, R.id.linCategory9};

    /** Wi-Fi, mobile and Ethernet, named as a device names them, with only one type connected. */
    static void onlyConnected(int connectedType) {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET}) {
            boolean connected = type == connectedType;
            // newInstance takes state, type, subtype 0, available and connected; only the chosen
            // type is both connected and in the CONNECTED state.
            NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
            // Private field set by reflection so getTypeName() returns the platform name, such as
            // WIFI.
            ReflectionHelpers.setField(info, "mTypeName", ConnectivityManager.getNetworkTypeName(type));
            // Entries are replaced per type, so a later call switches which network is the
            // connected one.
            connectivity.setNetworkInfo(type, info);
        }
    }

    static SecondActivity openMenu() {
        // setup() runs create through resume, so the menu's ad and connectivity logic has run
        // before any assertion.
        return Robolectric.buildActivity(SecondActivity.class).setup().get();
    }

    @Test
    public void eachCategoryRowOpensHomeActivityWithItsNumber() {
        onlyConnected(ConnectivityManager.TYPE_WIFI);
        SecondActivity menu = openMenu();
        for (int i = 0; i < CATEGORY_ROWS.length; i++) {
            menu.findViewById(CATEGORY_ROWS[i]).performClick();
            // Taking each intent right after its click keeps the queue from holding one for a
            // later row.
            Intent intent = nextStarted(menu);
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("patternkey", 0));
        }
    }

    @Test
    public void toolbarOpensSettingsAndTheStarClosesTheMenu() {
        onlyConnected(ConnectivityManager.TYPE_WIFI);
        SecondActivity menu = openMenu();
        assertEquals("Infinty Wallpaper 4K", ((TextView) menu.findViewById(R.id.txtTitleMain)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.imgBtnDownload).getVisibility());

        menu.findViewById(R.id.imgBtnSetting).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        menu.findViewById(R.id.imgBtnBack_setting).performClick();
        assertTrue(menu.isFinishing());
        // The back icon finishes without starting anything, unlike the system back press in
        // AppStartTest, which also starts FirstActivity.
        assertNull(nextStarted(menu));
    }

    @Test
    public void bannerLoadsOnWifiOrMobileAndHidesOtherwise() {
        onlyConnected(ConnectivityManager.TYPE_WIFI);
        SecondActivity menu = openMenu();
        // Non-null means loadAd was called; the stub only records the request.
        assertNotNull(((AdView) menu.findViewById(R.id.ad_view)).getRequest());

        onlyConnected(ConnectivityManager.TYPE_MOBILE);
        menu = openMenu();
        assertNotNull(((AdView) menu.findViewById(R.id.ad_view)).getRequest());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.linBannerAD).getVisibility());

        onlyConnected(ConnectivityManager.TYPE_ETHERNET);
        menu = openMenu();
        // On Ethernet no request is made and the banner's container is gone.
        assertNull(((AdView) menu.findViewById(R.id.ad_view)).getRequest());
        assertEquals(View.GONE, menu.findViewById(R.id.linBannerAD).getVisibility());
    }

    @Test
    public void interstitialIsShownOnceLoadedAndTheNextRequestedWhenItCloses() {
        // Ethernet keeps the banner off, so the interstitial check stands apart from the banner's
        // network test.
        onlyConnected(ConnectivityManager.TYPE_ETHERNET);
        SecondActivity menu = openMenu();
        // Exactly one show during setup; in the stub show() does nothing until loadAd has run.
        assertEquals(1, menu.interstitialAd.getShownCount());
        // shown ads close at once here, and the listener has asked for the next one
        assertTrue(menu.interstitialAd.isLoaded());
    }
}
