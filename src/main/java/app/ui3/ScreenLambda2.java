/*
 * Passes stored arguments to one of three composables chosen by kind: 0 calls
 * MediaUtilKt.AudioTrackList, 1 calls DbUtil.INSTANCE.InitErrorScreen, and any other value calls
 * MediaUtilKt.SubtitleTrackList. The eight-argument constructor serves the two track lists. The
 * seven-argument constructor fixes kind at 1 and puts two Strings and a FocusRequester into the
 * same Object fields. Each branch casts those fields back to the types its callee expects, so a
 * kind that does not match the constructor used throws ClassCastException when the fields are
 * non-null.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;

import app.ui.compose.DbUtil;
import app.player2.AudioTrack;
import app.player2.SubtitleTrack;
import app.subtitles.model.MediaUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final int count;
    public final int flags;
    /**
     * Holds the AudioTrack or SubtitleTrack passed to the list calls, or the second String for the
     * error screen.
     */
    public final Object header;
    public final Object items;
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Object requester;

    public ScreenLambda2(List items, Object header, int count, Function1 requester, Function0 onClick, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.header = header;
        this.count = count;
        this.requester = requester;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // composerArg must be a Composer and changedArg a Number in every branch, or the
                // cast or the intValue call throws.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is set in the stored flags before updateChangedFlags, so for example 4
                // becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 click = this.onClick;
                Modifier mod = this.modifier;
                MediaUtilKt.AudioTrackList((List) this.items, (AudioTrack) this.header, this.count, (Function1) this.requester, click, mod, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // For kind 1, count holds the changed flags and flags holds the defaults mask, the
                // reverse of the list branches. For example, a stored count of 0 becomes 1 before
                // updateChangedFlags.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                FocusRequester focusRequester = (FocusRequester) this.requester;
                int defaults = this.flags;
                DbUtil.INSTANCE.InitErrorScreen((String) this.items, (String) this.header, this.onClick, this.modifier, focusRequester, composer2, updatedFlags2, defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 click2 = this.onClick;
                Modifier mod2 = this.modifier;
                MediaUtilKt.SubtitleTrackList((List) this.items, (SubtitleTrack) this.header, this.count, (Function1) this.requester, click2, mod2, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the two strings in items and header and the FocusRequester in requester, so that the
     * kind-1 branch can cast them back.
     */
    public ScreenLambda2(String title, String subtitle, Function0 onClick, Modifier modifier, FocusRequester focusRequester, int count, int flags) {
        this.kind = 1;
        this.items = title;
        this.header = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.requester = focusRequester;
        this.count = count;
        this.flags = flags;
    }
}
