/*
 * Lite message with ten fields, whose one default instance is registered in the static block.
 * dynamicMethod maps operation numbers as FlagsMessage does: 1 gives byte 1, 2 null, 3 message
 * info, 4 a new message, 5 a new builder, 6 the default instance.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private boolean active;
    private int bitField;
    private int count;
    private boolean enabled;
    private int interval;
    private String label;
    private int limit;
    private String name;
    private int priority;
    private int timeout;

    static {
        ProtoMessage2 protoMessage2 = (new ProtoMessage2());
        DEFAULT_INSTANCE = protoMessage2;
        LiteMessage.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    public ProtoMessage2() {
        // These defaults differ from Java's zero values, so even the default instance has active
        // true and non-null strings.
        this.active = true;
        this.name = "";
        this.label = "";
    }

    public static ProtoMessage2 getDefaultInstance() {
        return ProtoMessage2.DEFAULT_INSTANCE;
    }

    @Override  // unnamed.LiteMessage
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        Object result;
        switch(method - 1) {
            case 0: {
                result = (byte)1;
                return result;
            }
            case 1: {
                return null;
            }
            case 2: {
                // One verifier instance is reused for three entries of the message info below.
                CodeVerifier sharedVerifier = SharedCodeVerifier.INSTANCE;
                // Pairs the message schema with verifier singletons: PrimaryCodeVerifier,
                // SecondaryCodeVerifier and the shared one.
                return LiteMessage.newMessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", PrimaryCodeVerifier.INSTANCE, "", "", SecondaryCodeVerifier.INSTANCE, "", sharedVerifier, "", sharedVerifier, "", sharedVerifier, "", ""});
            }
            case 3: {
                result = new ProtoMessage2();
                return result;
            }
            case 4: {
                return new ProtoMessage2Builder(null);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
        }
        // Operation numbers outside 1 to 6 end up here with null.
        return null;
    }
}
