/*
 * Builds a LazyPagingItems for a flow, keeps it across recompositions and starts two effects bound
 * to it. rememberPagingState remembers the controller keyed on the flow, then remembers a
 * PagingCollector and a PagingRefresher keyed on the controller and launches each in its own
 * LaunchedEffect. A new flow instance therefore yields a new controller and restarts both effects.
 * defaultState is a shared starting set of load states.
 */
package paging;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.EffectsKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class PagingComposeKt {
    public static final LoadStates defaultState;

    static {
        // One NotLoading(false) instance serves both prepend and append, while refresh starts as
        // Loading.
        LoadState.NotLoading pagingLoadPolicy = new LoadState.NotLoading(false);
        defaultState = new LoadStates(LoadState.Loading.INSTANCE, pagingLoadPolicy, pagingLoadPolicy);
    }

    public static final LazyPagingItems rememberPagingState(Flow coldFlow, Composer composer) {
        composer.startReplaceGroup(388053246);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        composer.startReplaceGroup(1046463091);
        // changed compares against the flow stored in the previous composition; a different
        // instance, or an empty slot on first composition, creates a new LazyPagingItems.
        boolean changed = composer.changed(coldFlow);
        Object rememberedValue = composer.rememberedValue();
        Object composerEmpty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == composerEmpty) {
            rememberedValue = new LazyPagingItems(coldFlow);
            composer.updateRememberedValue(rememberedValue);
        }
        LazyPagingItems pagingController = (LazyPagingItems) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1046463169);
        // The non-short-circuit | makes both changedInstance checks run every time. The collector is rebuilt
        // whenever the controller changes.
        boolean changed2 = composer.changedInstance(emptyCoroutineContext) | composer.changedInstance(pagingController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == composerEmpty) {
            rememberedValue2 = new PagingCollector(pagingController, null);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 pagingCollector = (Function2) rememberedValue2;
        composer.endReplaceGroup();
        // LaunchedEffect keyed on the controller cancels the running block and launches the new
        // one only when the controller changes.
        EffectsKt.LaunchedEffect(pagingController, pagingCollector, composer, 0);
        composer.startReplaceGroup(1046463438);
        boolean changed3 = composer.changedInstance(emptyCoroutineContext) | composer.changedInstance(pagingController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == composerEmpty) {
            rememberedValue3 = new PagingRefresher(pagingController, null);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function2 pagingRefresher = (Function2) rememberedValue3;
        composer.endReplaceGroup();
        EffectsKt.LaunchedEffect(pagingController, pagingRefresher, composer, 0);
        // Closes the outer group opened at the top; each startReplaceGroup here must stay paired
        // with an endReplaceGroup in nesting order.
        composer.endReplaceGroup();
        return pagingController;
    }
}
