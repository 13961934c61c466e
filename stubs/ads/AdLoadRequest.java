/* Stand-in for the mobile ads SDK's ad request: it carries nothing here. */
package ads;

public class AdLoadRequest {
}
