/*
 * Restart lambda for two composables. It stores every argument a composable call needs and replays
 * that call when Compose invokes it with a Composer and a changed-flags Integer. The constructor
 * that is used fixes classId: the XtreamVodStream constructor sets 0 and renders
 * RealtimeRemoteKt.MoviePosterCard, while the EpisodeModel constructor sets 1 and renders
 * ActionHelpers.drawRating. source holds the stream or the episode and is cast back to the
 * matching type in invoke, so classId and the type of source always agree. The Integer passed to
 * invoke is unboxed but ignored, and the stored flags are used instead.
 */
package app.browse;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.RealtimeRemoteKt;
import app.ui4.ActionHelpers;
import app.xtream.models.EpisodeModel;
import app.xtream.models.XtreamVodStream;

public final class ComposeArgsAdapter implements Function2 {
    public final int classId;
    public final FocusRequester cache;
    public final int endArg;
    public final Function0 firstArg;
    public final int flags;
    public final Function0 fourthArg;
    public final Function1 callback;
    public final Function0 fifthArg;
    public final Modifier options;
    public final Object source;
    public final Function0 thirdArg;
    public final int mask;
    public final Function0 secondArg;
    public final Function0 sixthArg;
    public final int startArg;

    public ComposeArgsAdapter(EpisodeModel episodeModel, int i, int i2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, FocusRequester focusTarget, Function0 function05, Function0 function06, Function1 function1, Modifier modifier, int i3, int i4) {
        // The Function1 and the sixth Function0 arrive in swapped positions compared with the
        // XtreamVodStream constructor. This matches drawRating, which receives sixthArg before
        // callback, while MoviePosterCard takes callback first.
        this.classId = 1;
        this.source = episodeModel;
        this.startArg = i;
        this.endArg = i2;
        this.firstArg = function0;
        this.secondArg = function02;
        this.thirdArg = function03;
        this.fourthArg = function04;
        this.cache = focusTarget;
        this.fifthArg = function05;
        this.sixthArg = function06;
        this.callback = function1;
        this.options = modifier;
        this.flags = i3;
        this.mask = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags runs. A fixed 0 and
                // the stored mask follow the composer flags as the trailing arguments.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RealtimeRemoteKt.MoviePosterCard((XtreamVodStream) this.source, this.startArg, this.endArg, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.cache, this.fifthArg, this.callback, this.sixthArg, this.options, composer, iUpdateChangedFlags, 0, this.mask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The same flag handling as case 0 applies, but sixthArg and callback change
                // places to fit the drawRating parameter order.
                ActionHelpers.drawRating((EpisodeModel) this.source, this.startArg, this.endArg, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.cache, this.fifthArg, this.sixthArg, this.callback, this.options, composer2, iUpdateChangedFlags2, 0, this.mask);
                return Unit.INSTANCE;
        }
    }

    public ComposeArgsAdapter(XtreamVodStream xtreamVodStream, int i, int i2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, FocusRequester focusTarget, Function0 function05, Function1 function1, Function0 function06, Modifier modifier, int i3, int i4) {
        this.classId = 0;
        this.source = xtreamVodStream;
        this.startArg = i;
        this.endArg = i2;
        this.firstArg = function0;
        this.secondArg = function02;
        this.thirdArg = function03;
        this.fourthArg = function04;
        this.cache = focusTarget;
        this.fifthArg = function05;
        this.callback = function1;
        this.sixthArg = function06;
        this.options = modifier;
        this.flags = i3;
        this.mask = i4;
    }
}
