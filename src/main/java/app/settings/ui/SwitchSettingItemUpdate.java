/*
 * Holds the arguments of one SwitchSettingItem call so that Compose can rerun just that call when
 * its scope is invalidated, instead of recomposing the whole caller.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of IptvSettingsKt.SwitchSettingItem: runs it again with the arguments it was given. */
public final class SwitchSettingItemUpdate implements Function2 {
    public final String providerName;
    public final boolean inProgress;
    public final String errorMessage;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Modifier.Companion modifier;
    /**
     * The caller's changed flags, which the restart reuses rather than the value Compose passes
     * in.
     */
    public final int changed;

    public SwitchSettingItemUpdate(String providerName, boolean inProgress, String errorMessage, Function0 onDismiss,
            Function0 onConfirm, Modifier.Companion modifier, int changed) {
        this.providerName = providerName;
        this.inProgress = inProgress;
        this.errorMessage = errorMessage;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the force flag, so the rerun recomposes instead of skipping;
        // updateChangedFlags adapts the stored flags for the restart.
        IptvSettingsKt.SwitchSettingItem(providerName, inProgress, errorMessage, onDismiss, onConfirm, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
