/*
 * Holds the eleven arguments of one R9.d_2.b call and replays that call with the composer passed
 * to invoke. invoke ignores its changed argument beyond a non-null Integer check and derives two
 * flag words from the stored ones before the call.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final X5.a_2 $state;
    public final Function0 $actions;
    public final Function1 navigationIcon;
    public final Function2 content;
    public final String $title;
    public final TopBarColors $colors;
    public final FocusRequester $shapes;
    /**
     * Typed as the Modifier companion, so only the empty modifier can be stored and passed on.
     */
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ScaffoldLambda(X5.a_2 state, Function0 actions, Function1 navigationIcon, Function2 content, String title,
            TopBarColors colors, FocusRequester shapes, androidx.compose.ui.Modifier.Companion modifier, int changed, int changed1, int defaults) {
        this.$state = state;
        this.$actions = actions;
        this.navigationIcon = navigationIcon;
        this.content = content;
        this.$title = title;
        this.$colors = colors;
        this.$shapes = shapes;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets the low bit set, so a stored 0 becomes
        // updateChangedFlags(1); the second goes through updateChangedFlags without it, and the
        // defaults mask is passed as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        X5.a_2 state = this.$state;
        String title = this.$title;
        androidx.compose.ui.Modifier.Companion modifier = this.$modifier;
        int defaults = this.$$default;
        // Arguments go out in constructor order, with the composer inserted after the modifier.
        R9.d_2.b(state, this.$actions, this.navigationIcon, this.content, title, this.$colors, this.$shapes, modifier,
                composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
