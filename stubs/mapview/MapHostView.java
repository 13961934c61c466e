/* Stand-in for the Google Maps map view: a plain area that owns one map object. */
package mapview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import mapclient.MapHandle;

public class MapHostView extends View {
    private final MapHandle map = new MapHandle();

    public MapHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(200, 220, 200));
    }

    public MapHandle getMap() {
        return map;
    }
}
