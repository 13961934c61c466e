/* Stand-in for the Google Maps map-click listener wrapper. */
package mapview;

import a9.a_2;

public class ClickListenerWrapper {
    public final a_2.a_3 listener;

    public ClickListenerWrapper(a_2.a_3 listener) {
        this.listener = listener;
    }
}
