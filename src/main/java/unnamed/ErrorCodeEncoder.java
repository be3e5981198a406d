/*
 * Singleton encoder for an event with a single errorCode field. That field's FieldSpec is built
 * once in the static initializer and carries tag number 1.
 */
package unnamed;

public final class ErrorCodeEncoder implements EventEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    public static final FieldSpec ERROR_CODE;

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object eventObj, Object contextObj) {
        // The event goes through EventChecks.verify before the context is cast. A context of the
        // wrong type therefore throws ClassCastException only after that check has run.
        EventChecks.verify(eventObj);
        EncoderContext context = (EncoderContext) contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
