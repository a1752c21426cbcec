/*
 * Builds HomeActivity for one category, picks the shown page from the pager's laid-out children,
 * then checks that page's bitmap by its top-left pixel and its orientation. The test assets for
 * categories 1 and 5 each hold two images, a portrait one first and a landscape one second.
 */
package avengers.infinity.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper pager: each category's own images, one page after another. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The bitmap in the zoomable view of the page that the pager shows now. */
    private static Bitmap shownImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side one pager width apart, so the current one starts at scrollX;
            // item 1 of a W-wide pager starts at W.
            if (page.getLeft() == pager.getScrollX()) {
                // The plain image view must be hidden, leaving only the zoomable view.
                assertEquals(View.GONE, page.findViewById(R.id.imgview_Pager).getVisibility());
                ZoomableImageView zoomView = page.findViewById(R.id.imgTouchZoom);
                return ((BitmapDrawable) zoomView.getDrawable()).getBitmap();
            }
        }
        throw new AssertionError("no page at the pager's position");
    }

    private static void assertPagesThrough(int category, int firstColor, int secondColor) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("patternkey", category);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());

        Bitmap first = shownImage(pager);
        assertEquals(firstColor, first.getPixel(0, 0));
        assertTrue(first.getHeight() > first.getWidth());

        // Without smooth scrolling the pager jumps at once, so shownImage finds the new page
        // straight away.
        pager.setCurrentItem(1, false);
        Bitmap second = shownImage(pager);
        assertEquals(secondColor, second.getPixel(0, 0));
        assertTrue(second.getWidth() > second.getHeight());
    }

    @Test
    public void loveCategoryPagesThroughLoveImages() {
        assertPagesThrough(1, Color.rgb(233, 30, 99), Color.rgb(116, 15, 49));
    }

    @Test
    public void numberedCategoryPagesThroughItsOwnFolder() {
        // Any number other than 1 takes the categoryN branch.
        assertPagesThrough(5, Color.rgb(76, 175, 80), Color.rgb(38, 87, 40));
    }
}
