/*
 * Gathers unrelated helpers under one abstract kotlinx.serialization encoder, whose members funnel
 * every typed encode call into encodeValue, with element calls first passing through the
 * encodeElement hook. The companion holds static helpers: protobuf wire readers that return the
 * next read position and hand values out through a registers object's int1, long1 and object1
 * fields; descriptor-to-JVM type mapping; Ktor, Bundle, Bitmap, Trace, Layout and ParsableBitArray
 * utilities; and Compose player overlays, where PlayerLiveInfo shows TitleBadge and then
 * ProgressTimeLabels or ProgramTimeRow. Private helpers reach non-public library members by
 * reflection. The fields traceTagApp, isTagEnabledMethod and playArrowIconCache are filled on
 * first use and reused afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package app.core

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.Layout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableBitArray
import app.compose.interop.colorValue
import app.compose.interop.text
import app.compose.interop.updaterInit
import app.compose.interop.updaterReconcile
import app.compose.interop.updaterSet
import app.ui3.DeferredDialogContent
import app.ui3.ParameterizedContent
import app.ui3.PlayerSectionLambda
import app.ui3.ScreenContentLambda
import com.google.common.math.IntMath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.keyOrValueNotFoundError
import app.player2.CatchupWindow
import app.epg.ChannelProgram
import app.favorites.FavoriteTombstone
import app.network2.DisplayNames.removeHiddenParts
import app.theme.Dimens
import app.theme.LocalDimens
import app.theme.LocalHiddenParts as LocalHiddenTags
import app.theme.OverlayBackground
import app.theme.TextPrimary
import com.google.common.base.Preconditions
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import io.ktor.client.call.DelegatedCall
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.ParametersImpl
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.charsets.decode
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.VariableDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt
import kotlin.reflect.typeOf
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.io.Source
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * A subclass needs only encodeValue, and optionally encodeElement, to become a working encoder.
 * Each primitive encodeX boxes its argument into encodeValue. Each encodeXElement calls
 * encodeElement(descriptor, index) before the matching encodeX, so the subclass learns the
 * element's position just before its value. If encodeValue is not overridden, any primitive or
 * string value throws SerializationException.
 */
