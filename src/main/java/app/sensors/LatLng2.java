/*
 * Latitude and longitude pair that folds latitude into [-90, 90] and wraps longitude into [0, 360)
 * when it is built, with equality and hashing based on the exact values. The fields are public and
 * mutable, so only the constructor normalizes.
 */
package app.sensors;

public final class LatLng2 {
    public double latitude;
    public double longitude;

    public LatLng2(double latitude, double longitude) {
        // Normalize latitude to [-90, 90]
        if (latitude > 90.0) {
            // Example: 100 folds to 80 and 280 folds to -80; -100 folds to -80 through the
            // mirrored call below.
            latitude = normalizeLatitude(latitude);
        } else if (latitude < -90.0) {
            latitude = -normalizeLatitude(-latitude);
        }
        this.latitude = latitude;

        // Normalize longitude to [0, 360)
        double normalizedLongitude = longitude % 360.0;
        if (!(normalizedLongitude >= 0.0)) {
            normalizedLongitude += 360.0;
        }
        this.longitude = normalizedLongitude;
    }

    public final double normalizeLatitude(double latitude) {
        double modLatitude = (latitude - 90.0) % 360.0;
        // Reflects across the pole: a remainder up to 180 maps to 90 minus it, and a larger one
        // maps below the equator, e.g. 190 gives -80.
        return modLatitude <= 180.0 ? 90.0 - modLatitude : modLatitude - 270.0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LatLng2)) {
            return false;
        }
        LatLng2 otherPoint = (LatLng2) other;
        // Compares the exact bits of both coordinates, as hashCode does.
        return Double.compare(this.latitude, otherPoint.latitude) == 0 &&
                Double.compare(this.longitude, otherPoint.longitude) == 0;
    }

    @Override
    public int hashCode() {
        long latBits = Double.doubleToLongBits(latitude);
        long lngBits = Double.doubleToLongBits(longitude);
        // Folds each 64-bit pattern to 32 bits and mixes the two with 31, matching the bit
        // comparison in equals.
        int hash = (int) (latBits ^ (latBits >>> 32));
        return 31 * hash + (int) (lngBits ^ (lngBits >>> 32));
    }

    @Override
    public String toString() {
        return "(" + latitude + "," + longitude + ")";
    }
}
