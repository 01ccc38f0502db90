package app.player2;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;

/**
 * Coroutine body that builds a media3 HLS media source for one stream URL, using the view model's
 * network builder and its map of per-domain HTTP configurations. It runs straight through without
 * suspending, so invokeSuspend returns the source itself rather than a suspension marker.
 */
public final class HlsSourceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final PlayerViewModel viewModel;
	public final String url;
	public final PlayerHttpConfig config;
	public final String tag;

	public HlsSourceCoroutine(PlayerViewModel playerViewModel, String streamUrl, PlayerHttpConfig playerHttpConfig, String streamTag, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = playerViewModel;
		this.url = streamUrl;
		this.config = playerHttpConfig;
		this.tag = streamTag;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
		// Each call builds a fresh copy bound to the given continuation and runs it with Unit as
		// the resume value.
		return ((HlsSourceCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new HlsSourceCoroutine(this.viewModel, this.url, this.config, this.tag, continuation);
	}

	// Builds an HLS media source for the stream, tagged with the given media id.
	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, so no source is built in that
		// case.
		kotlin.ResultKt.throwOnFailure(obj);
		Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
		PlayerViewModel playerViewModel = this.viewModel;
		ExoPlayerBuilder builder = playerViewModel.getNetworkFactory();
		ConcurrentHashMap concurrentHashMap = playerViewModel.successfulHttpConfigs;
		String streamUrl = this.url;
		PlayerHttpConfig httpConfig = this.config;

		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(concurrentHashMap, "successfulHttpConfigByDomain");
		// The data source factory is given the request settings, the URL and the per-domain map
		// held by the view model.
		androidx.media3.datasource.okhttp.OkHttpDataSource.Factory dataSourceFactory = builder.createDataSourceFactory(httpConfig, streamUrl, concurrentHashMap);
		HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
		// Lets media3 prepare from the playlist's declared formats without first downloading media
		// chunks, when the playlist supplies enough format information.
		factory.setAllowChunklessPreparation(true);
		// Waits at most 5000 ms for the timestamp adjuster to initialize.
		factory.setTimestampAdjusterInitializationTimeoutMs(5000L);

		androidx.media3.common.MediaItem.Builder mediaItemBuilder = androidx.media3.common.MediaItem.fromUri(streamUrl).buildUpon();
		// The tag becomes the MediaItem's media id, and the URI comes from the stream URL.
		mediaItemBuilder.setMediaId(this.tag);
		return factory.createMediaSource(mediaItemBuilder.build());
	}
}
