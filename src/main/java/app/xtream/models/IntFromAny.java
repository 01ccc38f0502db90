package app.xtream.models;

import F9.i0_2;
import G9.E_2;
import G9.l_2;
import G9.n_2;
import G9.x_2;

import java.util.Locale;

// Accepts numbers, numeric strings and booleans; anything else reads as 0.
public final class IntFromAny implements B9.a_2 {
    public static final IntFromAny INSTANCE = new IntFromAny();
    public static final i0_2 descriptor = R9.l_2.m("IntFromAny", D9.e_2.k);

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
            // The non-JSON path reads an int directly.
            return Integer.valueOf(decoder.v());
        }
        n_2 element = jsonDecoder.t();
        // Never returns null: x_2 and non-E_2 elements read as 0.
        if (element instanceof x_2) {
            return 0;
        }
        if (!(element instanceof E_2)) {
            return 0;
        }
        E_2 primitive = (E_2) element;
        Integer intValue = G9.o_2.d(primitive);
        if (intValue != null) {
            return intValue;
        }
        // Lowercasing uses Locale.ROOT so the "true"/"false" match does not depend on the device
        // locale. For example, "TRUE" reads as 1. This check runs only after G9.o_2.d gives null.
        String lowerCase = c9.n_2.h1(primitive.h()).toString().toLowerCase(Locale.ROOT);
        O7.k_2.d("toLowerCase(...)", lowerCase);
        if (lowerCase.equals("true")) {
            return 1;
        }
        if (lowerCase.equals("false")) {
            return 0;
        }
        // Text that c9.u_2.u0 cannot turn into an Integer reads as 0.
        Integer parsed = c9.u_2.u0(c9.n_2.h1(primitive.h()).toString());
        return Integer.valueOf(parsed != null ? parsed.intValue() : 0);
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        // value must be a Number; a null value fails the intValue() call.
        encoder.q(((Number) value).intValue());
    }
}
