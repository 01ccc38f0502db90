/*
 * Serves as the resumption frame for CatalogFlow2.emit. When the suspended call resumes, it
 * records the result, sets the sign bit of label and calls emit again with itself as the
 * continuation.
 */
package app.home.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.prefs.CatalogFlow2;

public final class PickerStepContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The emitter whose suspended emit call this frame resumes.
     */
    public final CatalogFlow2 owner;

    public PickerStepContinuationA(CatalogFlow2 catalogFlow2, Continuation continuation) {
        super(continuation);
        this.owner = catalogFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Handing this frame back lets emit read the saved result and label instead of starting a
        // fresh call.
        return this.owner.emit(null, this);
    }
}
