/*
 * Sizes an image view so its height follows the drawable's aspect ratio at whatever width it is
 * given, and turns touches into single-tap and double-tap callbacks. A drawable passed to
 * setImageDrawable is remembered for onMeasure, and touches go only to a GestureDetector whose
 * inner listener forwards confirmed taps to an optional OnScreenTapListener.
 */
package org.renvaren.app.android.common.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import listeners.OnScreenTapListener;

/**
 * This is used to scale images keeping aspect ratio.
 */
public class CustomImageView extends ImageView {

    /**
     * This field has no initializer, so a drawable that the superclass constructor sets through
     * setImageDrawable, such as one from a layout attribute, is not wiped when field initializers
     * run afterwards.
     */
    private Drawable drawable;
    private GestureDetector gestureDetector;
    /**
     * Listener for user taps.
     */
    private OnScreenTapListener onScreenTapListener = null;

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new TapGestureListener());
    }

    public OnScreenTapListener getOnScreenTapListener() {
        return onScreenTapListener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthSpec);
            // Height ignores heightSpec and keeps the drawable's ratio: a width of 1080 with a 400
            // x 300 drawable gives 1080 * 300 / 400 = 810.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass touch handling is never called, so touches reach only the gesture
        // detector.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        this.drawable = drawable;
        super.setImageDrawable(drawable);
    }

    public void setOnScreenTapListener(OnScreenTapListener onScreenTapListener) {
        this.onScreenTapListener = onScreenTapListener;
    }

    /**
     * The listener used to handle detected user taps.
     */
    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // A double tap is reported here, and the detector then skips the single-tap
            // confirmation for that gesture.
            if (onScreenTapListener != null) {
                onScreenTapListener.onScreenDoubleTap();
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true lets the detector receive the rest of the gesture
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (onScreenTapListener != null) {
                onScreenTapListener.onScreenSingleTap();
            }
            // Indicate that this event was not handled
            return false;
        }
    }
}
