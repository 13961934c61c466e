/* Stand-in for the mobile ads SDK's status listener. */
package app.status;

public interface StatusListener {
    void onEvent(Status status);
}
