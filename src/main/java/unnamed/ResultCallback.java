/*
 * Callback interface with one method receiving a Result.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public interface ResultCallback {
    void onResult(Result result);
}
