/*
 * Tries once, at class load, to build the protobuf full instance schema by reflection and leaves
 * FULL_SCHEMA null if any exception occurs. LITE_SCHEMA is always a plain InstanceFactory.
 */
package app.maps.util;

public final class SchemaRegistry {
    public static final InstanceFactory FULL_SCHEMA;
    public static final InstanceFactory LITE_SCHEMA;

    static {
        InstanceFactory full = null;

        try {
            String name = "com.google.protobuf.NewInstanceSchemaFull";
            Class<?> clazz = Class.forName(name);
            full = (InstanceFactory) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        FULL_SCHEMA = full;
        LITE_SCHEMA = new InstanceFactory();
    }
}
