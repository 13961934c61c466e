/* Stand-in for the Play services task completion listener. */
package tasks;

public interface CompleteListener {
    void onLastLocationResult(Task task);
}
