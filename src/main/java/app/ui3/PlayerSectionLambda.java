/*
 * Stores a catch-up window, start and end times, an optional position and a modifier, and redraws
 * ProgressTimeLabels with them each time it is invoked with a Composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.EncoderUtils;
import app.player2.CatchupWindow;

public final class PlayerSectionLambda implements Function2 {
    public final CatchupWindow catchupWindow;
    public final long start;
    public final long end;
    public final Long position;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changed;

    public PlayerSectionLambda(CatchupWindow catchupWindow, long start, long end, Long position, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.catchupWindow = catchupWindow;
        this.start = start;
        this.end = end;
        this.position = position;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();

        // Bit 0 is set on the stored flags before they go to ProgressTimeLabels. The Integer
        // argument is only cast and null-checked, and its value is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CatchupWindow catchupWindow = this.catchupWindow;
        Long l = position;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        EncoderUtils.ProgressTimeLabels(catchupWindow, start, end, l, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
