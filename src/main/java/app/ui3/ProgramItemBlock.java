/*
 * Captures the arguments of ComposeUiHelpersKt.PlayerControls and replays them when invoked with a
 * Composer, then returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.epg.ChannelProgram;
import app.ui.util.ComposeUiHelpersKt;

public final class ProgramItemBlock implements Function2 {
    public final String title;
    public final boolean isSelected;
    public final boolean isFocused;
    /**
     * Both times are stored as longs and passed on in this order, start before end, right after
     * isFocused.
     */
    public final long startMillis;
    public final long endMillis;
    public final ChannelProgram channel;
    public final boolean isLive;
    public final SeriesFlowWrapper series;
    public final boolean hasArchive;
    public final boolean isLocked;
    public final Modifier modifier;

    /**
     * The trailing int i is accepted but not stored. invoke always passes updateChangedFlags(1)
     * and never a flag word supplied by the caller.
     */
    public ProgramItemBlock(String str, boolean z, boolean z2, long j5, long j6, ChannelProgram programVar, boolean z3,
            SeriesFlowWrapper nonceVar, boolean z4, boolean z5, Modifier modifier, int i) {
        this.title = str;
        this.isSelected = z;
        this.isFocused = z2;
        this.startMillis = j5;
        this.endMillis = j6;
        this.channel = programVar;
        this.isLive = z3;
        this.series = nonceVar;
        this.hasArchive = z4;
        this.isLocked = z5;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is unboxed, but its value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go to PlayerControls in constructor order, followed by the Composer and the
        // computed flag word.
        ComposeUiHelpersKt.PlayerControls(this.title, this.isSelected, this.isFocused, this.startMillis,
                this.endMillis, this.channel, this.isLive, this.series, this.hasArchive, this.isLocked, this.modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
