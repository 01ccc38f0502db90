/*
 * Restart lambda for the EpgSourceCard composable. It keeps one call's provider, two booleans,
 * three callbacks, the modifier and the sync summary, and replays that call with a new Composer
 * when invoked.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.cache.dao.CachedProvider;
import app.sync4.SyncSummary;

public final class ScreenLoadCoroutine implements Function2 {
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function1 $runTmdbSearchEffect;
    public final boolean $state$delegate;
    public final CachedProvider $state$inlined;
    public final boolean $state;
    public final Modifier.Companion $modifier;
    public final SyncSummary $viewModel;

    /**
     * The booleans are passed back in constructor order, z then z2, so swapping them where this
     * object is built also swaps them in EpgSourceCard.
     */
    public ScreenLoadCoroutine(CachedProvider cachedProvider, boolean z, boolean z2, Function1 function1, Function0 function0, Function0 function02, Modifier.Companion modifier, SyncSummary syncSummary, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are always derived from the constant 1, so every replay hands
        // EpgSourceCard the same value.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        IptvSettingsKt.EpgSourceCard(this.$state$inlined, this.$state$delegate, this.$state, this.$runTmdbSearchEffect, this.$onDismiss, this.$onClick, this.$modifier, this.$viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
