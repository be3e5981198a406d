/*
 * Contract for encoders that write an image to an OutputStream, either from raw bytes through
 * encode or from a file path through encodeFile, which also takes a format argument. getType
 * reports the implementation's type code.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

public interface ImageEncoder {
    int getType();
    void encode(Context context, byte[] data, OutputStream output, int width, int height, int srcWidth, int srcHeight, boolean mirrored, int quality) throws IOException;
    void encodeFile(Context context, String filePath, OutputStream output, int width, int height, int srcWidth, int srcHeight, boolean mirrored, int quality, int format) throws IOException;
}
