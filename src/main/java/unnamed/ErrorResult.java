/*
 * Immutable pair of a Play services ConnectionResult and an integer error code.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ErrorResult {

    public final ConnectionResult connectionResult;

    public final int errorCode;

    public ErrorResult(ConnectionResult connectionResult, int errorCode) {
        // Preconditions.checkNotNull throws NullPointerException for a null result, so
        // connectionResult is never null. The error code is stored without any check.
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}
