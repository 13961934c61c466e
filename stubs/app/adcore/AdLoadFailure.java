/* Stand-in for the mobile ads SDK's load error. */
package app.adcore;

public class AdLoadFailure extends AdFailure {
    public AdLoadFailure(int code, String message) {
        super(code, message);
    }
}
