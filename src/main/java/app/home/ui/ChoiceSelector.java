/*
 * Maps a selected episode key, held as a String state, to the matching WatchProgress in a list
 * state and stores it in a third state. invoke builds a fresh instance through create and runs
 * invokeSuspend straight through. A null key, a choice whose key already equals the selected key,
 * or a key with no list entry each leave the choice untouched.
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

import java.util.Iterator;
import java.util.List;

public final class ChoiceSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the episode key String to select, or null for no request.
     */
    public final MutableState selectedState;
    /**
     * Holds the chosen WatchProgress. It is the only state this class writes.
     */
    public final MutableState choiceState;
    /**
     * Holds the List of WatchProgress entries that is searched by key.
     */
    public final MutableState listState;

    public ChoiceSelector(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.selectedState = mutableState;
        this.choiceState = mutableState2;
        this.listState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ChoiceSelector choiceSelector = (ChoiceSelector) create(coroutineScope, (Continuation) obj2);
        choiceSelector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState3 = this.listState;
        return new ChoiceSelector(this.selectedState, this.choiceState, mutableState3, continuation);
    }

    // Selects the list entry whose key matches the selected key, unless it is already chosen.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        kotlin.text.Regex pattern = HomeScreenKt.getEpisodePattern();
        String value = (String) this.selectedState.getValue();
        Unit unit = Unit.INSTANCE;
        if (value != null) {
            MutableState choice = this.choiceState;
            WatchProgress current = (WatchProgress) choice.getValue();
            Object match = null;
            // A null current choice maps to a null key, which can never equal the non-null value,
            // so the list is always searched in that case.
            if (!Intrinsics.areEqual(current != null ? HomeScreenKt.episodeKey(current) : null, value)) {
                Iterator iterator = ((List) this.listState.getValue()).iterator();
                // The first match wins. With entries keyed A, B, B and value B, the first B entry
                // is chosen.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(HomeScreenKt.episodeKey((WatchProgress) next), value)) {
                        match = next;
                        break;
                    }
                }
                WatchProgress found = (WatchProgress) match;
                // When no entry matches, the earlier choice is kept rather than cleared.
                if (found == null) {
                    return unit;
                }
                choice.setValue(found);
                return unit;
            }
        }
        return unit;
    }
}
