package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadTimeSkipContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogFlow2 this$0;

    public ReadTimeSkipContinuation(CatalogFlow2 subtitleRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = subtitleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed call. emit is re-entered with this object holding its
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
