/*
 * Stores the arguments of one of two composable calls and replays that call with the given
 * composer each time invoke runs. Each constructor fixes classId and decides what the shared
 * fields hold, and invoke casts them back before calling a.a_2.d or ContextMenuItem. The flags
 * passed on are rebuilt from a constant or from a stored field rather than taken from invoke's
 * changed argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The first constructor sets classId 0, and n then calls a.a_2.d. The second sets 1, and n then
 * calls ContextMenuUiKt.ContextMenuItem (foundation). The Object fields hold different types in each form, so the casts in n depend on
 * this pairing.
 */
public final class DialogLambda implements Function2 {
    public final int classId;
    public final String $message;
    public final Function0 $confirmButton;
    /**
     * Holds a Function0 in form 0 and a ContextMenuColors in form 1.
     */
    public final Object $dismissButton;
    /**
     * Holds a Function0 in form 0 and the Modifier in form 1.
     */
    public final Object $properties;
    /**
     * Typed as kotlin.Function so it can hold the Function0 of form 0 or the Function3 of form 1;
     * invoke casts it to match classId.
     */
    public final kotlin.Function $onDismissRequest;
    public final boolean $dismissOnBackPress;
    /**
     * Form 0 passes it through as the defaults argument; form 1 ORs 1 into it and uses the result
     * as the changed flags.
     */
    public final int $$default;

    /**
     * The changed argument is dropped. Case 0 always passes RecomposeScopeImplKt.updateChangedFlags(49).
     */
    public DialogLambda(String message, Function0 confirmButton, Function0 dismissButton, Function0 properties,
            Function0 onDismissRequest, boolean dismissOnBackPress, int changed, int defaults) {
        this.classId = 0;
        this.$message = message;
        this.$confirmButton = confirmButton;
        this.$dismissButton = dismissButton;
        this.$properties = properties;
        this.$onDismissRequest = onDismissRequest;
        this.$dismissOnBackPress = dismissOnBackPress;
        this.$$default = defaults;
    }

    /**
     * Fills the same fields as the first constructor but with other types, so the parameter names
     * describe form 0, not what is stored here.
     */
    public DialogLambda(String message, boolean dismissOnBackPress, androidx.compose.foundation.contextmenu.ContextMenuColors dismissButton, Modifier properties,
            Function3 onDismissRequest, Function0 confirmButton, int defaults) {
        this.classId = 1;
        this.$message = message;
        this.$dismissOnBackPress = dismissOnBackPress;
        this.$dismissButton = dismissButton;
        this.$properties = properties;
        this.$onDismissRequest = onDismissRequest;
        this.$confirmButton = confirmButton;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                boolean dismissOnBackPress = this.$dismissOnBackPress;
                int defaults = this.$$default;
                a.a_2.d(this.$message, this.$confirmButton, (Function0) this.$dismissButton, (Function0) this.$properties,
                        (Function0) this.$onDismissRequest, dismissOnBackPress, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example a stored value of 6 becomes 6 | 1 = 7 before updateChangedFlags, and
                // the last argument to ContextMenuItem is a fixed 0.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                // Here $properties holds the modifier and $dismissButton the ContextMenuColors, as the second
                // constructor stores them.
                Modifier modifier = (Modifier) this.$properties;
                Function0 confirmButton = this.$confirmButton;
                androidx.compose.foundation.contextmenu.ContextMenuUiKt.ContextMenuItem(this.$message, this.$dismissOnBackPress, (androidx.compose.foundation.contextmenu.ContextMenuColors) this.$dismissButton, modifier,
                        (Function3) this.$onDismissRequest, confirmButton, composer, changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
