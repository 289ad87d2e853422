/*
 * Checks how FontNameImageView draws a font's name: where the ink falls at each alignment, how the
 * text size is chosen, which of a descriptor's names is shown, and when the border appears. Each
 * check draws into a bitmap and measures the bounds of its non-transparent pixels with inked.
 */
package org.renvaren.app.android.common.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import definition.AppDefinition;
import fonts.FontDescriptor;
import fonts.Fonts;
import styles.TextAlignment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontNameImageViewTest {

    private final FontNameImageView view = new FontNameImageView(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        AppDefinition appDefinition = new AppDefinition();
        Fonts fonts = appDefinition.getConfig().getFonts();
        // The descriptors cover each case of the name choice: display name set; display name empty
        // with the alternate set; display name null with the alternate empty and the fallback set;
        // a short name; and all names empty.
        fonts.add(new FontDescriptor("display", "TestMono.ttf", "Mono Display", "Alternate", "Fallback"));
        // The first three all end up showing "Mono Display" from the same file, so their drawings
        // can be compared pixel for pixel.
        fonts.add(new FontDescriptor("alternate", "TestMono.ttf", "", "Mono Display", "Fallback"));
        fonts.add(new FontDescriptor("fallback", "TestMono.ttf", null, "", "Mono Display"));
        fonts.add(new FontDescriptor("short", "TestMono.ttf", "Mono", "", ""));
        fonts.add(new FontDescriptor("nameless", "TestMono.ttf", "", "", ""));
        // The definition is set before any name is chosen, so the view can find the descriptors.
        view.setAppDefinition(appDefinition);
        // The default padding is 16 px on every side, so the text must stay in 16..384 x 16..84.
        view.layout(0, 0, 400, 100);
    }

    @Test
    public void drawsTheNameInsideThePaddingAtEachAlignment() {
        view.setFontName("display");
        Rect left = inked(draw());
        // Left-aligned ink starts at the 16 px padding, shifted by less than 4 px of side bearing,
        // and ends inside the right padding.
        assertTrue(left.toString(), left.left >= 16 && left.left < 20 && left.right <= 384);
        assertTrue(left.toString(), left.top >= 16 && left.bottom <= 84);

        view.setAlignment(TextAlignment.RIGHT);
        // Only the alignment changes between the drawings.
        Rect right = inked(draw());
        // The glyphs' side bearing shifts the ink by the same amount at both alignments.
        assertEquals(384 + left.left - 16, right.right);

        view.setAlignment(TextAlignment.CENTER);
        Rect center = inked(draw());
        // Centred ink lies within 3 px of the view's middle, 200.
        assertTrue(center.toString(), Math.abs(center.centerX() - 200) <= 3);
        // Alignment moves the text only sideways.
        assertEquals(left.top, center.top);
    }

    @Test
    public void theNameTakesTheLargestSizeThatFits() {
        // A long name is as wide as the 368 px inner width allows, a short one as high as the
        // 68 px inner height allows, and neither reaches the limit.
        view.setFontName("display");
        Rect wide = inked(draw());
        // The long name is limited by width: its ink spans more than 350 px but less than the 368
        // px inner width.
        assertTrue(wide.toString(), wide.width() > 350 && wide.width() < 368);
        view.setFontName("short");
        Rect high = inked(draw());
        // The short name is limited by height instead.
        assertTrue(high.toString(), high.height() > 62 && high.height() < 68);
        // In a view 100 px square the long name at half the 68 px inner height is far too wide,
        // so it shrinks until it fits inside the padding.
        view.setFontName("display");
        // The view shrinks to 100 by 100 while the bitmap stays 400 by 100, so ink drawn outside
        // the view's bounds would still be seen.
        view.layout(0, 0, 100, 100);
        Rect narrow = inked(draw());
        // The ink stays within 16..84 yet spans more than 55 px, so the size fell only as far as
        // needed.
        assertTrue(narrow.toString(), narrow.left >= 16 && narrow.right <= 84 && narrow.width() > 55);
    }

    @Test
    public void theAlternateAndThenTheFallbackNameStandInForAnEmptyDisplayName() {
        view.setFontName("display");
        Bitmap display = draw();
        view.setFontName("alternate");
        // sameAs compares pixels, so the alternate and fallback names must draw exactly what the
        // display name drew.
        assertTrue(display.sameAs(draw()));
        view.setFontName("fallback");
        assertTrue(display.sameAs(draw()));
    }

    @Test
    public void nothingIsDrawnWithoutAName() {
        view.setBorder(true);
        view.setFontName("nameless");
        // With every name empty nothing is drawn, not even the border that was turned on above.
        assertTrue(inked(draw()).isEmpty());
        view.setFontName("unknown");
        // A name with no descriptor draws nothing either.
        assertTrue(inked(draw()).isEmpty());
    }

    @Test
    public void theBorderIsDrawnOnlyWhenAsked() {
        view.setFontName("display");
        // Pixel (200, 0) on the top edge is transparent while there is no border.
        assertEquals(0, Color.alpha(draw().getPixel(200, 0)));
        view.setBorder(true);
        // Once the border is on, that pixel is painted.
        assertFalse(Color.alpha(draw().getPixel(200, 0)) == 0);
    }

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The bounds of the pixels that were drawn.
     */
    private static Rect inked(Bitmap bitmap) {
        Rect bounds = new Rect();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    // Rect.union on an empty Rect takes the given one, so the first inked pixel
                    // starts the bounds, and a bitmap with no ink gives an empty Rect.
                    bounds.union(x, y, x + 1, y + 1);
                }
            }
        }
        return bounds;
    }
}
