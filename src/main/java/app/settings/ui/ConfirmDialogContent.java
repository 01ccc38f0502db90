/*
 * Wraps a call to TabbedContent.renderEmptyState as a Compose content function. The constructor
 * captures the visibility flag, the dismiss callback and the modifier, and invoke receives the
 * Composer plus a changed-flags Integer and passes the captured values on.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmDialogContent implements Function2 {

    public final boolean visible;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public ConfirmDialogContent(boolean visible, Function0 onDismiss, Modifier modifier, int i) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object objR, Object obj) {
        Composer composer = (Composer) objR;
        ((Integer) obj).getClass();
        // The incoming Integer is only cast and checked for null. The flags passed on are rebuilt
        // from the constant 1 by updateChangedFlags rather than taken from the caller.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 function0 = this.onDismiss;
        Modifier modifier = this.modifier;
        TabbedContent.renderEmptyState(i, function0, composer, modifier, this.visible);
        return Unit.INSTANCE;
    }
}
