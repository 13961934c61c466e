/*
 * Wraps a sun.misc.Unsafe handle for raw field and array access by offset. Int, long and object
 * reads and writes, along with offset queries, go straight to Unsafe, while double, float, boolean
 * and byte access is left to subclasses.
 */
package app.maps.util;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double getDouble(Object target, long offset);
    public abstract float getFloat(Object target, long offset);
    public abstract boolean getBoolean(Object target, long offset);
    public abstract void putBoolean(Object target, long offset, boolean value);
    public abstract void putByte(Object target, long offset, byte value);
    public abstract void putDouble(Object target, long offset, double value);
    public abstract void putFloat(Object target, long offset, float value);

    /**
     * An array element's offset is this base plus index times arrayIndexScale; for an int[] with
     * base 16 and scale 4, element 3 sits at 28.
     */
    public int arrayBaseOffset(Class<?> clazz) {
        return unsafe.arrayBaseOffset(clazz);
    }

    public int arrayIndexScale(Class<?> clazz) {
        return unsafe.arrayIndexScale(clazz);
    }

    public int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    /**
     * The returned offset is what the get and put methods expect when they address that field on
     * an instance of its class.
     */
    public long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }
}
