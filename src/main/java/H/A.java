/*
 * Lets a composition redraw a filter control: called with a composer, it calls
 * TabbedContent.renderFilter again with the visibility mode, click action and modifier captured
 * from the first call.
 */
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.settings.ui.TabbedContent;
import app.settings.ui.VisibilityMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 restart lambda group (Function2 of composer and changed bits), chosen by kind. Kind 7 runs
 * TabbedContent.renderFilter again with the arguments it was given.
 */
public final class A implements Function2 {
    public final Object first;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public A(Object first, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.first = first;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The switch holds only a default branch, so every kind reaches renderFilter and first
        // must be a VisibilityMode.
        switch (kind) {
            default:
                // The captured changed gets its low bit ORed in, marking the rerun as forced so it
                // is not skipped.
                TabbedContent.renderFilter((VisibilityMode) first, onClick, modifier, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
