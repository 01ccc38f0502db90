/*
 * Coroutine body that copies the key state's string into the target state when the source flag is
 * false, and does nothing when it is true. invoke makes a fresh copy through create with the given
 * continuation and runs invokeSuspend at once. The body has no suspension point, so the copy
 * finishes within that call.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ValueCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState key;
    public final androidx.compose.runtime.MutableState source;
    public final androidx.compose.runtime.MutableState target;

    public ValueCopyCoroutine(androidx.compose.runtime.MutableState source, androidx.compose.runtime.MutableState key, androidx.compose.runtime.MutableState target, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.key = key;
        this.target = target;
    }

    public final Object invoke(Object obj, Object obj2) {
        ValueCopyCoroutine valueCopyCoroutine = (ValueCopyCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        valueCopyCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Ignores the scope and gives the copy the same three states, bound to the new continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.compose.runtime.MutableState mutableState = this.source;
        return new ValueCopyCoroutine(mutableState, this.key, this.target, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unboxing throws NullPointerException if source holds null. For example, source false and
        // key "abc" set target to "abc". A key that is not a String throws ClassCastException.
        if (!(Boolean) this.source.getValue()) {
            this.target.setValue((String) this.key.getValue());
        }
        return Unit.INSTANCE;
    }
}
