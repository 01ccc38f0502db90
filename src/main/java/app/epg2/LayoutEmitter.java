package app.epg2;

import java.util.List;

/**
 * Forwards each pair of indices to prefetching.
 */
public final class LayoutEmitter implements j9.i_2 {
    public final EpgViewModel this$0;
    public final List $descriptors;
    public final long $windowStartMillis;
    public final c0.V_2 $scrollOffset$delegate;

    public LayoutEmitter(EpgViewModel epgViewModel, List<ProgramLayoutDescriptor> list, long windowStartMillis, c0.V_2 mutableState) {
        this.this$0 = epgViewModel;
        this.$descriptors = list;
        this.$windowStartMillis = windowStartMillis;
        this.$scrollOffset$delegate = mutableState;
    }

    @Override
    public final Object r(Object obj, D7.c_2 continuation) {
        z7.k_2 pair = (z7.k_2) obj;
        int iIntValue = ((Number) pair.q).intValue();
        int iIntValue2 = ((Number) pair.r).intValue();
        // The scroll offset is read at the moment of each emission, not when the emitter is
        // created.
        long lLongValue = android.support.v4.media.session.c_2.i(this.$scrollOffset$delegate);
        EpgViewModel epgviewmodel = this.this$0;
        List list = this.$descriptors;
        long windowStartMillis = this.$windowStartMillis;
        Object objPrefetchAround = epgviewmodel.prefetchAround(list, iIntValue, iIntValue2, windowStartMillis, lLongValue, continuation);
        // The suspension marker is passed back unchanged so the caller suspends too; any other
        // result completes as unit.
        return objPrefetchAround == E7.a_2.COROUTINE_SUSPENDED ? objPrefetchAround : z7.B_2.a;
    }
}
