/* Stand-in for the Play services precondition check. */
package guard;

public final class Checks {
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
