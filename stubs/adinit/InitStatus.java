/* Stand-in for the mobile ads SDK's initialisation status. */
package adinit;

public class InitStatus {
}
