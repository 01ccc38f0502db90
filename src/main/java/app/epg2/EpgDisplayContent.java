package app.epg2;

import java.util.List;
import x.S0;

/**
 * Replays d2.h_2.I with the captured arguments. The argument order here must match that method's
 * parameters exactly.
 */
public final class EpgDisplayContent implements N7.n_2 {
    public final boolean isSelected;
    public final Object channels;
    public final N7.k_2 onSwipe;
    public final int flags;
    public final long durationMillis;
    public final N7.n_2 overlay;
    public final N7.k_2 onItemClick;
    public final ProgramLayoutResult epgData;
    public final S0 density;
    public final v0.x_2 scrollState;
    public final float textStyle;
    public final N7.a_2 onCloseClick;
    public final q0.p_2 modifier;
    public final long endTime;
    public final float scale;
    public final long startTime;
    public final int changedFlags;
    public final int defaultFlags;

    public EpgDisplayContent(final ProgramLayoutResult epgData, final float scale, final long startTime, final long endTime, final float textStyle, final N7.k_2 onItemClick, final S0 density, final long durationMillis, final List channels, final v0.x_2 scrollState, final boolean isSelected, final N7.a_2 onCloseClick, final N7.k_2 onSwipe, final int flags, final N7.n_2 overlay, final q0.p_2 modifier, final int changedFlags, final int defaultFlags) {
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
    public final Object n(final Object o, final Object o2) {
        final c0.q_2 composer = (c0.q_2)o;
        // Only changedFlags gets bit 0x1 forced. defaultFlags passes through c0.r_2.N unchanged.
        final int changed = c0.r_2.N(this.changedFlags | 0x1);
        final int changedDefault = c0.r_2.N(this.defaultFlags);
        // channels is kept as Object and cast back here, so anything but a List fails with
        // ClassCastException.
        d2.h_2.I(this.epgData, this.scale, this.startTime, this.endTime, this.textStyle, this.onItemClick, this.density, this.durationMillis, (List)this.channels, this.scrollState, this.isSelected, this.onCloseClick, this.onSwipe, this.flags, this.overlay, this.modifier, composer, changed, changedDefault);
        return z7.B_2.a;
    }
}
