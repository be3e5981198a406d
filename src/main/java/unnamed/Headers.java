/*
 * Source of a header map, with a builder-made default constant and a constant returning an
 * immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface Headers {
    public static final Headers DEFAULT = new DefaultHeaders.Builder().build();
    public static final Headers EMPTY = new Headers() {
        public Map getHeaders() {
            return Collections.emptyMap();
        }
    };

    Map getHeaders();
}
