/*
 * Message type with three int fields. Its one default instance is created and registered with
 * BaseMessage at class load and returned by getDefaultInstance and dispatchMessageOp.
 */
package app.maps.util;

public final class SettingsMessage extends BaseMessage<SettingsMessage, SettingsBuilder> implements MessageContract {

    private static final SettingsMessage DEFAULT_INSTANCE;
    private int fieldFlags;
    private int primaryValue;
    private int secondaryValue;

    static {
        SettingsMessage settings;
        settings = new SettingsMessage();
        BaseMessage.registerDefaultInstance(SettingsMessage.class, settings);
        DEFAULT_INSTANCE = settings;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMessageOp(int method, Object arg, Object extra) {
        Object result;
        // Shifted codes: 1 gives (byte) 1, 3 schema info whose object array includes
        // config.EnumCheck.DEFAULT, 4 a new SettingsMessage, 5 a SettingsBuilder, and 6 the
        // default instance. Code 2 and all others give null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] info = new Object[]{"", "", config.EnumCheck.DEFAULT, ""};
                result = new SchemaInfo(DEFAULT_INSTANCE, "", info);
                break;
            case 3:
                result = new SettingsMessage();
                break;
            case 4:
                result = new SettingsBuilder();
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
