/*
 * Stores the arguments of one of two composable calls and replays that call with the composer
 * passed to invoke; the changed argument is only checked to be a non-null Integer. The constructor
 * used fixes classId, and the fields selectedIndex and flags play different roles in each form.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * classId selects the call. 0 holds a List and calls d2.h_2.J. 1 holds a String and calls
 * SkeletonShell. The casts in n rely on this pairing.
 */
public final class ListItemsLambda implements Function2 {
    public final int classId;
    public final Object content;
    public final Modifier modifier;
    /**
     * Form 0 passes it as the second argument to d2.h_2.J; form 1 ORs 1 into it and uses it as the
     * changed flags, so a stored 4 becomes updateChangedFlags(5).
     */
    public final int selectedIndex;
    /**
     * Form 0 passes it as the third argument; form 1 passes it last, after the changed flags.
     */
    public final int flags;

    /**
     * Sets classId 1 even though it is declared first; content must be the String that
     * SkeletonShell receives.
     */
    public ListItemsLambda(String content, Modifier modifier, int selectedIndex, int flags) {
        this.classId = 1;
        this.content = content;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    /**
     * The changed argument is not stored. Case 0 always passes RecomposeScopeImplKt.updateChangedFlags(3073) instead.
     */
    public ListItemsLambda(List content, int selectedIndex, int flags, Modifier modifier, int changed) {
        this.classId = 0;
        this.content = content;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                int flags = this.flags;
                Modifier modifier = this.modifier;
                d2.h_2.J((List) this.content, this.selectedIndex, flags, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1);
                Modifier modifier = this.modifier;
                app.ui.components.SkeletonShellKt.SkeletonShell((String) this.content, modifier, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
