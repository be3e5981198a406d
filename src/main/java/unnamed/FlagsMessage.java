/*
 * Lite message holding a flag and a nested SettingsMessage; the static block registers its one
 * shared default instance. dynamicMethod chooses by operation number: 1 gives byte 1, 2 gives
 * null, 3 message info, 4 a new message, 5 a new builder, 6 the default instance, and any other
 * number null.
 */
package unnamed;

public final class FlagsMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    private SettingsMessage settings;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        LiteMessage.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    public static FlagsMessage getDefaultInstance() {
        return FlagsMessage.DEFAULT_INSTANCE;
    }

    @Override  // unnamed.LiteMessage
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        Object result;
        // Subtracting 1 moves the operation number onto cases 0 to 5. For example, method 4
        // reaches case 3 and returns a new FlagsMessage.
        switch(method - 1) {
            case 0: {
                result = (byte)1;
                return result;
            }
            case 1: {
                return null;
            }
            case 2: {
                return LiteMessage.newMessageInfo(FlagsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                result = new FlagsMessage();
                return result;
            }
            case 4: {
                return new FlagsMessageBuilder(null);
            }
            case 5: {
                return FlagsMessage.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
