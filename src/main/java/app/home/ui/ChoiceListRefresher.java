/*
 * Re-resolves a selected WatchProgress against the current list held in a second state. invoke
 * builds a fresh instance through create and runs invokeSuspend straight through, because nothing
 * here suspends. When the old selection's episodeKey matches a list entry, the list's own entry
 * object is stored in place of the stale one. Otherwise, or when nothing was selected,
 * pickResumeItem chooses from the whole list.
 */
package app.home.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.watchprogress.WatchProgress;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

public final class ChoiceListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateA;
    public final MutableState stateB;

    public ChoiceListRefresher(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke works on a new instance from create, so nothing carries over between runs
        // except the two shared states.
        ChoiceListRefresher choiceListRefresher = (ChoiceListRefresher) create(coroutineScope, (Continuation) obj2);
        choiceListRefresher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState2 = this.stateB;
        return new ChoiceListRefresher(this.stateA, mutableState2, continuation);
    }

    // Keeps the selected entry if the list still holds one with the same key, else picks the default.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        kotlin.text.Regex pattern = HomeScreenKt.getEpisodePattern();
        MutableState selectedState = this.stateA;
        WatchProgress value = (WatchProgress) selectedState.getValue();
        MutableState listState = this.stateB;
        WatchProgress selection;
        // The key match is tried only when a selection exists. A null selection goes straight to
        // pickResumeItem.
        if (value != null) {
            Iterator iterator = ((List) listState.getValue()).iterator();
            Object candidate;
            // The scan keeps the first match: it stops at the first entry whose episodeKey equals
            // the old selection's key, so later duplicates are ignored. If the iterator runs out,
            // candidate ends as null.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(HomeScreenKt.episodeKey((WatchProgress) candidate), HomeScreenKt.episodeKey(value)));
            selection = (WatchProgress) candidate;
            // No entry with the old key remains, for example because it left the list, so the
            // selection falls back to pickResumeItem over the current list.
            if (selection == null) {
                selection = HomeScreenKt.pickResumeItem((List) listState.getValue());
            }
        } else {
            selection = HomeScreenKt.pickResumeItem((List) listState.getValue());
        }
        // The state is written on every run, even when the resolved entry is the one already held.
        selectedState.setValue(selection);
        return Unit.INSTANCE;
    }
}
