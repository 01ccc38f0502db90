/*
 * Coroutine body that switches the selected series. Given a non-null seriesId, it runs onClear
 * when a different id was already held, stores the new id in seriesIdState and asks the
 * PlayerViewModel to select it as category. A null seriesId makes it return without any effect.
 */
package app.episodes;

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

public final class SelectSeriesIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onClear;
    public final String seriesId;
    public final MutableState seriesIdState;
    public final PlayerViewModel repository;

    public SelectSeriesIdLambda(String seriesId, Function0 onClear, PlayerViewModel repository, MutableState seriesIdState, Continuation continuation) {
        super(2, continuation);
        this.seriesId = seriesId;
        this.onClear = onClear;
        this.repository = repository;
        this.seriesIdState = seriesIdState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectSeriesIdLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectSeriesIdLambda(this.seriesId, this.onClear, this.repository, this.seriesIdState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        String selectedId = this.seriesId;
        if (selectedId == null) {
            return unit;
        }

        MutableState idState = this.seriesIdState;
        // onClear fires only on a switch between two different non-null ids. From null to "7" it
        // is skipped, from "5" to "7" it runs, and from "7" to "7" it is skipped.
        if (((String) idState.getValue()) != null) {
            if (!Intrinsics.areEqual((String) idState.getValue(), selectedId)) {
                this.onClear.invoke();
            }
        }
        // seriesIdState is read again here, after onClear has run.
        if (!Intrinsics.areEqual((String) idState.getValue(), selectedId)) {
            idState.setValue(selectedId);
        }
        // selectCategory is called on every run with a non-null id, even when that id was already
        // held.
        this.repository.selectCategory(selectedId);
        return unit;
    }
}
