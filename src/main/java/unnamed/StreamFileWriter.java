/*
 * A Glide Encoder that copies an InputStream into a file through a 64 KiB buffer borrowed from the
 * pool. It returns true only when the whole stream was written and the file closed.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileWriter implements Encoder {

    public final ArrayPool bufferPool;

    public StreamFileWriter(ArrayPool bufferPool) {
        this.bufferPool = bufferPool;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Data that is not an InputStream throws a ClassCastException here.
        return writeStream((InputStream)data, file, options);
    }

    public boolean writeStream(InputStream is, File file, Options options) {
        // The buffer must go back to the pool, and the finally block does that on every path.
        byte[] buffer = bufferPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            // Closing inside the try means a failed close returns false. Nulling os keeps finally
            // from closing it again.
            os.close();
            os = null;
            success = true;
        } catch (IOException e) {
            // failure is reported through the return value
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // just close, ignore exception
                }
            }
            bufferPool.put(buffer);
        }
        // The input stream is left open, so the caller still owns it.
        return success;
    }
}
