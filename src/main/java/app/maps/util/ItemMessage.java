/*
 * Message type holding an int field and an ItemContent field. One default instance is made and
 * registered with BaseMessage at class load, and getDefaultInstance and dispatchMessageOp hand it
 * out.
 */
package app.maps.util;

public final class ItemMessage extends BaseMessage<ItemMessage, ItemBuilder> implements MessageContract {

    private static final ItemMessage DEFAULT_INSTANCE;
    private int fieldFlags;
    private ItemContent content;

    static {
        ItemMessage settings;
        settings = new ItemMessage();
        BaseMessage.registerDefaultInstance(ItemMessage.class, settings);
        DEFAULT_INSTANCE = settings;
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMessageOp(int method, Object arg, Object extra) {
        Object result;
        // Shifted codes: 1 gives (byte) 1, 3 schema info over the default instance, 4 a new
        // ItemMessage, 5 an ItemBuilder of kind 1, and 6 the default instance. Any other code
        // gives null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] info = new Object[]{"", ""};
                result = new SchemaInfo(DEFAULT_INSTANCE, "", info);
                break;
            case 3:
                result = new ItemMessage();
                break;
            case 4:
                result = new ItemBuilder(1);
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
