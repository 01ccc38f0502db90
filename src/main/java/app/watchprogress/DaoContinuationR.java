package app.watchprogress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ItemMapper.emit, holding the resumed result and the state label.
 */
public final class DaoContinuationR extends ContinuationImpl {
    public final ItemMapper this$0;
    public int label;
    public Object result;

    public DaoContinuationR(ItemMapper itemMapper, Continuation completion) {
        super(completion);
        this.this$0 = itemMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumed call, and emit is re-entered with a null first
        // argument, continuing from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
