/*
 * Holds ten captured values and, when AnimatedVisibility runs its content, forwards them unchanged
 * to ComposeUiHelpersKt.PlayerControls along with a full-width modifier. It keeps no state between
 * calls, so each invocation simply emits the controls again from the same values.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.epg.ChannelProgram;
import app.ui.util.ComposeUiHelpersKt;

public final class AnimatedVisibilityContent implements Function3 {
    public final String title;
    public final boolean expanded;
    public final boolean enabled;
    public final long durationMillis;
    public final long delayMillis;
    public final ChannelProgram easing;
    public final boolean clip;
    public final PlayerControlsConfig transition;
    public final boolean fadeIn;
    public final boolean fadeOut;

    /**
     * Parameters map to fields in declared order, so a ChannelProgram lands in easing and a
     * PlayerControlsConfig lands in transition.
     */
    public AnimatedVisibilityContent(String str, boolean z, boolean z3, long j, long j9, ChannelProgram channelProgram, boolean z9, PlayerControlsConfig playerControlsConfig, boolean z10, boolean z11) {
        this.title = str;
        this.expanded = z;
        this.enabled = z3;
        this.durationMillis = j;
        this.delayMillis = j9;
        this.easing = channelProgram;
        this.clip = z9;
        this.transition = playerControlsConfig;
        this.fadeIn = z10;
        this.fadeOut = z11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        // The third argument, the caller's changed mask, is only unboxed; PlayerControls is handed
        // 0 instead.
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws if the AnimatedVisibility receiver scope is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // A fraction of 1.0f makes the controls span the whole available width.
        Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        ComposeUiHelpersKt.PlayerControls(this.title, this.expanded, this.enabled, this.durationMillis, this.delayMillis, this.easing, this.clip, this.transition, this.fadeIn, this.fadeOut, fillWidthModifier, composer, 0);
        return Unit.INSTANCE;
    }
}
