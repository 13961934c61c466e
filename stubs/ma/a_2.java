/* Stand-in for the consent SDK's consent form, and its "form dismissed" listener. */
package ma;

public class a_2 {
    public interface a_3 {
        void a(e_2 error);
    }
}
