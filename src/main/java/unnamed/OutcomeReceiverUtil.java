/*
 * Casts an object to the platform's OutcomeReceiver, throwing ClassCastException otherwise.
 */
package unnamed;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverUtil {
    public static OutcomeReceiver cast(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
