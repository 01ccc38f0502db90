package text.trie;

import io.ktor.utils.io.p_2;

public final class TrieBuildContinuation extends F7.c_2 {
    public p_2 L$0;
    public j7.c_2 L$1;
    public F1.k_2 L$2;
    public DoubleArrayTrie L$3;
    public int label;
    public Object result;

    public TrieBuildContinuation(D7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so TrieCodec continues from its saved state in the L$
        // fields.
        this.label |= Integer.MIN_VALUE;
        return SeriesEntity.TrieCodec(null, null, null, this);
    }
}
