/*
 * Holds the suspended state of StreamUrlBuilder.resolveLiveChannel: the resumed result, the resume
 * label, and the builder, strings and index that function keeps between suspension points.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StreamUrlBuilder builder;
    public String first;
    public String second;
    public String third;
    public int index;
    public final StreamUrlBuilder owner;

    public ChannelListContinuation(StreamUrlBuilder streamUrlBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = streamUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        // The null arguments are placeholders; resolveLiveChannel receives this frame last and
        // reads its saved state from these fields instead.
        return this.owner.resolveLiveChannel(null, null, null, null, null, this);
    }
}
