package app.core

import D2.ReadState
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.Layout
import androidx.lifecycle.LifecycleOwner
import app.player2.CatchupWindow
import app.epg.ChannelProgram
import app.favorites.FavoriteTombstone
import app.network2.DisplayNames.removeHiddenParts
import app.theme.Dimens
import app.theme.LocalDimens
import app.theme.LocalHiddenParts as LocalHiddenTags
import app.theme.OverlayBackground
import app.theme.TextPrimary
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.google.crypto.tink.shaded.protobuf.Utf8
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.reflect.typeOf

/**
 * Every primitive and string writer ends in encodeValue, which throws unless a subclass overrides
 * it. Element writers call encodeElement(descriptor, index) before the value writer, so a subclass
 * can note the position first.
 */
abstract class EncoderUtils :
    E9.d_2,
    E9.b_2 {

    override fun A(index: Int, value: Int, descriptor: D9.g_2) {
        encodeElement(descriptor, index)
        q(value)
    }

    override fun B(enumDescriptor: D9.g_2, index: Int) {
        encodeValue(index)
    }

    override fun C(descriptor: D9.g_2, collectionSize: Int): E9.b_2 = c(descriptor)

    override fun D(value: String) {
        encodeValue(value)
    }

    override fun E(descriptor: D9.g_2, index: Int, value: String) {
        encodeElement(descriptor, index)
        D(value)
    }

    override fun a(descriptor: D9.g_2) {}

    /**
     * Nested structures and collections reuse this same encoder, and a() does nothing at their
     * end.
     */
    override fun c(descriptor: D9.g_2): E9.b_2 = this

    override fun <T> d(serializer: B9.a_2<T>, value: T) {
        serializer.e(this, value)
    }

    override fun e(descriptor: F9.g0_2, index: Int, value: Short) {
        encodeElement(descriptor, index)
        m(value)
    }

    override fun f(descriptor: F9.g0_2, index: Int, value: Double) {
        encodeElement(descriptor, index)
        l(value)
    }

    override fun <T : Any> g(descriptor: D9.g_2, index: Int, serializer: B9.a_2<T>, value: T?) {
        encodeElement(descriptor, index)
        B.f_2.a(this, serializer, value)
    }

    /**
     * Null is rejected here unless overridden. Nullable element values go through B.f_2.a instead.
     */
    override fun h() {
        throw B9.i_2("'null' is not supported by default")
    }

    override fun i(descriptor: F9.g0_2, index: Int, value: Float) {
        encodeElement(descriptor, index)
        u(value)
    }

    open fun encodeElement(descriptor: D9.g_2, index: Int) {}

    override fun <T> k(descriptor: D9.g_2, index: Int, serializer: B9.a_2<T>, value: T) {
        encodeElement(descriptor, index)
        d(serializer, value)
    }

    open fun encodeValue(value: Any) {
        throw B9.i_2("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    override fun l(value: Double) {
        encodeValue(value)
    }

    override fun m(value: Short) {
        encodeValue(value)
    }

    override fun n(value: Byte) {
        encodeValue(value)
    }

    override fun o(value: Boolean) {
        encodeValue(value)
    }

    override fun p(descriptor: F9.g0_2, index: Int): E9.d_2 {
        encodeElement(descriptor, index)
        return z(descriptor.p(index))
    }

    override fun q(value: Int) {
        encodeValue(value)
    }

    override fun r(descriptor: F9.g0_2, index: Int, value: Char) {
        encodeElement(descriptor, index)
        x(value)
    }

    override fun s(descriptor: D9.g_2, index: Int, value: Long) {
        encodeElement(descriptor, index)
        w(value)
    }

    override fun t(descriptor: F9.g0_2, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        n(value)
    }

    override fun u(value: Float) {
        encodeValue(value)
    }

    override fun v(descriptor: D9.g_2, index: Int): Boolean = true

    override fun w(value: Long) {
        encodeValue(value)
    }

    override fun x(value: Char) {
        encodeValue(value)
    }

    override fun y(descriptor: D9.g_2, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        o(value)
    }

    override fun z(descriptor: D9.g_2): E9.d_2 = this

    companion object {
        @JvmField
        var traceTagApp: Long = 0L

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var iconCache: D0.f_2? = null

        @JvmField
        var playArrowIconCache: D0.f_2? = null

        @JvmStatic
        fun eraseOverrideReturnType(f: b8.u_2, valueParameter: e8.Q_2): s8.k_2 {
            // Every return maps a parameter type through R9.l_2.W with the same mode. The branches
            // decide only whether valueParameter's type first passes through S7.F_2.W.
            val typeMappingMode = Z8.c_2.q
            // remove(Int) that overrides remove(Object) of a mutable collection keeps the boxed parameter type
            if ((f as e8.m_2).getName().d() == "remove" &&
                f.d1().size == 1 &&
                G8.e_2.k(f).s_4() !is m8.c_2 &&
                !Y7.i_2.z(f)
            ) {
                // The S7.F_2.W path is taken here only when the single parameter maps to an s8.j
                // of INT, and the overridden function's parameter maps to java/lang/Object in a
                // container matching Y7.o_2.K.a.
                val parameterType = (f.a_5().d1().first() as e8.S_2).getType()
                val mappedType = R9.l_2.W(parameterType, s8.q_2.k, typeMappingMode) as s8.k_2
                val primitiveType = mappedType as? s8.j
                if (primitiveType?.i == H8.c_2.INT) {
                    val overridden = k8.e_2.a(f)
                    if (overridden != null) {
                        val overriddenType = (overridden.a_5().d1().first() as e8.S_2).getType()
                        val overriddenMapped = R9.l_2.W(overriddenType, s8.q_2.k, typeMappingMode) as s8.k_2
                        val container = overridden.s_4()
                        if (G8.e_2.h(container) == Y7.o_2.K.a &&
                            overriddenMapped is s8.i_2 &&
                            overriddenMapped.i == "java/lang/Object"
                        ) {
                            return R9.l_2.W(
                                S7.F_2.W((valueParameter as e8.S_2).getType()),
                                s8.q_2.k,
                                typeMappingMode
                            ) as s8.k_2
                        }
                    }
                }
            }

            // With zero or several parameters, the type is mapped directly.
            if (f.d1().size != 1) {
                return R9.l_2.W((valueParameter as e8.S_2).getType(), s8.q_2.k, typeMappingMode) as s8.k_2
            }

            val containingClass = f.s_4() as? b8.e_2
                ?: return R9.l_2.W((valueParameter as e8.S_2).getType(), s8.q_2.k, typeMappingMode) as s8.k_2

            val parameterClass = (f.d1().first() as e8.S_2).getType().A().r() as? b8.e_2

            // The S7.F_2.W path also applies when Y7.i_2.t finds something for the container, and
            // the parameter's class and the container give equal G8.e_2.g results.
            if (parameterClass == null ||
                Y7.i_2.t(containingClass) == null ||
                G8.e_2.g(containingClass) != G8.e_2.g(parameterClass)
            ) {
                return R9.l_2.W((valueParameter as e8.S_2).getType(), s8.q_2.k, typeMappingMode) as s8.k_2
            }

            return R9.l_2.W(
                S7.F_2.W((valueParameter as e8.S_2).getType()),
                s8.q_2.k,
                typeMappingMode
            ) as s8.k_2
        }

        @JvmStatic
        fun mapLevelToCode(level: u8.B_2?): Int {
            // Switch indices 2, 3 and 4 pass through unchanged; null and every other index give 1.
            val index = if (level == null) -1 else M8.x_2.`$SwitchMap$u8$B_2`[level.ordinal]
            return when (index) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseMessageField(
            message: Any?,
            schema: com.google.crypto.tink.shaded.protobuf.b0_2<Any?>,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            registers: ReadState
        ): Int {
            // A first byte of 0..127 is the whole length. A negative byte has its continuation bit
            // set, and readVarint32Slow reads the rest. Example: bytes 03 x y z give length 3; the
            // message spans offset+1 to offset+4, and offset+4 is returned.
            var position = offset + 1
            var length = bs[offset].toInt()
            if (length < 0) {
                position = readVarint32Slow(length, bs, position, registers)
                length = registers.a
            }
            // The length is checked against limit rather than the array end, so the nested message
            // cannot extend past the bytes the caller allows. A negative or oversized length
            // throws.
            if (length < 0 || length > limit - position) {
                throw InvalidProtocolBufferException.g()
            }
            val end = position + length
            schema.h(message, bs, position, end, registers)
            // After merging, registers.c holds the message for the caller.
            registers.c = message
            return end
        }

        @JvmStatic
        fun findNextProgram(
            current: ChannelProgram?,
            programs: List<ChannelProgram>,
            nowMs: Long
        ): ChannelProgram? {
            // Searches from the current program's end, or from nowMs when there is none. The list
            // need not be sorted. A program starting exactly then qualifies, a tie keeps the
            // earlier list entry, and no match gives null.
            val afterTime = current?.endTime ?: nowMs
            return programs
                .filter { it.startTime >= afterTime }
                .minByOrNull { it.startTime }
        }

        @JvmStatic
        fun encodeInlineString(consumer: s9.x_2, name: String, block: (Any?) -> Unit) {
            // Only s9.b_2 consumers are accepted. Any other s9.x_2 throws IllegalStateException.
            if (consumer !is s9.b_2) {
                throw IllegalStateException("impossible")
            }
            consumer.e(name, block)
        }

        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // first goes in the high 32 bits and second in the low 32. The low half is masked
            // because toLong sign-extends; without the mask, -0.0f (raw bits 0x80000000) would set
            // every high bit. Example: (1.0f, 2.0f) gives 0x3F80000040000000.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun parseQueryParams(query: String): h7.x_2 {
            // An empty query returns h7.h_2.c without building anything. Example of a non-empty
            // one: a=1&b gives a → [1] and b → [].
            if (query.lastIndex < 0) {
                return h7.h_2.c
            }
            val builder = h7.n_2(1)
            val lastIndex = query.lastIndex
            var count = 0
            var equalsIndex = -1
            var start = 0
            var index = 0
            // at most 1000 parameters are read
            while (true) {
                // Counting stops at 1000 '&' separators. From then on the rest of the string,
                // including the trailing segment, is dropped.
                if (count == 1000) {
                    break
                }
                val ch = query[index]
                if (ch != '&') {
                    // Only the first '=' of a segment splits it, and later ones stay in the value.
                    // Example: a=b=c gives name a and value b=c.
                    if (ch == '=' && equalsIndex == -1) {
                        equalsIndex = index
                    }
                } else {
                    parseQueryPair(builder, query, start, equalsIndex, index)
                    start = index + 1
                    count++
                    equalsIndex = -1
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
            // This parses the segment after the last '&', or the whole query when there is none.
            // An empty tail, as in a=1&, adds nothing because its name is empty.
            if (count != 1000) {
                parseQueryPair(builder, query, start, equalsIndex, query.length)
            }
            @Suppress("UNCHECKED_CAST")
            return h7.z_2(builder.q_3 as Map<String, List<String>>)
        }

        @JvmStatic
        fun LifecycleBoundContent(
            key1: Boolean?,
            key2: R0.b_2?,
            lifecycleOwner: LifecycleOwner?,
            effects: (Any?) -> Any?,
            composer: c0.q_2,
            changed: Int
        ) {
            composer.e0(696924721)
            var dirty = if ((changed and 6) == 0) (if (composer.h(key1)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(key2)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Slot 2 (lifecycleOwner) is marked unchanged without being compared.
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(effects)) 2048 else 1024)
            }
            var owner = lifecycleOwner
            if (composer.T(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    // Unless the low bit of changed is set and composer.C() is false, owner is
                    // taken from composer.j(X1.i_2.a) rather than from lifecycleOwner.
                    owner = composer.j(X1.i_2.a) as LifecycleOwner
                }
                val effectChanged = dirty and 0x380.inv()
                composer.q()
                val invalid = composer.f(key1) or composer.f(key2) or composer.f(owner)
                var scope = composer.Q()
                // A new scope is built on first use or when key1, key2 or owner compare different.
                // owner must be non-null at that point.
                if (invalid || scope === c0.l_2.a) {
                    scope = X1.h_2(owner!!.g())
                    composer.n0(scope)
                }
                // Clearing 0x380 drops slot 2, and the shift by 3 moves effects' bits 10-12 to
                // 7-9, LifecycleEffect's third slot.
                LifecycleEffect(owner, scope as X1.h_2, effects, composer, (effectChanged shr 3) and 0x380)
            } else {
                composer.W()
            }
            val restartOwner = owner
            // restart scope for recomposition
            composer.t()?.d = V5.p2_2(key1, key2, restartOwner, effects, changed, 1)
        }

        @JvmStatic
        fun readVariableBits(reader: L2.L_2, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // Escape coding. A firstBits field that is all ones adds a secondBits field, and if
            // that one is all ones too, a thirdBits field. With widths (5, 8, 16): 31 then 10
            // gives 41, and 31, 255 then 4 gives 290. The first check is given the condition that
            // no width exceeds 31, which keeps 1 shl width within an Int.
            R9.d_2.x(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            val firstMax = (1 shl firstBits) - 1
            val secondMax = (1 shl secondBits) - 1
            Q4.a_2.k(Q4.a_2.k(firstMax, secondMax), 1 shl thirdBits)
            // Returns -1 as soon as reader.b() is smaller than the width about to be read. Any
            // partial value already read is then discarded.
            if (reader.b() >= firstBits) {
                var value = reader.i(firstBits)
                if (value == firstMax) {
                    if (reader.b() < secondBits) {
                        return -1
                    }
                    val second = reader.i(secondBits)
                    value += second
                    if (second == secondMax) {
                        if (reader.b() < thirdBits) {
                            return -1
                        }
                        return reader.i(thirdBits) + value
                    }
                }
                return value
            }
            return -1
        }

        @JvmStatic
        fun LifecycleEffect(
            lifecycleOwner: LifecycleOwner?,
            scope: X1.h_2?,
            effects: (Any?) -> Any?,
            composer: c0.q_2,
            changed: Int
        ) {
            composer.e0(228371534)
            var dirty = if ((changed and 6) == 0) (if (composer.h(lifecycleOwner)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(scope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(effects)) 256 else 128)
            }
            if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
                // (dirty and 0x380) equal to 256 means effects changed. The effect is rebuilt
                // then, or when scope or owner compare different.
                val invalid = composer.h(scope) or ((dirty and 0x380) == 256) or composer.h(lifecycleOwner)
                var effect = composer.Q()
                if (invalid || effect === c0.l_2.a) {
                    effect = K.t_2(lifecycleOwner, scope, effects, 10)
                    composer.n0(effect)
                }
                @Suppress("UNCHECKED_CAST")
                c0.r_2.d(lifecycleOwner, scope, effect as (Any?) -> Any?, composer)
            } else {
                composer.W()
            }
            composer.t()?.d = H.A(lifecycleOwner, scope, effects, changed, 6)
        }

        @JvmStatic
        fun readPaddingFlags(reader: L2.L_2) {
            // Both flags are read before either is acted on. The stream order is therefore 3, 8,
            // flag, flag, then the optional 5 and 6.
            reader.t(3)
            reader.t(8)
            val firstFlag = reader.h()
            val secondFlag = reader.h()
            if (firstFlag) {
                reader.t(5)
            }
            if (secondFlag) {
                reader.t(6)
            }
        }

        @JvmStatic
        fun ProgressTimeLabels(
            window: CatchupWindow,
            nowMs: Long,
            playbackPositionMs: Long,
            playbackStartMs: Long?,
            modifier: q0.m_2?,
            composer: c0.q_2,
            changed: Int
        ) {
            composer.e0(-1838965495)
            var dirty = if ((changed and 6) == 0) (if (composer.f(window)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(nowMs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(playbackPositionMs)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(playbackStartMs)) 2048 else 1024)
            }
            val restartModifier: q0.m_2?
            if (((dirty or 0x6000) and 0x2493) == 9362 && composer.F()) {
                composer.W()
                restartModifier = modifier
            } else {
                val baseModifier = q0.m_2.a
                restartModifier = baseModifier
                composer.c0(-369128110)
                var formatterSlot = composer.Q()
                val empty = c0.l_2.a
                if (formatterSlot === empty) {
                    // The formatter slot is filled only when empty, so later changes to the
                    // default locale don't replace it.
                    formatterSlot = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                    composer.n0(formatterSlot)
                }
                val formatter = formatterSlot as DateTimeFormatter
                composer.p(false)
                composer.c0(-369124664)
                val startMs = window.startMs
                val startChanged = composer.e(startMs)
                var startSlot = composer.Q()
                if (startChanged || startSlot === empty) {
                    startSlot = formatTimeMillis(startMs, formatter)
                    composer.n0(startSlot)
                }
                val startText = startSlot as String
                composer.p(false)
                composer.c0(-369121596)
                val endMs = window.endMs
                val endChanged = composer.e(endMs)
                var endSlot = composer.Q()
                if (endChanged || endSlot === empty) {
                    endSlot = formatTimeMillis(endMs, formatter)
                    composer.n0(endSlot)
                }
                val endText = endSlot as String
                composer.p(false)
                // A window that ends before it starts counts as zero length, and that also forces
                // progress to 0.
                var durationMs = endMs - startMs
                if (durationMs < 0L) {
                    durationMs = 0L
                }
                // Without playbackStartMs the position counts from the window start. Example:
                // window 10:00-11:00, start 10:20, position 5 min gives 25 min elapsed and
                // progress 25/60 ≈ 0.42.
                val positionStartMs = playbackStartMs ?: startMs
                val positionMs = if (playbackPositionMs < 0L) 0L else playbackPositionMs
                val elapsedMs = (positionStartMs - startMs + (if (positionMs < 0L) 0L else positionMs))
                    .coerceIn(0L, durationMs)
                val progress = if (durationMs > 0L) {
                    (elapsedMs.toFloat() / durationMs).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
                // How far the played moment trails nowMs; being ahead of now counts as 0. Example:
                // 61 s behind shows 2, and exactly 60 s shows 1.
                val behindMs = nowMs - (positionStartMs + positionMs)
                // rounded up to whole minutes
                val minutesBehind = ((if (behindMs >= 0L) behindMs else 0L) + 59999L) / 60000L
                val columnModifier = D.Y_2.e(baseModifier, 1.0f)
                val columnPolicy = D.t_2.a(
                    D.f_2.g((composer.j(LocalDimens) as Dimens).spacingMedium),
                    q0.c_2.B,
                    composer,
                    0
                )
                // Folds the 64-bit composer.T into an Int by xoring its halves. Example:
                // 0x0000000100000002 gives 3.
                val columnHash = composer.T
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.l()
                val materializedColumn = q0.a_2.c(composer, columnModifier)
                val nodeFactory = Q0.f_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = Q0.f_2.e
                c0.r_2.K(setMeasurePolicy, composer, columnPolicy)
                val setLocals = Q0.f_2.d
                c0.r_2.K(setLocals, composer, columnLocals)
                val setCompositeKey = Q0.f_2.f
                c0.r_2.y(composer, columnKey, setCompositeKey)
                val applyModifier = Q0.f_2.g
                c0.r_2.G(composer, applyModifier)
                val setModifier = Q0.f_2.c
                c0.r_2.K(setModifier, composer, materializedColumn)
                val rangeText = d2.h_2.v0(2131755772, arrayOf<Any>(startText, endText), composer)
                val typographyLocal = Z.l1_2.a
                val rangeStyle = (composer.j(typographyLocal) as Z.k1).m
                val textColor = TextPrimary
                Z.j1_2.b(
                    rangeText, null, x0.r_2.b(0.8f, textColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    rangeStyle, composer, 384, 24960, 110586
                )
                composer.c0(-2077688725)
                val progressChanged = composer.c(progress)
                var progressSlot = composer.Q()
                if (progressChanged || progressSlot === empty) {
                    // The progress lambda is rebuilt only when the float changes. Otherwise the
                    // same provider is passed again.
                    progressSlot = { progress }
                    composer.n0(progressSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val progressProvider = progressSlot as () -> Float
                composer.p(false)
                val barModifier = D.Y_2.g(
                    D.Y_2.e(baseModifier, 1.0f),
                    (composer.j(LocalDimens) as Dimens).progressBarHeight
                )
                val colorSchemeLocal = Z.t_2.a
                Z.t0_2.b(
                    progressProvider, barModifier, (composer.j(colorSchemeLocal) as Z.s_2).a,
                    x0.r_2.b(0.3f, textColor), 0, 0.0f, null, composer, 3072
                )
                val rowModifier = D.Y_2.e(baseModifier, 1.0f)
                val rowPolicy = D.T_2.a(D.f_2.e, q0.c_2.z, composer, 6)
                val rowHash = composer.T
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.l()
                val materializedRow = q0.a_2.c(composer, rowModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                c0.r_2.K(setMeasurePolicy, composer, rowPolicy)
                c0.r_2.K(setLocals, composer, rowLocals)
                v3.c0_2.s(rowKey, composer, setCompositeKey, composer, applyModifier)
                c0.r_2.K(setModifier, composer, materializedRow)
                // Elapsed time and duration go through formatDuration, so an hour or more shows
                // h:mm:ss.
                val elapsedText = formatDuration(elapsedMs)
                val elapsedStyle = (composer.j(typographyLocal) as Z.k1).m
                val semiBold = f1.s_2.w
                Z.j1_2.b(
                    elapsedText, null, textColor, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0,
                    elapsedStyle, composer, 1573248, 0, 131002
                )
                val behindText = d2.h_2.v0(2131755764, arrayOf<Any>(minutesBehind), composer)
                val behindStyle = (composer.j(typographyLocal) as Z.k1).m
                Z.j1_2.b(
                    behindText, null, (composer.j(colorSchemeLocal) as Z.s_2).a, 0L, null, semiBold, 0L, null, 0L,
                    0, false, 0, 0, behindStyle, composer, 1572864, 0, 131002
                )
                val durationText = formatDuration(durationMs)
                val durationStyle = (composer.j(typographyLocal) as Z.k1).m
                Z.j1_2.b(
                    durationText, null, x0.r_2.b(0.8f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    durationStyle, composer, 384, 0, 131066
                )
                composer.p(true)
                val hintStyle = (composer.j(typographyLocal) as Z.k1).n
                Z.j1_2.b(
                    "◀ ▶ 1 min · Hold ◀ restart · Hold ▶ back to live", null,
                    x0.r_2.b(0.8f, textColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, composer,
                    390, 24960, 110586
                )
                composer.p(true)
            }
            composer.t()?.d = V5.J1_2(window, nowMs, playbackPositionMs, playbackStartMs, restartModifier, changed)
        }

        @JvmStatic
        fun readRotationBits(reader: L2.L_2) {
            // Modes 0 and 1 return early. Mode 3 reads the count and nothing more.
            val mode = reader.i(2)
            var angleBits = 6
            if (mode == 0) {
                reader.t(6)
                return
            }
            var offsetBits = 5
            // readVariableBits returning -1 gives a count of 0, so mode 2 then reads no entries.
            val count = readVariableBits(reader, 5, 8, 16) + 1
            if (mode == 1) {
                reader.t(count * 7)
                return
            }
            if (mode == 2) {
                val fineStep = reader.h()
                // A set flag selects step 1 with a 7-bit offset field and an 8-bit angle field.
                // Otherwise the step is 5 with 5 and 6 bits, so the angle is field × step, e.g. 36
                // × 5 = 180.
                val step = if (fineStep) 1 else 5
                if (fineStep) {
                    offsetBits = 7
                }
                if (fineStep) {
                    angleBits = 8
                }
                var index = 0
                while (index < count) {
                    val angle: Int
                    if (reader.h()) {
                        reader.t(7)
                        angle = 0
                    } else {
                        // The offset field is read only when the 2-bit value before it is 3,
                        // because && short-circuits.
                        if (reader.i(2) == 3 && reader.i(offsetBits) * step != 0) {
                            reader.s()
                        }
                        angle = reader.i(angleBits) * step
                        if (angle != 0 && angle != 180) {
                            reader.s()
                        }
                        reader.s()
                    }
                    // An entry with an angle other than 0 or 180 and a set flag counts as two.
                    // index may then pass count by one, and the loop still ends.
                    if (angle != 0 && angle != 180 && reader.h()) {
                        index++
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun PlayerTitleRow(
            title: String,
            channelNumber: Int?,
            isCatchup: Boolean,
            modifier: q0.m_2?,
            composer: c0.q_2,
            changed: Int
        ) {
            composer.e0(-677419270)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(channelNumber)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(true)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isCatchup)) 2048 else 1024)
            }
            val restartModifier: q0.m_2?
            if (((dirty or 0x6000) and 0x2493) == 9362 && composer.F()) {
                composer.W()
                restartModifier = modifier
            } else {
                val baseModifier = q0.m_2.a
                restartModifier = baseModifier
                val rowModifier = D.Y_2.e(baseModifier, 1.0f)
                val alignment = q0.c_2.A
                val rowPolicy = D.T_2.a(
                    D.f_2.g((composer.j(LocalDimens) as Dimens).spacingSmall),
                    alignment,
                    composer,
                    48
                )
                val rowHash = composer.T
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.l()
                val materializedRow = q0.a_2.c(composer, rowModifier)
                val nodeFactory = Q0.f_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                c0.r_2.K(Q0.f_2.e, composer, rowPolicy)
                c0.r_2.K(Q0.f_2.d, composer, rowLocals)
                c0.r_2.y(composer, rowKey, Q0.f_2.f)
                c0.r_2.G(composer, Q0.f_2.g)
                c0.r_2.K(Q0.f_2.c, composer, materializedRow)
                composer.c0(-1625623575)
                // Without a channel number the group still opens and closes, and only the number
                // text is left out.
                if (channelNumber != null) {
                    val numberText = channelNumber.toString()
                    val numberStyle = (composer.j(Z.l1_2.a) as Z.k1).g
                    Z.j1_2.b(
                        numberText, null, (composer.j(Z.t_2.a) as Z.s_2).a, 0L, null, f1.s_2.x, 0L, null, 0L, 0,
                        false, 0, 0, numberStyle, composer, 1572864, 0, 131002
                    )
                }
                composer.p(false)
                composer.c0(-1625610389)
                @Suppress("UNCHECKED_CAST")
                val cleanedTitle = removeHiddenParts(title, composer.j(LocalHiddenTags) as List<String>)
                // A title that is blank after removeHiddenParts falls back to a string resource,
                // so the row never shows an empty title.
                val displayTitle = if (cleanedTitle.isBlank()) d2.h_2.u0(2131755103, composer) else cleanedTitle
                composer.p(false)
                val typographyLocal = Z.l1_2.a
                val titleStyle = (composer.j(typographyLocal) as Z.k1).f
                val textColor = TextPrimary
                val bold = f1.s_2.x
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                Z.j1_2.b(
                    displayTitle, D.G_2(1.0f, false), textColor, 0L, null, bold, 0L, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, 1573248, 24960, 110520
                )
                composer.c0(-1625599451)
                if (isCatchup) {
                    val badgeStyle = (composer.j(typographyLocal) as Z.k1).m
                    Z.j1_2.b(
                        "CATCH-UP", null, (composer.j(Z.t_2.a) as Z.s_2).a, 0L, null, f1.s_2.w, 0L, null, 0L, 0,
                        false, 0, 0, badgeStyle, composer, 1572870, 0, 131002
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            composer.t()?.d = V5.K0_2(title, channelNumber, isCatchup, restartModifier, changed, 1)
        }

        @JvmStatic
        fun findTrimmedEnd(text: String, start: Int, end: Int): Int {
            // Walks back from end while the preceding char satisfies M_2.F, never below start.
            // Returns end when nothing matches and start when everything does.
            var index = end
            while (index > start && app.epg2.M_2.F(text[index - 1])) {
                index--
            }
            return index
        }

        @JvmStatic
        fun PlayerLiveInfo(
            title: String,
            channelNumber: Int?,
            currentProgram: ChannelProgram?,
            nextProgram: ChannelProgram?,
            isCatchup: Boolean,
            modifier: q0.p_2,
            catchupWindow: CatchupWindow?,
            playbackStartMs: Long?,
            positionProvider: () -> Long,
            composer: c0.q_2,
            changed: Int
        ) {
            composer.e0(-1380130962)
            // Each parameter owns three bits of this mask, slot i starting at bit 3i+1. The higher
            // value (4, 32, 2048, 16384 …) marks the argument as changed and the lower (2, 16,
            // 1024, 8192 …) as unchanged. Slot 2 is never filled, so currentProgram sits at bits
            // 10-12, nextProgram at 13-15, isCatchup at 16-18, modifier at 19-21, catchupWindow at
            // 22-24, playbackStartMs at 25-27 and positionProvider at 28-30.
            val dirty = changed or (if (composer.f(title)) 4 else 2) or
                (if (composer.f(channelNumber)) 32 else 16) or
                (if (composer.f(currentProgram)) 2048 else 1024) or
                (if (composer.f(nextProgram)) 16384 else 8192) or
                (if (composer.g(isCatchup)) 131072 else 65536) or
                (if (composer.f(modifier)) 1048576 else 524288) or
                (if (composer.f(catchupWindow)) 8388608 else 4194304) or
                (if (composer.f(playbackStartMs)) 67108864 else 33554432) or
                (if (composer.h(positionProvider)) 536870912 else 268435456)
            // 0x12492492 is the "unchanged" bit of every slot. Only when all ten slots read that
            // way, and composer.F() holds, is the body left out.
            if ((dirty and 0x12492493) == 306783378 && composer.F()) {
                composer.W()
            } else {
                val empty = c0.l_2.a
                composer.c0(-537576643)
                // programBits equal to 2048 means currentProgram changed. That change, or the
                // first run, is the only time the clock is read again. Otherwise the remembered
                // time is kept.
                val programBits = dirty and 0x1c00
                val programChanged = programBits == 2048
                var nowSlot = composer.Q()
                if (programChanged || nowSlot === empty) {
                    val currentTimeMillis = System.currentTimeMillis()
                    nowSlot = c0.c0_2(currentTimeMillis)
                    composer.n0(nowSlot)
                }
                val nowState = nowSlot as c0.c0_2
                composer.p(false)
                composer.c0(-537567426)
                val windowBits = 0x1c00000 and dirty
                // The remembered position is sampled from positionProvider only on first use, or
                // when playbackStartMs (bits 25-27) or catchupWindow (bits 22-24) reads as
                // changed.
                val positionKeysChanged = ((dirty and 0xe000000) == 67108864) or (windowBits == 8388608)
                var positionSlot = composer.Q()
                if (positionKeysChanged || positionSlot === empty) {
                    val position = positionProvider()
                    positionSlot = c0.c0_2(position)
                    composer.n0(positionSlot)
                }
                val positionState = positionSlot as c0.c0_2
                composer.p(false)
                val currentPositionProvider = c0.r_2.I(positionProvider, composer)
                composer.c0(-537559500)
                // The effect is rebuilt when the program or window changed, or when any of the
                // three state holders differs from the stored one.
                val effectChanged = (programBits == 2048) or (windowBits == 8388608) or composer.f(nowState) or
                    composer.f(positionState) or composer.f(currentPositionProvider)
                var effectSlot = composer.Q()
                if (effectChanged || effectSlot === empty) {
                    val effect = V5.K1_2(currentProgram, catchupWindow, nowState, currentPositionProvider, positionState, null)
                    composer.n0(effect)
                    effectSlot = effect
                }
                @Suppress("UNCHECKED_CAST")
                val effectBlock = effectSlot as Function2<Any?, Any?, Any?>
                composer.p(false)
                // Shifting by 9 moves currentProgram (bits 10-12) and nextProgram (13-15) to bits
                // 1-6. Those are ProgramTimeRow's first two slots, and 0x7e keeps only them.
                val programFlags = dirty shr 9
                c0.r_2.h(currentProgram, catchupWindow, playbackStartMs, effectBlock, composer)
                val description = d2.h_2.u0(2131755388, composer)
                val taggedModifier = R0.J_2.A(D.Y_2.e(modifier, 0.42f), "player_live_info")
                composer.c0(-537543686)
                val descriptionChanged = composer.f(description)
                var semanticsSlot = composer.Q()
                if (descriptionChanged || semanticsSlot === empty) {
                    semanticsSlot = V5.q_2(description, 1)
                    composer.n0(semanticsSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val semantics = semanticsSlot as (Any?) -> Any?
                composer.p(false)
                val backgroundModifier = x.z_2.e(
                    Y0.n_2.a(taggedModifier, false, semantics),
                    OverlayBackground,
                    (composer.j(Z.A0_2.a) as Z.z0_2).c
                )
                val dimensLocal = LocalDimens
                val paddedModifier = D.a_2.p(
                    backgroundModifier,
                    (composer.j(dimensLocal) as Dimens).paddingExtraLarge,
                    (composer.j(dimensLocal) as Dimens).paddingLarge
                )
                val boxPolicy = D.n_2.d(q0.c_2.q, false)
                val boxHash = composer.T
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.l()
                val materializedBox = q0.a_2.c(composer, paddedModifier)
                val nodeFactory = Q0.f_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = Q0.f_2.e
                c0.r_2.K(setMeasurePolicy, composer, boxPolicy)
                val setLocals = Q0.f_2.d
                c0.r_2.K(setLocals, composer, boxLocals)
                val setCompositeKey = Q0.f_2.f
                c0.r_2.y(composer, boxKey, setCompositeKey)
                val applyModifier = Q0.f_2.g
                c0.r_2.G(composer, applyModifier)
                val setModifier = Q0.f_2.c
                c0.r_2.K(setModifier, composer, materializedBox)
                val columnArrangement = D.f_2.g((composer.j(dimensLocal) as Dimens).spacingMedium)
                val columnModifier = q0.m_2.a
                val columnPolicy = D.t_2.a(columnArrangement, q0.c_2.B, composer, 0)
                val columnHash = composer.T
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.l()
                val materializedColumn = q0.a_2.c(composer, columnModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                c0.r_2.K(setMeasurePolicy, composer, columnPolicy)
                c0.r_2.K(setLocals, composer, columnLocals)
                v3.c0_2.s(columnKey, composer, setCompositeKey, composer, applyModifier)
                c0.r_2.K(setModifier, composer, materializedColumn)
                // (dirty and 0x3fe) keeps title and channelNumber in slots 0 and 1. isCatchup's
                // bits 16-18, shifted down six, land on bits 10-12, which is PlayerTitleRow's
                // fourth slot.
                PlayerTitleRow(
                    title, channelNumber, isCatchup, null, composer,
                    (dirty and 0x3fe) or ((dirty shr 6) and 0x1c00)
                )
                // A catch-up window takes precedence over the current program. With neither, only
                // an empty group is emitted and no time row is shown.
                if (catchupWindow != null) {
                    composer.c0(338116195)
                    // catchupWindow's bits 22-24, shifted right by 21, become bits 1-3.
                    // playbackStartMs's bits 25-27, shifted by 15, become bits 10-12. The nowMs
                    // and position slots are passed as 0, so ProgressTimeLabels compares those
                    // values itself.
                    ProgressTimeLabels(
                        catchupWindow, nowState.e(), positionState.e(), playbackStartMs, null, composer,
                        ((dirty shr 21) and 0xe) or ((dirty shr 15) and 0x1c00)
                    )
                    composer.p(false)
                } else if (currentProgram != null) {
                    composer.c0(338402728)
                    ProgramTimeRow(currentProgram, nextProgram, nowState.e(), null, composer, programFlags and 0x7e)
                    composer.p(false)
                } else {
                    composer.c0(338590123)
                    composer.p(false)
                }
                composer.p(true)
                composer.p(true)
            }
            composer.t()?.d = V5.G1_2(
                title, channelNumber, currentProgram, nextProgram, isCatchup, modifier, catchupWindow,
                playbackStartMs, positionProvider, changed
            )
        }

        @JvmStatic
        fun findTrimmedStart(text: String, start: Int, end: Int): Int {
            // Walks forward from start while the char satisfies M_2.F, never past end. Returns end
            // when every char matches.
            var index = start
            while (index < end && app.epg2.M_2.F(text[index])) {
                index++
            }
            return index
        }

        @JvmStatic
        fun ProgramTimeRow(
            program: ChannelProgram,
            nextProgram: ChannelProgram?,
            nowMs: Long,
            modifier: q0.m_2?,
            composer: c0.q_2,
            changed: Int
        ) {
            composer.e0(-1144128732)
            var dirty = if ((changed and 6) == 0) (if (composer.f(program)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(nextProgram)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(nowMs)) 256 else 128)
            }
            val restartModifier: q0.m_2?
            if (((dirty or 0xc00) and 0x493) == 1170 && composer.F()) {
                composer.W()
                restartModifier = modifier
            } else {
                val baseModifier = q0.m_2.a
                restartModifier = baseModifier
                composer.c0(1484815439)
                var formatterSlot = composer.Q()
                val empty = c0.l_2.a
                if (formatterSlot === empty) {
                    formatterSlot = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                    composer.n0(formatterSlot)
                }
                val formatter = formatterSlot as DateTimeFormatter
                composer.p(false)
                val startKey = program.startTime
                composer.c0(1484818891)
                val startChanged = composer.e(startKey)
                var startSlot = composer.Q()
                val startMs = program.startTime
                if (startChanged || startSlot === empty) {
                    startSlot = formatTimeMillis(startMs, formatter)
                    composer.n0(startSlot)
                }
                val startText = startSlot as String
                composer.p(false)
                composer.c0(1484822151)
                val endMs = program.endTime
                val endChanged = composer.e(endMs)
                var endSlot = composer.Q()
                if (endChanged || endSlot === empty) {
                    endSlot = formatTimeMillis(endMs, formatter)
                    composer.n0(endSlot)
                }
                val endText = endSlot as String
                composer.p(false)
                val progress: Float
                // A zero or negative program length shows no progress. Example: 20:00-21:00 at
                // 20:15 gives 0.25, shown as 25.
                if (endMs <= startMs) {
                    progress = 0.0f
                } else {
                    val durationMs = endMs - startMs
                    progress = ((nowMs - startMs).coerceIn(0L, durationMs).toFloat() / durationMs).coerceIn(0.0f, 1.0f)
                }
                val columnModifier = D.Y_2.e(baseModifier, 1.0f)
                val dimensLocal = LocalDimens
                val columnPolicy = D.t_2.a(
                    D.f_2.g((composer.j(dimensLocal) as Dimens).spacingMedium),
                    q0.c_2.B,
                    composer,
                    0
                )
                val columnHash = composer.T
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.l()
                val materializedColumn = q0.a_2.c(composer, columnModifier)
                val nodeFactory = Q0.f_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = Q0.f_2.e
                c0.r_2.K(setMeasurePolicy, composer, columnPolicy)
                val setLocals = Q0.f_2.d
                c0.r_2.K(setLocals, composer, columnLocals)
                val setCompositeKey = Q0.f_2.f
                c0.r_2.y(composer, columnKey, setCompositeKey)
                val applyModifier = Q0.f_2.g
                c0.r_2.G(composer, applyModifier)
                val setModifier = Q0.f_2.c
                c0.r_2.K(setModifier, composer, materializedColumn)
                val typographyLocal = Z.l1_2.a
                val titleStyle = (composer.j(typographyLocal) as Z.k1).h
                val textColor = TextPrimary
                val semiBold = f1.s_2.w
                val programTitle = program.title
                val clampedProgress = progress
                Z.j1_2.b(
                    programTitle, null, textColor, 0L, null, semiBold, 0L, null, 0L, 2, false, 2, 0, titleStyle,
                    composer, 1573248, 24960, 110522
                )
                val rangeText = d2.h_2.v0(2131755259, arrayOf<Any>(startText, endText), composer)
                val rangeStyle = (composer.j(typographyLocal) as Z.k1).m
                Z.j1_2.b(
                    rangeText, null, x0.r_2.b(0.8f, textColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    rangeStyle, composer, 384, 24960, 110586
                )
                composer.c0(808401416)
                val progressChanged = composer.c(clampedProgress)
                var progressSlot = composer.Q()
                if (progressChanged || progressSlot === empty) {
                    progressSlot = { clampedProgress }
                    composer.n0(progressSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val progressProvider = progressSlot as () -> Float
                composer.p(false)
                Z.t0_2.b(
                    progressProvider,
                    D.Y_2.g(D.Y_2.e(baseModifier, 1.0f), (composer.j(dimensLocal) as Dimens).progressBarHeight),
                    (composer.j(Z.t_2.a) as Z.s_2).a,
                    x0.r_2.b(0.3f, textColor),
                    0, 0.0f, null, composer, 3072
                )
                val rowModifier = D.Y_2.e(baseModifier, 1.0f)
                val rowPolicy = D.T_2.a(D.f_2.e, q0.c_2.z, composer, 6)
                val rowHash = composer.T
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.l()
                val materializedRow = q0.a_2.c(composer, rowModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                c0.r_2.K(setMeasurePolicy, composer, rowPolicy)
                c0.r_2.K(setLocals, composer, rowLocals)
                v3.c0_2.s(rowKey, composer, setCompositeKey, composer, applyModifier)
                c0.r_2.K(setModifier, composer, materializedRow)
                Z.j1_2.b(
                    d2.h_2.v0(
                        2131755769,
                        arrayOf<Any>((clampedProgress.coerceIn(0.0f, 1.0f) * 100.0f).toInt()),
                        composer
                    ),
                    null, textColor, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typographyLocal) as Z.k1).m, composer, 1573248, 0, 131002
                )
                // Example: 45 min 1 s left shows 46, and past the end shows 0.
                val remainingMs = endMs - nowMs
                // rounded up to whole minutes
                val remainingText = d2.h_2.v0(
                    2131755765,
                    arrayOf<Any>(((if (remainingMs < 0L) 0L else remainingMs) + 59999L) / 60000L),
                    composer
                )
                val remainingStyle = (composer.j(typographyLocal) as Z.k1).m
                Z.j1_2.b(
                    remainingText, null, x0.r_2.b(0.8f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    remainingStyle, composer, 384, 0, 131066
                )
                composer.p(true)
                composer.c0(808432680)
                // Without a next program the group still opens and closes, and only the text is
                // left out.
                if (nextProgram != null) {
                    val nextText = d2.h_2.v0(2131755766, arrayOf<Any>(nextProgram.title), composer)
                    val nextStyle = (composer.j(typographyLocal) as Z.k1).m
                    Z.j1_2.b(
                        nextText, null, x0.r_2.b(0.8f, textColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        nextStyle, composer, 384, 24960, 110586
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            composer.t()?.d = V5.I1(program, nextProgram, nowMs, restartModifier, changed)
        }

        @JvmStatic
        fun wrapWithContent(call: Q6.c_2, content: io.ktor.utils.io.p_2): a7.c_2 {
            val responseHeaders = call.e().a()
            val client = call.q
            val contentProvider = A7.p_2(27, content)
            return a7.c_2(client, contentProvider, call, responseHeaders)
        }

        @JvmStatic
        fun FocusableClickable(
            changed: Int,
            onClick: () -> Unit,
            composer: c0.q_2,
            modifier: q0.p_2?,
            focusRequester: v0.x_2,
            selected: Boolean
        ) {
            composer.e0(1014376348)
            var dirty = if ((changed and 6) == 0) (if (composer.g(selected)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(focusRequester)) 32 else 16)
            }
            // Or-ing 0xc00 marks the modifier slot unchanged, so it never blocks keeping the
            // previous output.
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composer.h(onClick)) 256 else 128) else dirty) or 0xc00
            val restartModifier: q0.p_2?
            if ((flags and 0x493) == 1170 && composer.F()) {
                composer.W()
                restartModifier = modifier
            } else {
                val baseModifier = q0.m_2.a
                composer.c0(-1943192349)
                var focusedSlot = composer.Q()
                val empty = c0.l_2.a
                // focused starts false and is created only once. The focus-change handler below is
                // built once around this same holder.
                if (focusedSlot === empty) {
                    focusedSlot = c0.r_2.C(false)
                    composer.n0(focusedSlot)
                }
                val focused = focusedSlot as c0.V_2
                composer.p(false)
                val background: Long
                // Background and label colour each pick one of four scheme entries from focused ×
                // selected.
                if (focused.getValue() as Boolean) {
                    composer.c0(-1943189449)
                    if (selected) {
                        composer.c0(-1943188218)
                        background = (composer.j(Z.t_2.a) as Z.s_2).w
                    } else {
                        composer.c0(-1943187031)
                        background = (composer.j(Z.t_2.a) as Z.s_2).j
                    }
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.c0(-1943186135)
                    if (selected) {
                        composer.c0(-1943184910)
                        background = (composer.j(Z.t_2.a) as Z.s_2).l
                    } else {
                        composer.c0(-1943183345)
                        background = (composer.j(Z.t_2.a) as Z.s_2).y
                    }
                    composer.p(false)
                    composer.p(false)
                }
                val labelColor: Long
                if (focused.getValue() as Boolean) {
                    composer.c0(-1943181061)
                    if (selected) {
                        composer.c0(-1943179832)
                        labelColor = (composer.j(Z.t_2.a) as Z.s_2).x
                    } else {
                        composer.c0(-1943178581)
                        labelColor = (composer.j(Z.t_2.a) as Z.s_2).k
                    }
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.c0(-1943177619)
                    if (selected) {
                        composer.c0(-1943176396)
                        labelColor = (composer.j(Z.t_2.a) as Z.s_2).m
                    } else {
                        composer.c0(-1943174767)
                        labelColor = (composer.j(Z.t_2.a) as Z.s_2).z
                    }
                    composer.p(false)
                    composer.p(false)
                }
                val dimensLocal = LocalDimens
                val backgroundModifier = x.z_2.e(
                    baseModifier,
                    background,
                    J.e_2.a((composer.j(dimensLocal) as Dimens).cornerRadius)
                )
                val borderWidth: Float
                if (focused.getValue() as Boolean) {
                    composer.c0(-1943165263)
                    borderWidth = (composer.j(dimensLocal) as Dimens).focusedBorderWidth
                } else {
                    composer.c0(-1943164016)
                    borderWidth = (composer.j(dimensLocal) as Dimens).borderWidth
                }
                composer.p(false)
                val borderModifier = v0.d_2.k(
                    x.z_2.h(
                        backgroundModifier,
                        borderWidth,
                        (composer.j(Z.t_2.a) as Z.s_2).a,
                        J.e_2.a((composer.j(dimensLocal) as Dimens).cornerRadius)
                    ),
                    focusRequester
                )
                composer.c0(-1943156247)
                var focusChangeSlot = composer.Q()
                if (focusChangeSlot === empty) {
                    focusChangeSlot = C5.L_2(25, focused)
                    composer.n0(focusChangeSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val focusModifier = B.f_2.u(
                    composer, false, borderModifier, focusChangeSlot as (Any?) -> Any?, -1943153934
                )
                val onClickBits = flags and 0x380
                // onClickBits equal to 256 means onClick changed. The key handler and click action
                // are rebuilt then, or on first use.
                val keyHandlerChanged = onClickBits == 256
                var keySlot = composer.Q()
                if (keyHandlerChanged || keySlot === empty) {
                    keySlot = V5.o3_2(0, onClick)
                    composer.n0(keySlot)
                }
                @Suppress("UNCHECKED_CAST")
                val keyHandler = keySlot as (Any?) -> Any?
                composer.p(false)
                val keyModifier = I0.c_2.d(focusModifier, keyHandler)
                composer.c0(-1943144690)
                val clickActionChanged = onClickBits == 256
                var clickSlot = composer.Q()
                if (clickActionChanged || clickSlot === empty) {
                    clickSlot = C5.b0_2(5, onClick)
                    composer.n0(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = clickSlot as () -> Any?
                composer.p(false)
                val contentModifier = D.a_2.p(
                    x.z_2.o(x.z_2.k(keyModifier, false, null, clickAction, 15), false, null, 3),
                    (composer.j(dimensLocal) as Dimens).spacingMedium,
                    (composer.j(dimensLocal) as Dimens).paddingSmall
                )
                val boxPolicy = D.n_2.d(q0.c_2.q, false)
                val boxHash = composer.T
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.l()
                val materializedBox = q0.a_2.c(composer, contentModifier)
                val nodeFactory = Q0.f_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.q0()
                }
                c0.r_2.K(Q0.f_2.e, composer, boxPolicy)
                c0.r_2.K(Q0.f_2.d, composer, boxLocals)
                c0.r_2.y(composer, boxKey, Q0.f_2.f)
                c0.r_2.G(composer, Q0.f_2.g)
                c0.r_2.K(Q0.f_2.c, composer, materializedBox)
                val labelGroup: Int
                val labelRes: Int
                // The label resource and its group key both follow selected.
                if (selected) {
                    labelGroup = -1604432049
                    labelRes = 2131755748
                } else {
                    labelGroup = -1604429970
                    labelRes = 2131755737
                }
                val label = M8.a_2.v(composer, labelGroup, labelRes, composer, false)
                val labelStyle = (composer.j(Z.l1_2.a) as Z.k1).n
                restartModifier = baseModifier
                Z.j1_2.b(
                    label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    0, 0, 131066
                )
                composer.p(true)
            }
            composer.t()?.d = V5.K0_2(selected, focusRequester, onClick, restartModifier, changed, 3)
        }

        @JvmStatic
        fun encodeInlineChain(consumer: s9.x_2, blocks: Array<(Any?) -> Unit>, block: (Any?) -> Unit) {
            if (consumer !is s9.b_2) {
                throw IllegalStateException("impossible")
            }
            // The array is copied, so later changes to the caller's array don't reach consumer.n.
            val blocksCopy = blocks.copyOf()
            consumer.n(blocksCopy, block)
        }

        @JvmStatic
        fun parseQueryPair(builder: h7.n_2, query: String, start: Int, equalsIndex: Int, end: Int) {
            // Without '=', a non-empty name is added with an empty value list. With '=', the name
            // comes from before it and the value from after it. Both are trimmed at each end where
            // M_2.F holds, and the value may be empty. A segment whose name trims to nothing, such
            // as =x, is dropped.
            if (equalsIndex == -1) {
                val nameStart = findTrimmedStart(query, start, end)
                val nameEnd = findTrimmedEnd(query, nameStart, end)
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    builder.D0(name, emptyList<String>())
                    return
                }
            } else {
                val nameStart = findTrimmedStart(query, start, equalsIndex)
                val nameEnd = findTrimmedEnd(query, nameStart, equalsIndex)
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    val valueStart = findTrimmedStart(query, equalsIndex + 1, end)
                    val value = query.substring(valueStart, findTrimmedEnd(query, valueStart, end))
                    builder.o1(name, value)
                }
            }
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // Android's Trace.beginSection rejects names longer than 127 characters, so longer
            // ones are cut to their first 127.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        @JvmStatic
        suspend fun readBodyText(response: e7.b_2, fallbackCharset: Charset): String {
            val contentType = ca.h_2.s(response)
            // A charset from the Content-Type wins; fallbackCharset decodes only when there is
            // none.
            val charset = if (contentType != null) app.epg2.M_2.o(contentType) else null
            val decoder = (charset ?: fallbackCharset).newDecoder()
            val call = response.b()
            val sourceClass = y9.i_2::class
            // If typeOf fails, the lookup gets a null type alongside the class.
            val sourceType = try {
                typeOf<y9.i_2>()
            } catch (e: Throwable) {
                null
            }
            val source = call.a(t7.a_2(sourceClass, sourceType)) as y9.i_2
            return u7.b_2.a(decoder, source, Int.MAX_VALUE)
        }

        @JvmStatic
        fun appendChar(consumer: s9.x_2, value: Char) {
            consumer.c(value.toString())
        }

        @JvmStatic
        fun toByteExact(value: Long): Byte {
            // Only 0..255 satisfy (value shr 8) == 0; negatives fail because the shift keeps the
            // sign. 200 becomes byte -56.
            R9.d_2.v(value, "out of range: %s", (value shr 8) == 0L)
            return value.toByte()
        }

        @JvmStatic
        fun fromFunctions(vararg functions: (Any?) -> Any?): C7.a_2 {
            // An empty argument list throws IllegalArgumentException.
            require(functions.isNotEmpty())
            return C7.a_2(0, functions)
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int =
            when {
                // The same reference, including two nulls, gives 0. Null sorts before any value.
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }

        @JvmStatic
        fun createErrorScope(message: String, types: Collection<Q8.w_2>): J8.o_2 {
            val scopes = R9.d_2.d0(types.map { it.Y0() })
            val scope: J8.o_2 =
                when (scopes.q) {
                    0 -> J8.n_2.b
                    1 -> scopes.get(0) as J8.o_2
                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        J8.a_2(message, (scopes as Collection<J8.o_2>).toTypedArray())
                    }
                }
            return if (scopes.q <= 1) scope else J8.k_2(scope)
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readBytesField(bs: ByteArray, offset: Int, registers: ReadState): Int {
            val position = readVarint32(bs, offset, registers)
            val length = registers.a
            if (length < 0) {
                throw InvalidProtocolBufferException.e()
            }
            // The length is bounded by the array end, not by a caller limit.
            if (length > bs.size - position) {
                throw InvalidProtocolBufferException.g()
            }
            // Zero length stores ByteString.r and returns position without advancing.
            if (length == 0) {
                registers.c = ByteString.r
                return position
            }
            registers.c = ByteString.j(bs, position, length)
            return position + length
        }

        @JvmStatic
        fun readLittleEndianInt(offset: Int, bs: ByteArray): Int {
            // Each byte is masked with 0xff before shifting, so a negative byte's sign extension
            // can't fill the upper bits. Example: 01 02 03 04 gives 0x04030201.
            val low = (bs[offset].toInt() and 0xff) or
                ((bs[offset + 1].toInt() and 0xff) shl 8) or
                ((bs[offset + 2].toInt() and 0xff) shl 16)
            return ((bs[offset + 3].toInt() and 0xff) shl 24) or low
        }

        @JvmStatic
        fun readLittleEndianLong(offset: Int, bs: ByteArray): Long {
            // Same masking as the Int version. Example: 01 00 00 00 00 00 00 80 gives
            // 0x8000000000000001.
            val low = (bs[offset].toLong() and 0xffL) or
                ((bs[offset + 1].toLong() and 0xffL) shl 8) or
                ((bs[offset + 2].toLong() and 0xffL) shl 16) or
                ((bs[offset + 3].toLong() and 0xffL) shl 24) or
                ((bs[offset + 4].toLong() and 0xffL) shl 32) or
                ((bs[offset + 5].toLong() and 0xffL) shl 40) or
                ((bs[offset + 6].toLong() and 0xffL) shl 48)
            return ((bs[offset + 7].toLong() and 0xffL) shl 56) or low
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseRepeatedMessage(
            schema: com.google.crypto.tink.shaded.protobuf.b0_2<Any?>,
            tag: Int,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            list: com.google.crypto.tink.shaded.protobuf.y_2<Any?>,
            registers: ReadState
        ): Int {
            // The caller has already consumed the first element's tag. Each later element is taken
            // only while the next tag equals tag. On a different tag the loop stops and returns
            // the position before that tag, so the caller reads it again.
            val first = schema.d()
            var position = parseMessageField(first, schema, bs, offset, limit, registers)
            schema.b(first)
            registers.c = first
            list.add(first)
            while (position < limit) {
                val next = readVarint32(bs, position, registers)
                if (tag != registers.a) {
                    break
                }
                val message = schema.d()
                position = parseMessageField(message, schema, bs, next, limit, registers)
                schema.b(message)
                registers.c = message
                list.add(message)
            }
            return position
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readStringField(bs: ByteArray, offset: Int, registers: ReadState): Int {
            val position = readVarint32(bs, offset, registers)
            val length = registers.a
            // A negative length throws. Zero gives an empty String without touching the bytes.
            if (length < 0) {
                throw InvalidProtocolBufferException.e()
            }
            if (length == 0) {
                registers.c = ""
                return position
            }
            registers.c = String(bs, position, length, Internal.a)
            return position + length
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readUtf8Field(bs: ByteArray, offset: Int, registers: ReadState): Int {
            val position = readVarint32(bs, offset, registers)
            val length = registers.a
            // A negative length throws. Zero gives an empty String without touching the bytes.
            if (length < 0) {
                throw InvalidProtocolBufferException.e()
            }
            if (length == 0) {
                registers.c = ""
                return position
            }
            registers.c = Utf8.a.p(bs, position, length)
            return position + length
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseUnknownField(
            tag: Int,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            fields: UnknownFieldSetLite,
            registers: ReadState
        ): Int {
            // A field number of 0 (tag ushr 3) is rejected before the wire type is looked at.
            if (tag ushr 3 == 0) {
                throw InvalidProtocolBufferException.a()
            }
            // low three bits hold the wire type
            when (tag and 7) {
                // Wire types 4, 6 and 7 reach the last branch and throw. A group's end tag is
                // consumed by the type-3 loop, never here.
                0 -> {
                    val position = readVarint64(bs, offset, registers)
                    fields.d(tag, registers.b)
                    return position
                }

                1 -> {
                    fields.d(tag, readLittleEndianLong(offset, bs))
                    return offset + 8
                }

                // Same length rules as readBytesField: negative throws, beyond the array end
                // throws, and empty stores ByteString.r.
                2 -> {
                    val position = readVarint32(bs, offset, registers)
                    val length = registers.a
                    if (length < 0) {
                        throw InvalidProtocolBufferException.e()
                    }
                    if (length > bs.size - position) {
                        throw InvalidProtocolBufferException.g()
                    }
                    if (length == 0) {
                        fields.d(tag, ByteString.r)
                    } else {
                        fields.d(tag, ByteString.j(bs, position, length))
                    }
                    return position + length
                }

                3 -> {
                    val group = UnknownFieldSetLite.c()
                    // The end tag keeps the field number and sets the wire type to 4. Tag 0x0B
                    // (field 1, type 3) expects 0x0C.
                    val endTag = (tag and 7.inv()) or 4
                    var lastTag = 0
                    var position = offset
                    // Nested fields go into a fresh set, and nested groups recurse. Reaching limit
                    // without meeting the end tag throws.
                    while (position < limit) {
                        position = readVarint32(bs, position, registers)
                        lastTag = registers.a
                        if (lastTag == endTag) {
                            break
                        }
                        position = parseUnknownField(lastTag, bs, position, limit, group, registers)
                    }
                    if (position > limit || lastTag != endTag) {
                        throw InvalidProtocolBufferException.f()
                    }
                    fields.d(tag, group)
                    return position
                }

                5 -> {
                    fields.d(tag, readLittleEndianInt(offset, bs))
                    return offset + 4
                }

                else -> throw InvalidProtocolBufferException.a()
            }
        }

        @JvmStatic
        fun readVarint32Slow(firstByte: Int, bs: ByteArray, offset: Int, registers: ReadState): Int {
            // Each byte adds 7 bits, lowest group first. Example: 96 01 gives 0x16 or (1 shl 7) =
            // 150.
            var result = firstByte and 0x7f
            var position = offset
            var current = bs[position++].toInt()
            if (current >= 0) {
                registers.a = result or (current shl 7)
                return position
            }
            result = result or ((current and 0x7f) shl 7)
            current = bs[position++].toInt()
            if (current >= 0) {
                registers.a = result or (current shl 14)
                return position
            }
            result = result or ((current and 0x7f) shl 14)
            current = bs[position++].toInt()
            if (current >= 0) {
                registers.a = result or (current shl 21)
                return position
            }
            result = result or ((current and 0x7f) shl 21)
            current = bs[position++].toInt()
            if (current >= 0) {
                registers.a = result or (current shl 28)
                return position
            }
            // The fifth byte's low four bits fill bits 28-31. Its higher bits shift out of the
            // Int.
            result = result or ((current and 0x7f) shl 28)
            // skip the remaining bytes of an over-long varint
            while (bs[position++] < 0) {
            }
            registers.a = result
            return position
        }

        @JvmStatic
        fun readVarint32(bs: ByteArray, offset: Int, registers: ReadState): Int {
            // Values 0..127 are one-byte varints and skip the slow path.
            val position = offset + 1
            val first = bs[offset].toInt()
            if (first >= 0) {
                registers.a = first
                return position
            }
            return readVarint32Slow(first, bs, position, registers)
        }

        @JvmStatic
        fun readPackedInt32s(
            tag: Int,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            list: com.google.crypto.tink.shaded.protobuf.y_2<*>,
            registers: ReadState
        ): Int {
            // Reads consecutive varint values, each preceded by the same tag; the first tag is
            // already consumed. As in parseRepeatedMessage, a different tag is left unread. list
            // must be an IntArrayList, or the cast throws ClassCastException.
            val intList = list as IntArrayList
            var position = readVarint32(bs, offset, registers)
            intList.h(registers.a)
            while (position < limit) {
                val next = readVarint32(bs, position, registers)
                if (tag != registers.a) {
                    break
                }
                position = readVarint32(bs, next, registers)
                intList.h(registers.a)
            }
            return position
        }

        @JvmStatic
        fun readVarint64(bs: ByteArray, offset: Int, registers: ReadState): Int {
            // Unlike the 32-bit reader, this keeps reading until a byte has its high bit clear,
            // adding 7 bits per byte.
            val first = bs[offset].toLong()
            if (first >= 0L) {
                registers.b = first
                return offset + 1
            }
            var position = offset + 2
            var current = bs[offset + 1]
            var result = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            while (current < 0) {
                current = bs[position]
                shift += 7
                result = result or ((current.toInt() and 0x7f).toLong() shl shift)
                position++
            }
            registers.b = result
            return position
        }

        /**
         * Null and unmapped values fall to b8.p_2.a, the same result as PRIVATE.
         */
        @JvmStatic
        fun visibilityToDescriptor(visibility: u8.h0_2?): b8.o_2 =
            when (if (visibility == null) -1 else M8.x_2.`$SwitchMap$u8$h0_2`[visibility.ordinal]) {
                // INTERNAL
                1 -> b8.p_2.d

                // PRIVATE
                2 -> b8.p_2.a

                // PRIVATE_TO_THIS
                3 -> b8.p_2.b

                // PROTECTED
                4 -> b8.p_2.c

                // PUBLIC
                5 -> b8.p_2.e

                // LOCAL
                6 -> b8.p_2.f

                else -> b8.p_2.a
            }

        @JvmStatic
        fun isInconsistentOverride(
            superDescriptor: b8.b_2,
            subDescriptor: b8.b_2
        ): Boolean {
            if (subDescriptor is m8.e_2 && superDescriptor is b8.u_2) {
                subDescriptor.d1().size
                superDescriptor.d1().size
                val subParameters = subDescriptor.j2_3().d1()
                val superParameters = superDescriptor.a_5().d1()
                // True as soon as one paired parameter maps to s8.j on one side and not the other.
                // zip stops at the shorter list, and a sub that is not m8.e_2 always gives false.
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    val subIsPrimitive = eraseOverrideReturnType(subDescriptor as b8.u_2, subParameter as e8.Q_2) is s8.j
                    if (subIsPrimitive != (eraseOverrideReturnType(superDescriptor, superParameter as e8.Q_2) is s8.j)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun formatTimeMillis(epochMillis: Long, formatter: DateTimeFormatter): String {
            // Uses the device's default time zone at the moment of the call.
            return formatter.format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()))
        }

        @JvmStatic
        fun formatDuration(durationMs: Long): String {
            // Negative input counts as 0. Hours appear only when non-zero: 3725000 ms gives
            // 1:02:05, and 65000 ms gives 01:05.
            val totalSeconds = (if (durationMs < 0L) 0L else durationMs) / 1000L
            val hours = totalSeconds / 3600L
            val minutes = totalSeconds % 3600L / 60L
            val seconds = totalSeconds % 60L
            return if (hours > 0L) {
                String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%02d:%02d", minutes, seconds)
            }
        }

        @JvmStatic
        fun parseFavoriteTombstone(name: String, timestamp: Long): FavoriteTombstone? {
            if (name.startsWith("favorite_delete_tombstone_")) {
                // limit = 3 lets the parent id keep underscores, but type and content id cannot
                // contain any. Example: favorite_delete_tombstone_vod_42_a_b gives vod, 42, a_b. A
                // missing or blank part gives null.
                val parts = name.substringAfter("favorite_delete_tombstone_").split("_", limit = 3)
                if (parts.size == 3) {
                    val typeStr = parts[0]
                    val contentId = parts[1]
                    val encodedParentId = parts[2]
                    if (!typeStr.isBlank() && !contentId.isBlank() && !encodedParentId.isBlank()) {
                        return FavoriteTombstone(timestamp, typeStr, contentId, encodedParentId)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getBitmapByteSize(bitmap: Bitmap): Int {
            // A recycled bitmap throws IllegalStateException before any size is read.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // If allocationByteCount throws, the size is estimated from pixels × bytes per
                // pixel. Example: 100×50 RGB_565 gives 10000.
                val width = bitmap.width
                val pixelCount = bitmap.height * width
                val config = bitmap.config
                pixelCount * when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    // RGBA_F16 exists only from API 26, so the version is checked first.
                    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            // Applies only to ellipsized left-to-right lines (direction 1) that start left of 0;
            // all other lines give 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("…") + ellipsisX
                val paragraphAlignment = layout.getParagraphAlignment(line)
                val alignmentIndex = if (paragraphAlignment == null) {
                    -1
                } else {
                    e1.d_2.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal]
                }
                val leftShift: Float
                val freeSpace: Float
                // Switch index 1 uses half the free space; every other alignment uses all of it.
                if (alignmentIndex == 1) {
                    leftShift = Math.abs(lineLeft)
                    freeSpace = (layout.width - ellipsizedWidth) / 2.0f
                } else {
                    leftShift = Math.abs(lineLeft)
                    freeSpace = layout.width - ellipsizedWidth
                }
                return freeSpace + leftShift
            }
            return 0.0f
        }

        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                // Applies only to ellipsized right-to-left lines (direction -1) whose right edge
                // passes the layout width.
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisX = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("…") + ellipsisX
                    val paragraphAlignment = layout.getParagraphAlignment(line)
                    val alignmentIndex = if (paragraphAlignment != null) {
                        e1.d_2.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal]
                    } else {
                        -1
                    }
                    val overflow: Float
                    val freeSpace: Float
                    if (alignmentIndex == 1) {
                        overflow = layout.width - layout.getLineRight(line)
                        freeSpace = (layout.width - ellipsizedWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        freeSpace = layout.width - ellipsizedWidth
                    }
                    return overflow - freeSpace
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun getRequiredInt(key: String, bundle: Bundle): Int {
            val value = bundle.getInt(key, Int.MIN_VALUE)
            // MIN_VALUE is a real value unless the MAX_VALUE default comes back too
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                m2.a_2.A(key)
            }
            return value
        }

        @JvmStatic
        val PlayArrowIcon: D0.f_2
            get() {
                // Built on first read and kept in playArrowIconCache, so later reads return the
                // same instance.
                val cached = playArrowIconCache
                if (cached != null) {
                    return cached
                }
                val builder = D0.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = x0.Q_2(x0.r_2.b)
                val pathNodes = arrayListOf(
                    D0.o_2(8.0f, 5.0f),
                    D0.A(14.0f),
                    D0.v_2(11.0f, -7.0f),
                    D0.k_2.c
                )
                D0.e_2.a(builder, pathNodes, fill)
                val icon = builder.b()
                playArrowIconCache = icon
                return icon
            }

        @JvmStatic
        fun getClientEngineConfig(response: e7.b_2): d7.b_2 {
            return response.b().d()
        }

        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
            return bundle.getBundle(key) ?: m2.a_2.A(key)
        }

        @JvmStatic
        fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<*> {
            val itemClass = Bundle::class.java
            val parcelableArrayList: ArrayList<*>? =
                if (Build.VERSION.SDK_INT >= 34) {
                    A1.a_2.a(bundle, key, itemClass)
                } else {
                    bundle.getParcelableArrayList<Bundle>(key)
                }
            return parcelableArrayList ?: m2.a_2.A(key)
        }

        @JvmStatic
        val isTraceEnabled: Boolean
            get() {
                // Below API 29 the hidden Trace.isTagEnabled is reached by reflection and cached
                // with traceTagApp. A lookup failure gives false and is retried on the next call.
                // An exception thrown inside isTagEnabled is unwrapped and rethrown, never turned
                // into false.
                if (Build.VERSION.SDK_INT >= 29) {
                    return W3.a_2.a()
                }
                return try {
                    var method = isTagEnabledMethod
                    if (method == null) {
                        traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                        method = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                        isTagEnabledMethod = method
                    }
                    method!!.invoke(null, traceTagApp) as Boolean
                } catch (e: Exception) {
                    if (e is InvocationTargetException) {
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                    false
                }
            }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            // Bitmap.Config.HARDWARE exists only from API 26, so the version is checked first.
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        @JvmStatic
        fun isNullValueKey(key: String, bundle: Bundle): Boolean {
            // A key stored with null gives true; an absent key gives false.
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        @JvmStatic
        fun isPointInBounds(manager: V.k0_2, isStartHandle: Boolean): Boolean {
            val state = manager.d
            if (state != null) {
                val coordinates = state.c()
                if (coordinates != null) {
                    val bounds = android.support.v4.media.session.c_2.N(coordinates)
                    val position = manager.l(isStartHandle)
                    // x is read from the high 32 bits and y from the low 32, the packFloatPair
                    // layout. The bounds test includes all four edges.
                    val pointX = Float.fromBits((position shr 32).toInt())
                    if (bounds.a <= pointX && pointX <= bounds.c) {
                        val pointY = Float.fromBits((position and 0xffffffffL).toInt())
                        if (bounds.b <= pointY && pointY <= bounds.d) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
