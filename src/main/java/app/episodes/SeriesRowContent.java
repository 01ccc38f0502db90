package app.episodes;

import java.util.List;
import java.util.Map;

import app.ui3.ItemIndexFunction;
import search.SearchKeyLambda;

/**
 * Fills a lazy list scope with one item per episode.
 */
public final class SeriesRowContent implements N7.k_2 {
    public final List episodes;
    public final int selectedIndex;
    public final v0.x_2 selectedState;
    public final v0.x_2 focusedState;
    public final Map progressMap;
    public final N7.k_2 onSelectEpisode;
    public final N7.k_2 onPlay;
    public final N7.k_2 onRetry;
    public final String seriesId;

    public SeriesRowContent(List episodes, int selectedIndex, v0.x_2 selectedState, v0.x_2 focusedState, Map progressMap, N7.k_2 onSelectEpisode, N7.k_2 onPlay, N7.k_2 onRetry, String seriesId) {
        this.episodes = episodes;
        this.selectedIndex = selectedIndex;
        this.selectedState = selectedState;
        this.focusedState = focusedState;
        this.progressMap = progressMap;
        this.onSelectEpisode = onSelectEpisode;
        this.onPlay = onPlay;
        this.onRetry = onRetry;
        this.seriesId = seriesId;

    }

    @Override
    public final Object e(Object scopeObject) {
        F.i_2 lazyListScope = (F.i_2) scopeObject;
        app.serializers.A episodeKey = new app.serializers.A(17, (byte) 0);
        final List list = this.episodes;
        // The size is read once. The key lambda, index function and item content all use the same
        // list, so it must not change in size while the scope is filled.
        int size = list.size();

        SearchKeyLambda keyLambda = new SearchKeyLambda(1, episodeKey, list);
        ItemIndexFunction itemIndexFunction = new ItemIndexFunction(18, list);
        // selectedIndex is passed on as EpisodeItemContent's seriesFlags, where 0 marks the first
        // row.
        EpisodeItemContent episodeItemContent = new EpisodeItemContent(this.episodes, this.selectedIndex, this.selectedState, this.focusedState, this.progressMap, this.onSelectEpisode, this.onPlay, this.onRetry, this.seriesId);
        int groupKey = 2039820996;
        lazyListScope.p(size, keyLambda, itemIndexFunction, new k0.d_2(groupKey, episodeItemContent, true));
        return z7.B_2.a;
    }

}
