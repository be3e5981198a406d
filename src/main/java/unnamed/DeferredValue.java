/*
 * Completable deferred result attached to a parent job at construction. complete stores a value
 * and completeExceptionally wraps the throwable in a FailureState, both through completeWith and
 * returning its boolean. awaitResult waits via awaitInternal and then runs AwaitHooks.afterAwait
 * before returning the result.
 */
package unnamed;

public final class DeferredValue extends AbstractDeferred implements Completable {
    public DeferredValue(Job job) {
        super(true);
        attachParent(job);
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public boolean completeExceptionally(Throwable th) {
        return completeWith(new FailureState(th, false, 2, null));
    }

    @Override
    public boolean complete(Object obj) {
        return completeWith(obj);
    }

    @Override
    public Object awaitResult(SelectClause selectClause) {
        Object result = awaitInternal(selectClause);
        AwaitHooks.afterAwait();
        return result;
    }
}
