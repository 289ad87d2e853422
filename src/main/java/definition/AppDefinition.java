/*
 * Root of the app definition, owning one Config that is created with it and never replaced.
 */
package definition;

/**
 * The app's definition, as the calling app fills it.
 */
public class AppDefinition {

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }
}
