/*
 * Coroutine body that empties a text MutableState by setting it to the empty string for every
 * OverlayType other than NONE; with NONE the state is left as it is.
 */
package app.player2;

public final class ClearListAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OverlayType $listType;
    public final androidx.compose.runtime.MutableState $listValue;

    public ClearListAction(OverlayType overlayType, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$listType = overlayType;
        this.$listValue = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ClearListAction clearListAction = (ClearListAction) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearListAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearListAction(this.$listType, this.$listValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$listType != OverlayType.NONE) {
            this.$listValue.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
