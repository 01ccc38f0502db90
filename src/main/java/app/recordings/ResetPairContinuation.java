/*
 * A coroutine body that writes null into one MutableState and the captured FocusRequester into
 * another, then finishes without suspending. Despite their names, $visible$delegate is the state
 * being cleared and $selectedParentNav$delegate is the one that receives the requester. create
 * passes all three captured values unchanged into each new instance, and invoke runs it straight
 * away.
 */
package app.recordings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ResetPairContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $selectedParentNav$delegate;
    public final FocusRequester $requester;
    public final MutableState $visible$delegate;

    public ResetPairContinuation(FocusRequester requester, MutableState visible, MutableState selectedParentNav, Continuation continuation) {
        super(2, continuation);
        this.$requester = requester;
        this.$visible$delegate = visible;
        this.$selectedParentNav$delegate = selectedParentNav;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPairContinuation(this.$requester, this.$visible$delegate, this.$selectedParentNav$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetPairContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, and in that case neither state is written.
        ResultKt.throwOnFailure(obj);
        List filterLabels = RecordingsScreenKt.getFilterLabels();
        this.$visible$delegate.setValue(null);
        // If the requester passed in was null, both states end up holding null.
        this.$selectedParentNav$delegate.setValue(this.$requester);
        return Unit.INSTANCE;
    }
}
