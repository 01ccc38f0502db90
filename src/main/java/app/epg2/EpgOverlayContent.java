/*
 * Replays a ProgressIndicator call with a stored start and end time, alpha, visibility state,
 * scroll state and modifier. invoke takes the Composer from its first argument and ignores the
 * second.
 */
package app.epg2;

import android.support.v4.media.session.MediaSessionUtils;
import kotlin.Unit;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class EpgOverlayContent implements Function2 {

    public final long startTime;
    public final long endTime;
    public final float alpha;
    public final MutableState visibleState;
    public final ScrollState density;
    public final Modifier modifier;

    public EpgOverlayContent(long startTime, long endTime, float alpha, MutableState visibleState, ScrollState density, Modifier modifier, int changedFlags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
        this.visibleState = visibleState;
        this.density = density;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Uses a fixed flag word adjusted by updateChangedFlags. startTime and endTime are both
        // long, so they must stay in this order to keep the range the right way round.
        int v1 = RecomposeScopeImplKt.updateChangedFlags(7);
        MediaSessionUtils.ProgressIndicator(this.startTime, this.endTime, this.alpha, this.visibleState, this.density, this.modifier, composer, v1);
        return Unit.INSTANCE;
    }
}
