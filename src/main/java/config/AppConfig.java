package config;

/**
 * Whether a network is reachable: ConnectivityStateCallback keeps it, and location handling and
 * geocoding run only while it is true.
 */
public final class AppConfig {
    public static boolean networkAvailable;
}
