/*
 * Describes an image source that can be loaded with a callback and reports a type, and supplies a
 * singleton factory that builds one from a parameter map. The factory reads a suffix, a schema
 * number and a source value from the map, then picks a URL, asset, file or byte-array source.
 */
package unnamed;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ImageSource {
    Object load(lo callback);

    String getType();

    public static final SourceFactory FACTORY = SourceFactory.INSTANCE;
    public static final class SourceFactory {
        public static final SourceFactory INSTANCE = new SourceFactory();

        /**
         * Missing values never fail: a null suffix becomes ".jpeg", a schema that is not an
         * Integer becomes 0, and a source of the wrong type becomes an empty string or byte array.
         * For example {"schema": 2, "source": "/a/b.png"} gives a FileSource for that path with
         * suffix ".jpeg", while a schema of 2L is a Long, so it falls to 0 and yields a UrlSource.
         * A suffix value that is not a String throws ClassCastException.
         */
        public final ImageSource createSource(Map params, Function1 assetFileDescriptor) {
            String suffix = (String) params.get("suffix");
            if (suffix == null) {
                suffix = ".jpeg";
            }

            Object value = params.get("schema");
            Integer schemaValue = value instanceof Integer ? (Integer) value : null;
            int schema = schemaValue != null ? schemaValue : 0;

            switch (schema) {
                case 0: {
                    value = params.get("source");
                    String source = value instanceof String ? (String) value : null;
                    String sourceStr = source != null ? source : "";
                    return new UrlSource(sourceStr, suffix);
                }
                case 1: {
                    value = params.get("source");
                    String source = value instanceof String ? (String) value : null;
                    String assetFile = source != null ? source : "";
                    // The caller's function turns the asset name into whatever descriptor object
                    // AssetSource expects; it is invoked even when the name is empty.
                    Object descriptor = assetFileDescriptor.invoke(assetFile);
                    return new AssetSource(descriptor, suffix);
                }
                case 2: {
                    value = params.get("source");
                    String source = value instanceof String ? (String) value : null;
                    String filePathStr = source != null ? source : "";
                    File file = new File(filePathStr);
                    return new FileSource(file, suffix);
                }
                case 3: {
                    value = params.get("source");
                    byte[] bytes = value instanceof byte[] ? (byte[]) value : null;
                    byte[] bytesArr = bytes == null ? new byte[0] : bytes;
                    return new ByteArraySource(bytesArr, suffix);
                }
                // Any unlisted schema number falls back to a URL source, exactly like schema 0.
                default: {
                    value = params.get("source");
                    String source = value instanceof String ? (String) value : null;
                    String urlStr = source != null ? source : "";
                    return new UrlSource(urlStr, suffix);
                }
            }
        }
    }

}
