/*
 * Function of a Composer and an Int that repeats one ActionHelpers.renderSeries call with the
 * values captured at construction. Only the Composer is taken from invoke's arguments, so
 * rendering with different values needs a new instance. The two trailing arguments are always 0.
 */
package app.episodes;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import viewmodel.MediaUiState;
import app.ui4.ActionHelpers;
import androidx.paging.compose.LazyPagingItems;

public final class PlaybackStateUpdater implements Function2 {
    public final Integer $activeEpisodeId;
    public final String $currentEpisodeId;
    public final Function0 $episodeProgress;
    public final Modifier $modifier;
    /**
     * $flags goes to renderSeries unchanged as its third argument, separately from $changed.
     */
    public final int $flags;
    public final int $changed;
    /**
     * Each of these fields is only forwarded, never read for its own sake. Their types, not their
     * names, say what they hold: $navController is a FocusRequester, $settingsRepository is a
     * LazyPagingItems, and $playerViewModel, $progressRepository and $stateFlow are Function1
     * callbacks.
     */
    public final FocusRequester $navController;
    public final MediaUiState $playerState;
    public final Function1 $playerViewModel;
    public final Function1 $progressRepository;
    public final Function0 $seriesRepository;
    public final Integer $seriesId;
    public final LazyPagingItems $settingsRepository;
    public final boolean $showEpisodeList;
    public final Integer $startRangeEpisode;
    public final Function1 $stateFlow;
    public final Function1 $updateEffect;
    public final Function1 $updatePlayerEffect;

    /**
     * The fields are stored in renderSeries' parameter order, and that order must be kept if
     * either side changes. The final int argument is stored as the changed-flags word.
     */
    public PlaybackStateUpdater(MediaUiState playerUiState, LazyPagingItems pagingController, int i, Function1 function1, Function1 function12, Function1 function13, Function1 function14, FocusRequester navController, String str, Integer num, Integer num2, boolean z, Integer num3, Function0 function0, Function1 function15, Function0 function02, Modifier modifier2, int i2) {
        this.$playerState = playerUiState;
        this.$settingsRepository = pagingController;
        this.$flags = i;
        this.$updateEffect = function1;
        this.$updatePlayerEffect = function12;
        this.$progressRepository = function13;
        this.$playerViewModel = function14;
        this.$navController = navController;
        this.$currentEpisodeId = str;
        this.$seriesId = num;
        this.$startRangeEpisode = num2;
        this.$showEpisodeList = z;
        this.$activeEpisodeId = num3;
        this.$seriesRepository = function0;
        this.$stateFlow = function15;
        this.$episodeProgress = function02;
        this.$modifier = modifier2;
        this.$changed = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed and its value is never used. The flags word for
        // renderSeries comes from the changed-flags word captured at construction.
        int key = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Function0 function0 = this.$episodeProgress;
        Modifier modifier2 = this.$modifier;
        // Several neighbouring arguments share the type Function1 or Function0, so a swapped pair
        // would still compile but would wire callbacks to the wrong renderSeries parameters.
        ActionHelpers.renderSeries(this.$playerState, this.$settingsRepository, this.$flags, this.$updateEffect, this.$updatePlayerEffect, this.$progressRepository, this.$playerViewModel, this.$navController, this.$currentEpisodeId, this.$seriesId, this.$startRangeEpisode, this.$showEpisodeList, this.$activeEpisodeId, this.$seriesRepository, this.$stateFlow, function0, modifier2, composer, key, 0, 0);
        return Unit.INSTANCE;
    }
}
