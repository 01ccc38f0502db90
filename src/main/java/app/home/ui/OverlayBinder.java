/*
 * Acts as a composable-content lambda, called with a Composer and an Int, that forwards stored
 * arguments to one of three composables: ContinueWatchingItem for kind 0, TrendingItemCard for
 * kind 1 and w0.j.a for kind 2. Each constructor fixes kind and fills the shared untyped slots in
 * its own layout, so the casts in invoke only hold for an instance built by the matching
 * constructor. The Int argument is only null-checked, and the flags passed on come from constants.
 */
package app.home.ui;

import kotlin.Function;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.detail.DbUtil;
import app.trending.TrendingItem;
import app.watchprogress.WatchProgress;

public final class OverlayBinder implements Function2 {
    /**
     * Set by the chosen constructor to 0, 1 or 2, and picks the branch in invoke.
     */
    public final int kind;
    /**
     * Holds a WatchProgress for kind 0, a TrendingItem for kind 1 and a NavHostController for kind
     * 2.
     */
    public final Object item;
    /**
     * Holds a FocusRequester for kinds 0 and 1 and a Modifier for kind 2.
     */
    public final Object onSelect;
    /**
     * Holds a Function1 in every layout and is passed as the fourth argument in every branch.
     */
    public final Function1 callback;
    public final Function onAction;
    /**
     * Holds a Function0 for kinds 0 and 1 and a Function1 for kind 2.
     */
    public final Function onDismiss;
    /**
     * Holds a Function1 for kinds 0 and 2 and a Modifier for kind 1.
     */
    public final Object onRetry;
    /**
     * Holds a FocusRequester for kinds 0 and 1 and a q0.h_2 for kind 2.
     */
    public final Object context;
    /**
     * Holds a q0.m_2 for kind 0, the down FocusRequester for kind 1 and a Function1 for kind 2.
     */
    public final Object extra;

    /**
     * Kind 2 layout: item holds a NavHostController, onSelect a Modifier and context a q0.h_2. The remaining
     * slots all hold Function1 callbacks.
     */
    public OverlayBinder(NavHostController navController, Modifier hostModifier, q0.h_2 context, Function1 callback, Function1 onRetry, Function1 onAction, Function1 onDismiss, Function1 extra, int i5) {
        this.kind = 2;
        this.item = navController;
        this.onSelect = hostModifier;
        this.context = context;
        this.callback = callback;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 pass 1 to updateChangedFlags, and kind 2 passes 385.
                int iN = RecomposeScopeImplKt.updateChangedFlags(1);
                WatchProgress watchProgress = (WatchProgress) this.item;
                Function0 function0 = (Function0) this.onDismiss;
                q0.m_2 extraModifier = (q0.m_2) this.extra;
                // onAction is cast to Function0 here but to Function1 for kind 2. Each cast must follow
                // its own constructor.
                HomeScreenKt.ContinueWatchingItem(watchProgress, (FocusRequester) this.onSelect, (FocusRequester) this.context, this.callback, (Function0) this.onAction, (Function1) this.onRetry, function0, extraModifier, composer, iN);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TrendingItem trendingItem = (TrendingItem) this.item;
                FocusRequester focusRequester = (FocusRequester) this.context;
                FocusRequester focusRequester2 = (FocusRequester) this.extra;
                // For kind 1 the onRetry slot carries the Modifier modifier. context and extra carry
                // the up and down focus targets.
                DbUtil.TrendingItemCard(trendingItem, (FocusRequester) this.onSelect, this.callback, (Function0) this.onAction, (Function0) this.onDismiss, (Modifier) this.onRetry, focusRequester, focusRequester2, composer2, iN2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN3 = RecomposeScopeImplKt.updateChangedFlags(385);
                Function1 function1 = (Function1) this.onDismiss;
                Function1 function12 = (Function1) this.extra;
                // The arguments go out as item, onSelect, context, callback, onRetry, onAction,
                // onDismiss, extra, which is not the order the fields are declared in.
                w0.j.a((NavHostController) this.item, (Modifier) this.onSelect, (q0.h_2) this.context, this.callback, (Function1) this.onRetry, (Function1) this.onAction, function1, function12, composer3, iN3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 layout: the first Function0 goes to onAction, the second to onDismiss, and the q0.m_2
     * value to extra. The final int is not kept.
     */
    public OverlayBinder(WatchProgress progress, FocusRequester focusRequester, FocusRequester isResumed, Function1 watchProgressRepository, Function0 episodeIndicator, Function1 onRemove, Function0 onDetailsClick, q0.m_2 imageLoader, int i5) {
        this.kind = 0;
        this.item = progress;
        this.onSelect = focusRequester;
        this.context = isResumed;
        this.callback = watchProgressRepository;
        this.onAction = episodeIndicator;
        this.onRetry = onRemove;
        this.onDismiss = onDetailsClick;
        this.extra = imageLoader;
    }

    /**
     * Kind 1 layout: the Modifier lands in onRetry, and the up and down FocusRequesters land in
     * context and extra.
     */
    public OverlayBinder(TrendingItem trendingItem, FocusRequester focusRequester, Function1 onSelected, Function0 onConfirm, Function0 onCancel, Modifier modifier, FocusRequester upTarget, FocusRequester downTarget, int i5) {
        this.kind = 1;
        this.item = trendingItem;
        this.onSelect = focusRequester;
        this.callback = onSelected;
        this.onAction = onConfirm;
        this.onDismiss = onCancel;
        this.onRetry = modifier;
        this.context = upTarget;
        this.extra = downTarget;
    }
}
