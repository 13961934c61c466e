/*
 * Loads a 719 by 1440 table of short offsets, kept in hundredths, from a delta-encoded raw
 * resource into static arrays, and answers offset queries for any latitude and longitude. load
 * must succeed before lookups return data; until then lookupOffset returns -327.68. Grid points
 * are read straight from the table. Other points go through interpolateOffset, which builds
 * neighbours with shiftNorth and shiftEast and blends them bicubically over a 4x4 block, or
 * bilinearly when the cell touches a pole. All state is static and shared by every caller.
 */
package app.sensors;

import android.app.Activity;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Egm96Geoid {
    /**
     * Grid spacing in degrees; 1440 columns times 0.25 span 360 degrees of longitude.
     */
    static final double INTERVAL = 0.25;
    /**
     * Row 0 is latitude 89.74, rows 1 to 717 run from 89.5 down to -89.5 in steps of INTERVAL, and
     * row 718 is -89.74; column c is longitude c * INTERVAL.
     */
    public static final short[][] grid = new short[719][1440];
    /**
     * Set only by load, from readGrid's result; lookupOffset returns the no-data value while it is
     * false.
     */
    public static boolean loaded = false;
    /**
     * Each exact pole has a single value, kept apart from the grid.
     */
    public static short northPoleValue = 0;
    public static short southPoleValue = 0;

    public static void load(Activity activity) {
        // After a successful read, later calls do nothing; a failed or incomplete read leaves
        // loaded false, so the next call reads again.
        if (!loaded) {
            try (InputStream inputStream = activity.getResources().openRawResource(R.raw.egm96_delta)) {
                loaded = readGrid(new BufferedInputStream(inputStream));
            } catch (Exception e) {
                loaded = false;
                System.err.println("failed to read stream " + e);
            }
        }
    }

    // Values are delta-encoded: a byte without the high bit is a delta biased by 64,
    // a byte with the high bit starts a two-byte delta biased by 49152.
    public static boolean readGrid(BufferedInputStream bufferedInputStream) throws IOException {
        byte[] buffer = new byte[1000];
        // Index -1 takes the first decoded value as the north pole, 0 to 1035359 fill the grid row
        // by row (719 * 1440 = 1035360 cells), 1035360 is the south pole and 1035361 a closing
        // check value.
        int index = -1;
        // Zero, so the first pass of the do loop decodes nothing and goes straight to the first
        // read.
        int count = 0;
        byte previous = 0;
        // Running sum of deltas: each delta is added to it and the sum is stored, so each cell is
        // coded relative to the cell before it.
        int value = 0;
        boolean complete = false;
        // This flag and previous survive across reads, so a two-byte delta split between two
        // 1000-byte buffers still decodes.
        boolean pendingHighByte = false;
        do {
            int position = 0;
            while (position < count) {
                byte current = buffer[position];
                position++;
                if (pendingHighByte) {
                    // Example: bytes 0xC0 then 0x05 give 0xC005 - 49152 = +5, while a single byte
                    // 0x42 gives 66 - 64 = +2.
                    value += (((previous & 255) << 8) | (current & 255)) - 49152;
                    pendingHighByte = false;
                } else if ((current & 128) == 0) {
                    value += (current & 255) - 64;
                } else {
                    // First byte of a pair: nothing is stored and index does not move until the
                    // second byte arrives.
                    pendingHighByte = true;
                }
                if (!pendingHighByte) {
                    if (index < 0) {
                        northPoleValue = (short) value;
                    } else if (index == 1035360) {
                        southPoleValue = (short) value;
                    } else if (index == 1035361) {
                        // The running sum must be exactly 0 after the south pole for the read to
                        // count as complete.
                        if (value == 0) {
                            complete = true;
                        } else {
                            System.err.println("Offset is not 0 at southpole " + (index / 1440) + " " + (index % 1440) + " " + value + " " + ((int) current));
                        }
                    } else if (index > 1035360) {
                        System.err.println("Unexpected data " + (index / 1440) + " " + (index % 1440) + " " + value + " " + ((int) current));
                        complete = false;
                    } else {
                        grid[index / 1440][index % 1440] = (short) value;
                    }
                    // index advances once per decoded value, never on the first byte of a pair.
                    index++;
                }
                previous = current;
            }
            // The loop ends when read returns -1 at end of stream, or 0; complete keeps the last
            // state it was given.
            count = bufferedInputStream.read(buffer);
        } while (count > 0);
        return complete;
    }

    public static double lookupOffset(double latitude, double longitude) {
        // Only exact grid points and poles are accepted; any other input, or an unloaded table,
        // gives -32768 / 100 = -327.68.
        if (!loaded || !isValidLatitude(latitude) || !isValidLongitude(longitude)) {
            // No data available
            return -32768 / 100.0;
        }

        short offset;
        if (!isPole(latitude)) {
            int latitudeIndex;
            // The two outer rows are off the 0.25 spacing, so they map to the fixed rows 0 and
            // 718.
            if (latitude == 89.74) {
                latitudeIndex = 0;
            } else if (latitude == -89.74) {
                latitudeIndex = 718;
            } else {
                // Example: latitude 45.0 gives (89.5 - 45.0) / 0.25 + 1 = 179, and latitude 89.5
                // gives row 1.
                latitudeIndex = (int) ((89.5 - latitude) / INTERVAL) + 1;
            }
            // A validated longitude is a multiple of 0.25 in [0, 359.75], so this lies in 0 to
            // 1439; 10.25 gives 41.
            int longitudeIndex = (int) (longitude / INTERVAL);
            offset = grid[latitudeIndex][longitudeIndex];
        } else {
            offset = (latitude == 90.0) ? northPoleValue : southPoleValue;
        }
        // Values are held in hundredths, so a stored 1234 returns 12.34.
        return offset / 100.0;
    }

    /**
     * Steps one grid row north, following the uneven rows at both ends (89.5 to 89.74 to 90, and
     * -90 to -89.74 to -89.5); any other latitude gains 0.25 and passes through LatLng2's
     * normalization.
     */
    public static LatLng2 shiftNorth(LatLng2 latLng) {
        double lat;
        double lng = latLng.longitude;
        try {
            lat = latLng.latitude;
        } catch (Exception e) {
            System.out.println("ex");
            lat = 36.89;
        }

        double north;
        if (lat == 89.74) {
            north = 90.0;
        } else if (lat == 89.5) {
            north = 89.74;
        } else if (lat == -90.0) {
            north = -89.74;
        } else if (lat == -89.74) {
            north = -89.5;
        } else {
            north = lat + INTERVAL;
        }
        return new LatLng2(north, lng);
    }

    /**
     * Adds one column; LatLng2 wraps the result, so 359.75 becomes 0.0.
     */
    public static LatLng2 shiftEast(LatLng2 latLng) {
        return new LatLng2(latLng.latitude, latLng.longitude + INTERVAL);
    }

    /**
     * A latitude in [-90, 90] passes if it is a pole, one of the outer rows 89.74 and -89.74, or
     * on the 0.25-degree grid between -89.5 and 89.5.
     */
    public static boolean isValidLatitude(double latitude) {
        if (!(latitude >= -90.0 && latitude <= 90.0)) return false;
        if (!isPole(latitude) && latitude != 89.74 && latitude != -89.74 &&
                latitude <= 89.5 && latitude >= -89.5) {
            // Exact check: 45.25 / 0.25 = 181 passes, while 45.1 / 0.25 = 180.4 fails.
            return latitude / INTERVAL == Math.round(latitude / INTERVAL);
        }
        return true;
    }

    public static boolean isPole(double latitude) {
        return latitude == 90.0 || latitude == -90.0;
    }

    public static boolean isValidLongitude(double longitude) {
        if (!(longitude >= 0.0 && longitude <= 359.75)) return false;
        // Passes only a longitude in [0, 359.75] that is an exact multiple of 0.25.
        return !(longitude / INTERVAL != Math.round(longitude / INTERVAL));
    }

    public static double getOffset(LatLng2 latLng) {
        return lookupOffset(latLng.latitude, latLng.longitude);
    }

    /**
     * Returns the table value at a grid point; any other point gets a bicubic surface through the
     * surrounding 4x4 block, or a bilinear blend of the cell's four corners when the cell touches
     * a pole.
     */
    public static double interpolateOffset(LatLng2 latLng) {
        double lat = latLng.latitude;
        double lng = latLng.longitude;

        // Only a point on the grid is looked up directly; any other is interpolated.
        if (isValidLatitude(lat) && isValidLongitude(lng)) {
            return lookupOffset(lat, lng);
        }

        // Indexed as points[x][y], with x growing eastward, y northward, and the cell's south-west
        // corner at [1][1].
        LatLng2[][] points = new LatLng2[4][4];
        LatLng2 normalized = new LatLng2(lat, lng);

        double gridSize = 0.25;
        // Floors to the grid: the point 45.1, 10.3 snaps to 45.0, 10.25.
        LatLng2 snapped = new LatLng2(Math.floor(normalized.latitude / gridSize) * gridSize,
                Math.floor(normalized.longitude / gridSize) * gridSize);
        double baseLat = snapped.latitude;

        // Near the poles the rows are uneven, so the south row is set by hand: 89.74 from 89.74
        // upward, -90 below -89.74, and -89.74 below -89.5.
        if (lat >= 89.74 && lat < 90.0) {
            baseLat = 89.74;
        } else if (lat < -89.74) {
            baseLat = -90.0;
        } else if (lat < -89.5) {
            baseLat = -89.74;
        }
        points[1][1] = new LatLng2(baseLat, snapped.longitude);

        // The four corners of the cell that holds the point.
        points[1][2] = shiftNorth(points[1][1]);
        points[2][1] = shiftEast(points[1][1]);
        points[2][2] = shiftNorth(points[2][1]);

        // Bicubic needs one row south of the cell and two rows north of it; a cell whose south row
        // is -90 or whose north row is 90 takes the bilinear branch below.
        if (!(points[1][1].latitude < -89.74) && !(points[1][2].latitude > 89.74)) {
            // Bicubic interpolation over the surrounding 4x4 grid
            LatLng2 basePoint = points[1][1];
            // Fills the west column, then the top row eastward; together with the corners above
            // and the bottom row and east column below, all 16 points get set.
            points[0][1] = new LatLng2(basePoint.latitude, basePoint.longitude - INTERVAL);
            points[0][2] = shiftNorth(points[0][1]);
            points[0][3] = shiftNorth(points[0][2]);
            points[1][3] = shiftEast(points[0][3]);
            points[2][3] = shiftEast(points[1][3]);
            points[2][3] = shiftEast(points[1][3]);
            points[3][3] = shiftEast(points[2][3]);

            LatLng2 westPoint = points[0][1];
            double westLat = westPoint.latitude;
            double westLng = westPoint.longitude;

            // One grid row south of the west point
            double southLat;
            // Mirror of shiftNorth: -89.74 steps to -90, -89.5 to -89.74, 90 to 89.74 and 89.74 to
            // 89.5, and any other row drops 0.25.
            if (westLat == -89.74) {
                southLat = -90.0;
            } else if (westLat == -89.5) {
                southLat = -89.74;
            } else if (westLat == 90.0) {
                southLat = 89.74;
            } else if (westLat == 89.74) {
                southLat = 89.5;
            } else {
                southLat = westLat - INTERVAL;
            }
            points[0][0] = new LatLng2(southLat, westLng);

            points[1][0] = shiftEast(points[0][0]);
            points[1][0] = shiftEast(points[0][0]);
            points[2][0] = shiftEast(points[1][0]);
            points[3][0] = shiftEast(points[2][0]);
            points[3][1] = shiftNorth(points[3][0]);
            points[3][2] = shiftNorth(points[3][1]);

            // Every point here is a grid point, so getOffset reads table values.
            double[][] gridValues = new double[4][4];
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    gridValues[row][col] = getOffset(points[row][col]);
                }
            }

            double baseLatitude = points[1][1].latitude;
            double baseLongitude = points[1][1].longitude;

            BicubicSpline spline = new BicubicSpline(gridValues);
            // Offsets in degrees from the block's south-west point [0][0], one step west and south
            // of the base; away from the poles both lie in [0.25, 0.5).
            double deltaLat = latLng.latitude - baseLatitude + 0.25;
            double deltaLng = latLng.longitude - baseLongitude + 0.25;

            double[] d = spline.d;
            double[] c = spline.c;
            double[] b = spline.b;
            double[] a = spline.a;
            // Horner evaluation: a, b, c and d are each a cubic in deltaLng, and the result is a +
            // b*deltaLat + c*deltaLat^2 + d*deltaLat^3.
            double termD = (((d[0] * deltaLng + d[1]) * deltaLng + d[2]) * deltaLng + d[3]) * deltaLat;
            double termC = (((c[0] * deltaLng + c[1]) * deltaLng + c[2]) * deltaLng + termD + c[3]) * deltaLat;
            double termB = (((b[0] * deltaLng + b[1]) * deltaLng + b[2]) * deltaLng + termC + b[3]) * deltaLat;
            return ((a[0] * deltaLng + a[1]) * deltaLng + a[2]) * deltaLng + termB + a[3];
        }

        // Bilinear interpolation near the poles
        LatLng2 point11 = points[1][1];
        LatLng2 point12 = points[1][2];
        LatLng2 point21 = points[2][1];
        LatLng2 point22 = points[2][2];

        // Cells touching a pole: the four corner values are read directly.
        double value11 = lookupOffset(point11.latitude, point11.longitude);
        double value12 = lookupOffset(point12.latitude, point12.longitude);
        double value21 = lookupOffset(point21.latitude, point21.longitude);
        double value22 = lookupOffset(point22.latitude, point22.longitude);

        double lng1 = point11.longitude;
        double lng2 = point22.longitude;
        double lat2 = point22.latitude;
        double lat1 = point11.latitude;

        // A cell across the 0 meridian has its east edge at 0; using 360 keeps lng2 - lng1 at
        // 0.25.
        if (lng1 == 359.75 && lng2 == 0.0) {
            lng2 = 360.0;
        }

        // Bilinear weights: for a point on the west edge halfway between rows 89.74 and 90,
        // value11 and value12 each weigh 0.5.
        double interpolatedValue = ((lng - lng1) * value22 * (lat1 - lat)
                + (value21 * (lng - lng1) * (lat - lat2)
                + (value12 * (lng2 - lng) * (lat1 - lat) + value11 * (lng2 - lng) * (lat - lat2))))
                / ((lat1 - lat2) * (lng2 - lng1));

        return interpolatedValue;
    }
}
