/*
 * Restarts a program event row when the Compose runtime recomposes that scope. Construction
 * captures every argument of AppHelpers.eventRow, plus the caller's changed flags. On each invoke
 * the row is drawn again with those captured values and the runtime's current Composer. The flags
 * argument the runtime passes is ignored apart from a null check.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.epg.ChannelProgram;
import ads.remote.AppHelpers;
import java.time.format.DateTimeFormatter;

public final class TimestampRow implements Function2 {
    public final ChannelProgram program;
    public final DateTimeFormatter formatter;
    public final boolean showSeconds;
    public final boolean use24Hour;
    public final boolean showAmPm;
    public final long date;
    public final Modifier modifier;
    public final int flags;

    public TimestampRow(ChannelProgram program, DateTimeFormatter formatter, boolean showSeconds, boolean use24Hour, boolean showAmPm, long date, Modifier modifier, int flags) {
        this.program = program;
        this.formatter = formatter;
        this.showSeconds = showSeconds;
        this.use24Hour = use24Hour;
        this.showAmPm = showAmPm;
        this.date = date;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The second argument is dereferenced only so that a null throws; the flags saved at
     * construction are used in its place.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 tells eventRow not to skip, and updateChangedFlags turns the saved flags into the
        // form a restarted call expects. For example, saved flags 0 become 1 before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ChannelProgram program = this.program;
        DateTimeFormatter formatter = this.formatter;
        long date = this.date;
        Modifier modifier = this.modifier;
        AppHelpers.eventRow(program, formatter, showSeconds, use24Hour, showAmPm, date, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
