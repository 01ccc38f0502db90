/*
 * Resume state for StyleMapCollector.emit. On resume it records the result in result, flags
 * label's top bit and calls emit again with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StyleMapContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StyleMapCollector owner;

    public StyleMapContinuation3(StyleMapCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The first argument is null; emit gets its state from this object instead.
        Object res = this.owner.emit(null, this);
        return res;
    }
}
