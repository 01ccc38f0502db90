/*
 * Coroutine body that jumps the track list to the selected index once, then completes with Unit; a
 * fresh copy is made on each launch, so its state machine always starts at label 0.
 */
package V5;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8 suspend lambda: the LaunchedEffect of AppHelpers.VideoQualityDialog that scrolls the track
 * list to the selected track (none selected, index -1: the list stays where it is).
 */
public final class C2_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the scroll, 1 after the scroll has resumed.
     */
    public int label;
    public final LazyListState listState;
    public final int selectedIndex;

    public C2_2(LazyListState listState, int selectedIndex, Continuation continuation) {
        // Arity 2 marks it as a two-argument suspend lambda (scope, continuation).
        super(2, continuation);
        this.listState = listState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is passed on but never read by the body.
        return ((C2_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new C2_2(this.listState, this.selectedIndex, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A negative index, such as -1 when no track is selected, skips the scroll and
                // returns Unit at once.
                if (this.selectedIndex >= 0) {
                    // The label is set before the call, so a suspended scroll resumes into case 1
                    // and is not started again.
                    this.label = 1;
                    // Scroll offset 0 places the selected item at the start of the viewport.
                    if (this.listState.scrollToItem(this.selectedIndex, 0, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                // Rethrows anything the scroll failed with, such as a cancellation, before
                // finishing.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the coroutine was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
