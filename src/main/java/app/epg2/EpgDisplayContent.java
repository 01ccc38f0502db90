/*
 * Holds the eighteen arguments of one d2.h_2.I call and, when the composer invokes it as a
 * two-argument function, replays that call with the stored values plus the composer. Constructor
 * order equals the call's argument order, with changedFlags and defaultFlags last; those two
 * become the composer's flag words and are not passed directly.
 */
package app.epg2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.foundation.ScrollState;

public final class EpgDisplayContent implements Function2 {
    public final boolean isSelected;
    /**
     * Typed Object although the constructor accepts only a List, so the cast in invoke holds for
     * every instance built here.
     */
    public final Object channels;
    public final Function1 onSwipe;
    /**
     * An ordinary argument of d2.h_2.I, passed unchanged in position fourteen; it is not one of
     * the composer flag words.
     */
    public final int flags;
    public final long durationMillis;
    public final Function2 overlay;
    public final Function1 onItemClick;
    public final ProgramLayoutResult epgData;
    public final ScrollState density;
    public final FocusRequester scrollState;
    public final float textStyle;
    public final Function0 onCloseClick;
    public final Modifier modifier;
    public final long endTime;
    public final float scale;
    public final long startTime;
    public final int changedFlags;
    public final int defaultFlags;

    public EpgDisplayContent(final ProgramLayoutResult epgData, final float scale, final long startTime, final long endTime, final float textStyle, final Function1 onItemClick, final ScrollState density, final long durationMillis, final List channels, final FocusRequester scrollState, final boolean isSelected, final Function0 onCloseClick, final Function1 onSwipe, final int flags, final Function2 overlay, final Modifier modifier, final int changedFlags, final int defaultFlags) {
        this.epgData = epgData;
        this.scale = scale;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textStyle = textStyle;
        this.onItemClick = onItemClick;
        this.density = density;
        this.durationMillis = durationMillis;
        this.channels = channels;
        this.scrollState = scrollState;
        this.isSelected = isSelected;
        this.onCloseClick = onCloseClick;
        this.onSwipe = onSwipe;
        this.flags = flags;
        this.overlay = overlay;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Bit 0 is forced on before conversion; the default-parameter word below is converted as
        // stored, with no bit added. The second invoke argument is unused.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final int changedDefault = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The composer from the first argument goes right after modifier, followed by the two
        // converted words.
        d2.h_2.I(this.epgData, this.scale, this.startTime, this.endTime, this.textStyle, this.onItemClick, this.density, this.durationMillis, (List)this.channels, this.scrollState, this.isSelected, this.onCloseClick, this.onSwipe, this.flags, this.overlay, this.modifier, composer, changed, changedDefault);
        return Unit.INSTANCE;
    }
}
