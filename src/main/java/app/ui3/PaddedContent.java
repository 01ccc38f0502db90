/*
 * Acts as a restart lambda that emits DbUtil.paddedBox again, with the captured modifier, gravity
 * and two paddings, each time the composer re-runs the scope.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.widgets.DbUtil;

public final class PaddedContent implements Function2 {
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int gravity;

    /**
     * The second parameter is stored as gravity and comes before the two paddings in argument
     * order.
     */
    public PaddedContent(Modifier modifier, int i, float f10, float f11, int i9) {
        this.modifier = modifier;
        this.gravity = i;
        this.horizontalPadding = f10;
        this.verticalPadding = f11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are always updateChangedFlags(1) and are not derived from the caller's
        // mask.
        DbUtil.paddedBox(this.modifier, this.gravity, this.horizontalPadding, this.verticalPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
