package app.xtream.models;

import F9.i0_2;
import G9.E_2;
import G9.l_2;
import G9.n_2;
import G9.x_2;

import java.util.Locale;

/**
 * Works like IntFromAny, except that x_2 elements, non-E_2 elements and unparsable text give null
 * instead of 0. "true" and "false" still give 1 and 0.
 */
public final class NullableIntFromAny implements B9.a_2 {
    public static final NullableIntFromAny INSTANCE = new NullableIntFromAny();
    public static final i0_2 descriptor = R9.l_2.m("NullableIntFromAny", D9.e_2.k);

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        l_2 jsonDecoder = null;
        if (decoder instanceof l_2) {
            jsonDecoder = (l_2) decoder;
        }
        // The non-JSON path always yields an Integer, never null.
        if (jsonDecoder == null) {
            return Integer.valueOf(decoder.v());
        }
        n_2 element = jsonDecoder.t();
        if (element instanceof x_2) {
            return null;
        }
        if (!(element instanceof E_2)) {
            return null;
        }
        E_2 primitive = (E_2) element;
        Integer intValue = G9.o_2.d(primitive);
        if (intValue != null) {
            return intValue;
        }
        String lowerCase = c9.n_2.h1(primitive.h()).toString().toLowerCase(Locale.ROOT);
        O7.k_2.d("toLowerCase(...)", lowerCase);
        if (lowerCase.equals("true")) {
            return 1;
        }
        // The c9.u_2.u0 result is returned as is, so text it rejects becomes null.
        return lowerCase.equals("false") ? 0 : c9.u_2.u0(c9.n_2.h1(primitive.h()).toString());
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        Integer num = (Integer) value;
        // A null value is written with encoder.h() instead of encoder.q().
        if (num == null) {
            encoder.h();
        } else {
            encoder.q(num.intValue());
        }
    }
}
