/*
 * Shares a UTF-8 charset and an empty byte array, and offers helpers that merge two messages of
 * one type and hash a long into an int.
 */
package app.maps.util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ByteStrings {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public static Object mergeMessages(Object target, Object source) {
        BuilderType builder = ((MessageType) target).toBuilder();
        MessageType other = (MessageType) source;
        Objects.requireNonNull(builder);
        MessageBuilder impl = (MessageBuilder) builder;
        // The builder's default instance fixes which type is accepted, so a message of another
        // class is refused before any merging happens.
        if (!impl.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        impl.mergeFrom((BaseMessage) (EncodableMessage) other);
        return impl.build();
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones; for 0x1_0000_0002, 1 ^ 2 gives 3.
        return (int) (value ^ value >>> 32);
    }
}
