package app.player2;

import android.content.Context;

import app.cache.dao.DataHolder;
import app.ffmpeg.render.SurroundDownmixProcessor;

/**
 * Renderers factory whose audio sink runs the given {@link SurroundDownmixProcessor}.
 */
public final class DownmixRenderersFactory extends n2.i_2 {

    public final SurroundDownmixProcessor downmixAudioProcessor;

    /**
     * Only context and downmixAudioProcessor go through O7.k_2.e; mediaSourceFactory goes straight
     * into field e as given.
     */
    public DownmixRenderersFactory(Context context, w2.r_2 mediaSourceFactory, SurroundDownmixProcessor downmixAudioProcessor) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downmixAudioProcessor, "downmixAudioProcessor");
        this.downmixAudioProcessor = downmixAudioProcessor;
        c = 1;
        d = true;
        this.e = mediaSourceFactory;
    }

    @Override
    public final p2.N_2 c(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        p2.K_2 builder = new p2.K_2(context);
        // Each call builds a new builder, but every sink gets a one-element array holding the same
        // downmix processor instance, so all sinks share it.
        d2.m_2[] processors = { this.downmixAudioProcessor };
        builder.c = new DataHolder(processors);
        return builder.a();
    }
}
