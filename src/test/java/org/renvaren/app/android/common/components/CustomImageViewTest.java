/*
 * Checks that CustomImageView sizes itself by its drawable's aspect ratio and passes single and
 * double taps to its listener, with the taps sent through the Touches helper.
 */
package org.renvaren.app.android.common.components;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomImageViewTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets a fresh view.
     */
    private final CustomImageView view = new CustomImageView(RuntimeEnvironment.getApplication(), null);

    @Test
    public void heightFollowsTheDrawablesAspectRatio() {
        view.setImageDrawable(new BitmapDrawable(view.getResources(),
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(1080, view.getMeasuredWidth());
        // The exact width of 1080 is kept, and the height becomes 1080 × 300 / 400 = 810,
        // overriding the exact height spec of 100.
        assertEquals(810, view.getMeasuredHeight());
    }

    @Test
    public void withoutADrawableTheSpecsDecide() {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        // Without a drawable, the exact height spec of 100 is used as given.
        assertEquals(100, view.getMeasuredHeight());
    }

    @Test
    public void singleAndDoubleTapsReachTheListener() {
        Touches taps = new Touches();
        view.setOnScreenTapListener(taps);
        Touches.tap(view, false);
        assertEquals(1, taps.singleTaps);
        assertEquals(0, taps.doubleTaps);
        Touches.tap(view, true);
        // The double tap leaves the single-tap count at 1, so a double tap is not also reported as
        // a single one.
        assertEquals(1, taps.singleTaps);
        assertEquals(1, taps.doubleTaps);
    }

    @Test
    public void tapsWithoutAListenerAreHarmless() {
        Touches.tap(view, false);
        // Passes as long as neither tap throws while no listener is set.
        Touches.tap(view, true);
    }
}
