/*
 * Static entry points that pass coroutine starts on to two helpers. runBlocking and
 * runBlockingDefault go to BlockingCoroutines, while launch, launchDefault and runWithContext go
 * to LaunchCoroutines. No state is kept here, and each method returns whatever its delegate
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineRunner {
    public static final Object runBlocking(TaskContext context, Function2 block) {
        return BlockingCoroutines.runBlocking(context, block);
    }

    public static final Job launch(TaskScope scope, TaskContext context, StartMode start, Function2 block) {
        return LaunchCoroutines.launch(scope, context, start, block);
    }

    /**
     * mask and marker are passed on unchanged to the delegate.
     */
    public static Job launchDefault(TaskScope scope, TaskContext context, StartMode start, Function2 block, int mask, Object marker) {
        return LaunchCoroutines.launchDefault(scope, context, start, block, mask, marker);
    }

    public static Object runBlockingDefault(TaskContext context, Function2 block, int mask, Object marker) {
        return BlockingCoroutines.runBlockingDefault(context, block, mask, marker);
    }

    public static final Object runWithContext(TaskContext context, Function2 block, ResumeCallback continuation) {
        return LaunchCoroutines.withContext(context, block, continuation);
    }
}
