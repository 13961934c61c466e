/*
 * Copies a serializable map stored in a Bundle into an unmodifiable Integer-to-Integer map, or
 * returns a shared empty map when the key holds nothing.
 */
package app.maps.util;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BundleMaps {
    public static Map<Integer, Integer> getIntMapFromBundle(Bundle bundle, String name) {
        Map serializable = (Map) bundle.getSerializable(name);
        if (serializable == null) {
            return (Map<Integer, Integer>) (Map) SharedConstants.EMPTY_MAP;
        }
        HashMap map = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) serializable.entrySet()) {
            // Entries with a null key or value are dropped; a key or value that is not an Integer
            // fails the cast with ClassCastException.
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                map.put((Integer) entry.getKey(), (Integer) entry.getValue());
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
