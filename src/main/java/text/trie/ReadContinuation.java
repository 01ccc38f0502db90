/*
 * Keeps the state of ComputableLiveData.readChunk while it is suspended. On resume, x stores the
 * result, sets the label's sign bit and calls readChunk again with itself.
 */
package text.trie;

import io.ktor.utils.io.F_2;
import io.ktor.utils.io.p_2;

public final class ReadContinuation extends F7.c_2 {
    public Object L$0;
    public p_2 L$1;
    public F_2 L$2;
    public long J$0;
    public int label;
    public Object result;

    public ReadContinuation(D7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComputableLiveData.readChunk(null, null, null, null, 0L, this);
    }
}
