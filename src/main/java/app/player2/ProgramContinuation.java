/*
 * Resume frame for StreamUrlBuilder.resolveVod, keeping a builder, three strings and an index
 * between suspension points.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramContinuation extends ContinuationImpl {
    public StreamUrlBuilder builder;
    public Object result;
    public int label;
    public final StreamUrlBuilder owner;
    public String first;
    public String second;
    public String third;
    public int index;

    public ProgramContinuation(StreamUrlBuilder streamUrlBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = streamUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resume; resolveVod keeps the lower bits as its resume point and
        // takes its inputs from these fields, not from the null arguments.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.resolveVod(null, null, null, null, null, this);
    }
}
