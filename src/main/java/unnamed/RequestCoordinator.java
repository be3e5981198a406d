package unnamed;

public interface RequestCoordinator {

    /**
     * Only SUCCESS and FAILED count as complete; PAUSED and CLEARED do not.
     */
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

        public boolean isComplete() {
            return this.isComplete;
        }
    }

    boolean canNotifyCleared(Request2 request);

    boolean canNotifyStatusChanged(Request2 request);

    boolean canSetImage(Request2 request);

    RequestCoordinator getRoot();

    boolean isAnyResourceSet();

    void onRequestFailed(Request2 request);

    void onRequestSuccess(Request2 request);
}
