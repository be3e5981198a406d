/*
 * Encoder singleton describing one errorCode field with tag 1. encode runs its source through
 * EncoderChecks.check and casts the destination to a ValueEncoderContext.
 */
package unnamed;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final ErrorCodeEncoder2 INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder2();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AnnotationBuilder annotation = new AnnotationBuilder();
        // Tags are numbered per encoder, so errorCode is 1 here but 2 in DetectorOptionsEncoder.
        annotation.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(annotation.build()).build();
    }

    @Override  // unnamed.ObjectEncoder
    public final void encode(Object src, Object dst) {
        EncoderChecks.check(src);
        ValueEncoderContext context = (ValueEncoderContext)dst;
        throw null;
    }
}
