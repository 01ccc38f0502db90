package app.player2;

import android.os.Handler;

import app.ffmpeg.render.FfmpegVideoRenderer;

import java.util.Arrays;

/**
 * Wraps the downmix factory so that every renderer array it builds gains one FfmpegVideoRenderer
 * at the end.
 */
public final class RendererFactoryHook implements n2.r0_2 {
    public final DownmixRenderersFactory $rendererFactory;
    public final ExoPlayerBuilder this$0;

    public RendererFactoryHook(DownmixRenderersFactory downmixRenderersFactory, ExoPlayerBuilder exoPlayerBuilder) {
        this.$rendererFactory = downmixRenderersFactory;
        this.this$0 = exoPlayerBuilder;
    }

    @Override
    public final n2.a_2[] a(Handler handler, n2.A videoListener, n2.A audioListener, n2.A textOutput, n2.A metadataOutput) {
        n2.i_2 baseFactory = this.$rendererFactory;
        ExoPlayerBuilder exoPlayerBuilder = this.this$0;
        n2.a_2[] renderers = baseFactory.a(handler, videoListener, audioListener, textOutput, metadataOutput);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(renderers, "createRenderers(...)");
        FfmpegVideoRenderer ffmpegVideoRenderer = new FfmpegVideoRenderer(exoPlayerBuilder.app);
        ffmpegVideoRenderer.keyframeListener = new PositionSeekCallback(exoPlayerBuilder, 0);
        ffmpegVideoRenderer.firstFrameListener = new RestartTask(exoPlayerBuilder, 0);
        ffmpegVideoRenderer.videoSizeListener = new SeekRangeJob(exoPlayerBuilder, 0);
        // The listeners are attached before this callback, so it receives a renderer that is
        // already wired.
        exoPlayerBuilder.playbackServiceCallback.onRendererCreated(ffmpegVideoRenderer);
        // These are static and are overwritten on every call. The index equals the old length
        // because the renderer is appended last, for example index 4 after 4 default renderers.
        ExoPlayerBuilder.ffmpegRendererIndex = renderers.length;
        ExoPlayerBuilder.playbackService = ffmpegVideoRenderer;
        // Append the custom renderer after the default ones
        int length = renderers.length;
        Object[] extended = Arrays.copyOf(renderers, length + 1);
        extended[length] = ffmpegVideoRenderer;
        return (n2.a_2[]) extended;
    }

    @Override
    public final void b(n2.a_2 renderer) {
    }
}
