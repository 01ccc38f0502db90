/*
 * A single Function1 whose invoke switches on the kind fixed at construction. Depending on kind it
 * masks a regex match, sets kotlinx.serialization JSON builder flags, passes a value to Compose
 * snapshot write observers, converts between ktor case-insensitive keys and plain strings, adjusts
 * a seekable transition after its total duration changes, or converts Compose geometry and unit
 * values to and from animation vectors. Several branches reach library internals through the
 * reflection helpers hidden, call and entry, and each helper turns any reflection failure into an
 * IllegalStateException. Any kind without its own case takes the default branch, which converts an
 * AnimationVector2D to an IntSize.
 */
package app.network2;

import kotlin.collections.AbstractList;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import app.compose.interop.ComposeInterop;
import io.ktor.util.CaseInsensitiveString;
import io.ktor.util.TextKt;
import kotlin.math.MathKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.core.SeekableTransitionState;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke for the life of the instance. Values with no case, including
     * negatives and anything above 28, take the default branch.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        float floatValue;
        switch (kind) {
            case 0:
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) p0;
                // keeps the first and third group and masks the second
                Object prefix = ((AbstractList) match.getGroupValues()).get(1);
                Object suffix = ((AbstractList) match.getGroupValues()).get(3);
                return prefix + "***" + suffix;
            case 1:
                // Turns on encoding of default values, lenient parsing, coercion of invalid input
                // values and explicit nulls on the builder it is given.
                kotlinx.serialization.json.JsonBuilder flags = (kotlinx.serialization.json.JsonBuilder) p0;
                flags.setEncodeDefaults(true);
                flags.setLenient(true);
                flags.setCoerceInputValues(true);
                flags.setExplicitNulls(true);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Holds the snapshot lock while it reads the library's globalWriteObservers list
                // by reflection and passes p0 to each observer in index order.
                synchronized (SnapshotKt.getLock()) {
                    Object listeners = hidden(null, SnapshotKt.class, "globalWriteObservers");
                    int size = ((Collection) listeners).size();
                    for (int i = 0; i < size; i++) {
                        ((kotlin.jvm.functions.Function1) ((List) listeners).get(i)).invoke(p0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                SnapshotIdSet event = (SnapshotIdSet) p0;
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) hidden(null, SnapshotKt.class, "emptyLambda");
                return kotlin.Unit.INSTANCE;
            case 4:
                Map.Entry entry = (Map.Entry) p0;
                // Rebuilds a map entry keyed by CaseInsensitiveString as a ktor Entry keyed by the
                // plain string content; case 5 does the reverse.
                return entry(((CaseInsensitiveString) entry.getKey()).getContent(), entry.getValue());
            case 5:
                Map.Entry stringEntry = (Map.Entry) p0;
                return entry(TextKt.caseInsensitive((String) stringEntry.getKey()), stringEntry.getValue());
            case 6:
                CaseInsensitiveString key = (CaseInsensitiveString) p0;
                // Cases 6 and 7 apply the same two conversions to bare keys instead of entries.
                return key.getContent();
            case 7:
                return TextKt.caseInsensitive((String) p0);
            case 8:
                // Cases 8, 10 and 11 set only the flags shown and leave every other builder
                // setting as it was.
                kotlinx.serialization.json.JsonBuilder flag = (kotlinx.serialization.json.JsonBuilder) p0;
                flag.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            case 9:
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlinx.serialization.json.JsonBuilder flag1 = (kotlinx.serialization.json.JsonBuilder) p0;
                flag1.setIgnoreUnknownKeys(true);
                flag1.setEncodeDefaults(false);
                return kotlin.Unit.INSTANCE;
            case 11:
                kotlinx.serialization.json.JsonBuilder flag2 = (kotlinx.serialization.json.JsonBuilder) p0;
                flag2.setEncodeDefaults(true);
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.animation.core.AnimationScope node = (androidx.compose.animation.core.AnimationScope) p0;
                return kotlin.Unit.INSTANCE;
            case 13:
                SeekableTransitionState player = (SeekableTransitionState) p0;
                // The old total duration is saved before the recalculation below, so that the
                // check after it can compare old with new.
                long j2 = player.getTotalDurationNanos$animation_core();
                kotlin.Lazy lazy = (kotlin.Lazy) hidden(null, TransitionKt.class, "SeekableStateObserver$delegate");
                SnapshotStateObserver cacheHolder = (SnapshotStateObserver) lazy.getValue();
                // Runs the library's recalculateTotalDurationNanos through the shared
                // SeekableStateObserver with player as the scope. Reads made during the run are
                // then tracked, and the library's SeekableTransitionStateTotalDurationChanged
                // callback is registered for when they change.
                cacheHolder.observeReads(player, (kotlin.jvm.functions.Function1) hidden(null, TransitionKt.class, "SeekableTransitionStateTotalDurationChanged"), (kotlin.jvm.functions.Function0) hidden(player, SeekableTransitionState.class, "recalculateTotalDurationNanos"));

                // The adjustments below run only when the recalculation changed the total
                // duration.
                if (j2 != player.getTotalDurationNanos$animation_core()) {
                    SeekableTransitionState.SeekingAnimationState window = (SeekableTransitionState.SeekingAnimationState) hidden(player, SeekableTransitionState.class, "currentAnimation");
                    if (window != null) {
                        long j3 = player.getTotalDurationNanos$animation_core();
                        // If the running animation is already past the new total, every animation
                        // is ended. Otherwise the animation's duration is set to the new total.
                        if (window.getProgressNanos() > j3) {
                            call(player, "endAllAnimations");
                        } else {
                            window.setDurationNanos(j3);
                            if (window.getAnimationSpec() == null) {
                                // With no explicit spec, the spec covers the remaining fraction: a
                                // start of 0.25 and a total of 400 ns give round(0.75 * 400) = 300
                                // ns.
                                window.setAnimationSpecDuration(MathKt.roundToLong((1.0d - window.getStart().get$animation_core(0)) * player.getTotalDurationNanos$animation_core()));
                            }
                        }
                    } else if (player.getTotalDurationNanos$animation_core() != 0L) {
                        // With no running animation and a nonzero total, the library's private
                        // seekToFraction is called by reflection.
                        call(player, "seekToFraction");
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) p0;
                function0.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                float floatValue2 = (Float) p0;
                // Cases 15 and 16 wrap a Float or an Integer as a one-dimensional vector; the
                // Integer is widened to float.
                return new AnimationVector1D(floatValue2);
            case 16:
                int intValue = (Integer) p0;
                return new AnimationVector1D(intValue);
            case 17:
                AnimationVector1D vector = (AnimationVector1D) p0;
                // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return (int) vector.getValue();
            case 18:
                Dp unitValue = (Dp) p0;
                // Cases 18 and 19 move a Dp's raw float value into and out of a one-dimensional
                // vector.
                return new AnimationVector1D(unitValue.getValue());
            case 19:
                floatValue = ((AnimationVector1D) p0).getValue();
                return ComposeInterop.boxDp(floatValue);
            case 20:
                DpOffset packed = (DpOffset) p0;
                // The packed value holds x in its high 32 bits and y in its low 32 bits, each
                // stored as raw float bits. Both are unpacked into v1 and v2.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed.getPackedValue() >> 32)), Float.intBitsToFloat((int) (packed.getPackedValue() & 4294967295L)));
            case 21:
                AnimationVector2D constraints = (AnimationVector2D) p0;
                float floatValue3 = constraints.getV1();
                float floatValue4 = constraints.getV2();
                // y is masked to 32 bits because its int bits widen with sign extension. For y =
                // -1f, the bits 0xBF800000 would become 0xFFFFFFFFBF800000 and overwrite x. The x
                // bits need no mask, because the left shift pushes any extension out of range.
                long floatToRawIntBits = 4294967295L & Float.floatToRawIntBits(floatValue4);
                long jFloatToRawIntBits = Float.floatToRawIntBits(floatValue3);
                return ComposeInterop.boxDpOffset(floatToRawIntBits | (jFloatToRawIntBits << 32));
            case 22:
                Size d2a = (Size) p0;
                // Size uses the same layout: width comes from the high half and height from the
                // low half.
                return new AnimationVector2D(Float.intBitsToFloat((int) (d2a.getPackedValue() >> 32)), Float.intBitsToFloat((int) (d2a.getPackedValue() & 4294967295L)));
            case 23:
                AnimationVector2D height = (AnimationVector2D) p0;
                float floatValue5 = height.getV1();
                long floatToRawIntBits2 = Float.floatToRawIntBits(height.getV2()) & 4294967295L;
                long jFloatToRawIntBits2 = Float.floatToRawIntBits(floatValue5);
                // Packs like case 21, but the result is a Size.
                return ComposeInterop.boxSize((jFloatToRawIntBits2 << 32) | floatToRawIntBits2);
            case 24:
                Offset size = (Offset) p0;
                // Offset uses the same high-x, low-y float layout as DpOffset.
                return new AnimationVector2D(Float.intBitsToFloat((int) (size.getPackedValue() >> 32)), Float.intBitsToFloat((int) (size.getPackedValue() & 4294967295L)));
            case 25:
                AnimationVector2D d3 = (AnimationVector2D) p0;
                float floatValue6 = d3.getV1();
                long jFloat = Float.floatToRawIntBits(d3.getV2()) & 4294967295L;
                long jFloatToRawIntBits3 = Float.floatToRawIntBits(floatValue6);
                // Packs like case 21, but the result is an Offset.
                return ComposeInterop.boxOffset((jFloatToRawIntBits3 << 32) | jFloat);
            case 26:
                IntOffset context = (IntOffset) p0;

                // IntOffset stores two 32-bit ints, and the int casts restore their signs: a y of
                // -5 is stored as 0xFFFFFFFB and comes back as -5.
                return new AnimationVector2D((int) (context.getPackedValue() >> 32), (int) (context.getPackedValue() & 4294967295L));
            case 27:
                AnimationVector2D f = (AnimationVector2D) p0;


                // Both components are rounded to the nearest int, with halves rounding up, and
                // then packed. Masking y keeps a negative y from overwriting x. For example, (1.5,
                // -0.4) becomes (2, 0).
                long j5 = ((long) Math.round(f.getV1()) << 32) | (Math.round(f.getV2()) & 4294967295L);
                return ComposeInterop.boxIntOffset(j5);
            case 28:
                IntSize size4 = (IntSize) p0;
                // IntSize unpacks its width and height from the high and low halves.
                return new AnimationVector2D((int) (size4.getPackedValue() >> 32), (int) (size4.getPackedValue() & 4294967295L));
            default:
                AnimationVector2D width = (AnimationVector2D) p0;
                int round3 = Math.round(width.getV1());
                // Rounded sizes are clamped at zero, so (-3.2, 4.6) becomes width 0 and height 5.
                if (round3 < 0) round3 = 0;
                int round32 = Math.round(width.getV2());
                if (round32 < 0) round32 = 0;
                return ComposeInterop.boxIntSize((round32 & 4294967295L) | (((long) round3) << 32));
        }
    }

    /** Reads the field [name] of [target] (or the static one of [owner]) hidden by its library. */
    private static Object hidden(Object target, Class<?> owner, String name) {
        try {
            // getDeclaredField searches owner itself only, not its superclasses.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // A null target reads a static field. A missing field or an access failure is rethrown
            // as IllegalStateException.
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the no-argument method [name] of [target], private in its library. */
    private static void call(Object target, String name) {
        try {
            // Looks up a parameterless method declared directly on the target's runtime class;
            // inherited methods are not found.
            java.lang.reflect.Method method = target.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            // An exception thrown by the method itself arrives wrapped in
            // InvocationTargetException, which is a ReflectiveOperationException, so it also
            // becomes an IllegalStateException.
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ktor's package-private io.ktor.util.Entry(key, value). */
    private static Object entry(Object key, Object value) {
        try {
            // Loads the class by name on every call and uses its constructor that takes two
            // Objects.
            java.lang.reflect.Constructor<?> constructor = Class.forName("io.ktor.util.Entry").getDeclaredConstructor(Object.class, Object.class);
            constructor.setAccessible(true);
            return constructor.newInstance(key, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
