/*
 * Flow collector that turns each emitted cached VOD row into a detail UI model, stores it in the
 * player view model's uiState, and starts a background fetch when nothing is cached. The state
 * write is a read, copy and compare-and-set loop on the MutableStateFlow. Duplicate fetches are
 * blocked through the view model's pendingDetailRequests set, keyed by screens hash and VOD id.
 */
package app.player2;

import app.cache.dao.CachedVodDetail;
import app.network2.NetworkUrls;
import app.ui.CoroutineErrorHandler;

public final class PlaybackStateUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final PlayerViewModel programHolder;
    public final String $screensHash;
    public final int $vodId;
    public final VodDetailUiModel $vodDetail;

    public PlaybackStateUpdater(PlayerViewModel playerViewModel, String str, int i, VodDetailUiModel vodDetailUiModel) {
        this.programHolder = playerViewModel;
        this.$screensHash = str;
        this.$vodId = i;
        this.$vodDetail = vodDetailUiModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object obj2;
        PlayerUiState playerUiState;
        VodDetailUiModel vodDetailUiModel;
        // A null emission means there is no cached row yet; the detail in the state is then set to
        // null and the fetch path below runs.
        CachedVodDetail cached = (CachedVodDetail) obj;
        PlayerViewModel viewModel = this.programHolder;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.uiState;
        // Retry loop: the new state is derived from the value just read, and compareAndSet
        // succeeds only if no other writer replaced it meanwhile; on failure the detail is rebuilt
        // and the copy is retried against the fresh value.
        do {
            obj2 = mutableStateFlow.getValue();
            playerUiState = (PlayerUiState) obj2;
            if (cached != null) {
                String backdrop = NetworkUrls.buildImageUrl(cached.backdropPath);
                String youtubeTrailer = cached.youtubeTrailer;
                int vodId = cached.vodId;
                String movieName = cached.name;
                String movieDescription = cached.plot;
                String cast = cached.actors;
                String director = cached.director;
                String genre = cached.genre;
                String year = cached.releaseDate;
                String poster = cached.coverBig;
                String rating = cached.rating;
                Integer tmdbId = cached.tmdbId;

                // Built from the cached row, with the backdrop path passed through
                // NetworkUrls.buildImageUrl and the other fields copied as they are.
                VodDetailUiModel fresh = new VodDetailUiModel(vodId, movieName,
                    movieDescription, cast, director, genre,
                    year, poster, backdrop, rating, youtubeTrailer, tmdbId, null, 4096);

                // Carry the current detail's credential id over, empty when missing.
                String extraInfo = this.$vodDetail.credentialId;
                if (extraInfo == null) {
                    extraInfo = "";
                }
                vodDetailUiModel = VodDetailUiModel.copy$default(fresh, null, extraInfo, 4095);
            } else {
                vodDetailUiModel = null;
            }
        } while (!mutableStateFlow.compareAndSet(obj2, PlayerUiState.copy(playerUiState, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, vodDetailUiModel, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -262145, -1, 1)));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (cached == null) {
            // Nothing cached yet: start at most one fetch per key.
            String screensHash = this.$screensHash;
            // Example: screens hash "abc" and VOD id 42 give the key "abc:42"; a null hash yields
            // "null:42" through string concatenation.
            String key = screensHash + ":" + this.$vodId;
            // Set.add returns true only the first time a key is inserted, so a second null
            // emission for the same key launches nothing.
            if (viewModel.pendingDetailRequests.add(key)) {
                CoroutineErrorHandler handler = new CoroutineErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 2);
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                kotlin.coroutines.CoroutineContext context = io.plus(handler);
                // The fetch runs in the view model's scope on the IO dispatcher, with
                // CoroutineErrorHandler as the exception handler of the launched coroutine.
                kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDetailAction(this.$vodId, null, viewModel, screensHash, key));
            }
        }
        return unit;
    }
}
