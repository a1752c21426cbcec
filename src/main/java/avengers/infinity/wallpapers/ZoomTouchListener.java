/*
 * Touch handler for ZoomableImageView. It passes each event to the view's ScaleGestureDetector,
 * then pans by editing the view's imageMatrix directly. touchMode in the view is 0 when idle, 1
 * for one finger and 2 after a second finger lands. Panning happens with two fingers, or with one
 * finger once currentScale exceeds minScale, and each move is clamped so the translation stays
 * between 0 and minus maxTranslateX/Y. Every event ends by reapplying the matrix and is consumed.
 */
package avengers.infinity.wallpapers;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener {
    final ZoomableImageView view;

    ZoomTouchListener(ZoomableImageView zoomableImageView) {
        view=zoomableImageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.scaleDetector.onTouchEvent(event);
        // Read after the scale detector runs, so a zoom in this same event is reflected in the
        // translation.
        view.imageMatrix.getValues(view.matrixValues);
        float xTranslate = view.matrixValues[Matrix.MTRANS_X];
        float yTranslate = view.matrixValues[Matrix.MTRANS_Y];

        PointF currentPoint = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // startTouchPoint serves only the click test on release; lastTouchPoint is the
                // base for each move delta.
                view.lastTouchPoint.set(event.getX(), event.getY());
                view.startTouchPoint.set(view.lastTouchPoint);
                view.touchMode = 1;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // getX and getY read pointer index 0, so the reference point re-anchors to the
                // first finger, not the new one.
                view.lastTouchPoint.set(event.getX(), event.getY());
                view.startTouchPoint.set(view.lastTouchPoint);
                view.touchMode = 2;
                break;

            case MotionEvent.ACTION_UP:
                view.touchMode = 0;
                // Example: start (100,200) and release at (102,201) give diffs 2 and 1, which
                // counts as a click; a release at (104,200) gives 4, which does not.
                int xDiffPX = (int)Math.abs(currentPoint.x - view.startTouchPoint.x);
                int yDiffPX = (int)Math.abs(currentPoint.y - view.startTouchPoint.y);

                // a touch that barely moved counts as a click
                if (xDiffPX < 3 && yDiffPX < 3) {
                    view.performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // After a pinch the remaining finger is in mode 0, so it cannot pan until it lifts
                // and touches down again.
                view.touchMode = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (view.touchMode == 2 || (view.touchMode == 1 && view.currentScale > view.minScale)) {
                    float deltaX = currentPoint.x - view.lastTouchPoint.x;
                    float deltaY = currentPoint.y - view.lastTouchPoint.y;

                    // Scaled content size, used to pick which axes may move.
                    float scaleWidth = Math.round(view.contentWidth * view.currentScale);
                    float scaleHeight = Math.round(view.contentHeight * view.currentScale);

                    // If the content is narrower than the view, horizontal motion is dropped and
                    // only the vertical translation is clamped.
                    if (scaleWidth < view.viewWidth) {
                        deltaX = 0;
                        if (yTranslate + deltaY > 0) {
                            // Example: yTranslate -100 with deltaY 150 would reach 50, so deltaY
                            // becomes 100 and the top edge lands exactly at 0.
                            deltaY = -yTranslate;
                        }
                        else if (yTranslate + deltaY < -view.maxTranslateY) {
                            // Example: maxTranslateY 300, yTranslate -250 and deltaY -100 would
                            // reach -350, so deltaY becomes -50 and the image stops at -300.
                            deltaY = -(yTranslate + view.maxTranslateY);
                        }
                    }
                    else if (scaleHeight < view.viewHeight) {
                        deltaY = 0;
                        if (xTranslate + deltaX > 0) {
                            deltaX = -xTranslate;
                        }
                        else if (xTranslate + deltaX < -view.maxTranslateX) {
                            deltaX = -(xTranslate + view.maxTranslateX);
                        }
                    }
                    else {
                        // The content fills the view on both axes, so both are clamped into their
                        // ranges.
                        if (xTranslate + deltaX > 0) {
                            deltaX = -xTranslate;
                        }
                        else if (xTranslate + deltaX < -view.maxTranslateX) {
                            deltaX = -(xTranslate + view.maxTranslateX);
                        }

                        if (yTranslate + deltaY > 0) {
                            deltaY = -yTranslate;
                        }
                        else if (yTranslate + deltaY < -view.maxTranslateY) {
                            deltaY = -(yTranslate + view.maxTranslateY);
                        }
                    }

                    view.imageMatrix.postTranslate(deltaX, deltaY);
                    // The anchor advances only while panning, so a blocked move does not build up
                    // a hidden delta.
                    view.lastTouchPoint.set(currentPoint.x, currentPoint.y);
                }
                break;
        }
        // Reapplied after every event, including ones where only the scale detector changed the
        // matrix.
        view.setImageMatrix(view.imageMatrix);
        view.invalidate();
        // Consuming the event keeps the view's own click handling from running, which is why the
        // release test calls performClick itself.
        return true;
    }
}
