/*
 * Holds the arguments for a recording dialog and, when invoked with a composer, passes them
 * unchanged to RealtimeRemoteKt.RecordingDialog. The incoming changed flags are read and
 * discarded; a fixed constant run through updateChangedFlags is passed instead, so the dialog
 * receives the same flags on every call.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final long startTime;
    public final long endTime;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final Function0 primaryAction;
    /**
     * Typed as Modifier.Companion, so only the empty modifier object can be held here.
     */
    public final androidx.compose.ui.Modifier.Companion modifier;

    public ParamsContent(String title, String subtitle, long startTime, long endTime, Function0 leadingAction, Function0 trailingAction, Function0 primaryAction, androidx.compose.ui.Modifier.Companion modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.primaryAction = primaryAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1769473);
        app.player.RealtimeRemoteKt.RecordingDialog(this.title, this.subtitle, this.startTime, this.endTime, this.leadingAction, this.trailingAction, this.primaryAction, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
