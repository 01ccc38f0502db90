package app.epg2;

/**
 * True only when the value is positive and at least the threshold.
 */
public final class ThresholdCheck extends F7.i_2 implements N7.n_2 {
    public int value;
    public final int $threshold;

    public ThresholdCheck(int n, D7.c_2 continuation) {
        super(2, continuation);
        this.$threshold = n;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        int i = this.$threshold;
        app.epg2.ThresholdCheck thresholdcheck = new app.epg2.ThresholdCheck(i, continuation);
        thresholdcheck.value = ((Number) obj).intValue();
        return thresholdcheck;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((ThresholdCheck) u((D7.c_2) obj2, intValue)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // For example, with threshold 3, a value of 3 gives true and 2 gives false. With threshold
        // 0, a value of 0 still gives false.
        boolean val = this.value > 0 && this.value >= this.$threshold;
        return Boolean.valueOf(val);
    }
}
