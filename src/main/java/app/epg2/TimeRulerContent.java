/*
 * Keeps the width and textStyle of one d2.h_2.K call and replays it when invoked with a composer.
 */
package app.epg2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeRulerContent implements Function2 {
    public final float width;
    public final Modifier textStyle;

    public TimeRulerContent(final float width, final Modifier textStyle, final int changed) {
        this.width = width;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The flag word comes from the constant 1 and not from any stored field; the second invoke
        // argument is not read.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        d2.h_2.K(this.width, this.textStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
