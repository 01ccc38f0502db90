/*
 * Coroutine body that closes a Boolean flag once a loaded, non-empty favorites list is available.
 * If the flag in uiState is true and the FavoritesUiState in isLoading has items in filteredItems
 * and is not loading, it moves focus to the FocusRequester in activeSearch and sets the flag
 * false. It never suspends: invoke runs a fresh copy made by create and returns Unit.
 */
package app.favorites2;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DismissFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Boolean flag that invokeSuspend reads and clears; it must hold a non-null Boolean
     * or the unboxing cast throws.
     */
    public final MutableState uiState;
    /**
     * Holds the FavoritesUiState; it is only read here, never written.
     */
    public final MutableState isLoading;
    public final MutableState activeSearch;

    public DismissFilterSuspend(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.uiState = mutableState;
        this.isLoading = mutableState2;
        this.activeSearch = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies the three state references into a new instance bound to the given
        // continuation, so the receiver itself is never run.
        DismissFilterSuspend suspend = (DismissFilterSuspend) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.isLoading;
        return new DismissFilterSuspend(this.uiState, mutableState, this.activeSearch, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState uiState = this.uiState;
        if ((Boolean) uiState.getValue()) {
            State isLoading = this.isLoading;
            // If the filtered list is empty or isLoading is true, nothing happens and the flag
            // stays true.
            if (!((FavoritesUiState) isLoading.getValue()).filteredItems.isEmpty() && !((FavoritesUiState) isLoading.getValue()).isLoading) {
                FocusRequester popBackStack = (FocusRequester) this.activeSearch.getValue();
                // A held FocusRequester gets requestFocus() before the flag is cleared. A null one is skipped.
                if (popBackStack != null) {
                    FocusRequester.Companion sharedInstance = FocusRequester.Companion;
                    ComposeInterop.requestFocus(popBackStack);
                }
                uiState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