abstract class EncoderUtils :
    Encoder,
    CompositeEncoder {

    /**
     * Every encodeXElement below keeps this order, hook first and value second. Swapping the two
     * would hand a subclass the value before the element position it belongs to.
     */
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    /**
     * Enum values reach encodeValue as their Int ordinal within enumDescriptor. The descriptor is
     * not passed on, so a subclass sees the same kind of value that encodeInt gives.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeValue(index)
    }

    /**
     * collectionSize is dropped. Lists and maps are written through the same instance as classes,
     * one element at a time through the encodeXElement calls.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder = beginStructure(descriptor)

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Nested structures and collections reuse this same encoder, and endStructure() does nothing at their
     * end.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    /**
     * The serializer drives this encoder back through beginStructure and the encodeXElement calls.
     * Nested objects therefore recurse into this same instance and end in the same encodeValue.
     */
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    /**
     * encodeElement runs before the nullable handling. The hook therefore still fires for a null
     * value that the interface's default handling then routes to encodeNull.
     */
    override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) {
        encodeElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    /**
     * Null is rejected here unless overridden. Nullable element values go through encodeNullableSerializableValue instead.
     */
    override fun encodeNull() {
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    /**
     * Empty hook, called with the element's descriptor and index ahead of every element value.
     * Subclasses may override it to track field positions.
     */
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {}

    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * Fallback for every primitive and string. The message names the runtime class of the boxed
     * value and of this encoder; for example, an Int value is reported as class kotlin.Int.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    /**
     * The element's own descriptor, looked up by index, goes to encodeInline, which returns this
     * encoder. An inline value-class element is therefore written as its underlying value through
     * the same encodeValue path.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    /**
     * Returning true writes properties whose values equal their declared defaults instead of
     * leaving them out.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    /**
     * Inline wrappers add no structure here: this same instance encodes their single underlying
     * value directly.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    companion object {
        /**
         * Holds TRACE_TAG_APP as read from Trace by reflection in isTraceEnabled. It stays 0 until
         * that lookup succeeds on a release below API 29.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Caches Trace.isTagEnabled(long). isTraceEnabled fills it together with traceTagApp, so a
         * non-null method means traceTagApp is already loaded.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var iconCache: ImageVector? = null

        /**
         * Holds the PlayArrowIcon vector once it is built; it is null until the getter first runs.
         */
        @JvmField
        var playArrowIconCache: ImageVector? = null

        /**
         * The result is the JvmType of valueParameter's type or of its nullable form. Making the
         * type nullable matters for primitives: a nullable Int maps to the object type
         * java/lang/Integer rather than the primitive I. The two cases below therefore decide when
         * a parameter is treated as boxed.
         */
        @JvmStatic
        fun eraseOverrideReturnType(f: FunctionDescriptor, valueParameter: ValueParameterDescriptor): JvmType {
            // Every return maps a parameter type through mapToJvmType with the same mode. The branches
            // decide only whether valueParameter's type first passes through makeNullable.
            val typeMappingMode = TypeMappingMode.DEFAULT
            // remove(Int) that overrides remove(Object) of a mutable collection keeps the boxed parameter type
            if ((f as DeclarationDescriptorImpl).name.asString() == "remove" &&
                f.valueParameters.size == 1 &&
                DescriptorUtilsKt.getPropertyIfAccessor(f).containingDeclaration !is JavaClassDescriptor &&
                !KotlinBuiltIns.isBuiltIn(f)
            ) {
                // The makeNullable path is taken here only when the single parameter maps to a JvmType.Primitive
                // of INT, and the overridden function's parameter maps to java/lang/Object in a
                // container matching StandardNames.FqNames.mutableCollection.
                val parameterType = (f.original.valueParameters.first() as VariableDescriptorImpl).type
                val mappedType = MethodSignatureMappingKt.mapToJvmType(parameterType)
                val primitiveType = mappedType as? JvmType.Primitive
                if (primitiveType?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                    // This is null when f does not override a builtin whose Java form erases its
                    // parameter types. Control then falls through to the general one-parameter
                    // rule below.
                    val overridden = BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                    if (overridden != null) {
                        val overriddenType = (overridden.original.valueParameters.first() as VariableDescriptorImpl).type
                        val overriddenMapped = MethodSignatureMappingKt.mapToJvmType(overriddenType)
                        val container = overridden.containingDeclaration
                        // Example: remove(element: Int) in a Kotlin class implementing
                        // MutableCollection<Int> overrides MutableCollection.remove, whose
                        // parameter maps to java/lang/Object. The Int parameter is then returned
                        // boxed.
                        if (DescriptorUtilsKt.getFqNameUnsafe(container) == StandardNames.FqNames.mutableCollection.toUnsafe() &&
                            overriddenMapped is JvmType.Object &&
                            overriddenMapped.internalName == "java/lang/Object"
                        ) {
                            return MethodSignatureMappingKt.mapToJvmType(TypeUtilsKt.makeNullable((valueParameter as VariableDescriptorImpl).type))
                        }
                    }
                }
            }

            // A function with zero or several parameters gets the plain mapping from here on.
            if (f.valueParameters.size != 1) {
                return MethodSignatureMappingKt.mapToJvmType((valueParameter as VariableDescriptorImpl).type)
            }

            // A function not declared inside a class has no container to compare against and keeps
            // the plain mapping.
            val containingClass = f.containingDeclaration as? ClassDescriptor
                ?: return MethodSignatureMappingKt.mapToJvmType((valueParameter as VariableDescriptorImpl).type)

            // This is null when the single parameter's type names a type parameter or anything
            // else that is not a class. The next check then returns the plain mapping.
            val parameterClass = (f.valueParameters.first() as VariableDescriptorImpl).type.constructor.declarationDescriptor as? ClassDescriptor

            // The makeNullable path also applies when getPrimitiveType finds something for the container, and
            // the parameter's class and the container give equal getFqNameSafe results.
            if (parameterClass == null ||
                KotlinBuiltIns.getPrimitiveType(containingClass) == null ||
                DescriptorUtilsKt.getFqNameSafe(containingClass) != DescriptorUtilsKt.getFqNameSafe(parameterClass)
            ) {
                return MethodSignatureMappingKt.mapToJvmType((valueParameter as VariableDescriptorImpl).type)
            }

            // Example: a one-parameter method declared in kotlin.Int whose parameter is also Int
            // ends here, so it maps to java/lang/Integer instead of I.
            return MethodSignatureMappingKt.mapToJvmType(TypeUtilsKt.makeNullable((valueParameter as VariableDescriptorImpl).type))
        }

        @JvmStatic
        fun mapLevelToCode(level: ProtoBuf.VersionRequirement.Level?): Int {
            // Switch indices 2, 3 and 4 pass through unchanged; null and every other index give 1.
            // The switch index is the level's place in the enum, counted from 1.
            val index = if (level == null) -1 else level.ordinal + 1
            // Example: the first Level constant, ordinal 0, gives index 1 and code 1. Ordinal 1
            // gives 2, ordinal 3 gives 4, and null gives index -1 and code 1.
            return when (index) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

        /**
         * Reads a length-prefixed embedded message at offset, merges it into message through
         * schema.mergeFrom, and returns the position just past its bytes. The length is one byte
         * when that byte is non-negative; otherwise it is a varint continued by readVarint32Slow.
         * Example: bytes 03 x y z at offset 0 give position 1 and length 3, mergeFrom sees [1, 4),
         * and 4 is returned.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseMessageField(
            message: Any?,
            schema: Any,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            registers: Any
        ): Int {
            var position = offset + 1
            var length = bs[offset].toInt()
            if (length < 0) {
                // readVarint32Slow receives the raw negative first byte, continues after it, and
                // stores the whole length in registers.int1. That is why the length is read back
                // from there.
                position = readVarint32Slow(length, bs, position, registers)
                length = (hidden(registers, "int1") as Int)
            }
            // Testing length > limit - position instead of position + length > limit keeps a huge
            // length from overflowing the sum and passing the check. A negative length from a
            // malformed varint also fails here.
            if (length < 0 || length > limit - position) {
                throw callHidden(null, "truncatedMessage", owner = InvalidProtocolBufferException::class.java) as Throwable
            }
            val end = position + length
            // The same registers object goes into mergeFrom, so nested reads inside it overwrite
            // int1 and object1. Values stored in registers before this call are not kept.
            callHidden(schema, "mergeFrom", message, bs, position, end, registers)
            // After merging, registers.object1 holds the message for the caller.
            setHidden(registers, "object1", message)
            // The method returns end, not limit, so the caller resumes right after this message
            // when more fields follow before limit.
            return end
        }

        /**
         * Picks the earliest-starting program among those that start at or after afterTime. With a
         * current program, afterTime is its end, so a program starting exactly then qualifies;
         * without one, nowMs is used. Example: current ends at 1000 and the starts are 900, 1500
         * and 1000, so the one at 1000 is returned. Ties keep the first in list order, and an
         * empty list or no match gives null.
         */
        @JvmStatic
        fun findNextProgram(
            current: ChannelProgram?,
            programs: List<ChannelProgram>,
            nowMs: Long
        ): ChannelProgram? {
            val afterTime = current?.endTime ?: nowMs
            return programs
                .filter { it.startTime >= afterTime }
                .minByOrNull { it.startTime }
        }

        /**
         * The unchecked cast hands block the AbstractDateTimeFormatBuilder itself as its argument,
         * so block must accept that type.
         */
        @JvmStatic
        fun encodeInlineString(consumer: DateTimeFormatBuilder, name: String, block: (Any?) -> Unit) {
            // Only AbstractDateTimeFormatBuilder consumers are accepted. Any other DateTimeFormatBuilder throws IllegalStateException.
            if (consumer !is AbstractDateTimeFormatBuilder<*, *>) {
                throw IllegalStateException("impossible")
            }
            consumer.appendOptionalImpl(name, block as (AbstractDateTimeFormatBuilder<*, *>) -> Unit)
        }

        /**
         * Stores first's raw IEEE 754 bits in the upper 32 bits and second's in the lower 32, the
         * same layout isPointInBounds unpacks. Example: 1.0f and 2.0f give 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The 0xffffffffL mask removes the sign extension a negative Int gets from toLong.
            // Without it, a second value with its top bit set, such as -1.0f, would fill the upper
            // half and overwrite first.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Splits on '&' only. No percent-decoding is done and '+' is kept as written, so
         * a%20b=c%3D keeps those characters unchanged.
         */
        @JvmStatic
        fun parseQueryParams(query: String): Parameters {
            // An empty query returns Parameters.Empty without building anything. Example of a non-empty
            // one: a=1&b gives a → [1] and b → [].
            if (query.lastIndex < 0) {
                return Parameters.Empty
            }
            val builder = ParametersBuilder(1)
            val lastIndex = query.lastIndex
            // count is the number of '&'-ended segments handed to parseQueryPair so far, whether
            // or not they were kept.
            var count = 0
            var equalsIndex = -1
            var start = 0
            var index = 0
            // at most 1000 parameters are read
            while (true) {
                if (count == 1000) {
                    break
                }
                val ch = query[index]
                if (ch != '&') {
                    // Only the first '=' of a segment is recorded and later ones stay in the
                    // value, so a=b=c gives a → [b=c].
                    if (ch == '=' && equalsIndex == -1) {
                        equalsIndex = index
                    }
                } else {
                    // The '&' position is the segment's exclusive end. equalsIndex is reset so the
                    // next segment looks for its own '='.
                    parseQueryPair(builder, query, start, equalsIndex, index)
                    start = index + 1
                    count++
                    equalsIndex = -1
                }
                // A trailing '&' ends the loop with start equal to query.length. The final call
                // then sees an empty segment and adds nothing, so a=1& gives only a → [1].
                if (index == lastIndex) {
                    break
                }
                index++
            }
            // The last segment has no '&' after it, so query.length ends it. This call is skipped
            // once the cap is reached, which drops everything after the thousandth '&'.
            if (count != 1000) {
                parseQueryPair(builder, query, start, equalsIndex, query.length)
            }
            // The result wraps the builder's own values map, read through hidden, rather than a
            // copy; builder is not used again after this.
            @Suppress("UNCHECKED_CAST")
            return ParametersImpl(hidden(builder, "values") as Map<String, List<String>>)
        }

        /**
         * Keeps one LifecycleStartStopEffectScope for the owner's lifecycle in the composition and
         * passes it with effects to LifecycleEffect. The scope is rebuilt whenever key1, key2 or
         * the owner differs from the previous composition. Any run that does not skip defaults
         * reads the owner from LocalLifecycleOwner, so the lifecycleOwner argument is used only
         * when defaults are skipped.
         */
        @JvmStatic
        fun observeLifecycle(
            key1: Boolean?,
            key2: Any?,
            lifecycleOwner: LifecycleOwner?,
            effects: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(696924721)
            // Each parameter owns a three-bit slot in changed and dirty, with slot i at bits 3i+1
            // to 3i+3 and bit 0 kept separate. Where the caller left a slot at zero, the composer
            // is asked, and the slot gets 4 << 3i if the value changed or 2 << 3i if it did not.
            // Slot 0, key1, is handled here.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(key1)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(key2)) 32 else 16)
            }
            // Slot 2, lifecycleOwner, is marked unchanged (0x80) without a comparison. The owner
            // actually used is compared later through composer.changed(owner).
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(effects)) 2048 else 1024)
            }
            var owner = lifecycleOwner
            // 0x493 keeps bit 0 and the low bit of slots 0 to 3, and 1170 (0x492) means those four
            // low bits are set with bit 0 clear. Example: all four unchanged gives 2 | 16 | 128 |
            // 1024 = 1170, so the first argument is false and shouldExecute decides whether the
            // body still runs. dirty and 1 passes the force bit.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                composer.startDefaults()
                // When bit 0 of changed is set and defaults are still valid, the defaults group is
                // skipped, which leaves owner as the passed lifecycleOwner.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    // Unless the low bit of changed is set and composer.defaultsInvalid is false, owner is
                    // taken from composer.consume(LocalLifecycleOwner) rather than from lifecycleOwner.
                    owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                }
                // effectChanged clears slot 2. The later shr 3 moves slot 3 (effects, bits 10-12)
                // down to bits 7-9, LifecycleEffect's third slot, and the 0x380 mask drops
                // everything else. LifecycleEffect therefore compares its first two parameters
                // itself.
                val effectChanged = dirty and 0x380.inv()
                composer.endDefaults()
                // The non-short-circuit or calls changed on all three values, so every comparison
                // records its value each time. With ||, a true result for key1 would skip the
                // other two calls.
                val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(owner)
                var scope = composer.rememberedValue()
                if (invalid || scope === Composer.Empty) {
                    // Composer.Empty marks a slot that was never written, so the first composition
                    // always creates the scope even when nothing counts as changed.
                    scope = LifecycleStartStopEffectScope(owner!!.lifecycle)
                    composer.updateRememberedValue(scope)
                }
                LifecycleEffect(owner, scope as LifecycleStartStopEffectScope, effects, composer, (effectChanged shr 3) and 0x380)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda gets the owner actually used in this pass, which may come from
            // the composition local rather than the lifecycleOwner argument.
            val restartOwner = owner
            // restart scope for recomposition
            composer.endRestartGroup()?.updateScope(DeferredDialogContent(key1, key2, restartOwner, effects, changed, 1) as (Composer, Int) -> Unit)
        }

        /**
         * Reads a count whose width grows in stages: firstBits bits; if they are all ones
         * (firstMax), secondBits more are added; if those are all ones too, thirdBits more.
         * Example with widths 2, 3 and 4: bits 10 give 2. Bits 11 then 101 give 3 + 5 = 8. Bits
         * 11, 111 and 0011 give 3 + 7 + 3 = 13.
         */
        @JvmStatic
        fun readVariableBits(reader: ParsableBitArray, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // Widths above 31 are refused because 1 shl 32 wraps to 1 on Int, which would make the
            // all-ones value 0.
            Assertions.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            val firstMax = (1 shl firstBits) - 1
            val secondMax = (1 shl secondBits) - 1
            // Guava's checkedAdd throws ArithmeticException when firstMax + secondMax +
            // 2^thirdBits overflows Int. Every possible result is below that sum, so passing the
            // check means the returned value fits. The sum itself is discarded.
            IntMath.checkedAdd(IntMath.checkedAdd(firstMax, secondMax), 1 shl thirdBits)
            // Returns -1 as soon as reader.bitsLeft() is smaller than the width about to be read. Any
            // partial value already read is then discarded.
            if (reader.bitsLeft() >= firstBits) {
                var value = reader.readBits(firstBits)
                if (value == firstMax) {
                    if (reader.bitsLeft() < secondBits) {
                        return -1
                    }
                    val second = reader.readBits(secondBits)
                    value += second
                    if (second == secondMax) {
                        if (reader.bitsLeft() < thirdBits) {
                            return -1
                        }
                        // The third read is added without its own all-ones test, so the third
                        // stage is always the last.
                        return reader.readBits(thirdBits) + value
                    }
                }
                return value
            }
            return -1
        }

        /**
         * Registers a DisposableEffect keyed on lifecycleOwner and scope. Its body is the
         * library's private start-stop lambda, reached through callHidden with the owner, the
         * scope, effects and the DisposableEffectScope. The lambda is remembered and rebuilt only
         * when scope or lifecycleOwner is a different instance or effects was reported changed.
         */
        @JvmStatic
        fun LifecycleEffect(
            lifecycleOwner: LifecycleOwner?,
            scope: LifecycleStartStopEffectScope?,
            effects: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(228371534)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(lifecycleOwner)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(scope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effects)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bits of slots 0 to 2. 146 (0x92) means all three read
            // unchanged and no force bit is set.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // (dirty and 0x380) == 256 means slot 2 holds exactly the changed value 4 << 6 for
                // effects.
                val invalid = composer.changedInstance(scope) or ((dirty and 0x380) == 256) or composer.changedInstance(lifecycleOwner)
                var effect = composer.rememberedValue()
                if (invalid || effect === Composer.Empty) {
                    // The effect body is LifecycleStartEffectImpl's own DisposableEffect lambda, private in
                    // lifecycle-runtime-compose.
                    effect = { disposableScope: DisposableEffectScope ->
                        callHidden(null, "LifecycleStartEffectImpl\$lambda\$19\$lambda\$18", lifecycleOwner, scope, effects, disposableScope, owner = Class.forName("androidx.lifecycle.compose.LifecycleEffectKt"))
                    }
                    composer.updateRememberedValue(effect)
                }
                // DisposableEffect restarts only when lifecycleOwner or scope changes. A new
                // effects lambda alone does not dispose the running effect and run it again.
                @Suppress("UNCHECKED_CAST")
                composed(composer) { DisposableEffect(lifecycleOwner, scope, effect as DisposableEffectScope.() -> DisposableEffectResult) }
            } else {
                composer.skipToGroupEnd()
            }
            // On restart the same arguments are reused, and bit 0 is set by changed or 1, which
            // forces the body to run.
            composer.endRestartGroup()?.updateScope { c, _ -> LifecycleEffect(lifecycleOwner, scope, effects, c, updateChangedFlags(changed or 1)) }
        }

        /**
         * Moves reader past a fixed 13 bits (3 + 8 + two flag bits), then 5 more bits if the first
         * flag is set and 6 more if the second is. That is 13 to 24 bits in all, and nothing read
         * is returned.
         */
        @JvmStatic
        fun readPaddingFlags(reader: ParsableBitArray) {
            reader.skipBits(3)
            reader.skipBits(8)
            val firstFlag = reader.readBit()
            val secondFlag = reader.readBit()
            if (firstFlag) {
                reader.skipBits(5)
            }
            if (secondFlag) {
                reader.skipBits(6)
            }
        }

        /**
         * Draws the catch-up progress block. It shows a start–end time label, a bar for how far
         * the played instant is into the window, a centered row with elapsed time, minutes behind
         * nowMs and window length, and a fixed key hint. Both time labels are remembered keyed on
         * their millisecond values, so formatTimeMillis runs only when window.startMs or
         * window.endMs changes.
         */
        @JvmStatic
        fun ProgressTimeLabels(
            window: CatchupWindow,
            nowMs: Long,
            playbackPositionMs: Long,
            playbackStartMs: Long?,
            modifier: Modifier.Companion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1838965495)
            // Slots 0 to 3 cover window, nowMs, playbackPositionMs and playbackStartMs. The
            // modifier parameter gets no comparison.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(window)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(nowMs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(playbackPositionMs)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(playbackStartMs)) 2048 else 1024)
            }
            // The skip test forces slot 4 (modifier) to read unchanged with 0x6000. 0x2493 keeps
            // bit 0 and the low bit of slots 0 to 4, and 9362 (0x2492) means all five are
            // unchanged with no force bit. Only then, and while the composer is skipping, is the
            // previous output kept.
            val restartModifier: Modifier.Companion?
            if (((dirty or 0x6000) and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                // A skipped pass hands the incoming modifier to the restart lambda. The composed
                // path builds on the Modifier companion and passes that on instead.
                restartModifier = modifier
            } else {
                val baseModifier = Modifier
                restartModifier = baseModifier
                composer.startReplaceGroup(-369128110)
                var formatterSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (formatterSlot === empty) {
                    // The formatter is created once per composition slot with the default locale
                    // at that moment and then kept; it has no key, so a later locale change does
                    // not rebuild it. HH is the 24-hour clock, so 21:05 is shown rather than 9:05.
                    formatterSlot = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                    composer.updateRememberedValue(formatterSlot)
                }
                val formatter = formatterSlot as DateTimeFormatter
                composer.endReplaceGroup()
                composer.startReplaceGroup(-369124664)
                val startMs = window.startMs
                val startChanged = composer.changed(startMs)
                var startSlot = composer.rememberedValue()
                if (startChanged || startSlot === empty) {
                    startSlot = formatTimeMillis(startMs, formatter)
                    composer.updateRememberedValue(startSlot)
                }
                val startText = startSlot as String
                composer.endReplaceGroup()
                composer.startReplaceGroup(-369121596)
                val endMs = window.endMs
                val endChanged = composer.changed(endMs)
                var endSlot = composer.rememberedValue()
                if (endChanged || endSlot === empty) {
                    endSlot = formatTimeMillis(endMs, formatter)
                    composer.updateRememberedValue(endSlot)
                }
                val endText = endSlot as String
                composer.endReplaceGroup()
                // A window whose end is before its start gets duration 0, which pins elapsed and
                // progress to 0 below.
                var durationMs = endMs - startMs
                if (durationMs < 0L) {
                    durationMs = 0L
                }
                // The played instant is positionStartMs + positionMs, and elapsed measures it from
                // the window start. Example: window 10:00–12:00, playbackStartMs 10:30 and
                // position 15 min give elapsed 45 min, clamped to [0, 120 min], and progress
                // 45/120 = 0.375. A null playbackStartMs starts the count at the window start.
                val positionStartMs = playbackStartMs ?: startMs
                val positionMs = if (playbackPositionMs < 0L) 0L else playbackPositionMs
                val elapsedMs = (positionStartMs - startMs + (if (positionMs < 0L) 0L else positionMs))
                    .coerceIn(0L, durationMs)
                val progress = if (durationMs > 0L) {
                    (elapsedMs.toFloat() / durationMs).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
                // Example: nowMs 11:00 and a played instant of 10:45 give 900000 ms behind, and
                // (900000 + 59999) / 60000 = 15 minutes; one more millisecond gives 16. A played
                // instant ahead of nowMs counts as 0.
                val behindMs = nowMs - (positionStartMs + positionMs)
                // rounded up to whole minutes
                val minutesBehind = ((if (behindMs >= 0L) behindMs else 0L) + 59999L) / 60000L
                val columnModifier = baseModifier.fillMaxWidth(1.0f)
                // composed calls columnMeasurePolicy with this composer, using spacingMedium from
                // LocalDimens as the vertical gap.
                val columnPolicy = composed(composer) { columnMeasurePolicy(Arrangement.spacedBy((composer.consume(LocalDimens) as Dimens).spacingMedium),
                    Alignment.Start) }
                // Folds the 64-bit composer.compositeKeyHashCode into an Int by xoring its halves. Example:
                // 0x0000000100000002 gives 3.
                val columnHash = composer.compositeKeyHashCode
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Emits the column's layout node. A new node is created while inserting; otherwise
                // useNode reuses the existing one. The updater calls then set the measure policy,
                // composition locals, key hash and modifier on it. Each startReusableNode needs a
                // matching composer.endNode in nesting order, row inside column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, columnLocals, setLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                updaterInit(composer, columnKey, setCompositeKey)
                val applyModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, applyModifier)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, materializedColumn, setModifier)
                val rangeText = composed(composer) { stringResource(2131755772, *arrayOf<Any>(startText, endText)) }
                val typographyLocal = LocalTypography
                val rangeStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                val textColor = TextPrimary
                text(
                    rangeText, null, colorValue(textColor.copy(alpha = 0.8f)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    rangeStyle, composer, 384, 24960, 110586
                )
                // The progress lambda is remembered per progress value, so LinearProgressIndicator
                // gets the same lambda instance while progress stays equal.
                composer.startReplaceGroup(-2077688725)
                val progressChanged = composer.changed(progress)
                var progressSlot = composer.rememberedValue()
                if (progressChanged || progressSlot === empty) {
                    progressSlot = { progress }
                    composer.updateRememberedValue(progressSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val progressProvider = progressSlot as () -> Float
                composer.endReplaceGroup()
                val barModifier = baseModifier.fillMaxWidth(1.0f).height(
                    (composer.consume(LocalDimens) as Dimens).progressBarHeight
                )
                val colorSchemeLocal = LocalColorScheme
                // The indicator uses the theme's primary color, the track uses TextPrimary at 30%
                // alpha, and the height comes from Dimens.progressBarHeight.
                composed(composer) { LinearProgressIndicator(
                    progressProvider, barModifier, (composer.consume(colorSchemeLocal) as ColorScheme).primary,
                    textColor.copy(alpha = 0.3f),
                ) }
                val rowModifier = baseModifier.fillMaxWidth(1.0f)
                // This row centers its three labels horizontally and vertically and is nested
                // inside the column node opened above.
                val rowPolicy = composed(composer) { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
                val rowHash = composer.compositeKeyHashCode
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, rowPolicy, setMeasurePolicy)
                updaterSet(composer, rowLocals, setLocals)
                updaterInit(composer, rowKey, setCompositeKey)
                updaterReconcile(composer, applyModifier)
                updaterSet(composer, materializedRow, setModifier)
                // Elapsed time uses formatDuration, so it reads mm:ss under an hour and h:mm:ss
                // from an hour up.
                val elapsedText = formatDuration(elapsedMs)
                val elapsedStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                val semiBold = FontWeight.SemiBold
                text(
                    elapsedText, null, colorValue(textColor), 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0,
                    elapsedStyle, composer, 1573248, 0, 131002
                )
                // minutesBehind is passed, boxed, as the single format argument.
                val behindText = composed(composer) { stringResource(2131755764, *arrayOf<Any>(minutesBehind)) }
                val behindStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                text(
                    behindText, null, colorValue((composer.consume(colorSchemeLocal) as ColorScheme).primary), 0L, null, semiBold, 0L, null, 0L,
                    0, false, 0, 0, behindStyle, composer, 1572864, 0, 131002
                )
                val durationText = formatDuration(durationMs)
                val durationStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                text(
                    durationText, null, colorValue(textColor.copy(alpha = 0.8f)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    durationStyle, composer, 384, 0, 131066
                )
                // Closes the row node; the hint below belongs to the column.
                composer.endNode()
                val hintStyle = (composer.consume(typographyLocal) as Typography).labelMedium
                // The hint is a fixed literal, not a string resource.
                text(
                    "◀ ▶ 1 min · Hold ◀ restart · Hold ▶ back to live", null,
                    colorValue(textColor.copy(alpha = 0.8f)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, composer,
                    390, 24960, 110586
                )
                // Closes the column node opened at the top of the body.
                composer.endNode()
            }
            // The restart lambda receives the original arguments and changed, with restartModifier
            // in place of modifier.
            composer.endRestartGroup()?.updateScope(PlayerSectionLambda(window, nowMs, playbackPositionMs, playbackStartMs, restartModifier, changed) as (Composer, Int) -> Unit)
        }

        /**
         * Skips a variable-length structure chosen by a 2-bit mode and returns nothing. Mode 0
         * skips 6 bits. The other modes first read count = readVariableBits(5, 8, 16) + 1: mode 1
         * then skips 7 bits per entry, mode 3 stops right after the count, and mode 2 walks the
         * entries below. If readVariableBits runs out of bits, count is 0 and mode 1 skips
         * nothing.
         */
        @JvmStatic
        fun readRotationBits(reader: ParsableBitArray) {
            val mode = reader.readBits(2)
            var angleBits = 6
            if (mode == 0) {
                reader.skipBits(6)
                return
            }
            var offsetBits = 5
            val count = readVariableBits(reader, 5, 8, 16) + 1
            if (mode == 1) {
                reader.skipBits(count * 7)
                return
            }
            if (mode == 2) {
                // The step flag sets the scale for the whole list. A set flag gives step 1 with 7
                // offset bits and 8 angle bits; a clear flag gives step 5 with 5 and 6 bits.
                // Example: a clear flag and an angle field of 18 give angle 90.
                val fineStep = reader.readBit()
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
                    // A set leading bit marks an entry that is 7 bits long and counts as angle 0.
                    if (reader.readBit()) {
                        reader.skipBits(7)
                        angle = 0
                    } else {
                        // The && reads offsetBits only when the two bits equal 3. The extra bit
                        // follows only when offset × step is non-zero, and step is never 0, so
                        // that means a non-zero offset.
                        if (reader.readBits(2) == 3 && reader.readBits(offsetBits) * step != 0) {
                            reader.skipBit()
                        }
                        angle = reader.readBits(angleBits) * step
                        // Angles other than 0 and 180 carry one more bit here, and another is read
                        // below.
                        if (angle != 0 && angle != 180) {
                            reader.skipBit()
                        }
                        reader.skipBit()
                    }
                    // When that final bit is set, the index advances twice, so this entry also
                    // uses up the next count. count is therefore an upper bound on loop passes.
                    if (angle != 0 && angle != 180 && reader.readBit()) {
                        index++
                    }
                    index++
                }
            }
        }

        /**
         * Lays out one top-aligned row with spacingSmall gaps: the channel number in bold primary
         * color when present, the title taking the remaining width through weight 1, and a
         * CATCH-UP label in primary color when isCatchup is true. The parts listed by
         * LocalHiddenTags are removed from the title first, and a blank result is replaced by a
         * string resource.
         */
        @JvmStatic
        fun TitleBadge(
            title: String,
            channelNumber: Int?,
            isCatchup: Boolean,
            modifier: Modifier.Companion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-677419270)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(channelNumber)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(true)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(isCatchup)) 2048 else 1024)
            }
            // Same skip test as ProgressTimeLabels: slot 4 (modifier) is forced to read unchanged,
            // then slots 0 to 3 and bit 0 are checked.
            val restartModifier: Modifier.Companion?
            if (((dirty or 0x6000) and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val baseModifier = Modifier
                restartModifier = baseModifier
                val rowModifier = baseModifier.fillMaxWidth(1.0f)
                val alignment = Alignment.Top
                val rowPolicy = composed(composer) { rowMeasurePolicy(Arrangement.spacedBy((composer.consume(LocalDimens) as Dimens).spacingSmall),
                    alignment) }
                val rowHash = composer.compositeKeyHashCode
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = composer.materialize(rowModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                updaterInit(composer, rowKey, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializedRow, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-1625623575)
                // The number sits in its own replace group, so switching between null and a number
                // swaps this group without moving the title's slots.
                if (channelNumber != null) {
                    val numberText = channelNumber.toString()
                    val numberStyle = (composer.consume(LocalTypography) as Typography).titleLarge
                    text(
                        numberText, null, colorValue((composer.consume(LocalColorScheme) as ColorScheme).primary), 0L, null, FontWeight.Bold, 0L, null, 0L, 0,
                        false, 0, 0, numberStyle, composer, 1572864, 0, 131002
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1625610389)
                // removeHiddenParts gets its list from LocalHiddenTags; the unchecked cast assumes
                // that local holds strings.
                @Suppress("UNCHECKED_CAST")
                val cleanedTitle = removeHiddenParts(title, composer.consume(LocalHiddenTags) as List<String>)
                // isBlank treats a title that is empty or only whitespace after removal as
                // missing, so the fallback resource is shown.
                val displayTitle = if (cleanedTitle.isBlank()) composed(composer) { stringResource(2131755103) } else cleanedTitle
                composer.endReplaceGroup()
                val typographyLocal = LocalTypography
                val titleStyle = (composer.consume(typographyLocal) as Typography).headlineSmall
                val textColor = TextPrimary
                val bold = FontWeight.Bold
                if (!(1.0f > 0.0)) {
                    throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, false) limits the title to the width left after the
                // unweighted number and badge are measured, without forcing it to fill that width.
                text(
                    displayTitle, LayoutWeightElement(1.0f, false), colorValue(textColor), 0L, null, bold, 0L, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, 1573248, 24960, 110520
                )
                composer.startReplaceGroup(-1625599451)
                if (isCatchup) {
                    val badgeStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                    text(
                        "CATCH-UP", null, colorValue((composer.consume(LocalColorScheme) as ColorScheme).primary), 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0,
                        false, 0, 0, badgeStyle, composer, 1572870, 0, 131002
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            // The restart lambda passes the original title, channelNumber, isCatchup and changed,
            // with restartModifier for modifier.
            composer.endRestartGroup()?.updateScope(ScreenContentLambda(title, channelNumber, isCatchup, restartModifier, changed, 1) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun findTrimmedEnd(text: String, start: Int, end: Int): Int {
            // Walks back from end while the preceding char is whitespace, never below start.
            // Returns end when nothing matches and start when everything does.
            var index = end
            // Example: text "ab  " with start 0 and end 4 gives 2, so substring(0, 2) is "ab".
            while (index > start && text[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        /**
         * Top-level player overlay: a box 42% of the available width, tagged player_live_info,
         * with OverlayBackground in the medium shape. It holds a column of TitleBadge followed by
         * ProgressTimeLabels when catchupWindow is set, ProgramTimeRow when only currentProgram is
         * set, or nothing. Two remembered long states, clock and playback position, are refreshed
         * by a LaunchedEffect. The body reads their longValue when calling the children, so every
         * refresh recomposes it.
         */
        @JvmStatic
        fun PlayerLiveInfo(
            title: String,
            channelNumber: Int?,
            currentProgram: ChannelProgram?,
            nextProgram: ChannelProgram?,
            isCatchup: Boolean,
            modifier: Modifier,
            catchupWindow: CatchupWindow?,
            playbackStartMs: Long?,
            positionProvider: () -> Long,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1380130962)
            // Unlike the other composables here, every slot is compared whatever changed holds,
            // and the results are ORed onto changed. The slots are title 0, channelNumber 1,
            // currentProgram 3, nextProgram 4, isCatchup 5, modifier 6, catchupWindow 7,
            // playbackStartMs 8 and positionProvider 9; slot 2 gets no comparison.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or
                (if (composer.changed(channelNumber)) 32 else 16) or
                (if (composer.changed(currentProgram)) 2048 else 1024) or
                (if (composer.changed(nextProgram)) 16384 else 8192) or
                (if (composer.changed(isCatchup)) 131072 else 65536) or
                (if (composer.changed(modifier)) 1048576 else 524288) or
                (if (composer.changed(catchupWindow)) 8388608 else 4194304) or
                (if (composer.changed(playbackStartMs)) 67108864 else 33554432) or
                (if (composer.changedInstance(positionProvider)) 536870912 else 268435456)
            // 0x12492492 is the "unchanged" bit of every slot. Only when all ten slots read that
            // way, and composer.skipping holds, is the body left out.
            if ((dirty and 0x12492493) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val empty = Composer.Empty
                composer.startReplaceGroup(-537576643)
                // programBits == 2048 means currentProgram's slot holds exactly the changed value,
                // so a new program resets the clock state to the current time.
                val programBits = dirty and 0x1c00
                val programChanged = programBits == 2048
                var nowSlot = composer.rememberedValue()
                if (programChanged || nowSlot === empty) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // newHidden builds the state object directly through its constructor, with
                    // longValue starting at currentTimeMillis.
                    nowSlot = newHidden(Class.forName("androidx.compose.runtime.ParcelableSnapshotMutableLongState"), currentTimeMillis)
                    composer.updateRememberedValue(nowSlot)
                }
                val nowState = nowSlot as MutableLongState
                composer.endReplaceGroup()
                composer.startReplaceGroup(-537567426)
                val windowBits = 0x1c00000 and dirty
                // The position state is rebuilt from a fresh positionProvider() call when the slot
                // of playbackStartMs or catchupWindow reads changed. A new positionProvider alone
                // keeps the old state.
                val positionKeysChanged = ((dirty and 0xe000000) == 67108864) or (windowBits == 8388608)
                var positionSlot = composer.rememberedValue()
                if (positionKeysChanged || positionSlot === empty) {
                    val position = positionProvider()
                    positionSlot = newHidden(Class.forName("androidx.compose.runtime.ParcelableSnapshotMutableLongState"), position)
                    composer.updateRememberedValue(positionSlot)
                }
                val positionState = positionSlot as MutableLongState
                composer.endReplaceGroup()
                // rememberUpdatedState keeps the latest positionProvider reachable from the
                // running loop, so a new provider takes effect on the next tick without restarting
                // the effect.
                val currentPositionProvider = composed(composer) { rememberUpdatedState(positionProvider) }
                composer.startReplaceGroup(-537559500)
                // The loop lambda is rebuilt when the program or window changed or any of the
                // three remembered objects is a new instance. It starts running only through the
                // LaunchedEffect below.
                val effectChanged = (programBits == 2048) or (windowBits == 8388608) or composer.changed(nowState) or
                    composer.changed(positionState) or composer.changed(currentPositionProvider)
                var effectSlot = composer.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    // Refreshes the clock and the playback position once a second while a program or
                    // catch-up window is shown.
                    val effect: suspend CoroutineScope.() -> Unit = {
                        while (currentProgram != null || catchupWindow != null) {
                            // Both tested values are fixed for this lambda, so the loop either
                            // never runs or runs until the LaunchedEffect cancels it on a key
                            // change or on leaving the composition.
                            nowState.longValue = System.currentTimeMillis()
                            positionState.longValue = currentPositionProvider.value()
                            delay(1000L)
                        }
                    }
                    composer.updateRememberedValue(effect)
                    effectSlot = effect
                }
                @Suppress("UNCHECKED_CAST")
                val effectBlock = effectSlot as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // Shifting right by 9 moves currentProgram's slot (bits 10-12) to slot 0 and
                // nextProgram's slot (bits 13-15) to slot 1. The 0x7e mask at the call keeps only
                // those two, so ProgramTimeRow compares nowMs itself.
                val programFlags = dirty shr 9
                // The keys are currentProgram, catchupWindow and playbackStartMs. A change to any
                // of them cancels the running loop and launches the current effectBlock; a new
                // effectBlock with the same keys does not restart it.
                composed(composer) { LaunchedEffect(currentProgram, catchupWindow, playbackStartMs, effectBlock as suspend CoroutineScope.() -> Unit) }
                val description = composed(composer) { stringResource(2131755388) }
                // fillMaxWidth(0.42f) takes 42% of the incoming maximum width, and the tag lets UI
                // tests find the overlay.
                val taggedModifier = modifier.fillMaxWidth(0.42f).testTag("player_live_info")
                composer.startReplaceGroup(-537543686)
                val descriptionChanged = composer.changed(description)
                var semanticsSlot = composer.rememberedValue()
                if (descriptionChanged || semanticsSlot === empty) {
                    // The semantics lambda is rebuilt only when the description string changes, so
                    // it stays the same instance otherwise.
                    semanticsSlot = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = description }
                    composer.updateRememberedValue(semanticsSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsProperties = semanticsSlot as SemanticsPropertyReceiver.() -> Unit
                composer.endReplaceGroup()
                // semantics(false, ...) sets the description on this node without merging the
                // children's semantics into it.
                val backgroundModifier = taggedModifier.semantics(false, semanticsProperties).background(
                    OverlayBackground,
                    (composer.consume(LocalShapes) as Shapes).medium
                )
                val dimensLocal = LocalDimens
                // The two positional Dp values are horizontal paddingExtraLarge and vertical
                // paddingLarge. Because padding comes after background, the background spans the
                // padded area.
                val paddedModifier = backgroundModifier.padding(
                    (composer.consume(dimensLocal) as Dimens).paddingExtraLarge,
                    (composer.consume(dimensLocal) as Dimens).paddingLarge
                )
                // The box is aligned TopStart and does not pass minimum constraints to its child;
                // its only child is the column below.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compositeKeyHashCode
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val materializedBox = composer.materialize(paddedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(composer, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, boxLocals, setLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                updaterInit(composer, boxKey, setCompositeKey)
                val applyModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, applyModifier)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, materializedBox, setModifier)
                val columnArrangement = Arrangement.spacedBy((composer.consume(dimensLocal) as Dimens).spacingMedium)
                val columnModifier = Modifier
                val columnPolicy = composed(composer) { columnMeasurePolicy(columnArrangement, Alignment.Start) }
                val columnHash = composer.compositeKeyHashCode
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, columnPolicy, setMeasurePolicy)
                updaterSet(composer, columnLocals, setLocals)
                updaterInit(composer, columnKey, setCompositeKey)
                updaterReconcile(composer, applyModifier)
                updaterSet(composer, materializedColumn, setModifier)
                // (dirty and 0x3fe) keeps title and channelNumber in slots 0 and 1. isCatchup's
                // bits 16-18, shifted down six, land on bits 10-12, which is TitleBadge's
                // fourth slot.
                TitleBadge(
                    title, channelNumber, isCatchup, null, composer,
                    (dirty and 0x3fe) or ((dirty shr 6) and 0x1c00)
                )
                // catchupWindow takes precedence over currentProgram when both are set, so a
                // catch-up view never shows the program row.
                if (catchupWindow != null) {
                    composer.startReplaceGroup(338116195)
                    // (dirty shr 21) and 0xe moves catchupWindow's slot (bits 22-24) to slot 0.
                    // (dirty shr 15) and 0x1c00 moves playbackStartMs's slot (bits 25-27) to slot
                    // 3. Slots 1 and 2 stay zero, so ProgressTimeLabels compares nowMs and the
                    // position itself.
                    ProgressTimeLabels(
                        catchupWindow, nowState.longValue, positionState.longValue, playbackStartMs, null, composer,
                        ((dirty shr 21) and 0xe) or ((dirty shr 15) and 0x1c00)
                    )
                    composer.endReplaceGroup()
                } else if (currentProgram != null) {
                    composer.startReplaceGroup(338402728)
                    // Reading nowState.longValue in this body makes each tick recompose
                    // PlayerLiveInfo, which then passes the new time to the row.
                    ProgramTimeRow(currentProgram, nextProgram, nowState.longValue, null, composer, programFlags and 0x7e)
                    composer.endReplaceGroup()
                } else {
                    // The empty group gives all three branches the same shape, one replace group
                    // each, so switching cases replaces a group instead of misaligning slots.
                    composer.startReplaceGroup(338590123)
                    composer.endReplaceGroup()
                }
                // The two endNode calls close the column and then the box, matching the two
                // startReusableNode calls above.
                composer.endNode()
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(ParameterizedContent(
                title, channelNumber, currentProgram, nextProgram, isCatchup, modifier, catchupWindow,
                playbackStartMs, positionProvider, changed
            ) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun findTrimmedStart(text: String, start: Int, end: Int): Int {
            // Walks forward from start while the char is whitespace, never past end. Returns end
            // when every char matches.
            var index = start
            // Example: "  ab" with start 0 and end 4 gives 2. With end 1 it stops at 1 and never
            // reads past end.
            while (index < end && text[index].isWhitespace()) {
                index++
            }
            return index
        }

        /**
         * Shows one program: its title, a start–end label, a bar for nowMs within the program, a
         * centered row with percent elapsed and minutes left, and the next program's title when
         * nextProgram is set. The start and end labels are remembered keyed on program.startTime
         * and program.endTime.
         */
        @JvmStatic
        fun ProgramTimeRow(
            program: ChannelProgram,
            nextProgram: ChannelProgram?,
            nowMs: Long,
            modifier: Modifier.Companion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1144128732)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(program)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(nextProgram)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(nowMs)) 256 else 128)
            }
            val restartModifier: Modifier.Companion?
            if (((dirty or 0xc00) and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val baseModifier = Modifier
                restartModifier = baseModifier
                composer.startReplaceGroup(1484815439)
                var formatterSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (formatterSlot === empty) {
                    formatterSlot = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                    composer.updateRememberedValue(formatterSlot)
                }
                val formatter = formatterSlot as DateTimeFormatter
                composer.endReplaceGroup()
                val startKey = program.startTime
                composer.startReplaceGroup(1484818891)
                val startChanged = composer.changed(startKey)
                var startSlot = composer.rememberedValue()
                val startMs = program.startTime
                if (startChanged || startSlot === empty) {
                    startSlot = formatTimeMillis(startMs, formatter)
                    composer.updateRememberedValue(startSlot)
                }
                val startText = startSlot as String
                composer.endReplaceGroup()
                composer.startReplaceGroup(1484822151)
                val endMs = program.endTime
                val endChanged = composer.changed(endMs)
                var endSlot = composer.rememberedValue()
                if (endChanged || endSlot === empty) {
                    endSlot = formatTimeMillis(endMs, formatter)
                    composer.updateRememberedValue(endSlot)
                }
                val endText = endSlot as String
                composer.endReplaceGroup()
                val progress: Float
                // An empty or inverted program gives 0. Example: 20:00–21:00 with nowMs 20:15
                // gives 15/60 = 0.25; nowMs before the start clamps to 0 and after the end to 1.
                if (endMs <= startMs) {
                    progress = 0.0f
                } else {
                    val durationMs = endMs - startMs
                    progress = ((nowMs - startMs).coerceIn(0L, durationMs).toFloat() / durationMs).coerceIn(0.0f, 1.0f)
                }
                val columnModifier = baseModifier.fillMaxWidth(1.0f)
                val dimensLocal = LocalDimens
                val columnPolicy = composed(composer) { columnMeasurePolicy(Arrangement.spacedBy((composer.consume(dimensLocal) as Dimens).spacingMedium),
                    Alignment.Start) }
                val columnHash = composer.compositeKeyHashCode
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, columnLocals, setLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                updaterInit(composer, columnKey, setCompositeKey)
                val applyModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, applyModifier)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, materializedColumn, setModifier)
                val typographyLocal = LocalTypography
                val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                val textColor = TextPrimary
                val semiBold = FontWeight.SemiBold
                val programTitle = program.title
                val clampedProgress = progress
                text(
                    programTitle, null, colorValue(textColor), 0L, null, semiBold, 0L, null, 0L, 2, false, 2, 0, titleStyle,
                    composer, 1573248, 24960, 110522
                )
                val rangeText = composed(composer) { stringResource(2131755259, *arrayOf<Any>(startText, endText)) }
                val rangeStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                text(
                    rangeText, null, colorValue(textColor.copy(alpha = 0.8f)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    rangeStyle, composer, 384, 24960, 110586
                )
                // The progress lambda is remembered per value, so an unchanged progress keeps the
                // same lambda instance for the indicator.
                composer.startReplaceGroup(808401416)
                val progressChanged = composer.changed(clampedProgress)
                var progressSlot = composer.rememberedValue()
                if (progressChanged || progressSlot === empty) {
                    progressSlot = { clampedProgress }
                    composer.updateRememberedValue(progressSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val progressProvider = progressSlot as () -> Float
                composer.endReplaceGroup()
                composed(composer) { LinearProgressIndicator(
                    progressProvider,
                    baseModifier.fillMaxWidth(1.0f).height((composer.consume(dimensLocal) as Dimens).progressBarHeight),
                    (composer.consume(LocalColorScheme) as ColorScheme).primary,
                    textColor.copy(alpha = 0.3f),
                ) }
                val rowModifier = baseModifier.fillMaxWidth(1.0f)
                val rowPolicy = composed(composer) { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
                val rowHash = composer.compositeKeyHashCode
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, rowPolicy, setMeasurePolicy)
                updaterSet(composer, rowLocals, setLocals)
                updaterInit(composer, rowKey, setCompositeKey)
                updaterReconcile(composer, applyModifier)
                updaterSet(composer, materializedRow, setModifier)
                // toInt truncates the percent, so 0.999 shows 99 and 1.0 shows 100. Example: 0.25
                // gives 25.
                text(
                    composed(composer) { stringResource(
                        2131755769,
                        *arrayOf<Any>((clampedProgress.coerceIn(0.0f, 1.0f) * 100.0f).toInt()),
                    ) },
                    null, colorValue(textColor), 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(typographyLocal) as Typography).labelLarge, composer, 1573248, 0, 131002
                )
                // Example: endMs − nowMs of 45 min gives (2700000 + 59999) / 60000 = 45, and 45
                // min plus 1 ms gives 46. A program that has already ended shows 0.
                val remainingMs = endMs - nowMs
                // rounded up to whole minutes
                val remainingText = composed(composer) { stringResource(
                    2131755765,
                    *arrayOf<Any>(((if (remainingMs < 0L) 0L else remainingMs) + 59999L) / 60000L),
                ) }
                val remainingStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                text(
                    remainingText, null, colorValue(textColor.copy(alpha = 0.8f)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    remainingStyle, composer, 384, 0, 131066
                )
                composer.endNode()
                composer.startReplaceGroup(808432680)
                // When nextProgram is null, its content is left out, but the replace group still
                // opens and closes so the slot layout stays the same.
                if (nextProgram != null) {
                    val nextText = composed(composer) { stringResource(2131755766, *arrayOf<Any>(nextProgram.title)) }
                    val nextStyle = (composer.consume(typographyLocal) as Typography).labelLarge
                    text(
                        nextText, null, colorValue(textColor.copy(alpha = 0.8f)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        nextStyle, composer, 384, 24960, 110586
                    )
                }
                composer.endReplaceGroup()
                // Closes the column; the row was closed before the next-program label.
                composer.endNode()
            }
            // The restart reuses the same arguments, and changed or 1 sets bit 0, which forces the
            // body to run.
            composer.endRestartGroup()?.updateScope { c, _ -> ProgramTimeRow(program, nextProgram, nowMs, restartModifier, c, updateChangedFlags(changed or 1)) }
        }

        /**
         * Returns a call that shares call's client and response headers and whose body is content.
         * The provider ignores the HttpResponse it receives and returns the same channel instance
         * each time.
         */
        @JvmStatic
        fun wrapWithContent(call: HttpClientCall, content: ByteReadChannel): DelegatedCall {
            val responseHeaders = call.response.headers
            val client = call.client
            val contentProvider = { _: HttpResponse -> content }
            return DelegatedCall(client, call, contentProvider, responseHeaders)
        }

        /**
         * A focusable, clickable label box. The colors come from a remembered focused flag,
         * updated by onFocusChanged, together with selected. Focused and selected uses error and
         * onError; focused only, tertiary and onTertiary; selected only, tertiaryContainer and
         * onTertiaryContainer; neither, errorContainer and onErrorContainer. Focus also switches
         * borderWidth to focusedBorderWidth. Clicks and Enter or DirectionCenter key-ups call
         * onClick, and selected chooses the label resource. changed comes first in the parameter
         * list.
         */
        @JvmStatic
        fun FocusableButton(
            changed: Int,
            onClick: () -> Unit,
            composer: Composer,
            modifier: Modifier?,
            focusRequester: FocusRequester,
            selected: Boolean
        ) {
            composer.startRestartGroup(1014376348)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(selected)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(focusRequester)) 32 else 16)
            }
            // The slots are selected 0, focusRequester 1 and onClick 2. 0xc00 forces slot 3
            // (modifier) to read unchanged before the 0x493 test.
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onClick)) 256 else 128) else dirty) or 0xc00
            val restartModifier: Modifier?
            if ((flags and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val baseModifier = Modifier
                composer.startReplaceGroup(-1943192349)
                var focusedSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (focusedSlot === empty) {
                    // Remembered once with no key, so the flag survives changes to selected or
                    // onClick and is written only by the focus callback.
                    focusedSlot = mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(focusedSlot)
                }
                val focused = focusedSlot as MutableState<Any?>
                composer.endReplaceGroup()
                val background: Color
                if (focused.value as Boolean) {
                    // Each color branch opens two nested replace groups and closes both, so every
                    // path through these conditionals leaves the group stack balanced.
                    composer.startReplaceGroup(-1943189449)
                    if (selected) {
                        composer.startReplaceGroup(-1943188218)
                        background = (composer.consume(LocalColorScheme) as ColorScheme).error
                    } else {
                        composer.startReplaceGroup(-1943187031)
                        background = (composer.consume(LocalColorScheme) as ColorScheme).tertiary
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1943186135)
                    if (selected) {
                        composer.startReplaceGroup(-1943184910)
                        background = (composer.consume(LocalColorScheme) as ColorScheme).tertiaryContainer
                    } else {
                        composer.startReplaceGroup(-1943183345)
                        background = (composer.consume(LocalColorScheme) as ColorScheme).errorContainer
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                val labelColor: Color
                if (focused.value as Boolean) {
                    composer.startReplaceGroup(-1943181061)
                    if (selected) {
                        composer.startReplaceGroup(-1943179832)
                        labelColor = (composer.consume(LocalColorScheme) as ColorScheme).onError
                    } else {
                        composer.startReplaceGroup(-1943178581)
                        labelColor = (composer.consume(LocalColorScheme) as ColorScheme).onTertiary
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1943177619)
                    if (selected) {
                        composer.startReplaceGroup(-1943176396)
                        labelColor = (composer.consume(LocalColorScheme) as ColorScheme).onTertiaryContainer
                    } else {
                        composer.startReplaceGroup(-1943174767)
                        labelColor = (composer.consume(LocalColorScheme) as ColorScheme).onErrorContainer
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                val dimensLocal = LocalDimens
                val backgroundModifier = baseModifier.background(
                    background,
                    RoundedCornerShape((composer.consume(dimensLocal) as Dimens).cornerRadius)
                )
                val borderWidth: Dp
                // The border color stays primary in both states; only its width changes with
                // focus.
                if (focused.value as Boolean) {
                    composer.startReplaceGroup(-1943165263)
                    borderWidth = (composer.consume(dimensLocal) as Dimens).focusedBorderWidth
                } else {
                    composer.startReplaceGroup(-1943164016)
                    borderWidth = (composer.consume(dimensLocal) as Dimens).borderWidth
                }
                composer.endReplaceGroup()
                val borderModifier = backgroundModifier.border(
                        borderWidth,
                        (composer.consume(LocalColorScheme) as ColorScheme).primary,
                        RoundedCornerShape((composer.consume(dimensLocal) as Dimens).cornerRadius)
                    ).focusRequester(
                    focusRequester
                )
                composer.startReplaceGroup(-1943156247)
                var focusChangeSlot = composer.rememberedValue()
                if (focusChangeSlot === empty) {
                    // The focus callback captures only the remembered state, so it is created once
                    // and never rebuilt.
                    focusChangeSlot = { state: FocusState -> focused.value = state.isFocused }
                    composer.updateRememberedValue(focusChangeSlot)
                }
                @Suppress("UNCHECKED_CAST")
                composer.endReplaceGroup()
                val focusModifier = borderModifier.onFocusChanged(focusChangeSlot as (FocusState) -> Unit)
                composer.startReplaceGroup(-1943153934)
                val onClickBits = flags and 0x380
                // onClickBits == 256 means onClick's slot holds exactly the changed value, so the
                // key handler is rebuilt for a new onClick and reused otherwise.
                val keyHandlerChanged = onClickBits == 256
                var keySlot = composer.rememberedValue()
                if (keyHandlerChanged || keySlot === empty) {
                    // Center and Enter click the same as a touch.
                    keySlot = { event: KeyEvent ->
                        if (event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                            // Only the key-up of these keys clicks, so a held key's repeated
                            // key-down events do not fire onClick again.
                            onClick()
                            true
                        } else {
                            // Returning false leaves every other key, and the key-down of these
                            // two, to later handlers.
                            false
                        }
                    }
                    composer.updateRememberedValue(keySlot)
                }
                @Suppress("UNCHECKED_CAST")
                val keyHandler = keySlot as (Any?) -> Any?
                composer.endReplaceGroup()
                val keyModifier = focusModifier.onKeyEvent(keyHandler as (KeyEvent) -> Boolean)
                composer.startReplaceGroup(-1943144690)
                val clickActionChanged = onClickBits == 256
                var clickSlot = composer.rememberedValue()
                if (clickActionChanged || clickSlot === empty) {
                    clickSlot = { onClick() }
                    composer.updateRememberedValue(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = clickSlot as () -> Any?
                composer.endReplaceGroup()
                // Modifier order matters here. Background, border, focus requester and the
                // callbacks wrap the clickable area, and padding comes last, so the label is inset
                // inside the clickable, focusable area.
                val contentModifier = keyModifier.clickable(onClick = clickAction as () -> Unit).focusable().padding(
                    (composer.consume(dimensLocal) as Dimens).spacingMedium,
                    (composer.consume(dimensLocal) as Dimens).paddingSmall
                )
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compositeKeyHashCode
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val materializedBox = composer.materialize(contentModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                updaterInit(composer, boxKey, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializedBox, ComposeUiNode.SetModifier)
                val labelGroup: Int
                val labelRes: Int
                // Both the replace-group key and the resource change with selected, so toggling
                // selected replaces the label group.
                if (selected) {
                    labelGroup = -1604432049
                    labelRes = 2131755748
                } else {
                    labelGroup = -1604429970
                    labelRes = 2131755737
                }
                composer.startReplaceGroup(labelGroup)
                val label = composed(composer) { stringResource(labelRes) }
                composer.endReplaceGroup()
                val labelStyle = (composer.consume(LocalTypography) as Typography).labelMedium
                // This is set only on the composed path, so the restart lambda gets the plain
                // Modifier companion rather than the modifier argument.
                restartModifier = baseModifier
                text(
                    label, null, colorValue(labelColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    0, 0, 131066
                )
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(ScreenContentLambda(selected, focusRequester, onClick, restartModifier, changed, 3) as (Composer, Int) -> Unit)
        }

        /**
         * Same builder-type check as encodeInlineString. blocks become the alternative parsing
         * formats and block the main format.
         */
        @JvmStatic
        fun encodeInlineChain(consumer: DateTimeFormatBuilder, blocks: Array<(Any?) -> Unit>, block: (Any?) -> Unit) {
            if (consumer !is AbstractDateTimeFormatBuilder<*, *>) {
                throw IllegalStateException("impossible")
            }
            // The array is copied, so later changes to the caller's array don't reach appendAlternativeParsingImpl.
            val blocksCopy = blocks.copyOf()
            consumer.appendAlternativeParsingImpl(*blocksCopy as Array<(AbstractDateTimeFormatBuilder<*, *>) -> Unit>, mainFormat = block as (AbstractDateTimeFormatBuilder<*, *>) -> Unit)
        }

        @JvmStatic
        fun parseQueryPair(builder: ParametersBuilder, query: String, start: Int, equalsIndex: Int, end: Int) {
            // Without '=', a non-empty name is added with an empty value list. With '=', the name
            // comes from before it and the value from after it. Both are trimmed at each end where
            // isWhitespace holds, and the value may be empty. A segment whose name trims to nothing, such
            // as =x, is dropped.
            if (equalsIndex == -1) {
                // Example: " a = 1 " gives a → [1], and "a= " gives a → [""], unlike a plain "a",
                // which gives a → [].
                val nameStart = findTrimmedStart(query, start, end)
                val nameEnd = findTrimmedEnd(query, nameStart, end)
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    builder.appendAll(name, emptyList<String>())
                    return
                }
            } else {
                val nameStart = findTrimmedStart(query, start, equalsIndex)
                val nameEnd = findTrimmedEnd(query, nameStart, equalsIndex)
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    val valueStart = findTrimmedStart(query, equalsIndex + 1, end)
                    val value = query.substring(valueStart, findTrimmedEnd(query, valueStart, end))
                    // append adds to any values already stored under name, so a=1&a=2 gives a →
                    // [1, 2].
                    builder.append(name, value)
                }
            }
        }

        /**
         * Android limits trace section names to 127 characters and rejects longer ones with
         * IllegalArgumentException, so longer names are cut to their first 127. Each call needs a
         * matching Trace.endSection on the same thread.
         */
        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        /**
         * Decodes the whole body as text. The charset comes from the Content-Type charset
         * parameter, or fallbackCharset when there is none. The body is received as a kotlinx.io
         * Source and decoded up to Int.MAX_VALUE characters. The cast to Source expects a non-null
         * body.
         */
        @JvmStatic
        suspend fun readBodyText(response: HttpResponse, fallbackCharset: Charset): String {
            val contentType = response.contentType()
            val charset = if (contentType != null) contentType.charset() else null
            val decoder = (charset ?: fallbackCharset).newDecoder()
            val call = response.call
            val sourceClass = Source::class
            // If typeOf fails, TypeInfo carries only the Source class with a null Kotlin type.
            val sourceType = try {
                typeOf<Source>()
            } catch (e: Throwable) {
                null
            }
            val source = call.bodyNullable(TypeInfo(sourceClass, sourceType)) as Source
            return decoder.decode(source, Int.MAX_VALUE)
        }

        /**
         * Adds value to the format as a one-character literal.
         */
        @JvmStatic
        fun appendChar(consumer: DateTimeFormatBuilder, value: Char) {
            consumer.chars(value.toString())
        }

        /**
         * Accepts only 0 to 255: any set bit above the low eight, including the sign bits of a
         * negative number, fails with IllegalArgumentException. Example: 200 passes and becomes
         * the signed byte -56; 256 and -1 fail.
         */
        @JvmStatic
        fun toByteExact(value: Long): Byte {
            Preconditions.checkArgument((value shr 8) == 0L, "out of range: %s", value)
            return value.toByte()
        }

        /**
         * Builds a comparator that compares by each function in order and moves to the next only
         * on a tie. compareBy puts null results first. At least one function is required; an empty
         * array fails with IllegalArgumentException.
         */
        @JvmStatic
        fun fromFunctions(vararg functions: (Any?) -> Comparable<*>?): Comparator<Any?> {
            require(functions.isNotEmpty())
            return compareBy(*functions)
        }

        /**
         * Orders null before every non-null value. Identical references, including two nulls,
         * compare as 0 without calling compareTo.
         */
        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int =
            when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }

        /**
         * Gathers the member scopes of types; listOfNonEmptyScopes drops the empty ones. None
         * gives MemberScope.Empty and one gives that scope itself. Several are chained in order
         * and then wrapped in a TypeIntersectionScope, both built through newHidden with message
         * as their first constructor argument.
         */
        @JvmStatic
        fun createErrorScope(message: String, types: Collection<KotlinType>): MemberScope {
            val scopes = ScopeUtilsKt.listOfNonEmptyScopes(types.map { it.memberScope })
            val scope: MemberScope =
                when (scopes.size) {
                    0 -> MemberScope.Empty.INSTANCE
                    1 -> scopes.get(0) as MemberScope
                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        newHidden(ChainedMemberScope::class.java, message, (scopes as Collection<MemberScope>).toTypedArray()) as MemberScope
                    }
                }
            // The size test repeats the earlier one, so only the chained case gets the
            // intersection wrapper.
            return if (scopes.size <= 1) scope else newHidden(TypeIntersectionScope::class.java, message, scope) as MemberScope
        }

        /**
         * Reads a varint length and then that many bytes, stores them as a ByteString in
         * registers.object1, and returns the position after them. Example: bytes 02 41 42 at
         * offset 0 store two bytes and return 3. The bound is the end of bs, since no limit is
         * passed in.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readBytesField(bs: ByteArray, offset: Int, registers: Any): Int {
            val position = readVarint32(bs, offset, registers)
            val length = (hidden(registers, "int1") as Int)
            if (length < 0) {
                throw callHidden(null, "negativeSize", owner = InvalidProtocolBufferException::class.java) as Throwable
            }
            // The test is written as length > bs.size - position so that a large length cannot
            // overflow position + length.
            if (length > bs.size - position) {
                throw callHidden(null, "truncatedMessage", owner = InvalidProtocolBufferException::class.java) as Throwable
            }
            // Zero length stores ByteString.EMPTY and returns position without advancing.
            if (length == 0) {
                setHidden(registers, "object1", ByteString.EMPTY)
                return position
            }
            // copyFrom copies the bytes, so the stored ByteString does not change if bs is reused
            // later.
            setHidden(registers, "object1", ByteString.copyFrom(bs, position, length))
            return position + length
        }

        /**
         * Assembles four bytes, least significant first. Masking with 0xff undoes the sign
         * extension of toInt. Example: 01 02 03 04 give 0x04030201. offset + 3 must lie inside bs.
         */
        @JvmStatic
        fun readLittleEndianInt(offset: Int, bs: ByteArray): Int {
            val low = (bs[offset].toInt() and 0xff) or
                ((bs[offset + 1].toInt() and 0xff) shl 8) or
                ((bs[offset + 2].toInt() and 0xff) shl 16)
            return ((bs[offset + 3].toInt() and 0xff) shl 24) or low
        }

        /**
         * Works like readLittleEndianInt over eight bytes; converting with toLong before shifting
         * lets the shifts reach bit 56. Example: 01 00 00 00 00 00 00 80 give 0x8000000000000001,
         * a negative Long.
         */
        @JvmStatic
        fun readLittleEndianLong(offset: Int, bs: ByteArray): Long {
            val low = (bs[offset].toLong() and 0xffL) or
                ((bs[offset + 1].toLong() and 0xffL) shl 8) or
                ((bs[offset + 2].toLong() and 0xffL) shl 16) or
                ((bs[offset + 3].toLong() and 0xffL) shl 24) or
                ((bs[offset + 4].toLong() and 0xffL) shl 32) or
                ((bs[offset + 5].toLong() and 0xffL) shl 40) or
                ((bs[offset + 6].toLong() and 0xffL) shl 48)
            return ((bs[offset + 7].toLong() and 0xffL) shl 56) or low
        }

        /**
         * Parses a run of repeated embedded messages sharing tag. The first message starts at
         * offset, just after its tag. After each message the next varint is read as a tag, and
         * parsing continues only while it equals tag. On a different tag the returned position is
         * that tag's start, so the caller reads it again. object1 ends up holding the last
         * message.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseRepeatedMessage(
            schema: Any,
            tag: Int,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            list: Internal.ProtobufList<Any?>,
            registers: Any
        ): Int {
            val first = callHidden(schema, "newInstance")
            var position = parseMessageField(first, schema, bs, offset, limit, registers)
            // makeImmutable runs before the message is added, so list only ever receives finished
            // messages.
            callHidden(schema, "makeImmutable", first)
            setHidden(registers, "object1", first)
            list.add(first)
            while (position < limit) {
                val next = readVarint32(bs, position, registers)
                if (tag != (hidden(registers, "int1") as Int)) {
                    break
                }
                val message = callHidden(schema, "newInstance")
                position = parseMessageField(message, schema, bs, next, limit, registers)
                callHidden(schema, "makeImmutable", message)
                setHidden(registers, "object1", message)
                list.add(message)
            }
            return position
        }

        /**
         * Reads a varint length and that many bytes as a UTF-8 String; a zero length stores "" and
         * leaves the position where the length ended. The String constructor replaces malformed
         * byte sequences with the replacement character instead of failing.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readStringField(bs: ByteArray, offset: Int, registers: Any): Int {
            val position = readVarint32(bs, offset, registers)
            val length = (hidden(registers, "int1") as Int)
            if (length < 0) {
                throw callHidden(null, "negativeSize", owner = InvalidProtocolBufferException::class.java) as Throwable
            }
            if (length == 0) {
                setHidden(registers, "object1", "")
                return position
            }
            setHidden(registers, "object1", String(bs, position, length, hidden(null, "UTF_8", Internal::class.java) as Charset))
            return position + length
        }

        /**
         * Same layout as readStringField, but the bytes go through protobuf's Utf8.decodeUtf8.
         * Because callHidden unwraps, that method's own exception reaches the caller directly.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readUtf8Field(bs: ByteArray, offset: Int, registers: Any): Int {
            val position = readVarint32(bs, offset, registers)
            val length = (hidden(registers, "int1") as Int)
            if (length < 0) {
                throw callHidden(null, "negativeSize", owner = InvalidProtocolBufferException::class.java) as Throwable
            }
            if (length == 0) {
                setHidden(registers, "object1", "")
                return position
            }
            setHidden(registers, "object1", callHidden(null, "decodeUtf8", bs, position, length, owner = Class.forName("com.google.crypto.tink.shaded.protobuf.Utf8")))
            return position + length
        }

        /**
         * Reads one field the schema does not know and stores it in fields under its full tag,
         * returning the position after the field's data. A tag is the field number shifted left by
         * 3, with the wire type in the low bits. Example: tag 0x08 is field 1 as a varint, and
         * 0x0A is field 1 length-delimited.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseUnknownField(
            tag: Int,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            fields: UnknownFieldSetLite,
            registers: Any
        ): Int {
            // Field number 0, meaning a tag below 8, is rejected. Wire types 4, 6 and 7 reach the
            // final invalidTag branch.
            if (tag ushr 3 == 0) {
                throw callHidden(null, "invalidTag", owner = InvalidProtocolBufferException::class.java) as Throwable
            }
            // low three bits hold the wire type
            when (tag and 7) {
                // Varint: the value is stored as a Long taken from registers.long1.
                0 -> {
                    val position = readVarint64(bs, offset, registers)
                    callHidden(fields, "storeField", tag, (hidden(registers, "long1") as Long))
                    return position
                }

                // Fixed 64-bit: eight little-endian bytes, so the position moves by exactly 8.
                1 -> {
                    callHidden(fields, "storeField", tag, readLittleEndianLong(offset, bs))
                    return offset + 8
                }

                // Same length rules as readBytesField: negative throws, beyond the array end
                // throws, and empty stores ByteString.EMPTY.
                2 -> {
                    val position = readVarint32(bs, offset, registers)
                    val length = (hidden(registers, "int1") as Int)
                    if (length < 0) {
                        throw callHidden(null, "negativeSize", owner = InvalidProtocolBufferException::class.java) as Throwable
                    }
                    if (length > bs.size - position) {
                        throw callHidden(null, "truncatedMessage", owner = InvalidProtocolBufferException::class.java) as Throwable
                    }
                    if (length == 0) {
                        callHidden(fields, "storeField", tag, ByteString.EMPTY)
                    } else {
                        callHidden(fields, "storeField", tag, ByteString.copyFrom(bs, position, length))
                    }
                    return position + length
                }

                // Start group: fields are read recursively into a fresh set until the matching
                // end-group tag, and then the whole set is stored as one field.
                3 -> {
                    val group = callHidden(null, "newInstance", owner = UnknownFieldSetLite::class.java) as UnknownFieldSetLite
                    // The end tag keeps the field number and sets wire type 4. Example: tag 0x0B
                    // (field 1, start group) expects 0x0C.
                    val endTag = (tag and 7.inv()) or 4
                    var lastTag = 0
                    var position = offset
                    while (position < limit) {
                        position = readVarint32(bs, position, registers)
                        lastTag = (hidden(registers, "int1") as Int)
                        if (lastTag == endTag) {
                            break
                        }
                        // Nested groups recurse through this method and end on their own end tags,
                        // so only this group's end tag stops the loop.
                        position = parseUnknownField(lastTag, bs, position, limit, group, registers)
                    }
                    // Running out of input before the end tag leaves lastTag different from
                    // endTag, which fails here.
                    if (position > limit || lastTag != endTag) {
                        throw callHidden(null, "parseFailure", owner = InvalidProtocolBufferException::class.java) as Throwable
                    }
                    callHidden(fields, "storeField", tag, group)
                    return position
                }

                // Fixed 32-bit: four little-endian bytes stored as an Int.
                5 -> {
                    callHidden(fields, "storeField", tag, readLittleEndianInt(offset, bs))
                    return offset + 4
                }

                else -> throw callHidden(null, "invalidTag", owner = InvalidProtocolBufferException::class.java) as Throwable
            }
        }

        /**
         * Finishes a varint whose first byte, already read and negative, is firstByte; offset
         * points at the next byte. Each byte adds its low seven bits, lowest group first, and a
         * byte with its top bit clear ends the value. Example: AC 02 give 0x2C | (2 << 7) = 300,
         * stored in int1, and offset + 1 is returned.
         */
        @JvmStatic
        fun readVarint32Slow(firstByte: Int, bs: ByteArray, offset: Int, registers: Any): Int {
            var result = firstByte and 0x7f
            var position = offset
            var current = bs[position++].toInt()
            if (current >= 0) {
                // A non-negative byte has its top bit clear, so it is shifted in without masking.
                setHidden(registers, "int1", result or (current shl 7))
                return position
            }
            result = result or ((current and 0x7f) shl 7)
            current = bs[position++].toInt()
            if (current >= 0) {
                setHidden(registers, "int1", result or (current shl 14))
                return position
            }
            result = result or ((current and 0x7f) shl 14)
            current = bs[position++].toInt()
            if (current >= 0) {
                setHidden(registers, "int1", result or (current shl 21))
                return position
            }
            result = result or ((current and 0x7f) shl 21)
            current = bs[position++].toInt()
            if (current >= 0) {
                // For the fifth byte, shl 28 keeps only its low four bits within the Int; higher
                // bits fall off.
                setHidden(registers, "int1", result or (current shl 28))
                return position
            }
            result = result or ((current and 0x7f) shl 28)
            // skip the remaining bytes of an over-long varint
            while (bs[position++] < 0) {
            }
            setHidden(registers, "int1", result)
            return position
        }

        /**
         * Fast path for values 0 to 127, which fit in one byte. Other first bytes go to
         * readVarint32Slow, which continues from the already-read byte.
         */
        @JvmStatic
        fun readVarint32(bs: ByteArray, offset: Int, registers: Any): Int {
            val position = offset + 1
            val first = bs[offset].toInt()
            if (first >= 0) {
                setHidden(registers, "int1", first)
                return position
            }
            return readVarint32Slow(first, bs, position, registers)
        }

        /**
         * Reads one varint value at offset into list, which must be an IntArrayList or the cast
         * throws ClassCastException. It then keeps reading tag and value pairs while the tag
         * equals tag. It stops at limit or at a different tag, whose start is returned so the
         * caller reads it again.
         */
        @JvmStatic
        fun readPackedInt32s(
            tag: Int,
            bs: ByteArray,
            offset: Int,
            limit: Int,
            list: Internal.ProtobufList<*>,
            registers: Any
        ): Int {
            val intList = Class.forName("com.google.crypto.tink.shaded.protobuf.IntArrayList").cast(list)
            var position = readVarint32(bs, offset, registers)
            callHidden(intList, "addInt", (hidden(registers, "int1") as Int))
            while (position < limit) {
                val next = readVarint32(bs, position, registers)
                if (tag != (hidden(registers, "int1") as Int)) {
                    break
                }
                // next is the position after the tag, so the value is read from there and position
                // moves past it.
                position = readVarint32(bs, next, registers)
                callHidden(intList, "addInt", (hidden(registers, "int1") as Int))
            }
            return position
        }

        /**
         * Reads a varint of up to 64 bits into registers.long1 and returns the position after it.
         * Example: 96 01 give 0x16 | (1 << 7) = 150 and return offset + 2; a single byte from 0 to
         * 127 returns offset + 1.
         */
        @JvmStatic
        fun readVarint64(bs: ByteArray, offset: Int, registers: Any): Int {
            val first = bs[offset].toLong()
            // toLong keeps the byte's sign, so a first byte with its top bit set is negative and
            // takes the multi-byte path.
            if (first >= 0L) {
                setHidden(registers, "long1", first)
                return offset + 1
            }
            // The second byte is always consumed here. The loop then adds seven bits for each
            // further byte as long as the previous byte had its top bit set.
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
            setHidden(registers, "long1", result)
            return position
        }

        /**
         * Null and unmapped values fall to DescriptorVisibilities.PRIVATE, the same result as PRIVATE.
         */
        @JvmStatic
        fun visibilityToDescriptor(visibility: ProtoBuf.Visibility?): DescriptorVisibility =
            when (visibility) {
                // INTERNAL
                ProtoBuf.Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL

                // PRIVATE
                ProtoBuf.Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE

                // PRIVATE_TO_THIS
                ProtoBuf.Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS

                // PROTECTED
                ProtoBuf.Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED

                // PUBLIC
                ProtoBuf.Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC

                // LOCAL
                ProtoBuf.Visibility.LOCAL -> DescriptorVisibilities.LOCAL

                else -> DescriptorVisibilities.PRIVATE
            }

        @JvmStatic
        fun isInconsistentOverride(
            superDescriptor: CallableDescriptor,
            subDescriptor: CallableDescriptor
        ): Boolean {
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                val subParameters = subDescriptor.original.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                // True as soon as one paired parameter maps to JvmType.Primitive on one side and not the other.
                // zip stops at the shorter list, and a sub that is not JavaMethodDescriptor always gives false.
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    // Both sides go through eraseOverrideReturnType, so its boxing rules decide. A
                    // pair differs when one side maps boxed and the other primitive, for example
                    // java/lang/Integer against I.
                    val subIsPrimitive = eraseOverrideReturnType(subDescriptor as FunctionDescriptor, subParameter as ValueParameterDescriptor) is JvmType.Primitive
                    if (subIsPrimitive != (eraseOverrideReturnType(superDescriptor, superParameter as ValueParameterDescriptor) is JvmType.Primitive)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * The system default zone is read on every call, so the same epochMillis formats
         * differently if the zone changes. Example: 0 with HH:mm in UTC gives 00:00.
         */
        @JvmStatic
        fun formatTimeMillis(epochMillis: Long, formatter: DateTimeFormatter): String {
            return formatter.format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()))
        }

        /**
         * Negative durations count as zero, and partial seconds are dropped. Example: 3725000 ms
         * gives 1:02:05, 65000 ms gives 01:05, and 999 ms gives 00:00. Hours are unpadded and
         * unbounded, so 100 hours give 100:00:00.
         */
        @JvmStatic
        fun formatDuration(durationMs: Long): String {
            val totalSeconds = (if (durationMs < 0L) 0L else durationMs) / 1000L
            val hours = totalSeconds / 3600L
            val minutes = totalSeconds % 3600L / 60L
            val seconds = totalSeconds % 60L
            return if (hours > 0L) {
                // Locale.US keeps the digits ASCII whatever the device locale is.
                String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%02d:%02d", minutes, seconds)
            }
        }

        /**
         * Parses names of the form favorite_delete_tombstone_<type>_<contentId>_<parentId>. split
         * with limit 3 keeps further underscores in the last part, so type and contentId cannot
         * contain underscores. Example: favorite_delete_tombstone_channel_42_a_b gives type
         * channel, contentId 42 and encodedParentId a_b. A wrong prefix, fewer than three parts or
         * any blank part gives null.
         */
        @JvmStatic
        fun parseFavoriteTombstone(name: String, timestamp: Long): FavoriteTombstone? {
            if (name.startsWith("favorite_delete_tombstone_")) {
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

        /**
         * Returns the bitmap's memory size: allocationByteCount when it can be read, otherwise
         * width × height × bytes per pixel for its config. That is 1 for ALPHA_8, 2 for RGB_565
         * and ARGB_4444, 8 for RGBA_F16 on API 26 and up, and 4 otherwise. Example: 100 × 50 in
         * RGB_565 gives 10000 on the fallback path. A recycled bitmap fails the check with
         * IllegalStateException.
         */
        @JvmStatic
        fun getBitmapByteSize(bitmap: Bitmap): Int {
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                val width = bitmap.width
                val pixelCount = bitmap.height * width
                val config = bitmap.config
                pixelCount * when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    // RGBA_F16 exists only from API 26, so the version test comes first and
                    // short-circuits on older releases.
                    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        /**
         * Applies only to an ellipsized left-to-right line (direction 1) whose left edge is
         * negative; every other line gives 0. The result is the free width after the ellipsized
         * text, halved for centered paragraphs, plus |lineLeft|. Example: width 100, lineLeft -20,
         * ellipsis starting 60 from the line's left and a 10-wide ellipsis give an ellipsized
         * width of 70, so 30 + 20 = 50, or 15 + 20 = 35 when centered.
         */
        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                // ellipsizedWidth is the text up to the ellipsis plus the ellipsis glyph measured
                // with paint.
                val ellipsizedWidth = paint.measureText("…") + ellipsisX
                val paragraphAlignment = layout.getParagraphAlignment(line)
                val alignmentIndex = if (paragraphAlignment == null) {
                    -1
                } else {
                    if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) 1 else 0
                }
                val leftShift: Float
                val freeSpace: Float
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

        /**
         * Mirror of getEllipsisLeftOffset for an ellipsized right-to-left line (direction -1)
         * whose right edge passes layout.width. The result is (width − lineRight) minus the free
         * space, which is halved when centered. Example: width 100, lineRight 120, ellipsis at x
         * 60 and a 10-wide ellipsis give ellipsisX 60 and a width of 70, so -20 − 30 = -50, or -20
         * − 15 = -35 centered.
         */
        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisX = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("…") + ellipsisX
                    val paragraphAlignment = layout.getParagraphAlignment(line)
                    val alignmentIndex = if (paragraphAlignment != null) {
                        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) 1 else 0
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

        /**
         * getInt returns the default for a missing key or a value of another type, so a single
         * read cannot tell a stored Int.MIN_VALUE from absence. Example: a missing key reads
         * MIN_VALUE and then MAX_VALUE and is reported through keyOrValueNotFoundError. A stored
         * MIN_VALUE reads MIN_VALUE twice and is returned.
         */
        @JvmStatic
        fun getRequiredInt(key: String, bundle: Bundle): Int {
            val value = bundle.getInt(key, Int.MIN_VALUE)
            // MIN_VALUE is a real value unless the MAX_VALUE default comes back too
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                keyOrValueNotFoundError(key)
            }
            return value
        }

        /**
         * Builds a filled 24dp icon on a 24 × 24 viewport on first access and caches it in
         * playArrowIconCache. The path is a triangle from (8, 5) down 14 units to (8, 19), then to
         * (19, 12), then closed.
         */
        @JvmStatic
        val PlayArrowIcon: ImageVector
            get() {
                val cached = playArrowIconCache
                if (cached != null) {
                    return cached
                }
                val builder = ImageVector.Builder("Filled.PlayArrow", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
                val fill = SolidColor(Color.Black)
                val pathNodes = arrayListOf(
                    PathNode.MoveTo(8.0f, 5.0f),
                    PathNode.RelativeVerticalTo(14.0f),
                    PathNode.RelativeLineTo(11.0f, -7.0f),
                    PathNode.Close
                )
                builder.addPath(pathNodes, fill = fill)
                val icon = builder.build()
                playArrowIconCache = icon
                return icon
            }

        /**
         * Returns the engine configuration of the client that made response.
         */
        @JvmStatic
        fun getClientEngineConfig(response: HttpResponse): HttpClientEngineConfig {
            return response.call.client.engineConfig
        }

        /**
         * getBundle returns null both for a missing key and for a value of another type; either
         * case is reported through keyOrValueNotFoundError.
         */
        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
            return bundle.getBundle(key) ?: keyOrValueNotFoundError(key)
        }

        /**
         * Reads an ArrayList of Bundles. API 34 and up use the class-checked overload, and older
         * releases use the untyped one. A null result, from a missing or mismatched key, is
         * reported through keyOrValueNotFoundError.
         */
        @JvmStatic
        fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<*> {
            val itemClass = Bundle::class.java
            val parcelableArrayList: ArrayList<*>? =
                if (Build.VERSION.SDK_INT >= 34) {
                    bundle.getParcelableArrayList(key, itemClass)
                } else {
                    bundle.getParcelableArrayList<Bundle>(key)
                }
            return parcelableArrayList ?: keyOrValueNotFoundError(key)
        }

        /**
         * From API 29 the public Trace.isEnabled answers. Below that, the hidden
         * Trace.isTagEnabled(long) is called by reflection with TRACE_TAG_APP; both are looked up
         * once and cached in the companion fields.
         */
        @JvmStatic
        val isTraceEnabled: Boolean
            get() {
                if (Build.VERSION.SDK_INT >= 29) {
                    return Trace.isEnabled()
                }
                return try {
                    var method = isTagEnabledMethod
                    if (method == null) {
                        // traceTagApp is assigned before isTagEnabledMethod, so a stored method
                        // always has its tag ready.
                        traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                        method = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                        isTagEnabledMethod = method
                    }
                    method!!.invoke(null, traceTagApp) as Boolean
                } catch (e: Exception) {
                    // An exception thrown inside isTagEnabled is rethrown unwrapped when it is a
                    // RuntimeException and wrapped in one otherwise.
                    if (e is InvocationTargetException) {
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                    // Any lookup failure gives false. Nothing was cached, so the next call tries
                    // the lookup again.
                    false
                }
            }

        /**
         * HARDWARE exists only from API 26; the version test short-circuits before that constant
         * is read.
         */
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        /**
         * True only for a key that is present with a null value. A missing key gives false, even
         * though get would also return null for it.
         */
        @JvmStatic
        fun isNullValueKey(key: String, bundle: Bundle): Boolean {
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        /**
         * True when the selection handle's position lies inside the visible bounds of the text
         * field's layout, edges included. A missing state or missing layout coordinates gives
         * false.
         */
        @JvmStatic
        fun isPointInBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
            val state = manager.state
            if (state != null) {
                val coordinates = state.layoutCoordinates
                if (coordinates != null) {
                    val bounds = coordinates.visibleBounds()
                    val position = manager.getHandlePosition(isStartHandle).packedValue
                    // The packed Offset keeps x's float bits in the upper 32 bits, the same layout
                    // packFloatPair builds, so shr 32 recovers x.
                    val pointX = Float.fromBits((position shr 32).toInt())
                    if (bounds.left <= pointX && pointX <= bounds.right) {
                        // y is in the lower 32 bits and is unpacked only once x is inside.
                        val pointY = Float.fromBits((position and 0xffffffffL).toInt())
                        if (bounds.top <= pointY && pointY <= bounds.bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /** Runs the composable [body] in [composer]'s composition, as compiled composables call each other. */
        private fun <T> composed(composer: Composer, body: @Composable () -> T): T =
            (body as (Composer, Int) -> T).invoke(composer, 1)

        /** Reads the field [name] of [target] (or a superclass), or the static one of [owner]; hidden in its library. */
        private fun hidden(target: Any?, name: String, owner: Class<*> = target!!.javaClass): Any? {
            // owner defaults to target's class, so a null target needs an explicit owner to read a
            // static field.
            var type: Class<*>? = owner
            while (type != null) {
                // The first matching field found walking up the hierarchy wins, so a subclass
                // field hides a field of the same name above it.
                val field = type.declaredFields.firstOrNull { it.name == name }
                // get(target) reads a static field when target is null.
                if (field != null) return field.apply { isAccessible = true }.get(target)
                type = type.superclass
            }
            // Thrown once superclass becomes null past java.lang.Object without a match.
            throw NoSuchFieldException(name)
        }

        /** Writes the field [name] of [target], hidden in its library. */
        private fun setHidden(target: Any, name: String, value: Any?) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        /** Calls [name] on [target] (or a superclass), or the static one of [owner]; hidden in its library. */
        private fun callHidden(target: Any?, name: String, vararg args: Any?, owner: Class<*>? = target?.javaClass): Any? {
            // Matches by name, argument count and argument types. A null argument fits any
            // non-primitive parameter; other arguments must be instances of the parameter's boxed
            // type. The first match in declaredMethods order wins, and superclasses are tried
            // after that.
            var type = owner
            while (type != null) {
                val method = type.declaredMethods.firstOrNull { method ->
                    method.name == name && method.parameterCount == args.size &&
                        method.parameterTypes.zip(args).all { (param, arg) ->
                            if (arg == null) !param.isPrimitive else param.kotlin.javaObjectType.isInstance(arg)
                        }
                }
                if (method != null) {
                    try {
                        return method.apply { isAccessible = true }.invoke(target, *args)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping lets the called method's own exception reach the caller. The
                        // protobuf error factories are called this way too; they return an
                        // exception, which the caller then throws.
                        throw e.targetException
                    }
                }
                type = type.superclass
            }
            // Thrown once no class up the chain declares a matching method.
            throw NoSuchMethodException(name)
        }

        /** Builds a [type] through its constructor taking [args], private in its library. */
        private fun newHidden(type: Class<*>, vararg args: Any?): Any =
            type.declaredConstructors.first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args)
    }
}
