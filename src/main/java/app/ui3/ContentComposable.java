/*
 * Captures a fixed set of lists, tracks, sizes, colors, flags and a Modifier. Each invocation
 * forwards them unchanged to d2.h_2.O, together with the Composer it receives. The fields are
 * final, so every invocation passes the same values.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.player2.AudioTrack;
import app.player2.SubtitleTrack;
import app.prefs.SeriesRepository;
import java.util.List;

public final class ContentComposable implements Function2 {
    public final List items;
    public final List groups;
    public final List highlights;
    public final boolean checked;
    public final int selectedIndex;
    public final AudioTrack audioTrack;
    public final SubtitleTrack subtitleTrack;
    public final int width;
    public final int height;
    public final PrefColors colors;
    public final float density;
    public final SeriesRepository repository;
    public final boolean expanded;
    public final int elevation;
    public final Modifier modifier;

    /**
     * changed is accepted but not stored; the replay always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ContentComposable(List items, List groups, List highlights, boolean checked, int selectedIndex, AudioTrack audioTrack, SubtitleTrack subtitleTrack, int width, int height, PrefColors colors, float density,
            SeriesRepository repository, boolean expanded, int elevation, Modifier modifier, int changed) {
        this.items = items;
        this.groups = groups;
        this.highlights = highlights;
        this.checked = checked;
        this.selectedIndex = selectedIndex;
        this.audioTrack = audioTrack;
        this.subtitleTrack = subtitleTrack;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.density = density;
        this.repository = repository;
        this.expanded = expanded;
        this.elevation = elevation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is unboxed and then ignored, so it
        // must still be a Number or the cast throws.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go in constructor order, with the composer after modifier. Reordering would
        // silently swap same-typed values such as width and height, or the three Lists.
        d2.h_2.O(this.items, this.groups, this.highlights, this.checked, this.selectedIndex, this.audioTrack, this.subtitleTrack, this.width, this.height, this.colors, this.density, this.repository, this.expanded, this.elevation, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
