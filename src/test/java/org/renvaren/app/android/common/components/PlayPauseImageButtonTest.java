/*
 * Draws PlayPauseImageButton into real bitmaps to check it. Every style, size and the playing and
 * paused states must show the matching drawable resource, tinted and clickable. Preparing must
 * show no drawable, take no clicks and draw an arc that a timer grows, and later state and colour
 * changes must handle that arc. draw renders the whole view, drawn renders one drawable, and inked
 * counts the pixels of one colour.
 */
package org.renvaren.app.android.common.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import audio.AudioState;
import styles.ButtonSize;
import styles.ButtonStyle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayPauseImageButtonTest {

    private final PlayPauseImageButton button = new PlayPauseImageButton(RuntimeEnvironment.getApplication());

    @After
    public void stopTimer() {
        button.stopAnimation();
    }

    @Test
    public void showsTheImageOfEachStateStyleAndSizeTinted() {
        // Names by style, in the order of ButtonStyle: pause while playing, play while paused.
        String[][] names = {
                {"ic_pause_black_", "ic_play_arrow_black_"},
                {"ic_pause_circle_filled_black_", "ic_play_circle_filled_black_"},
                {"ic_pause_circle_outline_black_", "ic_play_circle_outline_black_"}};
        Resources resources = button.getResources();
        for (ButtonStyle style : ButtonStyle.values()) {
            for (ButtonSize size : ButtonSize.values()) {
                // LARGE icons are 72 px and every other size 48, and that number ends the resource
                // name.
                int pixels = size == ButtonSize.LARGE ? 72 : 48;
                for (AudioState state : new AudioState[]{AudioState.PLAYING, AudioState.PAUSED}) {
                    button.setButtonStyle(style);
                    button.setButtonSize(size);
                    button.updateState(state, Color.BLUE);
                    // The rows rely on PLAYING having ordinal 0 and PAUSED 1; for example the
                    // second style, paused and LARGE gives ic_play_circle_filled_black_72.
                    String name = names[style.ordinal()][state.ordinal()] + pixels;
                    int id = resources.getIdentifier(name, "drawable", "org.renvaren.app.android.common");
                    assertEquals(name, id, button.getImageResId());
                    Drawable drawable = button.getDrawable();
                    // The shadow records which resource the drawable was inflated from, so this
                    // checks the image shown and not only the stored id.
                    assertEquals(name, id, shadowOf(drawable).getCreatedFromResId());
                    // Samples the middle column two rows from the top, (24, 2) at 48 px, and needs
                    // it fully opaque blue, so the tint must cover it.
                    assertEquals(Color.BLUE, drawn(drawable).getPixel(pixels / 2, 2));
                    assertTrue(button.isClickable());
                }
            }
        }
    }

    @Test
    public void preparingSpinsAnArcUntilTheStateChanges() throws InterruptedException {
        // Gives the view the same 48 by 48 bounds as the bitmaps that draw() uses.
        button.layout(0, 0, 48, 48);
        button.updateState(AudioState.PREPARING, Color.RED);
        assertNull(button.getDrawable());
        assertFalse(button.isClickable());
        // inked fails if any visible pixel is not red, so this also proves the arc is the only
        // thing drawn.
        int early = inked(draw(), Color.RED);
        // The main looper is never idled, so the arc must grow on real time between the two
        // renders.
        Thread.sleep(300);
        assertTrue(inked(draw(), Color.RED) > early);

        button.updateState(AudioState.PAUSED, Color.RED);
        assertEquals(button.getPlayImageResId(), shadowOf(button.getDrawable()).getCreatedFromResId());
        // Drawn as preparing again without a new timer, the arc stays where the timer left it.
        button.setAudioState(AudioState.PREPARING);
        Bitmap stopped = draw();
        Thread.sleep(200);
        assertTrue(stopped.sameAs(draw()));
    }

    @Test
    public void refreshColorKeepsTheStateAndTheSpinner() throws InterruptedException {
        button.layout(0, 0, 48, 48);
        button.updateState(AudioState.PREPARING, Color.RED);
        Thread.sleep(200);
        int before = inked(draw(), Color.RED);
        button.refreshColor(Color.BLUE);
        assertEquals(AudioState.PREPARING, button.getAudioState());
        assertNull(button.getDrawable());
        // This needs at least as many pixels, now all blue: the colour changed while the arc kept
        // its progress or grew.
        assertTrue(inked(draw(), Color.BLUE) >= before);

        button.updateState(AudioState.PLAYING, Color.RED);
        button.refreshColor(Color.BLUE);
        assertEquals(AudioState.PLAYING, button.getAudioState());
        assertEquals(button.getPauseImageResId(), shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(Color.BLUE, drawn(button.getDrawable()).getPixel(24, 2));
    }

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Bitmap drawn(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Counts the drawn pixels, each of which must have the colour, at any alpha.
     */
    private static int inked(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) != 0) {
                    // Forcing full alpha on both sides compares only the colour channels, so a
                    // half-transparent edge pixel still counts; the hex pixel names a failure.
                    assertEquals(Integer.toHexString(pixel), color | 0xff000000, pixel | 0xff000000);
                    count++;
                }
            }
        }
        return count;
    }
}
