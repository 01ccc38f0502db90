/*
 * Stores the arguments of one EpgChannelCell call and replays them when invoked with a Composer.
 * This lets the channel cell for a given index be composed again with the same channel, focus
 * requesters, callbacks, highlight flag and modifier. The second invoke argument is not read.
 */
package app.epg2;

import android.support.v4.media.session.MediaSessionUtils;
import app.xtream.models.XtreamLiveStream;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class EpgChannelHeaderContent implements Function2 {

    public final XtreamLiveStream channel;
    public final FocusRequester focusRequester;
    public final FocusRequester leftRequester;
    public final Function0 onFocus;
    public final boolean isFocused;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDpadUp;
    public final Function0 onDpadDown;
    public final int index;
    public final String name;
    public final FocusRequester requester;
    public final boolean isHighlighted;
    public final Modifier modifier;
    public final int flags;
    public final int changedFlags;

    public EpgChannelHeaderContent(XtreamLiveStream channel, FocusRequester focusRequester, FocusRequester leftRequester, Function0 onFocus, boolean isFocused, Function0 onClick, Function0 onLongClick, Function0 onDpadUp, Function0 onDpadDown, int index, String name, FocusRequester requester, boolean isHighlighted, Modifier modifier, int flags, int changedFlags) {
        this.channel = channel;
        this.focusRequester = focusRequester;
        this.leftRequester = leftRequester;
        this.onFocus = onFocus;
        this.isFocused = isFocused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDpadUp = onDpadUp;
        this.onDpadDown = onDpadDown;
        this.index = index;
        this.name = name;
        this.requester = requester;
        this.isHighlighted = isHighlighted;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The lowest bit of the stored flags is set before this word goes through
        // updateChangedFlags. changedFlags becomes the second word after the same adjustment.
        int v1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int v2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // Three FocusRequester values and five Function0 callbacks sit side by side, so their
        // order must match EpgChannelCell's parameters exactly. A swap compiles but wires focus
        // moves or clicks to the wrong target.
        MediaSessionUtils.EpgChannelCell(this.channel, this.focusRequester, this.leftRequester, this.onFocus, this.isFocused, this.onClick, this.onLongClick, this.onDpadUp, this.onDpadDown, this.index, this.name, this.requester, this.isHighlighted, this.modifier, composer, v1, v2);
        return Unit.INSTANCE;
    }
}
