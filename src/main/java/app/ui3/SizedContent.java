/*
 * Acts as a restart lambda that emits DbUtil.sizedBox again, with the captured modifier, width and
 * height, each time the composer re-runs the scope.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.widgets.DbUtil;

public final class SizedContent implements Function2 {
    public final Modifier modifier;
    public final float widthDp;
    public final int heightDp;

    public SizedContent(Modifier modifier, float f10, int i, int i9) {
        this.modifier = modifier;
        this.widthDp = f10;
        // heightDp comes from the last constructor parameter.
        this.heightDp = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come before heightDp in sizedBox's argument list and are always
        // updateChangedFlags(1).
        DbUtil.sizedBox(this.modifier, this.widthDp, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.heightDp);
        return Unit.INSTANCE;
    }
}
