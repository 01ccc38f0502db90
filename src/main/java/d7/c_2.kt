package d7

import g9.D_2
import g9.x0_2
import h7.A
import h7.n_2
import h7.s_2
import h7.t_2
import o7.j

class c_2 : s_2 {
    @JvmField
    val a = A()

    @JvmField
    var b: t_2 = t_2.b

    @JvmField
    val c = n_2(0)

    @JvmField
    var d: Any = f7.b_2.a

    @JvmField
    var e: x0_2 = D_2.e()

    @JvmField
    val f = j()

    override fun a(): n_2 = c

    // Stores the value under the key, or removes the key when the value is null.
    fun b(value: t7.a_2?) {
        if (value != null) {
            f.f(h_2.a, value)
            return
        }
        // A null value removes the key instead of storing null.
        f.d().remove(h_2.a)
    }

    fun c(key: S6.f_2<*>, value: Any) {
        @Suppress("UNCHECKED_CAST")
        (f.a(S6.g_2.a, Z.S_2(14)) as MutableMap<S6.f_2<*>, Any>)[key] = value
    }

    fun d(value: t_2) {
        b = value
    }

    // Copies all state and attributes of the given builder into this one.
    fun e(builder: c_2) {
        // Fields are overwritten from the source, not merged.
        e = builder.e
        b = builder.b
        d = builder.d
        // Goes through b so an attribute missing in the source clears this one.
        b(builder.f.e(h_2.a))
        val url = a
        w3.f_2.X(url, builder.a)
        url.h = url.h
        Q4.a_2.f(c, builder.c)
        // Iterates over a snapshot list of the source keys.
        for (key in builder.f.d().keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            f.f(key as o7.a_2<Any>, builder.f.c(key))
        }
    }
}
