/* Stand-in for the mobile ads SDK's ad error. */
package app.adcore;

public class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
