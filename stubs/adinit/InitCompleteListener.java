/* Stand-in for the mobile ads SDK's initialisation listener. */
package adinit;

public interface InitCompleteListener {
    void onInitComplete(InitStatus status);
}
