package unnamed;

public final class JobChild extends kn0 implements ii {
    public final ki owner;

    public JobChild(ki owner) {
        this.owner = owner;
    }

    // a cancellation reported by the child is passed on to the parent job
    @Override
    public boolean a(Throwable cause) {
        return u().P(cause);
    }

    @Override
    public dn0 getParent() {
        // This is the same job that receives the cancellation in a().
        return u();
    }

    @Override
    public boolean v() {
        return true;
    }

    // the parent job was cancelled; let the owner react to it
    @Override
    public void w(Throwable cause) {
        // The owner gets the parent job from u(); cause is not passed on.
        owner.k(u());
    }
}
