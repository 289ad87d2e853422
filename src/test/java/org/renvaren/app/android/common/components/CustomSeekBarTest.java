/*
 * Checks CustomSeekBar's touch mapping, clamping, right-to-left mirroring, listener calls,
 * measured height and drawing, on a bar with range 10..110 laid out 212 px wide. createBar builds
 * a fresh bar and listener log before each test, so progress and heard positions do not carry
 * over.
 */
package org.renvaren.app.android.common.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomSeekBarTest {

    private CustomSeekBar bar;
    private final List<Integer> heard = new ArrayList<>();

    @Before
    public void createBar() {
        // The calling app declares right-to-left support.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // The flag is set on the application before the bar is built; without it the platform
        // ignores a right-to-left layout direction.
        bar = new CustomSeekBar(RuntimeEnvironment.getApplication());
        bar.setMin(10);
        // The range is 100 steps spread over the 190 px of track.
        bar.setMax(110);
        bar.setBarColor(Color.BLUE);
        bar.setProgressColor(Color.RED);
        // Records each position the listener hears, in order.
        bar.setOnSeekBarChangeListener((view, position) -> heard.add(position));
        // The bar is inset 11 px on each side, so x maps to progress over 11..201.
        bar.measure(MeasureSpec.makeMeasureSpec(212, MeasureSpec.EXACTLY), 0);
        // The height of 24 is the bar's measured height without padding.
        bar.layout(0, 0, 212, 24);
    }

    private void press(int action, int x) {
        Touches.touch(bar, action, x, 0, 0);
    }

    @Test
    public void touchesSetProgressFromXAndTellTheListener() {
        // x 106 is (106 − 11) / 190 = 0.5 of the track, so progress is 10 + 50 = 60.
        press(MotionEvent.ACTION_DOWN, 106);
        assertEquals(60, bar.getProgress());
        press(MotionEvent.ACTION_MOVE, -40);
        // A touch left of the track clamps to the minimum.
        assertEquals(10, bar.getProgress());
        press(MotionEvent.ACTION_MOVE, 500);
        // A touch past the right end clamps to the maximum.
        assertEquals(110, bar.getProgress());
        // Every touch that moved the bar was reported, in order.
        assertEquals(List.of(60, 10, 110), heard);
        // Lifting the finger returns false and leaves progress where the last move put it,
        // whatever its x.
        assertFalse(Touches.touch(bar, MotionEvent.ACTION_UP, 50, 0, 0));
        assertEquals(110, bar.getProgress());
    }

    @Test
    public void rightToLeftMirrorsTheTouch() {
        bar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        press(MotionEvent.ACTION_DOWN, 68);
        // Mirrored, x 68 lies (201 − 68) / 190 = 0.7 from the right end, so progress is 10 + 70 =
        // 80.
        assertEquals(80, bar.getProgress());
        press(MotionEvent.ACTION_MOVE, 500);
        // In right-to-left, a touch past the right end gives the minimum.
        assertEquals(10, bar.getProgress());
    }

    @Test
    public void setProgressDoesNotTellTheListener() {
        bar.setProgress(40);
        assertEquals(40, bar.getProgress());
        // Only touches reach the listener; setting progress in code does not.
        assertTrue(heard.isEmpty());
    }

    @Test
    public void heightIs24DpPlusPadding() {
        bar.setPadding(0, 5, 0, 7);
        bar.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        assertEquals(300, bar.getMeasuredWidth());
        // 24 dp is 24 px at the default test density of 1. Adding 5 and 7 px of padding gives 36,
        // within the 100 px limit, while the width keeps the exact 300.
        assertEquals(36, bar.getMeasuredHeight());
    }

    @Test
    public void drawsTheFillAndThumbAtTheProgressAndTheHaloOnlyWhileTouched() {
        // The bar runs from 11 to 201 px, so progress 60 of 10..110 puts the thumb at 106.
        bar.setProgress(60);
        Bitmap drawn = draw();
        // Left of the thumb the track is filled in the progress colour.
        assertEquals(Color.RED, drawn.getPixel(30, 12));
        assertEquals(Color.RED, drawn.getPixel(106, 12));
        // Past the thumb the track shows the bar colour.
        assertEquals(Color.BLUE, drawn.getPixel(180, 12));
        // Row 2 lies above the track and thumb, so it stays transparent while the bar is not
        // touched.
        assertEquals(0, Color.alpha(drawn.getPixel(106, 2)));

        press(MotionEvent.ACTION_DOWN, 106);
        // While the bar is pressed, a halo around the thumb reaches row 2.
        assertTrue(Color.alpha(draw().getPixel(106, 2)) > 0);
        press(MotionEvent.ACTION_UP, 106);
        // isDirty shows that the release invalidated the view, so the halo is drawn away.
        assertTrue("lifting the finger redraws", bar.isDirty());
        assertEquals(0, Color.alpha(draw().getPixel(106, 2)));
    }

    @Test
    public void rightToLeftFillsFromTheRight() {
        bar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Progress 35 is 0.25 of the range, which puts the thumb 47.5 px in from the right end,
        // near 153.5: the fill covers x 180, and the bar colour shows at x 30.
        bar.setProgress(35);
        Bitmap drawn = draw();
        assertEquals(Color.RED, drawn.getPixel(180, 12));
        assertEquals(Color.BLUE, drawn.getPixel(30, 12));
    }

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(212, 24, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }
}
