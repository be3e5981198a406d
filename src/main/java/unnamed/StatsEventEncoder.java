package unnamed;

public final class StatsEventEncoder implements EventEncoder {
    public static final StatsEventEncoder INSTANCE = new StatsEventEncoder();

    public static final FieldSpec LOG_EVENT_KEY;

    public static final FieldSpec EVENT_COUNT;

    public static final FieldSpec INFERENCE_DURATION_STATS;

    static {
        FieldSpec.Builder logEventKeyBuilder = FieldSpec.builder("logEventKey");
        TagBuilder logEventKeyTag = new TagBuilder();
        logEventKeyTag.tag(1);
        LOG_EVENT_KEY = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldSpec.Builder eventCountBuilder = FieldSpec.builder("eventCount");
        TagBuilder eventCountTag = new TagBuilder();
        eventCountTag.tag(2);
        EVENT_COUNT = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldSpec.Builder durationStatsBuilder = FieldSpec.builder("inferenceDurationStats");
        TagBuilder durationStatsTag = new TagBuilder();
        durationStatsTag.tag(3);
        INFERENCE_DURATION_STATS = durationStatsBuilder.withProperty(durationStatsTag.build()).build();
    }

    @Override
    public final void encode(Object eventObj, Object contextObj) {
        EventChecks.verify(eventObj);
        EncoderContext context = (EncoderContext) contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
