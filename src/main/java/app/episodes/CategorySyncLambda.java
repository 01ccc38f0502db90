/*
 * Coroutine body that keeps the selected category id pointing at a listed category. It leaves the
 * selection alone when it is null or still matches some categoryId, and replaces it otherwise. It
 * reads both Compose states when it runs, writes only $selectedCategoryId$delegate, and never
 * suspends.
 */
package app.episodes;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.player2.PlayerUiState;
import app.xtream.models.XtreamCategory;
import java.util.Iterator;
import java.util.List;

public final class CategorySyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<XtreamCategory> $categories;
    public final MutableState<String> $selectedCategoryId$delegate;
    public final MutableState<PlayerUiState> $state$delegate;

    public CategorySyncLambda(List list, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$categories = list;
        this.$selectedCategoryId$delegate = mutableState;
        this.$state$delegate = mutableState2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CategorySyncLambda categorySyncLambda = (CategorySyncLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        categorySyncLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState<PlayerUiState> mutableState = this.$state$delegate;
        // Only the continuation is new; the list and both state holders are shared, so every run
        // sees the states' current values.
        return new CategorySyncLambda(this.$categories, this.$selectedCategoryId$delegate, mutableState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState<String> mutableState = this.$selectedCategoryId$delegate;
        String value = mutableState.getValue();
        Unit unit = Unit.INSTANCE;
        if (value == null) {
            return unit;
        }
        List<XtreamCategory> list = this.$categories;
        // An empty list skips the search, so any selection counts as unlisted. A null list passes
        // this test, and its iterator() call throws NullPointerException.
        if (list == null || !list.isEmpty()) {
            Iterator<XtreamCategory> it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().categoryId, value)) {
                    return unit;
                }
            }
        }
        // The selected category is no longer listed: fall back to the state's category if it is listed, else clear.
        String str = this.$state$delegate.getValue().selectedCategoryId;
        boolean z = false;
        // Example: with categories "1" and "2", a selection of "9" and a state id of "2", the
        // selection becomes "2"; a state id of "9" or null sets it to null.
        if (str != null && (list == null || !list.isEmpty())) {
            Iterator<XtreamCategory> it2 = list.iterator();
            while (it2.hasNext()) {
                if (Intrinsics.areEqual(it2.next().categoryId, str)) {
                    z = true;
                    break;
                }
            }
        }
        if (!z) {
            str = null;
        }
        // This write always changes the stored value: the old selection is non-null and unlisted,
        // while the new one is null or listed.
        mutableState.setValue(str);
        return unit;
    }
}
