package app.home.ui;

import app.detail.DbUtil;
import app.trending.TrendingItem;
import app.watchprogress.WatchProgress;

/**
 * Kind 0 restarts ContinueWatchingItem, kind 1 restarts DbUtil.TrendingItemCard, and kind 2
 * restarts w0.j.a. Each constructor fills the shared Object slots with different types, and n
 * casts them back per kind. A mismatch only fails at recomposition, as a ClassCastException.
 */
public final class OverlayBinder implements N7.n_2 {
    public final int kind;
    public final Object item;
    public final Object onSelect;
    public final N7.k_2 callback;
    public final z7.e_2 onAction;
    public final z7.e_2 onDismiss;
    public final Object onRetry;
    public final Object context;
    public final Object extra;

    /**
     * Kind 2 layout: item holds a y3.v_2, onSelect a q0.p_2 and context a q0.h_2. The remaining
     * slots all hold N7.k_2 callbacks.
     */
    public OverlayBinder(y3.v_2 navController, q0.p_2 hostModifier, q0.h_2 context, N7.k_2 callback, N7.k_2 onRetry, N7.k_2 onAction, N7.k_2 onDismiss, N7.k_2 extra, int i5) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int iN = c0.r_2.N(1);
                WatchProgress watchProgress = (WatchProgress) this.item;
                N7.a_2 function0 = (N7.a_2) this.onDismiss;
                q0.m_2 extraModifier = (q0.m_2) this.extra;
                // onAction is cast to N7.a_2 here but to N7.k_2 for kind 2. Each cast must follow
                // its own constructor.
                HomeScreenKt.ContinueWatchingItem(watchProgress, (v0.x_2) this.onSelect, (v0.x_2) this.context, this.callback, (N7.a_2) this.onAction, (N7.k_2) this.onRetry, function0, extraModifier, composer, iN);
                return z7.B_2.a;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int iN2 = c0.r_2.N(1);
                TrendingItem trendingItem = (TrendingItem) this.item;
                v0.x_2 focusRequester = (v0.x_2) this.context;
                v0.x_2 focusRequester2 = (v0.x_2) this.extra;
                // For kind 1 the onRetry slot carries the q0.p_2 modifier. context and extra carry
                // the up and down focus targets.
                DbUtil.TrendingItemCard(trendingItem, (v0.x_2) this.onSelect, this.callback, (N7.a_2) this.onAction, (N7.a_2) this.onDismiss, (q0.p_2) this.onRetry, focusRequester, focusRequester2, composer2, iN2);
                return z7.B_2.a;
            default:
                c0.q_2 composer3 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                // Kind 2 passes the fixed value 385. Kinds 0 and 1 pass 1.
                int iN3 = c0.r_2.N(385);
                N7.k_2 function1 = (N7.k_2) this.onDismiss;
                N7.k_2 function12 = (N7.k_2) this.extra;
                w0.j.a((y3.v_2) this.item, (q0.p_2) this.onSelect, (q0.h_2) this.context, this.callback, (N7.k_2) this.onRetry, (N7.k_2) this.onAction, function1, function12, composer3, iN3);
                return z7.B_2.a;
        }
    }

    /**
     * Kind 0 layout: onDismiss holds onDetailsClick, onRetry holds onRemove, and extra holds the
     * q0.m_2 value.
     */
    public OverlayBinder(WatchProgress progress, v0.x_2 focusRequester, v0.x_2 isResumed, N7.k_2 watchProgressRepository, N7.a_2 episodeIndicator, N7.k_2 onRemove, N7.a_2 onDetailsClick, q0.m_2 imageLoader, int i5) {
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
     * Kind 1 layout: onRetry holds the modifier, context holds upTarget, and extra holds
     * downTarget.
     */
    public OverlayBinder(TrendingItem trendingItem, v0.x_2 focusRequester, N7.k_2 onSelected, N7.a_2 onConfirm, N7.a_2 onCancel, q0.p_2 modifier, v0.x_2 upTarget, v0.x_2 downTarget, int i5) {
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
