/*
 * Holds the app's font list, which is created with the config and never replaced.
 */
package definition;

import fonts.Fonts;

/**
 * The app's configuration.
 */
public class Config {

    private final Fonts fonts = new Fonts();

    public Fonts getFonts() {
        return fonts;
    }
}
