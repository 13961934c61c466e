/*
 * Database access for saved photos: read them all, insert one, delete them by URI.
 */
package dao;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;

import java.util.List;

public interface ImageDao {
    /** Every saved photo, newest first. */
    List<ImageEntity> getAll();

    long insert(ImageEntity image);

    int deleteByUri(String imageUri);
}
