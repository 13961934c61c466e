/* Stand-in for the consent SDK's "consent information update failed" listener. */
package ma;

public interface b_2 {
    void b(e_2 error);
}
