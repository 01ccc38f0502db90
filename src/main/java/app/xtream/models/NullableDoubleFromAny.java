package app.xtream.models;

import F9.i0_2;
import G9.E_2;
import G9.l_2;
import G9.n_2;
import G9.x_2;

import java.util.Locale;

/**
 * Reads a Double leniently. "true" gives 1.0 and "false" gives 0.0. x_2 elements, non-E_2 elements
 * and unparsable text give null.
 */
public final class NullableDoubleFromAny implements B9.a_2 {
    public static final NullableDoubleFromAny INSTANCE = new NullableDoubleFromAny();
    public static final i0_2 descriptor = R9.l_2.m("NullableDoubleFromAny", D9.e_2.i);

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
        if (jsonDecoder == null) {
            // The non-JSON path always yields a Double, never null.
            return Double.valueOf(decoder.E());
        }
        n_2 element = jsonDecoder.t();
        if (element instanceof x_2) {
            return null;
        }
        if (!(element instanceof E_2)) {
            return null;
        }
        E_2 primitive = (E_2) element;
        // Numeric parsing runs first. Only text it rejects is tested against "true" and "false".
        Double parsed = c9.t_2.i0(c9.n_2.h1(primitive.h()).toString());
        if (parsed != null) {
            return parsed;
        }
        String lowerCase = c9.n_2.h1(primitive.h()).toString().toLowerCase(Locale.ROOT);
        O7.k_2.d("toLowerCase(...)", lowerCase);
        if (lowerCase.equals("true")) {
            return Double.valueOf(1.0d);
        }
        return lowerCase.equals("false") ? Double.valueOf(0.0d) : null;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        Double d = (Double) value;
        // A null value is written with encoder.h() instead of encoder.l().
        if (d == null) {
            encoder.h();
        } else {
            encoder.l(d.doubleValue());
        }
    }
}
