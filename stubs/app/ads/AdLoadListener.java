/* Stand-in for the holder that the mobile ads SDK's native-ad callback is built with. */
package app.ads;

public interface AdLoadListener {
}
