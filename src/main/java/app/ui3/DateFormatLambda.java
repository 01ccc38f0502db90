/*
 * Forwards a stored timestamp, style number, DateTimeFormatter and modifier to
 * AppHelpers.FormattedDate each time it is invoked with a Composer, and returns Unit. The changed
 * flags it passes on come from the stored flags, not from changedArg.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.time.format.DateTimeFormatter;

import ads.remote.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateFormatLambda implements Function2 {
    public final long epochMillis;
    public final DateTimeFormatter formatter;
    public final int flags;
    public final Modifier modifier;
    public final int style;

    public DateFormatLambda(long epochMillis, int style, DateTimeFormatter formatter, Modifier modifier, int flags) {
        this.epochMillis = epochMillis;
        this.style = style;
        this.formatter = formatter;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the cast or the intValue call
        // throws.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags 6 become 7 and 7 stay 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DateTimeFormatter dateTimeFormatter = this.formatter;
        Modifier mod = this.modifier;
        AppHelpers.FormattedDate(this.epochMillis, this.style, dateTimeFormatter, mod, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
