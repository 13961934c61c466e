/* Stand-in for the mobile ads SDK's media content of a native ad. */
package app.ads;

public class MediaContentImpl {
    public final Object content;

    public MediaContentImpl(Object content) {
        this.content = content;
    }
}
