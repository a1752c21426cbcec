/*
 * Settings screen. onCreate sets the layout and toolbar before initViews, because every lookup
 * there needs the inflated content. initViews hands the five promotion rows to listener classes
 * that call back into openUrl, and routes the remaining buttons to this class's onClick. It also
 * shows the installed versionName. Each entry point records its name in currentMethod for logging,
 * and exceptions are caught and logged rather than thrown.
 */
package avengers.infinity.wallpapers;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Links screen. This class's onClick handles share, back, review, email and more-apps by view id.
 * The cross-promotion rows have their own listener classes.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout photoCreatorLayout,photoEditorLayout,photoCollageLayout,fancyBlouseLayout,menHairStyleLayout;
    private TextView versionText;
    private static String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Static and overwritten by each method, so it names only the method that logged last.
     */
    private static String currentMethod = "";
    private RelativeLayout writeReviewLayout,emailLayout,moreAppsLayout;
    private LinearLayout shareLayout;

    private ImageButton backButton;

    /**
     * Package-private so the link listener classes can call it. It parses the string into a Uri
     * and lets the system choose a viewer.
     */
    void openUrl(String myUrl) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl)));
    }

    private void initViews() {
        currentMethod = "initViews";
        Log.i(TAG, currentMethod);
        // Each lookup is followed at once by its listener, so a missing id throws here, jumps to
        // the catch, and leaves every later row and the version text unset.
        try {
            photoCreatorLayout=findViewById(R.id.linPhotoCreatorSettings);
            photoCreatorLayout.setOnClickListener(new PhotoCreatorLinkListener(this));
            photoEditorLayout=findViewById(R.id.linPhotoEditorWigs);
            photoEditorLayout.setOnClickListener(new PhotoEditorLinkListener(this));
            photoCollageLayout=findViewById(R.id.linPhotoCollageSettings);
            photoCollageLayout.setOnClickListener(new PhotoCollageLinkListener(this));
            fancyBlouseLayout=findViewById(R.id.linFancyBlouseSettings);
            fancyBlouseLayout.setOnClickListener(new FancyBlouseLinkListener(this));
            menHairStyleLayout=findViewById(R.id.linMenHairStyleSettings);
            menHairStyleLayout.setOnClickListener(new MenHairStyleLinkListener(this));
            shareLayout = findViewById(R.id.linShareApp);
            shareLayout.setOnClickListener(this);
            backButton = findViewById(R.id.imgBtnBack_setting);
            backButton.setOnClickListener(this);
            ImageButton imgBtnSetting = findViewById(R.id.imgBtnSetting);
            imgBtnSetting.setVisibility(View.GONE);

            writeReviewLayout = findViewById(R.id.relwritereview);
            writeReviewLayout.setOnClickListener(this);
            emailLayout = findViewById(R.id.relemailus);
            emailLayout.setOnClickListener(this);
            moreAppsLayout = findViewById(R.id.relMoreApps);
            moreAppsLayout.setOnClickListener(this);
            versionText = findViewById(R.id.txtVersionDisplay);
            PackageManager manager = getPackageManager();
            // getPackageInfo declares the checked NameNotFoundException, one reason this runs
            // inside the try. Example: versionName "1.2" displays as "V 1.2".
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String versionName = info.versionName;
            versionText.setText("V " + versionName);
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentMethod + " error " + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        currentMethod = "onClick";
        Log.i(TAG, currentMethod);
        try {
            // Ids not listed here, such as the promotion rows with their own listeners, do
            // nothing. A missing handler app makes startActivity throw, which the catch logs.
            switch (v.getId()) {
                case R.id.linShareApp:
                    // Plain-text share with an empty subject; the body is a fixed label followed
                    // by playStoreUrl.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Winx Wallpapers " + AppLinks.playStoreUrl);

                    startActivity(shareIntent);
                    break;
                case R.id.imgBtnBack_setting:
                    // This class does not override onBackPressed, so the default finishes the
                    // screen and returns to whichever one started it.
                    onBackPressed();
                    break;
                case R.id.relwritereview:
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppLinks.playStoreUrl)));
                    break;
                case R.id.relemailus:
                    // A bare "mailto:" has no recipient, so the mail app opens with the address
                    // empty.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                    break;
                case R.id.relMoreApps:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.developerUrl)));
                    break;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentMethod + " error " + e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        currentMethod = "onCreate";
        Log.i(TAG, currentMethod);
        try
        {
            // The toolbar becomes the action bar before initViews wires the header buttons.
            Toolbar toolbar = findViewById(R.id.toolbarmain);
            setSupportActionBar(toolbar);
            initViews();
        } catch (Exception e) {

            e.printStackTrace();
            Log.e(TAG, currentMethod + " error " + e.toString());
        }
    }
}
