package app.serializers;

import kotlin.jvm.functions.Function2;

public final class ValueSelector implements Function2 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    @Override
    public final Object n(Object p1, Object p2) {
        n0.a_2 scope = (n0.a_2) p1;
        // p1 is cast but not read. Any packed value other than 16 goes through x0.z_2.y.
        long value = ((x0.r_2) p2).a;
        // the packed value 16 is saved as false
        return value == 16L ? Boolean.FALSE : x0.z_2.y(value);
    }
}
