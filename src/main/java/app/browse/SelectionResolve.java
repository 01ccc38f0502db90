/*
 * Checks the selected category id against the categories in the current player UI state and
 * repairs it when needed. The selection is kept if still listed; otherwise it is replaced by the
 * state's selectedCategoryId when that is listed, or cleared to null. Nothing happens while no
 * selection is set.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import app.cache.dao.CachedCategory;
import app.player2.PlayerUiState;

import java.util.Iterator;
import java.util.List;

public final class SelectionResolve extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState selectedTitle;
    public final MutableState uiState;

    public SelectionResolve(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.selectedTitle = mutableState;
        this.uiState = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SelectionResolve) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SelectionResolve(this.selectedTitle, this.uiState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        MutableState mutableState = this.selectedTitle;
        // Although the field is named selectedTitle, its value is compared with categoryId, so it
        // holds a category id.
        String value = (String) mutableState.getValue();
        Unit obj2 = Unit.INSTANCE;
        if (value != null) {
            State state = this.uiState;
            List categories = ((PlayerUiState) state.getValue()).categories;
            // Keep the current selection while it is still among the categories.
            search: {
                // An empty category list skips the search, so any selection then counts as
                // missing.
                if (categories == null || !categories.isEmpty()) {
                    Iterator iterator = categories.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (!Intrinsics.areEqual(((CachedCategory) iterator.next()).categoryId, value));
                    // The selection was found, so the method returns without writing any state.
                    return obj2;
                }
            }
            // Otherwise fall back to the preferred category if it exists, else clear.
            String fallback = ((PlayerUiState) state.getValue()).selectedCategoryId;
            if (fallback != null) {
                List categories2 = ((PlayerUiState) state.getValue()).categories;
                // With an empty list the fallback cannot be found either, so control drops to the
                // final clear.
                if (categories2 == null || !categories2.isEmpty()) {
                    Iterator iterator2 = categories2.iterator();
                    do {
                        if (!iterator2.hasNext()) {
                            // Example: selection "7" with categories "3" and "5" and fallback "9"
                            // ends up null here; with fallback "5" it becomes "5" on the next
                            // branch.
                            mutableState.setValue(null);
                            return obj2;
                        }
                    } while (!Intrinsics.areEqual(((CachedCategory) iterator2.next()).categoryId, fallback));
                    mutableState.setValue(fallback);
                    return obj2;
                }
            }
            // Reached when there is no fallback id or the list is empty.
            mutableState.setValue(null);
            return obj2;
        }
        // No selection is set, so the state stays as it is.
        return obj2;
    }
}
