/*
 * Holds three field keys, detectorOptions, eventType and errorCode, tagged 1, 2 and 3, plus a
 * shared instance used to encode error events into an EncoderContext. Static fields initialize in
 * textual order, so instance is built before the static block assigns the keys. The constructor
 * therefore must not read them.
 */
package unnamed;

public final class ErrorEventEncoder
    implements ObjectFieldEncoder

{
    public static final FieldKey detectorOptionsKey;
    public static final FieldKey errorCodeKey;
    public static final ErrorEventEncoder instance = new ErrorEventEncoder();
    public static final FieldKey eventTypeKey;

    @Override
    public final void encode(Object value, Object target)
    {
        EncoderChecks.check(value);
        // A target that is not an EncoderContext fails here with a ClassCastException.
        EncoderContext context = (EncoderContext) target;
        // Always fails with a NullPointerException.
        throw null;
    }

    static 
    {
        // Each key pairs a field name with a tag property, and the tag numbers give the fields
        // their order 1, 2, 3.
        FieldKey.Builder builder = FieldKey.builder("detectorOptions");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.tag(1);
        detectorOptionsKey = builder.withProperty(tagBuilder1.build()).build();
        FieldKey.Builder builder1 = FieldKey.builder("eventType");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.tag(2);
        eventTypeKey = builder1.withProperty(tagBuilder2.build()).build();
        FieldKey.Builder builder2 = FieldKey.builder("errorCode");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.tag(3);
        errorCodeKey = builder2.withProperty(tagBuilder3.build()).build();
    }
}
