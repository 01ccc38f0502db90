package app.settings.ui;

import app.cache.dao.CachedProvider;
import app.sync4.SyncSummary;

/**
 * Calls EpgSourceCard again with the captured arguments in constructor order. The int passed to n
 * is ignored.
 */
public final class ScreenLoadCoroutine implements N7.n_2 {
    public final N7.a_2 $onClick;
    public final N7.a_2 $onDismiss;
    public final N7.k_2 $runTmdbSearchEffect;
    public final boolean $state$delegate;
    public final CachedProvider $state$inlined;
    public final boolean $state;
    public final q0.m_2 $modifier;
    public final SyncSummary $viewModel;

    /**
     * The trailing int is never stored, so the flags below cannot depend on it.
     */
    public ScreenLoadCoroutine(CachedProvider cachedProvider, boolean z, boolean z2, N7.k_2 function1, N7.a_2 function0, N7.a_2 function02, q0.m_2 modifier, SyncSummary syncSummary, int i) {
        this.$state$inlined = cachedProvider;
        this.$state$delegate = z;
        this.$state = z2;
        this.$runTmdbSearchEffect = function1;
        this.$onDismiss = function0;
        this.$onClick = function02;
        this.$modifier = modifier;
        this.$viewModel = syncSummary;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Number) obj2).intValue();
        // Always built from the constant 1, unlike ScreenContentCoroutine, which merges in its
        // stored value.
        int updateChangedFlags = c0.r_2.N(1);
        IptvSettingsKt.EpgSourceCard(this.$state$inlined, this.$state$delegate, this.$state, this.$runTmdbSearchEffect, this.$onDismiss, this.$onClick, this.$modifier, this.$viewModel, composer, updateChangedFlags);
        return z7.B_2.a;
    }
}
