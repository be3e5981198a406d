/*
 * Encoder singleton whose static block describes two fields, detectorOptions with tag 1 and
 * errorCode with tag 2. encode runs the source through EncoderChecks.check and casts the
 * destination to a ValueEncoderContext.
 */
package unnamed;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    public static final DetectorOptionsEncoder INSTANCE;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {

        INSTANCE = new DetectorOptionsEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AnnotationBuilder annotation = new AnnotationBuilder();
        annotation.tag(1);
        DETECTOR_OPTIONS_DESCRIPTOR = builder.withProperty(annotation.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        // A fresh AnnotationBuilder for the second descriptor, so its tag is set apart from the
        // first one.
        annotation = new AnnotationBuilder();
        annotation.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(annotation.build()).build();
    }

    @Override  // unnamed.ObjectEncoder
    public final void encode(Object src, Object dst) {
        EncoderChecks.check(src);
        ValueEncoderContext context = (ValueEncoderContext)dst;
        throw null;
    }
}
