/*
 * Singleton encoder describing an event with three fields: inferenceCommonLogEvent, options and
 * imageInfo, tagged 1, 2 and 3. Each FieldSpec constant is built once in the static initializer
 * from a named builder together with a TagBuilder property.
 */
package unnamed;

public final class InferenceEventEncoder implements EventEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    public static final FieldSpec INFERENCE_COMMON_LOG_EVENT;

    public static final FieldSpec OPTIONS;

    public static final FieldSpec IMAGE_INFO;

    static {
        // Each spec is built in the same three steps: a builder created with the field name, a
        // TagBuilder holding the number, then build with that tag attached as a property.
        FieldSpec.Builder commonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        TagBuilder commonLogEventTag = new TagBuilder();
        commonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = commonLogEventBuilder.withProperty(commonLogEventTag.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object eventObj, Object contextObj) {
        // The event is checked before the context is cast to EncoderContext, so a bad event fails
        // first.
        EventChecks.verify(eventObj);
        EncoderContext context = (EncoderContext) contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
