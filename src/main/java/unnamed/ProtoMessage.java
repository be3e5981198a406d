/*
 * A lite message with one shared default instance, whose operations are chosen by an integer
 * selector in dispatch. The static block creates the default before registering it and building
 * messageExtension, because both calls take DEFAULT_INSTANCE. New messages start with a blank
 * label and empty lists.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage implements LiteMessageView {
    private int bitField;
    private String label;
    private MetadataMessage metadata;
    private ProtoList ids;
    private ProtoList tags;
    private ProtoList notes;
    private ExtraInfoMessage extraInfo;
    private ProtoMessage nextMessage;

    private static final ProtoMessage DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;

    public static final LiteExtension messageExtension;

    public ProtoMessage() {
        // Starts at 2, a value dispatch never writes; its default branch stores only 0 or 1.
        memoizedIsInitialized = 2;
        label = "";
        ids = emptyList();
        tags = emptyList();
        notes = emptyList();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int energy, Object isoDelegate, Object batteryDelegate) {
        // The selector is shifted by one. 1 returns the flag, 3 returns info from
        // LiteMessage.newInfo, 4 a new message, 5 a builder and 6 the default. Any other value, 2
        // included, stores 1 if isoDelegate is non-null and 0 if it is null, then returns null.
        switch (energy - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objectArray = {"", "", ItemMessage.class, "", ItemMessage.class, "", DetailMessage.class, "", "", "", ""};
                return LiteMessage.newInfo(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (isoDelegate == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessage.registerDefault(ProtoMessage.class, protoMessage);
        messageExtension = LiteMessage.newExtension(MetadataMessage.getDefault(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 12208774, FieldKind.MESSAGE, ProtoMessage.class);
    }
}
