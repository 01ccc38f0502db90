/*
 * RenderersFactory that asks a DownmixRenderersFactory for its renderers and appends one
 * FfmpegVideoRenderer to the end of that array. Before returning, it wires three ExoPlayerBuilder
 * callbacks onto the new renderer, hands it to the builder's playback service callback, and
 * records both its array index and the instance on ExoPlayerBuilder.Companion. Each
 * createRenderers call builds a new renderer and overwrites what Companion holds.
 */
package app.player2;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.ffmpeg.render.FfmpegVideoRenderer;

import java.util.Arrays;

public final class RendererFactoryHook implements RenderersFactory {
    public final DownmixRenderersFactory $rendererFactory;
    public final ExoPlayerBuilder this$0;

    public RendererFactoryHook(DownmixRenderersFactory downmixRenderersFactory, ExoPlayerBuilder exoPlayerBuilder) {
        this.$rendererFactory = downmixRenderersFactory;
        this.this$0 = exoPlayerBuilder;
    }

    @Override
    public final Renderer[] createRenderers(Handler handler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        RenderersFactory baseFactory = this.$rendererFactory;
        ExoPlayerBuilder exoPlayerBuilder = this.this$0;
        Renderer[] renderers = baseFactory.createRenderers(handler, videoListener, audioListener, textOutput, metadataOutput);
        // A null array from the base factory throws here, before the extra renderer is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(renderers, "createRenderers(...)");
        FfmpegVideoRenderer ffmpegVideoRenderer = new FfmpegVideoRenderer(exoPlayerBuilder.getApp());
        ffmpegVideoRenderer.keyframeListener = new PositionSeekCallback(exoPlayerBuilder, 0);
        ffmpegVideoRenderer.firstFrameListener = new RestartTask(exoPlayerBuilder, 0);
        ffmpegVideoRenderer.videoSizeListener = new SeekRangeJob(exoPlayerBuilder, 0);
        exoPlayerBuilder.getPlaybackServiceCallback().invoke(ffmpegVideoRenderer);
        // The index equals the base length because the custom renderer goes in the slot just past
        // the last base renderer; for example, four base renderers give index 4 and a five-slot
        // result.
        ExoPlayerBuilder.Companion.setFfmpegRendererIndex(renderers.length);
        ExoPlayerBuilder.Companion.setRetainedVideoRenderer(ffmpegVideoRenderer);
        // Append the custom renderer after the default ones
        int length = renderers.length;
        Object[] extended = Arrays.copyOf(renderers, length + 1);
        extended[length] = ffmpegVideoRenderer;
        return (Renderer[]) extended;
    }

    public final void b(Renderer renderer) {
    }
}
