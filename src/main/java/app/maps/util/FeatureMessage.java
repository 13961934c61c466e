/*
 * Message type with three int fields. Its single default instance is created and registered with
 * BaseMessage when the class loads. dispatchMessageOp answers numbered requests with that
 * instance, a new instance, a builder or schema info.
 */
package app.maps.util;

public final class FeatureMessage extends BaseMessage<FeatureMessage, LiteBuilder> implements MessageContract {

    private static final FeatureMessage DEFAULT_INSTANCE;
    private int fieldFlags;
    private int primaryValue;
    private int secondaryValue;

    static {
        FeatureMessage settings;
        settings = new FeatureMessage();
        BaseMessage.registerDefaultInstance(FeatureMessage.class, settings);
        DEFAULT_INSTANCE = settings;
    }

    public static FeatureMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMessageOp(int method, Object arg, Object extra) {
        Object result;
        // Codes are shifted down by one. Code 1 yields (byte) 1, 3 schema info, 4 a new message, 5
        // a LiteBuilder of kind 0, and 6 the default instance. Code 2 or any other code yields
        // null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] info = new Object[]{"", "", androidx.lifecycle.d0_2.A, "", ValueChecks.DEFAULT};
                result = new SchemaInfo(DEFAULT_INSTANCE, "", info);
                break;
            case 3:
                result = new FeatureMessage();
                break;
            case 4:
                result = new LiteBuilder(0);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                result = null;
        }
        return result;
    }
}
