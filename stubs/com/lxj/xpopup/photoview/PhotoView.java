// Stand-in for PhotoView as bundled in XPopup (com.lxj.xpopup.photoview), which Maven Central
// doesn't serve. An ImageView the user zooms: pinch to scale (1x to 4x), drag to move a zoomed
// image, double tap to switch between 1x and 2x.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms its image through one matrix built from two parts: a base matrix fits the drawable into
 * the padded view using the chosen fit type, and a user matrix holds the pinch, drag and
 * double-tap changes; apply joins them and shifts a zoomed image back so no edge leaves a gap.
 * Unlike PhotoView, this stub caps zoom at 4x, makes double tap switch only between 1x and 2x, and
 * does not keep a drag moving with a fling. PhotoView by default zooms from 1x through 1.75x to 3x
 * and steps through all three on double tap.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    // No initialiser: ImageView's constructor may already have set it through setScaleType.
    private ScaleType fitType;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (fitType == null) {
            fitType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale() > 1f) {
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = currentScale() > 1f ? 1f : 2f;
                float factor = target / currentScale();
                userMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** The fit the image has at 1x; the view itself always draws through its matrix. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            fitType = scaleType;
            reset();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        reset();
    }

    private void reset() {
        // ImageView's constructor calls the setters before this class's fields exist.
        if (userMatrix != null) {
            userMatrix.reset();
            apply();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private float currentScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF view = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        baseMatrix.reset();
        if (fitType == ScaleType.FIT_START) {
            baseMatrix.setRectToRect(image, view, Matrix.ScaleToFit.START);
        } else if (fitType == ScaleType.FIT_END) {
            baseMatrix.setRectToRect(image, view, Matrix.ScaleToFit.END);
        } else if (fitType == ScaleType.FIT_XY) {
            baseMatrix.setRectToRect(image, view, Matrix.ScaleToFit.FILL);
        } else if (fitType == ScaleType.CENTER_CROP) {
            float scale = Math.max(view.width() / image.width(), view.height() / image.height());
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate(view.centerX() - image.width() * scale / 2, view.centerY() - image.height() * scale / 2);
        } else {
            baseMatrix.setRectToRect(image, view, Matrix.ScaleToFit.CENTER);
        }
        // A zoomed image keeps its edges on or outside the view's.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        RectF shown = new RectF(image);
        drawMatrix.mapRect(shown);
        float dx = 0;
        float dy = 0;
        if (shown.width() >= view.width()) {
            dx = shown.left > view.left ? view.left - shown.left : shown.right < view.right ? view.right - shown.right : 0;
        }
        if (shown.height() >= view.height()) {
            dy = shown.top > view.top ? view.top - shown.top : shown.bottom < view.bottom ? view.bottom - shown.bottom : 0;
        }
        userMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }
}
