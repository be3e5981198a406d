/*
 * A Wire message with a mutable source field and static defaults: zero for code, flags and
 * version, NOSCALE for scale and NOFORMAT for format.
 */
package unnamed;

import com.squareup.wire.Message;

public final class EventDetails extends Message
{
    public String source;
    public static final ScaleMode defaultScale;
    public static final Integer defaultCode;
    public static final Integer defaultFlags;
    public static final Integer defaultVersion;
    public static final FormatMode defaultFormat;

    public EventDetails()
    {
    }

    static
    {
        // All three Integer defaults share this one boxed zero.
        Integer integer = Integer.valueOf(0);
        defaultCode = integer;
        defaultVersion = integer;
        defaultScale = ScaleMode.NOSCALE;
        defaultFlags = integer;
        defaultFormat = FormatMode.NOFORMAT;
    }
}
