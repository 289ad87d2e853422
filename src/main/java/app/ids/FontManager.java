/*
 * Loads and caches the typefaces of the fonts listed in an app definition. The font name is looked
 * up among the definition's descriptors, the descriptor's file is read from the assets' fonts
 * folder, and the requested bold and italic bits are applied. The enum's single constant holds one
 * cache for the whole process, shared by every caller and every definition.
 */
package app.ids;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import definition.AppDefinition;
import fonts.FontDescriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the typefaces of the app definition's fonts, loaded from the font files in the app's
 * assets under fonts/. Each typeface is kept once it is loaded.
 */
public enum FontManager {
    INSTANCE;

    private final Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * Returns the typeface of the named font with the style ("italic" or "normal") and weight
     * ("bold" or "normal") applied. A name with no descriptor or no font file gives the default
     * typeface.
     */
    public synchronized Typeface getTypeface(Context context, AppDefinition appDefinition,
                                             String fontName, String style, String weight) {
        // Style and weight are part of the key, for example "mono/italic/bold", so each
        // combination of one font is cached as a separate typeface.
        String key = fontName + "/" + style + "/" + weight;
        Typeface typeface = typefaces.get(key);
        if (typeface == null) {
            // Only a cache miss reaches the definition. The key holds no definition, so once a
            // name is cached it keeps that typeface even if a later definition maps the name to
            // another file.
            FontDescriptor fontDescriptor = appDefinition.getConfig().getFonts().findFont(fontName);
            if (fontDescriptor == null) {
                // The default typeface is returned without being cached, so every later call with
                // this name looks the name up again.
                return Typeface.DEFAULT;
            }
            try {
                typeface = Typeface.createFromAsset(context.getAssets(),
                        "fonts/" + fontDescriptor.getFileName());
            } catch (RuntimeException e) {
                // Reading an absent asset fails with a runtime exception. It is logged, and the
                // name, again not cached, falls back to the default.
                Log.w("FontManager", "No font file for " + fontName, e);
                return Typeface.DEFAULT;
            }
            // Any weight other than "bold" and any style other than "italic" count as normal. Bold
            // together with italic gives BOLD | ITALIC, which equals BOLD_ITALIC.
            int typefaceStyle = ("bold".equals(weight) ? Typeface.BOLD : Typeface.NORMAL) |
                    ("italic".equals(style) ? Typeface.ITALIC : Typeface.NORMAL);
            typeface = Typeface.create(typeface, typefaceStyle);
            typefaces.put(key, typeface);
        }
        return typeface;
    }
}
