/*
 * Configures an ExoPlayer renderers factory so that every audio sink it builds runs one surround
 * downmix processor, while the other renderers come from DefaultRenderersFactory. The constructor
 * sets the extension mode, decoder fallback and codec selector before any renderer is built, and
 * the base factory later calls buildAudioSink, which wraps the stored processor in a
 * DefaultAudioSink.
 */
package app.player2;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import app.ffmpeg.render.SurroundDownmixProcessor;

/**
 * Renderers factory whose audio sink runs the given {@link SurroundDownmixProcessor}.
 */
public final class DownmixRenderersFactory extends DefaultRenderersFactory {

    /**
     * The same processor instance goes into every sink this factory builds.
     */
    public final SurroundDownmixProcessor downmixAudioProcessor;

    /**
     * Only context and downmixAudioProcessor are null-checked; mediaSourceFactory goes straight
     * to the codec selector as given.
     */
    public DownmixRenderersFactory(Context context, MediaCodecSelector mediaSourceFactory, SurroundDownmixProcessor downmixAudioProcessor) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downmixAudioProcessor, "downmixAudioProcessor");
        this.downmixAudioProcessor = downmixAudioProcessor;
        // Mode 1 is DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON: extension decoders are
        // used when present, ranked after the platform MediaCodec renderers.
        setExtensionRendererMode(1);
        // With fallback on, a decoder that fails to initialize is followed by the next
        // lower-priority decoder instead of failing playback at once.
        setEnableDecoderFallback(true);
        setMediaCodecSelector(mediaSourceFactory);
    }

    @Override
    public final AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DefaultAudioSink.Builder builder = new DefaultAudioSink.Builder(context);
        // The processor array holds only this one processor. enableFloatOutput and
        // enableAudioTrackPlaybackParams are not passed to the builder, so the sink keeps
        // DefaultAudioSink.Builder's own settings for them.
        AudioProcessor[] processors = { this.downmixAudioProcessor };
        builder.setAudioProcessors(processors);
        return builder.build();
    }
}
