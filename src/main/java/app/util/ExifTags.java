/*
 * Wraps a map from tag name to integer value; EMPTY holds an empty ArrayMap, and getTag returns
 * null for absent names.
 */
package app.util;

import android.util.ArrayMap;

import java.util.Map;

public class ExifTags {

    public static final ExifTags EMPTY = new ExifTags(new ArrayMap<>());
    public final Map<String, Integer> tags;

    public ExifTags(Map<String, Integer> tags) {
        this.tags = tags;
    }

    public Integer getTag(String instanceName) {
        return tags.get(instanceName);
    }
}
