/*
 * Gives a KenBurnsView the same aspect-ratio sizing and tap handling as the plain image view. A
 * remembered drawable drives onMeasure, and touches go only to a GestureDetector whose inner
 * listener forwards confirmed single and double taps to an optional OnScreenTapListener. pause and
 * resume just defer to the superclass.
 */
package org.renvaren.app.android.common.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import listeners.OnScreenTapListener;

import com.flaviofaria.kenburnsview.KenBurnsView;

public class CustomKenBurnsView extends KenBurnsView {

    /**
     * Set by setImageDrawable; while it is null, measuring falls back to the superclass.
     */
    private Drawable drawable;
    private GestureDetector gestureDetector;
    /**
     * Listener for user taps.
     */
    private OnScreenTapListener onScreenTapListener = null;

    public CustomKenBurnsView(Context context) {
        super(context);
        // Both constructors build the detector, since onTouchEvent uses it without a null check.
        gestureDetector = new GestureDetector(context, new TapGestureListener());
    }

    public CustomKenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new TapGestureListener());
    }

    @Override
    public void pause() {
        super.pause();
    }

    public OnScreenTapListener getOnScreenTapListener() {
        return onScreenTapListener;
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthSpec);
            // With a width of 720 and a 1600 x 900 drawable the height is 720 * 900 / 1600 = 405;
            // heightSpec is not consulted.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass touch handling is bypassed; the result is whatever the detector's
        // listener returned for this event.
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
            // The detector calls this on the second tap, and no single-tap confirmation follows
            // for that gesture.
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
