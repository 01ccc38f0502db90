/*
 * Composable item body for one episode in a lazy row. Given the row index, it looks up the
 * episode, picks a focus requester, a tag and a play requester, and finds saved watch progress by
 * episode id, then hands everything to DbUtil.renderEpisodeItem. Compose's changed bitmask decides
 * whether the body runs or the group is skipped. A requester already stored in the composition is
 * reused; an empty slot gets one from B.f_2.v.
 */
package app.episodes;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

import app.sync.BuilderFormats;
import app.cache.dao.CachedEpisode;
import app.watchprogress.WatchProgress;
import ui.DbUtil;

public final class EpisodeItemContent implements Function4 {
    public final List episodes;
    /**
     * Compared with zero below. When it is 0, the first item takes the test tag and the selected
     * requester, and every item takes focusedState as its play requester.
     */
    public final int seriesFlags;
    public final FocusRequester selectedState;
    public final FocusRequester focusedState;
    public final Map progressMap;
    public final Function1 onSelectEpisode;
    public final Function1 onPlay;
    public final Function1 onRetry;
    public final String seriesId;

    public EpisodeItemContent(List episodes, int seriesFlags, FocusRequester selectedState, FocusRequester focusedState, Map progressMap, Function1 onSelectEpisode, Function1 onPlay, Function1 onRetry, String seriesId) {
        this.episodes = episodes;
        this.seriesFlags = seriesFlags;
        this.selectedState = selectedState;
        this.focusedState = focusedState;
        this.progressMap = progressMap;
        this.onSelectEpisode = onSelectEpisode;
        this.onPlay = onPlay;
        this.onRetry = onRetry;
        this.seriesId = seriesId;

    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
        int index = ((Number) indexObject).intValue();
        final Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bits 2 and 4 record whether the scope argument is unchanged (2) or changed (4). They are
        // filled in only when the caller left both clear.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(lazyItemScope) ? 4 : 2;
        }
        // Same rule for the index argument, using 16 for unchanged and 32 for changed.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 is 128|16|2|1. With changed = 146 (scope and index unchanged, bit 128 set,
        // force bit clear), shouldExecute may skip the body. With index changed, changed is 162,
        // 162 & 147 = 130, so the body runs.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            CachedEpisode episode = (CachedEpisode) this.episodes.get(index);

            FocusRequester remembered;
            Object rememberedValue = BuilderFormats.rememberedInGroups(composer, 2077152062, -71543060);
            // An empty slot means nothing is stored yet for this position; the requester then
            // comes from B.f_2.v instead of the slot.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                remembered = (FocusRequester) B.f_2.v(composer);
            } else {
                remembered = (FocusRequester) rememberedValue;

            }
            // The executed branch calls endReplaceGroup twice and the skip branch not at all, so
            // these calls must stay balanced against the groups rememberedInGroups opens.
            composer.endReplaceGroup();
            // The first item of the first row prefers the externally supplied requester.
            FocusRequester itemFocus = (this.seriesFlags == 0 && index == 0) ? selectedState != null ? selectedState : remembered : remembered;
            boolean isFirst = index == 0;
            String firstEpisodeTag = (this.seriesFlags == 0 && index == 0) ? "series.episode.first" : null;
            // Unlike the tag and the item focus, this does not depend on index, so every item in a
            // row with seriesFlags 0 gets focusedState.
            FocusRequester playRequester = this.seriesFlags == 0 ? focusedState : null;
            String episodeId = episode.episodeId;
            // An episode with no saved progress yields null, which is passed on as is.
            WatchProgress watchProgress = (WatchProgress) progressMap.get(episodeId);

            DbUtil.renderEpisodeItem(episode, itemFocus, onSelectEpisode, onPlay, onRetry, isFirst, firstEpisodeTag, playRequester, watchProgress, seriesId, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the stored group is reused without rendering.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
