/*
 * Resumption record for EpgViewModel.fetchGroupedPrograms. Besides result and label, it exposes
 * fields for an iterator, a map, a stream key and a time range. invokeSuspend re-enters
 * fetchGroupedPrograms with this object.
 */
package app.epg2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FetchProgramsContinuation extends ContinuationImpl {

    public EpgViewModel viewModel;
    public Iterator iterator;
    public LinkedHashMap channelMap;
    public String streamKey;
    public long rangeStart;
    public long rangeEnd;
    public final EpgViewModel this$0;
    public Object result;
    public int label;

    public FetchProgramsContinuation(EpgViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting the top bit of label follows Kotlin's coroutine convention, which lets the
        // suspend method tell a resumption apart from a fresh call.
        this.label |= 0x80000000;
        return this.this$0.fetchGroupedPrograms(null, 0L, 0L, this);
    }
}
