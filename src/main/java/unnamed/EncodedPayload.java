/*
 * Mutable holder pairing a byte body with headers and a version number.
 */
package unnamed;

import java.util.Map;

public final class EncodedPayload
{
    public byte[] body;
    public Map headers;
    public int version;
}
