/*
 * Encoder singleton describing two fields, inferenceCommonLogEvent with tag 1 and imageInfo with
 * tag 2, built in the static block. encode runs its source through EncoderChecks.check and casts
 * the destination to a ValueEncoderContext.
 */
package unnamed;

public final class InferenceEncoder implements ObjectEncoder {
    public static final FieldDescriptor COMMON_LOG_EVENT_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    public static final InferenceEncoder INSTANCE;

    static {
        INSTANCE = new InferenceEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AnnotationBuilder annotation = new AnnotationBuilder();
        annotation.tag(1);
        COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(annotation.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        // A new AnnotationBuilder per descriptor keeps tag 2 apart from tag 1.
        annotation = new AnnotationBuilder();
        annotation.tag(2);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(annotation.build()).build();
    }

    @Override  // unnamed.ObjectEncoder
    public final void encode(Object src, Object dst) {
        EncoderChecks.check(src);
        ValueEncoderContext context = (ValueEncoderContext)dst;
        throw null;
    }
}
