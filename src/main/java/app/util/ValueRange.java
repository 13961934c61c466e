/*
 * Abstract integer range exposed through lower and upper bound getters.
 */
package app.util;

public abstract class ValueRange {

    public abstract int getLower();

    public abstract int getUpper();
}
