/* Stand-in for the mobile ads SDK's status report. */
package app.status;

public class Status {
}
