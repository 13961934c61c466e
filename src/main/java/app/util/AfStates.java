/*
 * Translates an AF state code into its name by checking codes 1 through 6 in turn; any other
 * value, including 0 or a negative, gives the text "null" rather than a null reference.
 */
package app.util;

/* Names for state values. */
public final class AfStates {

    // Maps a state to its name.
    public static String afStateName(final int afState) {
        if (afState == 1) {
            return "UNKNOWN";
        }
        if (afState == 2) {
            return "INACTIVE";
        }
        if (afState == 3) {
            return "SEARCHING";
        }
        if (afState == 4) {
            return "FLASH_REQUIRED";
        }
        if (afState == 5) {
            return "CONVERGED";
        }
        if (afState == 6) {
            return "LOCKED";
        }
        return "null";
    }
}
