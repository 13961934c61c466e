/* Stand-in for the Play services task success listener. */
package tasks;

public interface SuccessListener {
    void onLocationChanged(Object result);
}
