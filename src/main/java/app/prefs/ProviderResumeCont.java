/*
 * Keeps the suspended state of StyleMapCollector.emit. On resume it stores the incoming result,
 * sets the sign bit of state to mark a resumption, and calls emit again with a null value and this
 * continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for StyleMapCollector.emit.
 */
public final class ProviderResumeCont extends ContinuationImpl {
    public Object result;
    public final StyleMapCollector owner;
    public int state;

    public ProviderResumeCont(StyleMapCollector styleMapCollector, Continuation continuation) {
        super(continuation);
        this.owner = styleMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
