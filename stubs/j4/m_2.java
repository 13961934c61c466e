/* Stand-in for the Play Billing library's purchase query parameters: the product type. */
package j4;

public final class m_2 {
    public final String a;

    m_2(String productType) {
        this.a = productType;
    }

    public static final class a_2 {
        public String a;

        public m_2 a() {
            return new m_2(a);
        }
    }
}
