/*
 * ImageView that draws its bitmap through a Matrix so the bitmap can be fitted, pinch-zoomed and
 * panned. setImageBitmap records the bitmap size, onMeasure fits and centers the image from it and
 * derives the offsets and content size, and updateMaxTranslate turns those into pan limits. The
 * touch and scale listeners are handed this view and work on its package-private fields, so those
 * fields are the gesture state they share.
 */
package avengers.infinity.wallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends  ImageView
{
	Matrix imageMatrix = new Matrix();
	/**
	 * 0 idle, 1 one-finger drag, 2 after a second finger; set by ZoomTouchListener.
	 */
	int touchMode = 0;
	PointF lastTouchPoint = new PointF();
	PointF startTouchPoint = new PointF();
	float minScale = 1.0f;
	float maxScale = 4.0f;
	/**
	 * Zoom relative to the fitted size, where 1 means fitted; onMeasure resets it to 1.
	 */
	float currentScale = 1f;

	float offsetX, offsetY;
	float bitmapWidth, bitmapHeight, viewWidth;
	float viewHeight;

	float contentWidth, contentHeight;

	/**
	 * Pan limits used by ZoomTouchListener; the translation is kept between 0 and minus these
	 * values.
	 */
	float maxTranslateX, maxTranslateY;

    float[] matrixValues;

	ScaleGestureDetector scaleDetector;
	Context context;

	public ZoomableImageView(Context context, AttributeSet attr) 
	{
		super(context, attr);
		super.setClickable(true);
		this.context = context;

        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));

        // This initial translation is replaced when onMeasure calls setScale, which resets the
        // matrix.
        imageMatrix.setTranslate(1f, 1f);
        // holds the 3x3 values of the image matrix
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        // MATRIX scale type is what makes setImageMatrix control the drawing.
        setScaleType(ScaleType.MATRIX);

        ZoomTouchListener listener = new ZoomTouchListener(this);
        setOnTouchListener(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Needs setImageBitmap to have run first; with both sizes still 0 the float division gives
		// Infinity.
		float fitScaleX = viewWidth / bitmapWidth;
		float fitScaleY = viewHeight / bitmapHeight;
		// Example: a 1080x1920 view and a 1080x1080 bitmap give scales 1 and about 1.78, so
		// fitScale is 1. offsetX is then 0 and offsetY is (1920-1080)/2 = 420, which centers the
		// image vertically.
		float fitScale = Math.min(fitScaleX, fitScaleY);
		imageMatrix.setScale(fitScale, fitScale);
		setImageMatrix(imageMatrix);
		currentScale = 1f;
		offsetY = viewHeight - (bitmapHeight * fitScale);
		offsetX = viewWidth - (bitmapWidth * fitScale);
		offsetY /= 2;
		offsetX /= 2;
		imageMatrix.postTranslate(offsetX, offsetY);
		// Equals the fitted bitmap size; in the example, 1080 by 1080.
		contentWidth = viewWidth - (offsetX*2f);
		contentHeight = viewHeight - (offsetY*2f);

		updateMaxTranslate();
		setImageMatrix(imageMatrix);
	}

	/**
	 * Sets the pan limits for currentScale. onMeasure calls it at scale 1, and ZoomScaleListener
	 * after each pinch step.
	 */
	void updateMaxTranslate()
	{
		// this is the max scroll area...
		maxTranslateX = ( (viewWidth * currentScale) - viewWidth ) - ( (offsetX*2) * currentScale);
		// At scale 1 both limits equal minus twice the offset. In onMeasure's example, X gives 0
		// and Y gives -840.
		maxTranslateY = ( (viewHeight * currentScale) - viewHeight ) - ( (offsetY*2) * currentScale);
	}

	@Override
	public void setImageBitmap(Bitmap bm)
	{
		super.setImageBitmap(bm);
		bitmapWidth = bm.getWidth();
		bitmapHeight = bm.getHeight();
	}

	public void setMaxZoom(float maxZoom)
	{
		// Stores the limit in maxScale; this view's own code does not read it.
		maxScale = maxZoom;
	}
}
