/*
 * Interface through which Glide requests ask a coordinator whether they may set an image or report
 * clearing or status changes, and through which they report success or failure.
 */
package unnamed;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {

    enum RequestState {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        private final boolean isComplete;

        RequestState(boolean isComplete) {
            this.isComplete = isComplete;
        }

        /**
         * True only for SUCCESS and FAILED; RUNNING, PAUSED and CLEARED report false.
         */
        public boolean isComplete() {
            return this.isComplete;
        }
    }

    boolean canNotifyCleared(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canSetImage(Request request);

    RequestCoordinator getRoot();

    boolean isAnyResourceSet();

    void onRequestFailed(Request request);

    void onRequestSuccess(Request request);
}
