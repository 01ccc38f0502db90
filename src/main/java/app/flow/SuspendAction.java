/*
 * A function of a Composer and a changed-flags integer that renders one of two composables, chosen
 * by the constructor that built it. The Function2 constructor sets kind 0, which draws
 * UiHelpers.ProgressIndicator with the flag and the content. The ViewState constructor sets kind
 * 1, which calls ComposeHelpers.render with the state and the flag.
 */
package app.flow;

import app.compose.core.ComposeHelpers;
import app.ui.composables.UiHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import V.ViewState;
import kotlin.Unit;

public final class SuspendAction implements Function2 {
    public final boolean flag;
    public final Object target;
    public final int kind;

    public SuspendAction(boolean z, Function2 function2, int i) {
        this.kind = 0;
        this.flag = z;
        this.target = function2;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The changed argument is only null-checked, and each branch passes updateChangedFlags(1)
        // instead.
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        switch (i) {
            case 0:
                UiHelpers.ProgressIndicator(this.flag, (Function2) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposeHelpers.render((ViewState) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public SuspendAction(ViewState viewState, boolean z, int i) {
        this.kind = 1;
        this.target = viewState;
        this.flag = z;
    }
}
