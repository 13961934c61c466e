/*
 * Builder whose constructor hands RecordMessage's default instance to MessageBuilder.
 */
package app.maps.util;

public final class FeatureBuilder extends MessageBuilder<RecordMessage, FeatureBuilder> {
    public FeatureBuilder() {
        super(RecordMessage.getDefaultInstance());
    }
}
