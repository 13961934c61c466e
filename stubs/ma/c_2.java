/* Stand-in for the consent SDK's "consent information updated" listener. */
package ma;

public interface c_2 {
    void a();
}
