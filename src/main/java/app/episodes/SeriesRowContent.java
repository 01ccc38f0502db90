/*
 * LazyListScope content for one row of episodes. It registers one item per element of episodes,
 * with keys from an ItemKeyFactory and per-index values from ItemIndexFunction. Each item's body
 * is an EpisodeItemContent wrapped in a ComposableLambdaImpl. The item count is taken once from
 * the list size at invoke time.
 */
package app.episodes;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import app.ui3.ItemIndexFunction;
import app.search.ItemKeyFactory;

public final class SeriesRowContent implements Function1 {
    public final List episodes;
    /**
     * Passed to EpisodeItemContent as its seriesFlags, where 0 turns on the first-item tag, the
     * first-item focus and the play requester.
     */
    public final int selectedIndex;
    public final FocusRequester selectedState;
    public final FocusRequester focusedState;
    public final Map progressMap;
    public final Function1 onSelectEpisode;
    public final Function1 onPlay;
    public final Function1 onRetry;
    public final String seriesId;

    public SeriesRowContent(List episodes, int selectedIndex, FocusRequester selectedState, FocusRequester focusedState, Map progressMap, Function1 onSelectEpisode, Function1 onPlay, Function1 onRetry, String seriesId) {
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
    public final Object invoke(Object scopeObject) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) scopeObject;
        app.serializers.A episodeKey = new app.serializers.A(17, (byte) 0);
        final List list = this.episodes;
        // An empty list gives size 0, so no items are added and no item body runs.
        int size = list.size();

        ItemKeyFactory keyLambda = new ItemKeyFactory(1, episodeKey, list);
        ItemIndexFunction itemIndexFunction = new ItemIndexFunction(18, list);
        // Item bodies fetch episodes by index from this same list, so it must not shrink after its
        // size is taken here, or get(index) throws.
        EpisodeItemContent episodeItemContent = new EpisodeItemContent(this.episodes, this.selectedIndex, this.selectedState, this.focusedState, this.progressMap, this.onSelectEpisode, this.onPlay, this.onRetry, this.seriesId);
        int groupKey = 2039820996;
        lazyListScope.items(size, keyLambda, itemIndexFunction, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(groupKey, true, episodeItemContent));
        return Unit.INSTANCE;
    }

}
