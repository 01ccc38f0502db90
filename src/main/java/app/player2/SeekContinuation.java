/*
 * Continuation object for PlayerViewModel.fetchGuidePrograms: on resume it stores the result in
 * L$0, marks label, and re-enters fetchGuidePrograms with null and zero arguments, passing itself
 * as the continuation.
 */
package app.player2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SeekContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public Object L$0;
    public GuideWindow L$1;
    public PlayerViewModel L$2;
    public Map L$3;
    public Map L$4;
    public Map L$5;
    public Iterator L$6;
    public int label;
    public final PlayerViewModel this$0;
    public long timeMs;

    public SeekContinuation(PlayerViewModel controller, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result goes into L$0 here, because this class has no separate result field.
        this.L$0 = obj;
        // Flag the continuation as resumed
        this.label |= 0x80000000;
        Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
        return this.this$0.fetchGuidePrograms(null, 0L, 0L, this);
    }
}
