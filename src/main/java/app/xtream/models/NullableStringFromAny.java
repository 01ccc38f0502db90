package app.xtream.models;

import F9.i0_2;
import G9.E_2;
import G9.l_2;
import G9.n_2;
import G9.x_2;

// Blank strings read as null.
public final class NullableStringFromAny implements B9.a_2 {
    public static final NullableStringFromAny INSTANCE = new NullableStringFromAny();
    public static final i0_2 descriptor = R9.l_2.m("NullableStringFromAny", D9.e_2.n);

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
        // The c9.n_2.I0 rule also applies to non-JSON decoders, so both paths map the same text to
        // null.
        if (jsonDecoder == null) {
            String text = decoder.B();
            if (!c9.n_2.I0(text)) {
                return text;
            }
            return null;
        }
        n_2 element = jsonDecoder.t();
        if (element instanceof x_2) {
            return null;
        }
        // Elements that are not E_2 give null rather than an error.
        if (element instanceof E_2) {
            String content = ((E_2) element).h();
            if (!c9.n_2.I0(content)) {
                return content;
            }
        }
        return null;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        String str = (String) value;
        // A null value is written with encoder.h() instead of encoder.D().
        if (str == null) {
            encoder.h();
        } else {
            encoder.D(str);
        }
    }
}
