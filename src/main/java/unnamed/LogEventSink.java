/*
 * Turns a LogEventBuilder into bytes, as JSON when encode gets 0 and as protobuf otherwise.
 * withDetails and withOptions change the shared builder and options before encode copies the
 * options into the event and serializes it. The mode passed at creation is only reported by
 * getMode, and encode uses its own argument instead.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LogEventSink
    implements LogEventEncoder
{

    /**
     * Creates a sink reporting mode 0.
     */
    public static LogEventEncoder create(LogEventBuilder builder)
    {
        return new LogEventSink(builder, 0);
    }

    public static LogEventEncoder createWithMode(LogEventBuilder builder, int i)
    {
        return new LogEventSink(builder, i);
    }

    @Override
    public final LogEventEncoder withDetails(LogDetails details)
    {
        logEvent.setDetails(details);
        return this;
    }

    @Override
    public final LogEventEncoder withOptions(LogOptions options)
    {
        // The given object is stored as is, so encode later changes the caller's options.
        requestOptions = options;
        return this;
    }

    @Override
    public final byte[] encode(int i, boolean flag)
    {
        // 1 == (i ^ 1) holds only for i == 0, which matches the JSON branch. For example, i=0
        // gives 1 (true), i=1 gives 0 and i=3 gives 2.
        requestOptions.setJson(1 == (i ^ 1));
        requestOptions.setOptionFlag(Boolean.valueOf(false));
        logEvent.setOptions(requestOptions.build());
        try
        {
            EncoderSetup.prepare();
            if(i == 0)
            {
                LogEvent event = logEvent.build();
                return new JsonPayloadEncoderBuilder().configureWith(LogEncoderConfig.CONFIG).ignoreNullValues(true).build().encode(event).getBytes("utf-8");
            } else
            {
                LogEvent event = logEvent.build();
                ProtoEncoderBuilder builder = new ProtoEncoderBuilder();
                LogEncoderConfig.CONFIG.configure(builder);
                return builder.build().encode(event);
            }
        }
        catch(UnsupportedEncodingException unsupportedencodingexception)
        {
            // UTF-8 is a charset every Java platform must support. The catch is only needed
            // because getBytes(String) declares the checked exception.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", unsupportedencodingexception);
        }
    }

    @Override
    public final String getSourceName()
    {
        // The event is built just to read its source. A null source or an empty name gives "NA".
        EventSource source = logEvent.build().getSource();
        if(source != null && !TextChecks.isNullOrEmpty(source.getName()))
        {
            return (String)Checks.checkNotNull(source.getName());
        }
        return "NA";
    }

    @Override
    public final int getMode()
    {
        return mode;
    }

    public final LogEventBuilder logEvent;
    public final int mode;
    public LogOptions requestOptions;

    public LogEventSink(LogEventBuilder builder, int mode)
    {
        requestOptions = new LogOptions();
        logEvent = builder;
        // Encoder setup runs once here and again on every encode call.
        EncoderSetup.prepare();
        this.mode = mode;
    }
}
