/*
 * Immutable record of one font. It holds the key that Fonts.findFont matches, the asset file name
 * that FontManager loads from the fonts folder, and three names for display. No field is checked,
 * so any of them may be null or empty.
 */
package fonts;

/**
 * Describes one font: its name, the name of its file under the assets' fonts folder, and the
 * names to show for it.
 */
public class FontDescriptor {

    /**
     * findFont calls equals on this value, so a null name throws when the list is searched.
     */
    private final String name;
    private final String fileName;
    private final String displayName;
    private final String alternateName;
    private final String fallbackName;

    public FontDescriptor(String name, String fileName, String displayName, String alternateName,
                          String fallbackName) {
        this.name = name;
        this.fileName = fileName;
        this.displayName = displayName;
        this.alternateName = alternateName;
        this.fallbackName = fallbackName;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAlternateName() {
        return alternateName;
    }

    public String getFallbackName() {
        return fallbackName;
    }
}
