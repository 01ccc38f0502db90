package app.ui3;

import app.epg2.AppUtils;

public final class RetryingContinuation
extends F7.c_2 {

    public RetryingContinuation(D7.c_2 $completion) {
        super($completion);
    }

    public int intSlot;
    public Object result;
    public int label;

    @Override
    public final Object x(Object $result) {
        this.result = $result;
        // Setting the top bit marks a resumption, so findFocusTarget continues from this
        // continuation's saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.findFocusTarget(null, 0, 0, null, this);
    }
}
