/*
 * Protobuf-lite style message with three string fields and a presence bit field, whose operations
 * are all reached through one method keyed by an operation code. One shared default instance is
 * created and registered when the class loads.
 */
package unnamed;

public final class GeneratedMessage extends LiteMessageBase implements MessageAccessor {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private String name_ = "";
    private String title_ = "";
    private String description_ = "";
    private int bitField0_;

    public static GeneratedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation code
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are one-based: after subtracting one, 0 gives the flag byte 1, 2 message info, 3 a
        // new message, 4 a builder and 5 the default; any other code, such as 2 or 7, returns
        // null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageBuilder(null);
                }
                return new GeneratedMessage();
            }
            Object[] objArr = {"", "", "", ""};
            return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        // The default is created before it is registered, so registration never receives null.
        GeneratedMessage defaultInstance = new GeneratedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(GeneratedMessage.class, defaultInstance);
    }
}
