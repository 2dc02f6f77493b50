/*
 * An image view that switches to matrix drawing on the first pinch and keeps its own transform in
 * zoomMatrix. scale tracks the zoom relative to the fitted size. The scale listener multiplies the
 * matrix around the pinch focus, and the gesture listener pans it while zoomed. A double tap drops
 * back to the scale type the view had when it was created. onTouchEvent feeds every event to both
 * detectors.
 */
package com.dravetix.sjspjk.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers (1x to 4x), pans while zoomed, and returns to its
 * fitted size on a double tap.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    /**
     * Seeded from the drawn image matrix whenever a pinch starts from the fitted state.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Captured after attributes are applied, so a scale type set in XML is what a double tap
     * restores.
     */
    private final ScaleType fittedType;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fittedType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // A pinch that starts while already zoomed keeps the current matrix instead of
                // reseeding it.
                if (getScaleType() != ScaleType.MATRIX) {
                    // Zooming starts from the fitted image as it is drawn now.
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is clamped to the range 1 to 4 and then turned back into a step
                // factor. At scale 3 with a gesture factor of 1.5, min(4, 4.5) gives 4, so the
                // factor is 4/3. At scale 1 with a factor of 0.8, the clamp gives 1, so the factor
                // is 1 and nothing changes.
                float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                // Scaling around the focus point keeps the spot under the fingers in place.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At fitted size the drag is not consumed.
                if (scale <= 1f) {
                    return false;
                }
                // dx and dy are the distance since the previous scroll event and are positive when
                // the finger moves left or up. Negating them makes the image follow the finger.
                zoomMatrix.postTranslate(-dx, -dy);
                setImageMatrix(zoomMatrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // zoomMatrix is left stale here. It is reseeded on the next pinch, because the
                // scale type is no longer MATRIX.
                scale = 1f;
                setScaleType(fittedType);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Claiming every event keeps the rest of each gesture coming to the detectors.
        return true;
    }
}
