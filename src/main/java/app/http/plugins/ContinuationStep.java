package app.http.plugins;

import P6.c_2;

public final class ContinuationStep extends F7.c_2 {
    public int label;
    public Object result;
    public final c_2 owner;

    public ContinuationStep(c_2 httpClient, F7.c_2 continuation) {
        super(continuation);
        this.owner = httpClient;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering b with this same step object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
