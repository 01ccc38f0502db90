/*
 * Reconciles the selected TrendingItem with the current TrendingUiState when run in a coroutine
 * scope, and never suspends. It looks for the current selection first in the primary list and then
 * in the secondary list. It keeps the match only if that item has streams; otherwise it falls back
 * to DbUtil.pickDefault over both lists. The result is always written back to selectedState,
 * including a null result, so the selection follows list refreshes.
 */
package app.trending2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;



import app.home.ui.TrendingUiState;

import app.trending.TrendingItem;





import util.DbUtil;

import kotlinx.coroutines.CoroutineScope;



public final class SectionSelector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState selectedState;

    public final MutableState uiState;

    public SectionSelector(MutableState selectedState, MutableState uiState, Continuation continuation) {
        super(2, continuation);
        this.selectedState = selectedState;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SectionSelector(this.selectedState, this.uiState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SectionSelector) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableState selected = this.selectedState;
        // A null selection skips both searches and goes straight to pickDefault.
        TrendingItem current = (TrendingItem) selected.getValue();
        MutableState ui = this.uiState;
        TrendingItem match = null;
        if (current != null) {
            Object found;
            Iterator it = ((TrendingUiState) ui.getValue()).primary.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                TrendingItem candidate = (TrendingItem) found;
                // An item matches only when tmdbId and mediaType both agree, so equal ids with
                // different media types do not match.
                if (candidate.tmdbId == current.tmdbId && Intrinsics.areEqual(candidate.mediaType, current.mediaType)) {
                    break;
                }
            }
            match = (TrendingItem) found;
            // The secondary list is searched only when primary has no match, so a hit in primary
            // takes precedence. For example, if item 42 "movie" appears in both lists, the primary
            // copy is used.
            if (match == null) {
                Iterator secondaryIt = ((TrendingUiState) ui.getValue()).secondary.iterator();
                while (true) {
                    if (secondaryIt.hasNext()) {
                        found = secondaryIt.next();
                        TrendingItem candidate = (TrendingItem) found;
                        if (candidate.tmdbId == current.tmdbId && Intrinsics.areEqual(candidate.mediaType, current.mediaType)) {
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                match = (TrendingItem) found;
            }
        }
        if (match != null) {
            // A matched item without streams is discarded here and replaced by the default, so an
            // item that loses its streams after a refresh stops being selected.
            if (!match.hasStreams()) {
                match = null;
            }
            if (match == null) {
                match = DbUtil.pickDefault(((TrendingUiState) ui.getValue()).primary, ((TrendingUiState) ui.getValue()).secondary);
            }
        } else {
            match = DbUtil.pickDefault(((TrendingUiState) ui.getValue()).primary, ((TrendingUiState) ui.getValue()).secondary);
        }
        // The stored value is the element from the current lists, not the previous object, so the
        // selection carries the refreshed item data. For example, if 42 "movie" is now only in
        // secondary and has streams, that secondary element becomes the selection.
        selected.setValue(match);
        return Unit.INSTANCE;
    }
}
