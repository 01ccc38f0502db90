/*
 * Restart lambda for a composable row: it keeps the seven arguments of one ca.h_2.a call and, when
 * the composer invokes it, replays that call with the same values. The constructor's parameter
 * order matches the call's leading arguments, and the returned Unit is the only result.
 */
package app.epg2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;

/**
 * Every field is final, so each invocation replays identical arguments.
 */
public final class ChannelRowContent implements Function2 {
    public final long channelId;
    public final int flags;
    public final Modifier textStyle;
    public final ScrollState density;
    public final float rowHeight;
    public final long rowTime;
    public final long rowWidth;

    public ChannelRowContent(final long channelId, final long rowTime, final float rowHeight, final long rowWidth, final ScrollState density, final Modifier textStyle, final int flags) {
        this.channelId = channelId;
        this.rowTime = rowTime;
        this.rowHeight = rowHeight;
        this.rowWidth = rowWidth;
        this.density = density;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Bit 0 is set on the stored flags before updateChangedFlags converts them; the second
        // argument, o2, is not read.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        final long channelId = this.channelId;
        final long rowTime = this.rowTime;
        final float rowHeight = this.rowHeight;
        final long rowWidth = this.rowWidth;
        final ScrollState density = this.density;
        final Modifier textStyle = this.textStyle;
        ca.h_2.a(channelId, rowTime, rowHeight, rowWidth, density, textStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
