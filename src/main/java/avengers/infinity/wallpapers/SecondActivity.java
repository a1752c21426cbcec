/*
 * Category menu screen. Nine rows each open HomeActivity with their own patternkey, one header
 * button opens SettingsActivity and another closes the screen. onCreate builds the interstitial,
 * attaches SecondActivityAdListener and starts a load before initViews, so interstitialAd is never
 * null there. After that, each closed ad triggers a new load through requestAd. The banner loads
 * only when AppLinks reports a WIFI or MOBILE connection; otherwise its container is hidden.
 */
package avengers.infinity.wallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity {
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	private AdView adView;
	private LinearLayout bannerLayout;

	private LinearLayout categoryLayout1, categoryLayout2, categoryLayout3, categoryLayout4
			, categoryLayout5, categoryLayout6, categoryLayout7, categoryLayout8, categoryLayout9;

	/**
	 * Package-private so SecondActivityAdListener can call it. Each call builds a fresh AdRequest
	 * and replaces the stored one.
	 */
	final void requestAd() {
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	private void initViews() {
		try {
			categoryLayout1 = findViewById(R.id.linCategory1);
			categoryLayout2 = findViewById(R.id.linCategory2);
			categoryLayout3 = findViewById(R.id.linCategory3);
			categoryLayout4 = findViewById(R.id.linCategory4);
			categoryLayout5 = findViewById(R.id.linCategory5);
			categoryLayout6 = findViewById(R.id.linCategory6);
			categoryLayout7 = findViewById(R.id.linCategory7);
			categoryLayout8 = findViewById(R.id.linCategory8);
			categoryLayout9 = findViewById(R.id.linCategory9);

			TextView txtTitleMain = findViewById(R.id.txtTitleMain);
			txtTitleMain.setText("Infinty Wallpaper 4K");
			ImageButton imgBtnbackButton = findViewById(R.id.imgBtnBack_setting);
			// Despite the star image, a click still finishes this screen.
			imgBtnbackButton.setImageResource(R.drawable.star);
			imgBtnbackButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			ImageButton imgBtnDownload = findViewById(R.id.imgBtnDownload);
			imgBtnDownload.setVisibility(View.GONE);
			ImageButton imgBtnSettings = findViewById(R.id.imgBtnSetting);
			imgBtnSettings.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(SecondActivity.this,SettingsActivity.class);
					startActivity(intent);
				}
			});
			// Must run after the nine findViewById calls above, since it reads those fields.
			setCategoryClickListeners();
			adView = findViewById(R.id.ad_view);
			bannerLayout = findViewById(R.id.linBannerAD);
			if (AppLinks.hasNetworkConnection(this)) {
				AdRequest adrequest = new AdRequest.Builder().build();
				adView.loadAd(adrequest);
			}
			else {
				bannerLayout.setVisibility(View.GONE);
			}
			// loadAd works asynchronously, so right after onCreate's request this shows an ad only
			// if one has already finished loading.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} catch (Exception e) {
            // Any exception, such as a null view from findViewById, skips every later step in the
            // try. The order of steps therefore decides what still gets wired, including both ad
            // loads.
            e.printStackTrace();
		}
	}

	private void setCategoryClickListeners() {
		// A null row stops the wiring of every row after it.
		try {
			categoryLayout1.setOnClickListener(new OpenPattern1Listener(this));
			categoryLayout2.setOnClickListener(new OpenPattern2Listener(this));
			categoryLayout3.setOnClickListener(new OpenPattern3Listener(this));
			categoryLayout4.setOnClickListener(new OpenPattern4Listener(this));
			categoryLayout5.setOnClickListener(new OpenPattern5Listener(this));
			categoryLayout6.setOnClickListener(new OpenPattern6Listener(this));
			categoryLayout7.setOnClickListener(new OpenPattern7Listener(this));
			categoryLayout8.setOnClickListener(new OpenPattern8Listener(this));
			categoryLayout9.setOnClickListener(new OpenPattern9Listener(this));
		} catch (Exception e) {
            e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
        // Back does not return to whatever started this screen; it opens a fresh FirstActivity and
        // finishes this one.
        Intent intent=new Intent(SecondActivity.this,FirstActivity.class);
        startActivity(intent);
        finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_activity);
		// The interstitial and its listener are set up before initViews, which calls isLoaded on
		// it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.setAdListener(new SecondActivityAdListener(this));
		requestAd();
        initViews();
	}
}
