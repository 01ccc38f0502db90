/*
 * Resume frame for StreamUrlBuilder.buildSeriesUrl, keeping its four saved strings, the result and
 * the label across suspension.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpgContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamUrlBuilder owner;
    public String first;
    public String second;
    public String third;
    public String fourth;

    public EpgContinuation(StreamUrlBuilder streamUrlBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = streamUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells buildSeriesUrl that this is a resumed frame rather than a
        // fresh call, so it reuses this object.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.buildSeriesUrl(null, null, null, null, null, this);
    }
}
