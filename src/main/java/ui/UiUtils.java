/*
 * Small view helpers that convert dp to pixels and tint drawables.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Converts density-independent pixels to pixels by the display density, rounded.
     */
    public static int dpToPx(Context context, int dips) {
        // At density 2.75, 24 dp gives 66 px; at density 1 the value is unchanged.
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the drawable tinted with the colour. It is mutated first, so other users of the
     * same resource keep their colour.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        drawable = drawable.mutate();
        // setTint needs API level 21 or later.
        drawable.setTint(color);
        return drawable;
    }
}
