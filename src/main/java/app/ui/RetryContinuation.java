package app.ui;

public final class RetryContinuation extends F7.c_2 {
    public StateStore spilledStore;
    public String spilledText;
    public Object result;
    public int label;
    public final StateStore owner;

    public RetryContinuation(StateStore owner, F7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumption stores result, sets label's sign bit and hands this continuation back to
     * StateStore.retry with a null second argument.
     */
    @Override
    public final Object x(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        label |= 0x80000000;
        return StateStore.retry(owner, null, this);
    }
}
