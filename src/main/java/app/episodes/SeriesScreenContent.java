package app.episodes;

import java.util.List;
import java.util.Map;

import ui.DbUtil;

/**
 * Holds the arguments for the series screen so it can be drawn later through n.
 */
public final class SeriesScreenContent implements N7.n_2 {
    public final List episodes;
    public final List episodeIds;
    public final N7.k_2 onSelectEpisode;
    public final N7.a_2 onBack;
    public final N7.k_2 onRetry;
    public final N7.k_2 onPlay;
    public final Map progressMap;
    public final String seriesId;
    public final v0.x_2 selectedEpisode;
    public final v0.x_2 focusedEpisode;
    public final q0.p_2 playerState;

    public SeriesScreenContent(List episodes, List episodeIds, N7.k_2 onSelectEpisode, N7.a_2 onBack, N7.k_2 onRetry, N7.k_2 onPlay, Map progressMap, String seriesId, v0.x_2 selectedEpisode, v0.x_2 focusedEpisode, q0.p_2 playerState, int flags) {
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
    public final Object n(Object composerObject, Object changedObject) {
        final c0.q_2 composer = (c0.q_2) composerObject;
        final int changed = c0.r_2.N(905969665);

        DbUtil.renderSeriesScreen(this.episodes, this.episodeIds, this.onSelectEpisode, this.onBack, this.onRetry, this.onPlay, this.progressMap, this.seriesId, this.selectedEpisode, this.focusedEpisode, this.playerState, composer, changed);
        return z7.B_2.a;
    }
}
