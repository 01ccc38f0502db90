package app.epg2;

import app.epg.ChannelProgram;
import j$.time.format.DateTimeFormatter;

/**
 * Replays d2.h_2.L with the captured arguments. The argument order must match that method's
 * parameters.
 */
public final class ProgramTimeContent implements N7.n_2 {
    public final boolean isLive;
    public final boolean isSelected;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final v0.x_2 durationState;
    public final N7.a_2 onClick;
    public final N7.a_2 onLongClick;
    public final N7.k_2 modifier;
    public final N7.n_2 overlay;
    public final float density;
    public final v0.x_2 subtitleState;
    public final DateTimeFormatter timeFormatter;
    public final v0.x_2 timeState;
    public final v0.x_2 titleState;
    public final q0.p_2 textStyle;
    public final int flags;
    public final ChannelProgram program;

    public ProgramTimeContent(final ChannelProgram program, final DateTimeFormatter timeFormatter, final float density, final boolean isSelected, final boolean isLive, final int flags, final N7.a_2 onClick, final N7.a_2 onLongClick, final N7.k_2 modifier, final v0.x_2 titleState, final v0.x_2 subtitleState, final v0.x_2 timeState, final v0.x_2 durationState, final int changedFlags, final N7.n_2 overlay, final q0.p_2 textStyle, final int changedFlags2, final int changedFlags3) {
        this.program = program;
        this.timeFormatter = timeFormatter;
        this.density = density;
        this.isSelected = isSelected;
        this.isLive = isLive;
        this.flags = flags;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.timeState = timeState;
        this.durationState = durationState;
        this.changedFlags = changedFlags;
        this.overlay = overlay;
        this.textStyle = textStyle;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object n(final Object o, final Object o2) {
        final c0.q_2 composer = (c0.q_2)o;
        // changedFlags2 gets bit 0x1 forced and changedFlags3 passes through unchanged.
        // changedFlags is not processed this way; it goes to L as an ordinary argument.
        final int changed = c0.r_2.N(this.changedFlags2 | 0x1);
        final int changedDefault = c0.r_2.N(this.changedFlags3);
        final ChannelProgram program = this.program;
        final DateTimeFormatter timeFormatter = this.timeFormatter;
        d2.h_2.L(program, timeFormatter, this.density, this.isSelected, this.isLive, this.flags, this.onClick, this.onLongClick, this.modifier, this.titleState, this.subtitleState, this.timeState, this.durationState, this.changedFlags, this.overlay, this.textStyle, composer, changed, changedDefault);
        return z7.B_2.a;
    }
}
