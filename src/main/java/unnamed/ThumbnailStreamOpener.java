/*
 * Opens image data behind a content Uri through two paths. openStream asks the UriQuerier for a
 * file path, resolves it to a File through the FileService, checks that the file exists and is
 * non-empty, and reopens it as a file Uri through the ContentResolver. getOrientation reads the
 * Uri directly and lets Glide's header parsers, with the shared byte pool, work out the
 * orientation. Both paths return a fallback value (null or -1) rather than throwing for the common
 * failures.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class ThumbnailStreamOpener {
    /**
     * Shared by every instance built with the four-argument constructor.
     */
    public static final FileService DEFAULT_FILE_SERVICE = new FileService();

    public final FileService fileService;
    public final List parsers;
    public final ContentResolver contentResolver;
    public final UriQuerier uriQuerier;
    public final ByteArrayPool byteArrayPool;

    /**
     * Delegates with DEFAULT_FILE_SERVICE as the file service.
     */
    public ThumbnailStreamOpener(List parsers, UriQuerier uriQuerier, ByteArrayPool arrayPool, ContentResolver contentResolver) {
        this(parsers, DEFAULT_FILE_SERVICE, uriQuerier, arrayPool, contentResolver);
    }

    public ThumbnailStreamOpener(List parsers, FileService fileService, UriQuerier uriQuerier, ByteArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.fileService = fileService;
        this.uriQuerier = uriQuerier;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

    /**
     * Returns the orientation found by the parsers, or -1 if opening or parsing throws IOException
     * or NullPointerException; the finally block closes the stream on every path and ignores close
     * failures.
     */
    public int getOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            return ImageHeaderParserUtils.getOrientation(parsers, inputStream, byteArrayPool);
        } catch (IOException | NullPointerException e) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Objects.toString(uri);
            }
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public InputStream openStream(Uri uri) throws FileNotFoundException {
        // A null or empty path gives null, not an exception.
        String path = queryFilePath(uri);
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            File file = fileService.get(path);
            // A missing or zero-length file also gives null, so callers must check the returned
            // stream for null.
            if (!isValidFile(file)) {
                return null;
            } else {
                // The stream is opened from the resolved file's own file Uri, not from the Uri
                // passed in.
                Uri fileUri = Uri.fromFile(file);
                try {
                    return contentResolver.openInputStream(fileUri);
                } catch (NullPointerException e) {
                    // Wraps the NullPointerException as a FileNotFoundException with the original
                    // as its cause, so the declared exception type holds; the message shows both
                    // Uris.
                    throw (FileNotFoundException) (new FileNotFoundException("NPE opening uri: " + uri + " -> " + fileUri)).initCause(e);
                }
            }
        }
    }

    //----------------------------- utils -----------------------------
    public final boolean isValidFile(File file) {
        // A file passes only if it exists and its length is at least 1 byte.
        return fileService.exists(file) && 0L < fileService.length(file);
    }

    public final String queryFilePath(Uri uri) {
        String path;
        Cursor cursor = null;

        try {
            cursor = this.uriQuerier.query(uri);
            // Only the first column of the first row is read; a null cursor or an empty result
            // gives a null path.
            path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Objects.toString(uri);
            }

            path = null;
            return path;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return path;
    }
}
