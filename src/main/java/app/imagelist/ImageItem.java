/*
 * Holds the URI, title and address of one saved photo, built from a database entity by of().
 */
package app.imagelist;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;

/**
 * A saved photo as the list and the pager show it.
 */
public final class ImageItem {
    public final String uri;
    public final String title;
    public final String address;

    public ImageItem(String uri, String title, String address) {
        this.uri = uri;
        this.title = title;
        this.address = address;
    }

    /**
     * Copies the three entity fields as they are, so a null field stays null.
     */
    public static ImageItem of(ImageEntity entity) {
        return new ImageItem(entity.imageUri, entity.title, entity.address);
    }
}
