/*
 * Drives ZoomableImageView with synthetic MotionEvents whose pointers all lie on y = 960, and
 * reads its package-visible state: currentScale, imageMatrix, the pan limits and touchMode. A
 * 540x540 bitmap in a 1080x1920 view fits at a matrix scale of 2, leaving a 1080x1080 image with
 * 420 px above and below, which is why the matrix scale is twice currentScale and the resting
 * translation is (0, 420).
 */
package avengers.infinity.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pinch zoom, panning within the limits, and tap, on a 1080x1920 view showing a 540x540 bitmap. */
@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {
    private static final float CENTRE_Y = 960;
    /** Marks a pointer-down or pointer-up event as the second finger's. */
    private static final int SECOND_FINGER = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    private ZoomableImageView view;
    private long time;
    private boolean clicked;

    @Before
    public void measure() {
        view = new ZoomableImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(Bitmap.createBitmap(540, 540, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // A tap must reach this listener through performClick; drags must not.
        view.setOnClickListener(v -> clicked = true);
    }

    /** Sends an event with one pointer at each given x, all on the same line. */
    private void touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = CENTRE_Y;
        }
        // Each event is 20 ms after the last, so gesture detectors see time moving forward.
        time += 20;
        MotionEvent event = MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The view must not keep the event after dispatch, as recycle returns it to the pool.
        event.recycle();
    }

    /** Two fingers about x = 540 move from one distance apart to another, in ten steps. */
    private void pinch(float fromSpan, float toSpan) {
        touch(MotionEvent.ACTION_DOWN, 540 - fromSpan / 2);
        touch(MotionEvent.ACTION_POINTER_DOWN | SECOND_FINGER,
                540 - fromSpan / 2, 540 + fromSpan / 2);
        for (int step = 1; step <= 10; step++) {
            // Linear spans, e.g. 300 to 600 gives 330, 360 and so on up to 600.
            float span = fromSpan + (toSpan - fromSpan) * step / 10;
            touch(MotionEvent.ACTION_MOVE, 540 - span / 2, 540 + span / 2);
        }
        touch(MotionEvent.ACTION_POINTER_UP | SECOND_FINGER,
                540 - toSpan / 2, 540 + toSpan / 2);
        touch(MotionEvent.ACTION_UP, 540 - toSpan / 2);
    }

    private float matrix(int index) {
        float[] values = new float[9];
        view.imageMatrix.getValues(values);
        return values[index];
    }

    /** The translation stays between 0 and minus the limit, or centred where the image is smaller. */
    private void assertWithinLimits() {
        // The limit is recomputed from the formula, so a maxTranslateX left stale after a scale
        // change fails here.
        assertEquals(view.maxTranslateX, view.viewWidth * view.currentScale - view.viewWidth
                - view.offsetX * 2 * view.currentScale, 0.01);
        assertTrue(matrix(Matrix.MTRANS_X) <= 0.01
                && matrix(Matrix.MTRANS_X) >= -view.maxTranslateX - 0.01);
        float y = matrix(Matrix.MTRANS_Y);
        // At minScale the vertical limit is -840, so the image is held at 420, half the 840 px of
        // spare height.
        if (view.maxTranslateY < 0) {
            assertEquals(-view.maxTranslateY / 2, y, 0.01);
        } else {
            assertTrue(y <= 0.01 && y >= -view.maxTranslateY - 0.01);
        }
    }

    @Test
    public void pinchZoomsBetweenMinAndMaxScale() {
        pinch(300, 600);
        assertTrue(view.currentScale > 1.5f);
        assertEquals(2 * view.currentScale, matrix(Matrix.MSCALE_X), 0.01);
        assertWithinLimits();

        // A tenfold spread asks for more than maxScale, so the scale is clamped there.
        pinch(200, 2000);
        assertEquals(view.maxScale, view.currentScale, 0);
        assertEquals(2 * view.maxScale, matrix(Matrix.MSCALE_X), 0.01);
        assertWithinLimits();

        pinch(2000, 200);
        assertEquals(view.minScale, view.currentScale, 0);
        assertEquals(2, matrix(Matrix.MSCALE_X), 0.01);
        assertEquals(0, matrix(Matrix.MTRANS_X), 0.01);
        // Shrinking back recentres: x returns to 0 and y to 420.
        assertEquals(420, matrix(Matrix.MTRANS_Y), 0.01);
    }

    @Test
    public void oneFingerPansWhenZoomedAndStopsAtTheLimits() {
        pinch(300, 600);
        float x = matrix(Matrix.MTRANS_X);
        touch(MotionEvent.ACTION_DOWN, 600);
        touch(MotionEvent.ACTION_MOVE, 550);
        // Within the limits a 50 px drag to the left moves the image by exactly -50.
        assertEquals(x - 50, matrix(Matrix.MTRANS_X), 0.01);
        // Far past the left limit, the translation stops at -maxTranslateX.
        touch(MotionEvent.ACTION_MOVE, -5000);
        assertEquals(-view.maxTranslateX, matrix(Matrix.MTRANS_X), 0.01);
        // Far to the right it stops at 0, the other edge.
        touch(MotionEvent.ACTION_MOVE, 9000);
        assertEquals(0, matrix(Matrix.MTRANS_X), 0.01);
        touch(MotionEvent.ACTION_UP, 9000);
        // A drag must not count as a click.
        assertFalse(clicked);
    }

    @Test
    public void secondFingerSetsTwoFingerModeUntilItLifts() {
        touch(MotionEvent.ACTION_DOWN, 300);
        touch(MotionEvent.ACTION_POINTER_DOWN | SECOND_FINGER, 300, 700);
        // touchMode is 2 while two fingers are down; lifting the second returns it to 0.
        assertEquals(2, view.touchMode);
        touch(MotionEvent.ACTION_POINTER_UP | SECOND_FINGER, 300, 700);
        assertEquals(0, view.touchMode);
    }

    @Test
    public void tapPerformsClick() {
        touch(MotionEvent.ACTION_DOWN, 300);
        // A 1 px slip between down and up still counts as a tap.
        touch(MotionEvent.ACTION_UP, 301);
        assertTrue(clicked);
    }
}
