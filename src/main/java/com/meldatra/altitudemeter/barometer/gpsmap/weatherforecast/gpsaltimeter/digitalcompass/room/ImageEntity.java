package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room;

/**
 * A saved photo: its file URI, the stamp title, the address at the time, and a tag for where it
 * came from.
 */
public class ImageEntity {
    public String imageUri;
    public String title;
    public String address;
    public int id;
    public String TAG;

    public ImageEntity(String imageUri, String title, String address, int id, String TAG) {
        this.imageUri = imageUri;
        this.title = title;
        this.address = address;
        this.id = id;
        this.TAG = TAG;
    }
}
