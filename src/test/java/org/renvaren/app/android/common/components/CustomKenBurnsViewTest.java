/*
 * Checks CustomKenBurnsView's aspect-ratio sizing and tap forwarding. It also checks that pause
 * freezes the image matrix and resume lets it change again. The animation test runs in real time:
 * it sleeps between frames and compares the matrices read after each draw.
 */
package org.renvaren.app.android.common.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View.MeasureSpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomKenBurnsViewTest {

    private final CustomKenBurnsView view = new CustomKenBurnsView(RuntimeEnvironment.getApplication());

    @Before
    public void setImage() {
        view.setImageDrawable(new BitmapDrawable(view.getResources(),
                Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void heightFollowsTheDrawablesAspectRatio() {
        view.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(720, view.getMeasuredWidth());
        // 720 × 900 / 1600 = 405, which overrides the exact height spec of 100.
        assertEquals(405, view.getMeasuredHeight());
    }

    @Test
    public void singleAndDoubleTapsReachTheListener() {
        Touches taps = new Touches();
        view.setOnScreenTapListener(taps);
        Touches.tap(view, false);
        Touches.tap(view, true);
        assertEquals(1, taps.singleTaps);
        assertEquals(1, taps.doubleTaps);
        view.setOnScreenTapListener(null);
        // After the listener is cleared, a double tap must not throw.
        Touches.tap(view, true);
    }

    @Test
    public void pauseStopsTheAnimationAndResumeGoesOn() throws InterruptedException {
        // The view gets the 720 by 405 size it measures to, so draws have a frame to animate in.
        view.layout(0, 0, 720, 405);
        Matrix running = frameAfterAWhile();
        // Two frames 50 ms apart differ while the animation runs.
        assertNotEquals(running, frameAfterAWhile());
        view.pause();
        Matrix paused = frameAfterAWhile();
        // Once paused, later frames keep the same matrix.
        assertEquals(paused, frameAfterAWhile());
        view.resume();
        // After resume the matrix moves again, away from the paused one.
        assertNotEquals(paused, frameAfterAWhile());
    }

    private Matrix frameAfterAWhile() throws InterruptedException {
        // Real time must pass between draws for the animation to advance.
        Thread.sleep(50);
        view.draw(new Canvas(Bitmap.createBitmap(720, 405, Bitmap.Config.ARGB_8888)));
        // A copy is taken, so each returned matrix keeps the values of its own frame.
        return new Matrix(view.getImageMatrix());
    }
}
