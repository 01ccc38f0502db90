package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.epg.EpgBoxKt;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.guide.ProgramRowLayout;

/**
 * Carries one guide row's display arguments so they can later be passed to EpgBoxKt.LiveChannelProgramRow
 * with the composer. The values start, end and now are passed through unchanged.
 */
public final class DateRowContent implements Function2 {
    public final GuideChannelRow channel;
    public final ProgramRowLayout layout;
    public final boolean isCurrent;
    public final int index;
    public final boolean showTitle;
    public final boolean showTime;
    public final boolean isLive;
    public final long start;
    public final long end;
    public final long now;
    public final DateTimeFormatter formatter;
    public final Modifier modifier;

    public DateRowContent(GuideChannelRow guideChannelRow, ProgramRowLayout programLayoutResult, boolean z, int i, boolean z2, boolean z3, boolean z4, long j, long j2, long j3,
            DateTimeFormatter dateTimeFormatter, Modifier modifier2, int i2) {
        this.channel = guideChannelRow;
        this.layout = programLayoutResult;
        this.isCurrent = z;
        this.index = i;
        this.showTitle = z2;
        this.showTime = z3;
        this.isLive = z4;
        this.start = j;
        this.end = j2;
        this.now = j3;
        this.formatter = dateTimeFormatter;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant 1 is used on every call, whatever the stored fields hold.
        int cacheKey = RecomposeScopeImplKt.updateChangedFlags(1);
        GuideChannelRow channel = this.channel;
        DateTimeFormatter formatter = this.formatter;
        Modifier modifier = this.modifier;
        EpgBoxKt.LiveChannelProgramRow(channel, layout, isCurrent, index, showTitle, showTime, isLive, start, end, now, formatter, modifier, composer, cacheKey);
        return Unit.INSTANCE;
    }
}
