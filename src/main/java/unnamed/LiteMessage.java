/*
 * A lite message with a registered default instance; dynamicMethod answers the base class's
 * numbered requests. It returns a byte of 1 for request 1, null for 2, message info built around
 * the default instance for 3, a new message for 4, a new builder for 5, and the default instance
 * for 6.
 */
package unnamed;

public final class LiteMessage extends AbstractMessage implements LiteMessageType {
    private static final LiteMessage DEFAULT_INSTANCE;
    // Read reflectively through the message info.
    private int flags;
    private int value = -1;

    static {
        // The default instance is registered when the class loads, so it exists before any
        // reflective lookup by class.
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        AbstractMessage.registerDefaultInstance(LiteMessage.class, liteMessage);
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.AbstractMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
