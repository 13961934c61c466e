/*
 * Builder that picks its default instance by kind: 1 means SecondaryMessage, any other kind means
 * FeatureMessage.
 */
package app.maps.util;

public final class LiteBuilder extends MessageBuilder {
    public LiteBuilder(int kind) {
        super(kind != 1 ? FeatureMessage.getDefaultInstance() : SecondaryMessage.getDefaultInstance());
    }
}
