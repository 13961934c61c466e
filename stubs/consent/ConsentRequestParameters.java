/* Stand-in for the consent SDK's request parameters. */
package consent;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    /**
     * Built straight from a Builder, unlike the SDK's Builder.build().
     */
    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
