/*
 * Applies each pinch step to the shared state of a ZoomableImageView: it clamps the new scale,
 * recomputes the pan limits, scales the view's imageMatrix about the fingers' focus and then
 * shifts it back inside those limits.
 */
package avengers.infinity.wallpapers;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Handles pinch zoom for ZoomableImageView. The scale stays between minScale and maxScale, the
 * pan limits follow it, and the image is kept within them as ZoomTouchListener keeps it.
 */
class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ZoomableImageView view;

    ZoomScaleListener(ZoomableImageView zoomableImageView) {
        view=zoomableImageView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float oldScale = view.currentScale;
        view.currentScale = Math.max(view.minScale,
                Math.min(view.maxScale, oldScale * detector.getScaleFactor()));
        // The ratio actually applied after clamping, e.g. from scale 2 with a maxScale of 3, a
        // detector factor of 2 is clamped to 3, so factor is 1.5.
        float factor = view.currentScale / oldScale;

        // Must follow the scale update, as the limits depend on currentScale.
        view.updateMaxTranslate();

        view.imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.imageMatrix.getValues(view.matrixValues);
        view.imageMatrix.postTranslate(
                correction(view.matrixValues[Matrix.MTRANS_X], view.maxTranslateX),
                correction(view.matrixValues[Matrix.MTRANS_Y], view.maxTranslateY));
        return true;
    }

    /**
     * The shift that brings a translation between 0 and -maxTranslate. A negative limit means the
     * image is smaller than the view along that side, so it is centred instead.
     */
    private static float correction(float translate, float maxTranslate) {
        if (maxTranslate < 0) {
            // E.g. limit -200 and translate 30 give 70, putting the image at 100, half the spare
            // room.
            return -maxTranslate / 2 - translate;
        }
        if (translate > 0) {
            return -translate;
        }
        if (translate < -maxTranslate) {
            return -(translate + maxTranslate);
        }
        return 0;
    }
}
