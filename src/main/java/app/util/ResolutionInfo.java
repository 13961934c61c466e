/*
 * Abstract holder of default, minimum and maximum Android Size values.
 */
package app.util;

import android.util.Size;

public abstract class ResolutionInfo {

    public abstract Size getDefaultSize();

    public abstract Size getMinSize();

    public abstract Size getMaxSize();
}
