/*
 * Captures every argument to items.ItemRowKt.ItemRow and replays them when invoked with a
 * Composer, then returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import items.ItemRowKt;

public final class ItemBlock implements Function2 {
    public final String text;
    public final FocusRequester focusRequester;
    public final Function0 onClick;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    /**
     * defaults goes through unchanged as ItemRow's last argument, while changed is ORed with 1
     * before updateChangedFlags; for example, changed 6 becomes updateChangedFlags(7).
     */
    public final int defaults;

    public ItemBlock(String str, FocusRequester focusRequester, Function0 function0, boolean z, Modifier modifier, int i,
            int i5) {
        this.text = str;
        this.focusRequester = focusRequester;
        this.onClick = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is unboxed to an int, but its value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ItemRowKt.ItemRow(this.text, this.focusRequester, this.onClick, this.enabled, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
