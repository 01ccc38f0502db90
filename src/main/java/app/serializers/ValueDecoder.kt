package app.serializers

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import app.models.Signal
import app.player2.NoOpAction
import com.dradevex.recording.RecordingService

/**
 * Groups many small conversions in one class; [kind] selects which one [invoke] runs.
 */
class ValueDecoder(val kind: Int) : (Any?) -> Any? {

    // Always the rethrowing variant; the argument is not kept.
    constructor(source: n1.e_2) : this(23)

    /**
     * Any kind not listed treats p0 as a String.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // Needs at least nine entries. Slots 0, 1, 2, 6 and 7 are required and throw when
                // null. In the other slots, false or null gives null.
                val list = p0 as List<Any?>
                b1.v_2(
                    list[0]?.let { app.serializers.F_2.q.r(it) as m1.k_2? }!!.a,
                    list[1]?.let { app.serializers.F_2.r.r(it) as m1.m_2? }!!.a,
                    list[2]?.let { app.serializers.F_2.v.r(it) as n1.o_2? }!!.a,
                    list[3].let { if (it == false || it == null) null else (app.serializers.F_2.l.r as (Any?) -> Any?).invoke(it) as m1.q_2? },
                    list[4].let { if (it == false || it == null) null else (app.serializers.G_2.a.r as (Any?) -> Any?).invoke(it) as b1.x_2? },
                    list[5].let { if (it == false || it == null) null else (app.serializers.F_2.A.r as (Any?) -> Any?).invoke(it) as m1.i_2? },
                    list[6].let { if (it == false || it == null) null else (app.serializers.G_2.c.r as (Any?) -> Any?).invoke(it) as m1.e_2? }!!.a,
                    list[7]?.let { app.serializers.F_2.s.r(it) as m1.d_2? }!!.a,
                    list[8].let { if (it == false || it == null) null else (app.serializers.G_2.d.r as (Any?) -> Any?).invoke(it) as m1.s_2? }
                )
            }

            1 -> {
                // Slot 5 is never read, and null is passed in its place. In slots 0 and 11, false
                // stands for the default value.
                val list = p0 as List<Any?>
                app.serializers.H_2(
                    list[0]?.let { if (it == false) x0.r_2(x0.r_2.g) else x0.r_2(x0.z_2.c(it as Int)) }!!.a,
                    list[1]?.let { app.serializers.F_2.v.r(it) as n1.o_2? }!!.a,
                    list[2].let { if (it == false || it == null) null else (app.serializers.F_2.m.r as (Any?) -> Any?).invoke(it) as f1.s_2? },
                    list[3].let { if (it == false || it == null) null else (app.serializers.F_2.t.r as (Any?) -> Any?).invoke(it) as f1.o_2? },
                    list[4].let { if (it == false || it == null) null else (app.serializers.F_2.u.r as (Any?) -> Any?).invoke(it) as f1.p_2? },
                    null,
                    list[6] as String?,
                    list[7]?.let { app.serializers.F_2.v.r(it) as n1.o_2? }!!.a,
                    list[8].let { if (it == false || it == null) null else (app.serializers.F_2.n.r as (Any?) -> Any?).invoke(it) as m1.a_2? },
                    list[9].let { if (it == false || it == null) null else (app.serializers.F_2.k.r as (Any?) -> Any?).invoke(it) as m1.p_2? },
                    list[10].let { if (it == false || it == null) null else (app.serializers.F_2.y.r as (Any?) -> Any?).invoke(it) as i1.b_2? },
                    list[11]?.let { if (it == false) x0.r_2(x0.r_2.g) else x0.r_2(x0.z_2.c(it as Int)) }!!.a,
                    list[12].let { if (it == false || it == null) null else (app.serializers.F_2.j.r as (Any?) -> Any?).invoke(it) as m1.l_2? },
                    list[13].let { if (it == false || it == null) null else (app.serializers.F_2.o.r as (Any?) -> Any?).invoke(it) as x0.M_2? },
                    49184
                )
            }

            2 -> {
                val list = p0 as List<Any?>
                val flag = (list[0] as Boolean?)!!
                // Slot 1 must decode to a non-null value. Only its inner value is kept, paired
                // with the flag from slot 0.
                val restored = list[1].let { if (it == false || it == null) null else (app.serializers.G_2.b.r as (Any?) -> Any?).invoke(it) as b1.k_2? }!!
                b1.x_2(restored.a, flag)
            }

            3 -> b1.k_2(p0 as Int)

            4 -> m1.e_2(p0 as Int)

            5 -> {
                val list = p0 as List<Any?>
                // Both entries are required, and a null in either one throws.
                m1.s_2(
                    list[0].let { if (it == false || it == null) null else (app.serializers.G_2.e.r as (Any?) -> Any?).invoke(it) as m1.r_2? }!!.a,
                    (list[1] as Boolean?)!!
                )
            }

            6 -> m1.r_2(p0 as Int)

            7 -> {
                (p0 as v0.q_2).c(v0.x_2.c)
                Unit
            }

            // Each call returns a new iterator over the sequence.
            8 -> (p0 as Sequence<*>).iterator()

            9 -> p0 == null

            10 -> {
                (p0 as c0.X).a?.a()
                Unit
            }

            11 -> {
                // The cast only checks the type. The result is constant, and a wrong type still
                // throws.
                p0 as Int
                "MovieCard"
            }

            // Throws when the signal has no id.
            12 -> (p0 as Signal).id!!

            13 -> {
                p0 as Signal
                "MovieCard"
            }

            14 -> {
                p0 as Int
                Unit
            }

            15 -> {
                (p0 as Y0.z_2).h(Y0.v_2.a, true)
                Unit
            }

            // Kinds 16 to 18 behave the same and give null when there is no cause.
            16 -> (p0 as Throwable).cause

            17 -> (p0 as Throwable).cause

            18 -> (p0 as Throwable).cause

            // The pattern needs at least one capture group. For example, group 1 = "abc" gives
            // ".m3u8abc".
            19 -> ".m3u8" + (p0 as MatchResult).groupValues[1]

            20 -> {
                val info = p0 as MediaCodecInfo
                "${info.a}(sw=${info.g})"
            }

            21 -> {
                val info = p0 as MediaCodecInfo
                "${info.a}(sw=${info.g})"
            }

            22 -> {
                p0 as c0.G_2
                NoOpAction(2)
            }

            // Never returns; every value passed in is thrown, which is why the secondary
            // constructor selects this kind.
            23 -> throw v3.c0_2.p(p0)

            24 -> {
                (p0 as v0.q_2).c(v0.x_2.c)
                Unit
            }

            25 -> {
                p0 as Long
                Unit
            }

            26 -> {
                (p0 as y3.z_2).b = true
                Unit
            }

            // Reads the set at the time of the call, so the answer can change between calls.
            27 -> RecordingService.activeRecordingIds.contains(p0 as Long)

            28 -> {
                p0 as Long
                Unit
            }

            else -> p0 as String
        }
    }
}
