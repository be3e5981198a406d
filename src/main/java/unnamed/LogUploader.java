/*
 * Collects log strings and uploads requests, returning an UploadResult.
 */
package unnamed;

import org.json.JSONException;

public interface LogUploader {
    boolean logCollect(String log) throws JSONException;

    UploadResult upload(UploadRequest log) throws InterruptedException;
}
