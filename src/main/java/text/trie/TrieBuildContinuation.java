/*
 * Keeps the state of HttpParserKt.parseHeaders while it is suspended: the channel, character
 * builder, range and header map in use, plus the resume label and the delivered result.
 * invokeSuspend hands control back to parseHeaders with this object as continuation and nulls for
 * the other arguments.
 */
package text.trie;

import io.ktor.http.cio.HttpHeadersMap;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.http.cio.internals.CharArrayBuilder;
import io.ktor.http.cio.internals.MutableRange;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrieBuildContinuation extends ContinuationImpl {
    public ByteReadChannel L$0;
    public CharArrayBuilder L$1;
    public MutableRange L$2;
    public HttpHeadersMap L$3;
    public int label;
    public Object result;

    public TrieBuildContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so parseHeaders continues from its saved state in the L$
        // fields.
        this.label |= Integer.MIN_VALUE;
        return HttpParserKt.parseHeaders(null, null, null, this);
    }
}
