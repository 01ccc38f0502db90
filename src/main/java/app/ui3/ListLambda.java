/*
 * Replays d2.h_2.F with the stored list, two ints and modifier under the composer given to invoke.
 * The changed flags are the stored value ORed with 1 and passed through updateChangedFlags, so 0
 * becomes updateChangedFlags(1). invoke's own changed argument is only checked to be a non-null
 * Integer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListLambda implements Function2 {
    public final List $items;
    public final int $selectedIndex;
    public final int $selectedName;
    public final Modifier $modifier;
    public final int $$changed;

    public ListLambda(List items, int selectedIndex, int selectedName, Modifier modifier, int changed) {
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$selectedName = selectedName;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int selectedName = this.$selectedName;
        Modifier modifier = this.$modifier;
        d2.h_2.F(this.$items, this.$selectedIndex, selectedName, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
