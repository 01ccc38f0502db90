package app.epg2;

/**
 * Caps the origin and end states at totalMinutes.
 */
public final class ClampStatesToLimit extends F7.i_2 implements N7.n_2 {
    public final long $totalMinutes;
    public final c0.V_2 $origin$delegate;
    public final c0.V_2 $end$delegate;

    public ClampStatesToLimit(long totalMinutes, c0.V_2 origin, c0.V_2 end, D7.c_2 continuation) {
        super(2, continuation);
        this.$totalMinutes = totalMinutes;
        this.$origin$delegate = origin;
        this.$end$delegate = end;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        c0.V_2 origin = this.$origin$delegate;
        c0.V_2 end = this.$end$delegate;
        return new app.epg2.ClampStatesToLimit(this.$totalMinutes, origin, end, continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 scope = (g9.B_2) obj;
        ClampStatesToLimit clampstatestolimit = (ClampStatesToLimit) u((D7.c_2) obj2, scope);
        z7.B_2 unit = z7.B_2.a;
        clampstatestolimit.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // Only the upper bound is enforced; smaller or negative values are left unchanged. For
        // example, with totalMinutes 1440, an origin of 1500 becomes 1440. Each state is clamped
        // on its own.
        if (((Number)this.$origin$delegate.getValue()).longValue() > this.$totalMinutes) {
            this.$origin$delegate.setValue(Long.valueOf(this.$totalMinutes));
        }
        if (android.support.v4.media.session.c_2.i(this.$end$delegate) > this.$totalMinutes) {
            this.$end$delegate.setValue(Long.valueOf(this.$totalMinutes));
        }
        return z7.B_2.a;
    }
}
