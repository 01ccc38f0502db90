package app.ui3;

import java.util.Map;

/**
 * Coroutine body that calls a() on the entry stored under key 0 of $navControllers; a missing key
 * does nothing.
 */
public final class ClearSlotEffect extends F7.i_2 implements N7.n_2 {
    public final Map $navControllers;

    public ClearSlotEffect(Map map, D7.c_2 completion) {
        super(2, completion);
        this.$navControllers = map;
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        // The key is a boxed Integer, so a map keyed by Long 0 would not match.
        Integer slot = 0;
        v0.x_2 mc = (v0.x_2)this.$navControllers.get(slot);
        if (mc != null) {
            v0.x_2 companion = v0.x_2.b;
            mc.a();
        }
        return z7.B_2.a;
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object value) {
        return new ClearSlotEffect(this.$navControllers, completion);
    }

    @Override
    public final Object n(Object scope, Object completion) {
        g9.B_2 coroutineScope = (g9.B_2)scope;
        ClearSlotEffect effect = (ClearSlotEffect)this.u((D7.c_2)completion, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        effect.x(unit);
        return unit;
    }
}
