/*
 * Holds an empty stack frame and two class names resolved once at class load. Each name falls back
 * to a fixed literal when Outcome.errorOf reports that its lookup failed.
 */
package unnamed;

public abstract class StackTraceHelper {
    public static final StackTraceElement emptyStackTrace = new StackFrameFactory().create();
    public static final String baseContinuationName;
    public static final String recoveryName;

    // 类名获取失败时退回到固定的类名
    static {
        Object baseResult;
        try {
            Outcome.Companion companion = Outcome.companion;
            baseResult = Outcome.of(BaseContinuation.class.getCanonicalName());
        } catch (Throwable e) {
            Outcome.Companion companion = Outcome.companion;
            baseResult = Outcome.of(Outcomes.failure(e));
        }
        // A non-null error picks the literal; otherwise the result object itself is cast to
        // String.
        baseContinuationName = (String) (Outcome.errorOf(baseResult) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseResult);

        Object recoveryResult;
        try {
            // A failure here is wrapped the same way as above, so class loading does not abort.
            recoveryResult = Outcome.of(StackTraceHelper.class.getCanonicalName());
        } catch (Throwable e) {
            Outcome.Companion companion = Outcome.companion;
            recoveryResult = Outcome.of(Outcomes.failure(e));
        }
        recoveryName = (String) (Outcome.errorOf(recoveryResult) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryResult);
    }

    /**
     * Returns its argument unchanged.
     */
    public static final Throwable unwrap(Throwable $this$unwrap) {
        return $this$unwrap;
    }
}
