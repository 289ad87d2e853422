/*
 * Test helper that plays finger gestures on a view and counts the taps a listener hears. touch
 * sends one synthetic MotionEvent at y 10 through dispatchTouchEvent. tap builds single or double
 * taps from touch, with times based on SystemClock.uptimeMillis so that they fit Robolectric's
 * clock.
 */
package org.renvaren.app.android.common.components;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import listeners.OnScreenTapListener;

/**
 * Touches a view as a finger does, and counts the taps that reach a listener.
 */
final class Touches implements OnScreenTapListener {

    int singleTaps;
    int doubleTaps;

    @Override
    public void onScreenSingleTap() {
        singleTaps++;
    }

    @Override
    public void onScreenDoubleTap() {
        doubleTaps++;
    }

    static boolean touch(View view, int action, float x, long downTime, long eventTime) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, 10, 0);
        boolean handled = view.dispatchTouchEvent(event);
        // The event goes back to the pool, so it must not be used after this.
        event.recycle();
        return handled;
    }

    /**
     * Taps once; a second tap 100 ms after the first makes a double tap. The main looper then
     * idles past the double-tap timeout, so that a single tap is confirmed.
     */
    static void tap(View view, boolean twice) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, 10, down, down);
        touch(view, MotionEvent.ACTION_UP, 10, down, down + 10);
        if (twice) {
            // A down at 110 ms puts the second tap 100 ms after the first up, which came at 10 ms.
            touch(view, MotionEvent.ACTION_DOWN, 10, down + 110, down + 110);
            touch(view, MotionEvent.ACTION_UP, 10, down + 110, down + 120);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
