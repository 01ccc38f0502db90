/*
 * Flow collector that, for each emitted pair of ints, asks EpgViewModel to prefetch guide data
 * around that range. It passes the captured channel references and window start along with the
 * current scroll offset, and suspends while the prefetch suspends.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class LayoutEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final EpgViewModel this$0;
    public final List $descriptors;
    public final long $windowStartMillis;
    public final MutableState $scrollOffset$delegate;

    public LayoutEmitter(EpgViewModel epgViewModel, List<EpgChannelRef> list, long windowStartMillis, MutableState mutableState) {
        this.this$0 = epgViewModel;
        this.$descriptors = list;
        this.$windowStartMillis = windowStartMillis;
        this.$scrollOffset$delegate = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        int iIntValue = ((Number) pair.getFirst()).intValue();
        int iIntValue2 = ((Number) pair.getSecond()).intValue();
        // Read at each emission, so the prefetch uses the latest scroll offset rather than the one
        // captured at creation.
        long lLongValue = ((Number) this.$scrollOffset$delegate.getValue()).longValue();
        EpgViewModel epgviewmodel = this.this$0;
        List list = this.$descriptors;
        long windowStartMillis = this.$windowStartMillis;
        Object objPrefetchAround = epgviewmodel.prefetchAround(list, iIntValue, iIntValue2, windowStartMillis, lLongValue, continuation);
        // Passes the suspension marker through so that collection waits for the prefetch; any
        // other result becomes Unit.
        return objPrefetchAround == CoroutineSingletons.COROUTINE_SUSPENDED ? objPrefetchAround : Unit.INSTANCE;
    }
}
