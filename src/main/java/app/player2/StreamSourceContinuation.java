/*
 * Resume frame for StreamUrlBuilder.resolveFirstMatch, keeping a list and a name across suspension
 * along with the result and label.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class StreamSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamUrlBuilder owner;
    public ArrayList items;
    public String name;

    public StreamSourceContinuation(StreamUrlBuilder streamUrlBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = streamUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR with the sign bit flags a resume, so resolveFirstMatch continues from this frame
        // instead of allocating a new one.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.resolveFirstMatch(null, null, this);
    }
}
