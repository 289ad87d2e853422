/*
 * Checks FontManager against a definition with one font whose file exists and one whose file does
 * not. Robolectric's native graphics mode is used, so fonts really load and text is really
 * measured. The manager is a process-wide singleton, so its cache carries over between these
 * tests.
 */
package app.ids;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import definition.AppDefinition;
import fonts.FontDescriptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppDefinition appDefinition = new AppDefinition();

    @Before
    public void addFonts() {
        appDefinition.getConfig().getFonts().add(new FontDescriptor("mono", "TestMono.ttf", "Mono", null, null));
        // The test relies on Missing.ttf being absent from the assets.
        appDefinition.getConfig().getFonts().add(new FontDescriptor("lost", "Missing.ttf", "Lost", null, null));
    }

    @Test
    public void loadsTheFontFileOfTheDescriptorOnce() {
        Typeface typeface = FontManager.INSTANCE.getTypeface(context, appDefinition, "mono", "normal", "normal");
        // Five narrow letters measure differently in the loaded font than in the default, which
        // shows the file was used; 0.01 is the tolerance.
        assertNotEquals(width(Typeface.DEFAULT), width(typeface), 0.01f);
        // The second call must return the very same object, which proves it came from the cache.
        assertSame(typeface, FontManager.INSTANCE.getTypeface(context, appDefinition, "mono", "normal", "normal"));
    }

    @Test
    public void appliesItalicStyleAndBoldWeight() {
        Typeface typeface = FontManager.INSTANCE.getTypeface(context, appDefinition, "mono", "italic", "bold");
        // Both ints box to the same cached Integer, so assertSame acts as an equality check here.
        assertSame(Typeface.BOLD_ITALIC, typeface.getStyle());
    }

    @Test
    public void anUnknownNameOrAMissingFileGivesTheDefaultTypeface() {
        // The unknown name fails at the descriptor lookup and "lost" fails at the asset read; both
        // give the shared DEFAULT instance.
        assertSame(Typeface.DEFAULT, FontManager.INSTANCE.getTypeface(context, appDefinition, "unknown", "normal", "normal"));
        assertSame(Typeface.DEFAULT, FontManager.INSTANCE.getTypeface(context, appDefinition, "lost", "normal", "normal"));
    }

    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        // A fixed text size makes the widths comparable between typefaces.
        paint.setTextSize(40);
        return paint.measureText("iiiii");
    }
}
