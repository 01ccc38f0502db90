package app.cleanup;

public final class OwnerStepContinuation extends F7.c_2 {
    public int label;
    public final AccountOwnerStore owner;
    public Object result;

    public OwnerStepContinuation(final AccountOwnerStore owner, final F7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(final Object result) {
        this.result = result;
        // Sets the sign bit on label, keeps its low bits, and re-enters getOwnerState.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOwnerState(this);
    }
}
