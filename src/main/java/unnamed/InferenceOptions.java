/*
 * Protocol-buffer-lite style message holding a name string and an OptionsProto. It keeps a shared
 * default instance, and the runtime sends its requests through dynamicMethod using numeric ids.
 */
package unnamed;

public final class InferenceOptions extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final InferenceOptions DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * The name starts as an empty string rather than null.
     */
    private String name_ = "";
    private OptionsProto options_;

    static {
        // The default instance is registered when the class loads, so ProtoMessage can look it up
        // by class before any instance is requested.
        InferenceOptions defaultInstance = new InferenceOptions();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(InferenceOptions.class, defaultInstance);
    }

    public static InferenceOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodId, Object firstArg, Object secondArg) {
        // The switch works on methodId - 1. Id 1 returns byte 1, id 3 the message info, id 4 a new
        // empty message, id 5 a new builder and id 6 the shared default; id 2 and any other id
        // return null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new InferenceOptions();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
