/*
 * Continuation frame that re-enters StyleMapCollector.emit. When resumed, it saves the incoming
 * value to result and sets the sign bit of state, then calls emit with null and itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsFlowContinuationB extends ContinuationImpl {
    public Object result;
    public int state;
    public final StyleMapCollector source;

    public SettingsFlowContinuationB(StyleMapCollector source, Continuation completion) {
        super(completion);
        this.source = (StyleMapCollector) source;
    }

    @Override
    public final Object invokeSuspend(Object in) {
        this.result = in;
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
