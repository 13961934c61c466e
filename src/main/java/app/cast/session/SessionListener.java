/*
 * Binder interface with no methods, passed to SessionManager.addListener.
 */
package app.cast.session;

import android.os.IInterface;

public interface SessionListener extends IInterface {
}
