package app.config;

/**
 * The splash asks for the location permissions before the menu while this is true.
 */
public final class AppConfig {
    public static boolean permissionsRequired = true;
}
