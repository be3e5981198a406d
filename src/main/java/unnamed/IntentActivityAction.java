/*
 * Pending action that, when triggered, starts the stored intent on the activity host for a result
 * under the given request code.
 */
package unnamed;

import android.content.Intent;

public final class IntentActivityAction extends PendingAction {
    public final ActivityHost activity;
    public final Intent intent;
    public final int requestCode;

    public IntentActivityAction(Intent intent, ActivityHost activity, int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override  // unnamed.PendingAction
    public final void startIntent() {
        Intent pending = this.intent;
        // A null intent makes startIntent do nothing, so the host is never called with null.
        if(pending != null) {
            this.activity.startActivityForResult(pending, this.requestCode);
        }
    }
}
