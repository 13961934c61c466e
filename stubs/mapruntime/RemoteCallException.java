/* Stand-in for the Google Maps wrapper of a failed remote call. */
package mapruntime;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
