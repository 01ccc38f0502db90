package app.epg2;

import java.util.Map;

public final class SuspendingContinuation extends F7.c_2 {
    public Map resultMap;
    public String channelName;
    public int labelIndex;
    public int pageIndex;
    public Object result;
    public int resultState;

    public SuspendingContinuation(final D7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object x(final Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of resultState, then re-enters c_2.t with this
        // continuation.
        this.resultState |= Integer.MIN_VALUE;
        return android.support.v4.media.session.c_2.t(null, null, 0, this);
    }
}
