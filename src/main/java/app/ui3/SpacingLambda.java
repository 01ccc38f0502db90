/*
 * Forwards a stored start time, end time, duration, alpha and modifier to
 * EpgBoxKt.LiveEpgTimelineOverlay each time it is invoked with a Composer, and returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.epg.EpgBoxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds run the same LiveEpgTimelineOverlay call, so kind does not change behavior.
 */
public final class SpacingLambda implements Function2 {
    public final float alpha;
    public final long durationMillis;
    public final int kind;
    public final Modifier modifier;
    public final long startMillis;
    public final long endMillis;

    /**
     * The constructor arguments reach LiveEpgTimelineOverlay in this same order: startMillis,
     * endMillis, durationMillis, alpha, modifier.
     */
    public SpacingLambda(long startMillis, long endMillis, long durationMillis, float alpha, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.alpha = alpha;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // composerArg must be a Composer and changedArg a Number, or the cast or the
                // intValue call throws.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever changedArg or the constructor flags
                // were.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                float f = this.alpha;
                Modifier mod = this.modifier;
                EpgBoxKt.LiveEpgTimelineOverlay(this.startMillis, this.endMillis, this.durationMillis, f, mod, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                float f2 = this.alpha;
                Modifier mod2 = this.modifier;
                EpgBoxKt.LiveEpgTimelineOverlay(this.startMillis, this.endMillis, this.durationMillis, f2, mod2, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
