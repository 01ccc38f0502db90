/*
 * Composable body that forwards its captured episode data, callbacks, focus requesters and
 * modifier unchanged to DbUtil.SeasonEpisodeList. The incoming changed value is ignored; the flags
 * passed on are computed from the constant 905969665 through updateChangedFlags.
 */
package app.episodes;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import app.ui.compose.DbUtil;

public final class SeriesScreenContent implements Function2 {
    public final List episodes;
    public final List episodeIds;
    public final Function1 onSelectEpisode;
    public final Function0 onBack;
    public final Function1 onRetry;
    public final Function1 onPlay;
    public final Map progressMap;
    public final String seriesId;
    public final FocusRequester selectedEpisode;
    public final FocusRequester focusedEpisode;
    public final Modifier playerState;

    public SeriesScreenContent(List episodes, List episodeIds, Function1 onSelectEpisode, Function0 onBack, Function1 onRetry, Function1 onPlay, Map progressMap, String seriesId, FocusRequester selectedEpisode, FocusRequester focusedEpisode, Modifier playerState, int flags) {
        this.episodes = episodes;
        this.episodeIds = episodeIds;
        this.onSelectEpisode = onSelectEpisode;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onPlay = onPlay;
        this.progressMap = progressMap;
        this.seriesId = seriesId;
        this.selectedEpisode = selectedEpisode;
        this.focusedEpisode = focusedEpisode;
        this.playerState = playerState;

    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int changed = RecomposeScopeImplKt.updateChangedFlags(905969665);

        // The null fills the twelfth parameter. The trailing 0 and 2048 are the second flag word
        // and the default mask, and 2048 is bit 11, which leaves that twelfth parameter to the
        // callee's default.
        DbUtil.INSTANCE.SeasonEpisodeList(this.episodes, this.episodeIds, this.onSelectEpisode, this.onBack, this.onRetry, this.onPlay, this.progressMap, this.seriesId, this.selectedEpisode, this.focusedEpisode, this.playerState, null, composer, changed, 0, 2048);
        return Unit.INSTANCE;
    }
}
