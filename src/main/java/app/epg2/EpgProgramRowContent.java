/*
 * Replays one MediaSessionUtils.EpgRow call for a channel's program row. The constructor captures
 * the channel, its programs, the window bounds, focus state and requesters, callbacks and row
 * index. invoke passes them back along with the Composer taken from its first argument. The second
 * invoke argument is not read, and the captured state objects are shared by reference with whoever
 * created this instance.
 */
package app.epg2;

import android.support.v4.media.session.MediaSessionUtils;
import app.xtream.models.XtreamLiveStream;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class EpgProgramRowContent implements Function2 {

    public final XtreamLiveStream channel;
    public final List programs;
    public final SnapshotStateList scrollState;
    public final float rowHeight;
    public final long windowStart;
    public final long windowEnd;
    public final MutableState focusedState;
    public final ScrollState density;
    public final FocusRequester focusRequester;
    public final Function0 onFocus;
    public final boolean isCurrent;
    public final boolean isEnabled;
    public final Function0 onPress;
    public final Function0 onLongPress;
    public final Function1 onNavigate;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final int rowIndex;
    public final SnapshotStateList itemLayout;
    public final Function2 onRowChanged;
    public final String label;
    public final FocusRequester listRequester;
    public final boolean isVisible;
    public final int stateKey;

    public EpgProgramRowContent(XtreamLiveStream channel, List programs, SnapshotStateList scrollState, float rowHeight, long windowStart, long windowEnd, MutableState focusedState, ScrollState density, FocusRequester focusRequester, Function0 onFocus, boolean isCurrent, boolean isEnabled, Function0 onPress, Function0 onLongPress, Function1 onNavigate, Function1 onSelect, Function0 onClose, int rowIndex, SnapshotStateList itemLayout, Function2 onRowChanged, String label, FocusRequester listRequester, boolean isVisible, int changedFlags, int stateKey) {
        this.channel = channel;
        this.programs = programs;
        this.scrollState = scrollState;
        this.rowHeight = rowHeight;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.focusedState = focusedState;
        this.density = density;
        this.focusRequester = focusRequester;
        this.onFocus = onFocus;
        this.isCurrent = isCurrent;
        this.isEnabled = isEnabled;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.rowIndex = rowIndex;
        this.itemLayout = itemLayout;
        this.onRowChanged = onRowChanged;
        this.label = label;
        this.listRequester = listRequester;
        this.isVisible = isVisible;
        this.stateKey = stateKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The first flag word is a fixed constant and the second is derived from stateKey; both go
        // through updateChangedFlags.
        int v1 = RecomposeScopeImplKt.updateChangedFlags(24577);
        int v2 = RecomposeScopeImplKt.updateChangedFlags(this.stateKey);
        // This positional call has several same-typed neighbours: windowStart and windowEnd as
        // longs, two SnapshotStateList, two FocusRequester, four Function0 and two Function1
        // values. The order here must therefore match EpgRow's parameters. A swap compiles, yet
        // shifts the time window or fires the wrong callback.
        MediaSessionUtils.EpgRow(this.channel, this.programs, this.scrollState, this.rowHeight, this.windowStart, this.windowEnd, this.focusedState, this.density, this.focusRequester, this.onFocus, this.isCurrent, this.isEnabled, this.onPress, this.onLongPress, this.onNavigate, this.onSelect, this.onClose, this.rowIndex, this.itemLayout, this.onRowChanged, this.label, this.listRequester, this.isVisible, composer, v1, v2);
        return Unit.INSTANCE;
    }
}
