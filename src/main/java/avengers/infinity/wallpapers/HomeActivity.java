/*
 * Turns the launching intent's category number into an assets folder, lists that folder's file
 * names and hands them, with the number, to ImagePagerAdapter on the viewPager. Any exception from
 * listing or wiring is printed and logged, and the pager is then left with no adapter.
 */
package avengers.infinity.wallpapers;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wallpaper pager. The extra "patternkey" picks the category, and ImagePagerAdapter pages through
 * every file in that category's assets folder.
 */
public class HomeActivity extends AppCompatActivity {
    private static String TAG = HomeActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // A missing extra falls back to 1, the love folder; 5 gives category5.
        int categoryId = getIntent().getIntExtra("patternkey", 1);
        // The same folders that ImagePagerAdapter opens: loveimages/ for 1, categoryN/ otherwise.
        String folder = categoryId == 1 ? "loveimages" : "category" + categoryId;
        try {
            // AssetManager.list yields names relative to folder, not full paths.
            ArrayList<String> imagePaths = new ArrayList<>(Arrays.asList(getAssets().list(folder)));
            ViewPager viewPager = findViewById(R.id.viewPager);
            viewPager.setAdapter(new ImagePagerAdapter(this, imagePaths, categoryId));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onCreate error " + e.toString());
        }
    }
}
