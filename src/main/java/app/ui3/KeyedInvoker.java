/*
 * Holds three ints and a Modifier so that invoke can replay DbUtil.applyKeyed with a given
 * Composer, returning Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.DbUtil;

public final class KeyedInvoker implements Function2 {
    public final Modifier modifier;
    public final int id;
    public final int start;
    public final int flags;

    public KeyedInvoker(int i, int i2, int i3, Modifier modifier2) {
        this.id = i;
        this.modifier = modifier2;
        this.start = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flags is set before conversion, so flags 4 becomes 5. start is passed
        // unchanged.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Modifier modifier2 = modifier;
        int i3 = start;
        // id and start are both ints, so swapping them still compiles but changes what the callee
        // receives.
        DbUtil.applyKeyed(id, i3, i2, composer, modifier2);
        return Unit.INSTANCE;
    }
}
