/*
 * Ordered list of font descriptors with a lookup by name.
 */
package fonts;

import java.util.ArrayList;
import java.util.List;

/**
 * The fonts of the app definition.
 */
public class Fonts {

    private final List<FontDescriptor> fonts = new ArrayList<>();

    public void add(FontDescriptor fontDescriptor) {
        fonts.add(fontDescriptor);
    }

    /**
     * Returns the descriptor with the given name, or null if there is none.
     */
    public FontDescriptor findFont(String name) {
        // Linear search in insertion order: with duplicate names the first one added wins, and a
        // null name matches nothing and gives null.
        for (FontDescriptor fontDescriptor : fonts) {
            if (fontDescriptor.getName().equals(name)) {
                return fontDescriptor;
            }
        }
        return null;
    }
}
