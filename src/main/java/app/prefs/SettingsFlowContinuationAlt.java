/*
 * Resumption frame for StyleMapCollector.emit. It keeps the resumed value in result and flags
 * resumption with the sign bit of label, then re-enters emit with a null value and this frame.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsFlowContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final StyleMapCollector source;

    public SettingsFlowContinuationAlt(StyleMapCollector stepCollector, Continuation continuation) {
        super(continuation);
        this.source = stepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
