/*
 * Replays one MediaSessionUtils.ProgramBlock call: the constructor captures its sixteen leading
 * arguments in the same order plus two flag words, and invoke calls ProgramBlock again with those
 * values and the composer it receives. Only changedFlags2 and changedFlags3 become composer flag
 * words; flags and changedFlags stay ordinary arguments.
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

import app.epg.ChannelProgram;
import java.time.format.DateTimeFormatter;

public final class ProgramTimeContent implements Function2 {
    public final boolean isLive;
    public final boolean isSelected;
    /**
     * Passed to ProgramBlock as an ordinary argument right after durationState; it is not
     * converted with updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Converted in invoke with bit 0 set, then passed as the composer's changed word.
     */
    public final int changedFlags2;
    /**
     * Converted in invoke as stored and passed last, after the changed word.
     */
    public final int changedFlags3;
    public final FocusRequester durationState;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 modifier;
    public final Function2 overlay;
    /**
     * A float, passed third, between timeFormatter and isSelected.
     */
    public final float density;
    public final FocusRequester subtitleState;
    public final DateTimeFormatter timeFormatter;
    public final FocusRequester timeState;
    public final FocusRequester titleState;
    public final Modifier textStyle;
    /**
     * Passed unchanged as ProgramBlock's sixth argument, between isLive and onClick.
     */
    public final int flags;
    public final ChannelProgram program;

    public ProgramTimeContent(final ChannelProgram program, final DateTimeFormatter timeFormatter, final float density, final boolean isSelected, final boolean isLive, final int flags, final Function0 onClick, final Function0 onLongClick, final Function1 modifier, final FocusRequester titleState, final FocusRequester subtitleState, final FocusRequester timeState, final FocusRequester durationState, final int changedFlags, final Function2 overlay, final Modifier textStyle, final int changedFlags2, final int changedFlags3) {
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
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Bit 0 is forced on here only; changedFlags3 gets no extra bit. The second invoke
        // argument is not read.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 0x1);
        final int changedDefault = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        final ChannelProgram program = this.program;
        final DateTimeFormatter timeFormatter = this.timeFormatter;
        // The four FocusRequester fields go in the order titleState, subtitleState, timeState,
        // durationState, matching the constructor.
        android.support.v4.media.session.MediaSessionUtils.ProgramBlock(program, timeFormatter, this.density, this.isSelected, this.isLive, this.flags, this.onClick, this.onLongClick, this.modifier, this.titleState, this.subtitleState, this.timeState, this.durationState, this.changedFlags, this.overlay, this.textStyle, composer, changed, changedDefault);
        return Unit.INSTANCE;
    }
}
