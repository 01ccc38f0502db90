/*
 * A coroutine body that applies a chosen category title. It runs onClear when a different title
 * was already selected, stores the new title in shared Compose state and asks the player view
 * model to select it. A null title leaves everything untouched.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.player2.PlayerViewModel;

public final class SelectedTitleSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final MutableState selectedTitle;
    public final PlayerViewModel viewModel;
    public final Function0 onClear;

    /**
     * Parameter order differs from field order; create passes the arguments back in this same
     * order.
     */
    public SelectedTitleSync(String str, Function0 function0, PlayerViewModel playerViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.title = str;
        this.onClear = function0;
        this.viewModel = playerViewModel;
        this.selectedTitle = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SelectedTitleSync) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SelectedTitleSync(this.title, this.onClear, this.viewModel, this.selectedTitle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit obj;
        MutableState mutableState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        obj = Unit.INSTANCE;
        // With a null title there is no callback, no state write and no selectCategory call.
        if (this.title == null) {
            return obj;
        }
        mutableState = this.selectedTitle;
        // onClear runs only when switching between two non-null titles, for example "A" to "B".
        // Going from null to "B" skips it.
        if (mutableState.getValue() != null) {
            if (!Intrinsics.areEqual((String) mutableState.getValue(), this.title)) {
                this.onClear.invoke();
            }
        }
        // The write is skipped when the value is already equal, which avoids a needless state
        // change; selectCategory still runs in that case.
        if (!Intrinsics.areEqual((String) mutableState.getValue(), this.title)) {
            mutableState.setValue(this.title);
        }
        this.viewModel.selectCategory(this.title);
        return obj;
    }
}
