/*
 * Collects unrelated static helpers in the companion of one abstract class: a metadata decoding
 * contract, Guava-style integer math and string utilities, accessibility collection info for
 * selectable groups, Compose UI pieces, Ktor parameter encoding, Room coroutine execution, and
 * builders for a Supabase client and a TLS socket factory. Apart from the four mutable companion
 * fields, the helpers keep no shared state. Where helpers do chain, data flows one way:
 * connectionBannerHost collects server status and connectivity and passes them to
 * connectionBanner, which turns them into a banner status. Both collection-info helpers decide row
 * or column layout through isHorizontallyStacked, and log2 and divideRoundingUp defer their
 * exactness check to checkRoundingUnnecessary. The private functions at the end use reflection to
 * reach members that Guava, Ktor, Room and kotlin-reflect do not expose, and the file-level
 * suppressions let the code call internal Compose members directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.client

import android.content.Context
import android.content.res.Configuration
import android.os.CancellationSignal
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import app.compose.interop.onSurface
import app.compose.interop.onSurfaceVariant
import app.compose.interop.primary
import app.compose.interop.scrim
import app.compose.interop.surfaceVariant
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.CoroutinesRoom
import app.compose.interop.animatedVisibility
import app.compose.interop.asyncImage
import app.compose.interop.background
import app.compose.interop.box
import app.compose.interop.collectAsState
import app.compose.interop.columnMeasurePolicy
import app.compose.interop.rowMeasurePolicy
import app.compose.interop.launchedEffect
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import kotlinx.coroutines.CoroutineScope
import app.compose.interop.copyAlpha
import app.compose.interop.height
import app.compose.interop.rememberComposableLambda
import app.compose.interop.spacedBy
import app.compose.interop.spacer
import app.compose.interop.stringResource
import app.compose.interop.surface
import app.compose.interop.text
import app.compose.interop.textButton
import app.compose.interop.updaterReconcile
import app.compose.interop.updaterSet
import app.compose.interop.width
import builders.BuilderAppends
import callbacks.BannerContent
import callbacks.BannerRestart
import app.ui3.FocusChangeHandler
import app.ui3.ItemRowContent
import com.dradevex.DradeVexApp
import app.theme.Dimens as Dimensions
import app.theme.LocalDimens
import groups.GroupHelpers
import handlers.IndexedLambda
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import app.catalog.SwitchLambda
import network.FeatureFactory
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilderImpl
import io.ktor.http.ParametersImpl
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import io.ktor.util.StringValuesBuilder
import coil.request.ImageRequest
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.UnsignedTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import material.Palette
import material.PaletteLocals
import app.network2.ConnectivityHolder
import app.network2.NetworkStatusFlow
import kotlinx.coroutines.channels.ProducerScope
import nodes.NodeUpdates
import screens.BadgeContent
import screens.BannerStatus
import app.ui3.RowBlock
import screens.DegradedStatus
import screens.FittedTextLayout
import screens.FittedTextRestart
import screens.FocusDecorations
import screens.FocusNeighbors
import screens.GuardedClick
import screens.OfflineStatus
import screens.StatusBannerRestart
import screens.StatusHoldEffect
import screens.TitleSemantics
import screens.UnreachableStatus
import shared.SharedHelpers
import status.ServerStatus
import throwing.Throws
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.math.RoundingMode
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.Callable
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

abstract class AppHelpers {

    fun decode(input: MetadataInputBuffer): Metadata? {
        // A null data buffer fails here with a NullPointerException, before the shape check runs.
        val buffer = input.data!!
        // Only whole, array-backed buffers starting at offset zero are accepted.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(input, buffer)
    }

    /**
     * Implementations get a buffer already known to start at position zero with its backing array
     * at offset zero, so they can index buffer.array() directly with positions from the buffer.
     */
    abstract fun decodeBuffer(input: MetadataInputBuffer, buffer: ByteBuffer): Metadata?

    companion object {
        // Room outline: binds two text arguments of a query and gives the cancellation signal it runs with.
        @JvmStatic
        fun bindStrings(query: androidx.room.RoomSQLiteQuery, firstIndex: Int, first: String, secondIndex: Int, second: String): CancellationSignal {
            // Indices are SQLite's 1-based parameter positions, and the same query object carries
            // both bindings when it runs.
            query.bindString(firstIndex, first)
            query.bindString(secondIndex, second)
            // The returned signal is the kind that executeCancellable accepts, where cancelling
            // the calling coroutine calls cancel on it.
            return androidx.room.util.createCancellationSignal()
        }

        // Static, nullable and mutable: any caller may replace it at any time, and @JvmField
        // exposes it to Java as a public field with no accessor or synchronisation.
        @JvmField
        var sharedContext: Context? = null

        // The type is nullable, so the field has three states: null, true and false.
        @JvmField
        var sharedFlag: Boolean? = null

        // Typed Any?, so each reader must cast it; like the other fields, it is one process-wide
        // slot.
        @JvmField
        var primaryEntry: Any? = null

        @JvmField
        var secondaryEntry: Any? = null

        // Floor of log2; the rounding mode is fixed to exact, so the value must be a power of two.
        @JvmStatic
        fun log2(value: Int): Int {
            // With the mode fixed, the switch below always takes the exact branch, and a value
            // that passes the check then falls through to the floor computation at the end.
            val mode = RoundingMode.UNNECESSARY
            // Zero and negative values are rejected first because they have no base-2 logarithm;
            // the message includes the value, so log2(-4) reports -4.
            if (value <= 0) {
                throw IllegalArgumentException(android.support.v4.media.session.a_2.i("x (", value, ") must be > 0"))
            }
            when (mode) {
                // A power of two has exactly one set bit, so value - 1 clears it and sets all
                // lower bits: 8 and 7 give 0 and pass, while 12 and 11 give 8, and the Guava check
                // throws ArithmeticException.
                RoundingMode.UNNECESSARY ->
                    checkRoundingUnnecessary((value > 0) and (((value - 1) and value) == 0))
                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                }
                // Ceiling uses the bit length of value - 1: for 5, numberOfLeadingZeros(4) is 29,
                // so 32 - 29 = 3, while for 4 it is numberOfLeadingZeros(3) = 30, giving 2.
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(value - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(value)
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - value) ushr 31)
                }
                else -> throw AssertionError()
            }
            // Floor is the index of the highest set bit: for 8, numberOfLeadingZeros is 28, so 31
            // - 28 = 3, and for 1 it is 31, giving 0.
            return 31 - Integer.numberOfLeadingZeros(value)
        }

        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // For a context made of a single element, removing its own key leaves the empty
            // context, and removing any other key returns the element unchanged.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        // Maps any int into the range 0..65535.
        @JvmStatic
        fun toUnsignedShortValue(value: Int): Int {
            // Kotlin's % keeps the sign of the dividend, so -1 % 65536 is -1, and adding 65536
            // gives 65535; 70000 gives 4464 directly, and 65536 gives 0.
            val remainder = value % 65536
            if (remainder >= 0) {
                return remainder
            }
            return remainder + 65536
        }

        // Picks the packed size component along the given axis.
        @JvmStatic
        fun mainAxisSize(layoutInfo: LazyListLayoutInfo, orientation: Orientation): Int {
            // IntSize packs width into the high 32 bits and height into the low 32, so a vertical
            // list reads height and a horizontal one reads width; a 1080×1920 viewport packs as
            // (1080 shl 32) or 1920.
            return (if (orientation == Orientation.Vertical) layoutInfo.viewportSize.packedValue and 0xffffffffL else layoutInfo.viewportSize.packedValue shr 32).toInt()
        }

        @JvmStatic
        fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Adding the empty context changes nothing, so the element itself is returned without
            // building a combined context.
            if (context === EmptyCoroutineContext) {
                return element
            }
            return element.plus(context)
        }

        @JvmStatic
        fun requiresMangling(type: KotlinType): Boolean {
            val declaration = type.constructor.declarationDescriptor
            // Returns true at once when the type's class is an inline value class other than
            // kotlin.Result, or when the type needs multi-field value class flattening; otherwise
            // only a type parameter can still qualify.
            if (declaration == null || (!InlineClassesUtilsKt.isInlineClass(declaration) || !InlineClassesUtilsKt.isValueClass(declaration) ||
                    DescriptorUtilsKt.getFqNameSafe(declaration as ClassDescriptor) == StandardNames.RESULT_FQ_NAME) &&
                !InlineClassesUtilsKt.needsMfvcFlattening(type)
            ) {
                // A type parameter qualifies through its representative upper bound, checked
                // recursively: for T : UInt the bound is the inline class UInt, so T needs
                // mangling, while an unbounded T does not.
                val classifier = type.constructor.declarationDescriptor
                val typeParameter = if (classifier is TypeParameterDescriptor) classifier else null
                if (typeParameter == null || !requiresMangling(TypeUtilsKt.getRepresentativeUpperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }

        // An explicit CollectionInfo wins; otherwise a SelectableGroup reports the children that
        // carry Selected as one row or one column, and any other node gets no collection info at
        // all.
        @JvmStatic
        fun setCollectionInfo(nodeInfo: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            val config = node.config
            val infoKey = SemanticsProperties.CollectionInfo
            val infoValue = config.props.get(infoKey)
            val collectionInfo = infoValue as CollectionInfo?
            val info = nodeInfo.unwrap()
            if (collectionInfo != null) {
                // Explicit row and column counts pass through unchanged, and the trailing false
                // and 0 mark the collection as not hierarchical with no selection mode.
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0))
                // Returning here means the selectable-group path can never override collection
                // info the node set itself.
                return
            }
            val selectable = ArrayList<Any>()
            val groupConfig = node.config
            val groupKey = SemanticsProperties.SelectableGroup
            val groupValue = groupConfig.props.get(groupKey)
            // Only a node marked as a selectable group looks at its children, and replacedChildren
            // gives them in the semantics order used for accessibility.
            if (groupValue != null) {
                val children = node.replacedChildren
                val size = children.size
                for (index in 0 until size) {
                    val child = children[index] as SemanticsNode
                    val childConfig = child.config
                    val selectedKey = SemanticsProperties.Selected
                    // A child counts as an item when the Selected key is present, whether its
                    // value is true or false, so unselected radio buttons count too.
                    if (childConfig.props.containsKey(selectedKey)) {
                        selectable.add(child)
                    }
                }
            }
            if (!selectable.isEmpty()) {
                // Three radio buttons side by side give 1 row and 3 columns, and the same three
                // stacked give 3 rows and 1 column; a single child counts as horizontal because
                // isHorizontallyStacked returns true below two nodes.
                val horizontal = isHorizontallyStacked(selectable)
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(if (horizontal) 1 else selectable.size,
                    if (horizontal) selectable.size else 1, false, 0))
            }
        }

        // Gives a selectable child its row or column index inside its parent's selectable group,
        // using the same layout test that setCollectionInfo uses for that parent, so the item
        // index and the group shape agree.
        @JvmStatic
        fun setCollectionItemInfo(nodeInfo: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            val config = node.config
            val itemKey = SemanticsProperties.CollectionItemInfo
            val itemValue = config.props.get(itemKey)
            if (itemValue != null) {
                throw ClassCastException()
            }
            val parent = node.parent
            if (parent != null) {
                val parentConfig = parent.config
                val groupKey = SemanticsProperties.SelectableGroup
                val groupValue = parentConfig.props.get(groupKey)
                // Only children of a SelectableGroup get item info here, and a node without a
                // parent is left alone.
                if (groupValue != null) {
                    val infoConfig = parent.config
                    val infoKey = SemanticsProperties.CollectionInfo
                    val infoValue = infoConfig.props.get(infoKey)
                    val collectionInfo = infoValue as CollectionInfo?
                    if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                        val nodeConfig = node.config
                        val selectedKey = SemanticsProperties.Selected
                        if (nodeConfig.props.containsKey(selectedKey)) {
                            val selectable = ArrayList<Any>()
                            val children = parent.replacedChildren
                            val size = children.size
                            var before = 0
                            for (index in 0 until size) {
                                val child = children[index] as SemanticsNode
                                val childConfig = child.config
                                val childSelectedKey = SemanticsProperties.Selected
                                if (childConfig.props.containsKey(childSelectedKey)) {
                                    selectable.add(child)
                                    // The index counts the selectable siblings placed before this
                                    // node; with siblings at place orders 0, 1 and 2, the third
                                    // gets index 2, since the node's own place order is never less
                                    // than itself.
                                    if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                                        before++
                                    }
                                }
                            }
                            if (!selectable.isEmpty()) {
                                val horizontal = isHorizontallyStacked(selectable)
                                // Horizontal groups put every item in row 0 and use the count as
                                // the column; vertical groups do the opposite.
                                val rowIndex = if (horizontal) 0 else before
                                val columnIndex = if (horizontal) before else 0
                                val selectedConfig = node.config
                                val stateKey = SemanticsProperties.Selected
                                val selectedValue = selectedConfig.props.get(stateKey)
                                // Both spans are 1, heading is false, and the selected flag falls
                                // back to false when Selected holds no value.
                                val info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                    1, columnIndex, 1, false, (selectedValue ?: java.lang.Boolean.FALSE) as Boolean)
                                nodeInfo.unwrap().setCollectionItemInfo(info)
                            }
                        }
                    }
                }
            }
        }

        // The Java-specific mapping is tried first, and only a null result falls back to the
        // general Kotlin table, so visibilities that exist only for Java still map.
        @JvmStatic
        fun toDeclVisibility(visibility: Visibility): DescriptorVisibility {
            val mapped = JavaDescriptorVisibilities.toDescriptorVisibility(visibility) as DescriptorVisibility?
            if (mapped == null) {
                return DescriptorVisibilities.toDescriptorVisibility(visibility)
            }
            return mapped
        }

        // Scans for the first ASCII capital and returns the same String instance when there is
        // none; only then does it copy into a char array. Non-ASCII letters such as 'Ä' stay
        // unchanged.
        @JvmStatic
        fun asciiToLowerCase(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                if (isAsciiUpperCase(text[index])) {
                    val chars = text.toCharArray()
                    // Resumes at the capital just found, because the characters before it are
                    // already known not to be ASCII capitals.
                    while (index < length) {
                        val c = chars[index]
                        if (isAsciiUpperCase(c)) {
                            // ASCII capitals and lowercase letters differ only in bit 0x20, so 'A'
                            // (0x41) xor 0x20 gives 'a' (0x61).
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        // Converts a pair of packed ints into a pair of packed float bits.
        @JvmStatic
        fun intPairToFloatPair(packed: Long): Long {
            // Each 32-bit half is read as a signed int, converted to float and stored as raw float
            // bits in the same half; high 3 and low -2 become the bits of 3.0f and -2.0f, and ints
            // beyond 2^24 can lose precision.
            val high = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((packed and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Mirror of asciiToLowerCase: returns the input instance untouched unless some char lies
        // in 'a'..'z', and flips bit 0x20 to turn only those into capitals.
        @JvmStatic
        fun asciiToUpperCase(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                val charAt = text[index]
                if (charAt >= 'a' && charAt <= 'z') {
                    val chars = text.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c >= 'a' && c <= 'z') {
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        // Passing false loads the class without running its static initialisers, and a null loader
        // means the bootstrap loader; a missing class becomes null, while other errors such as
        // LinkageError still propagate.
        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        // Tries a non-suspending send first so the common case never blocks; the fallback blocks
        // the calling thread until the element is accepted, which ties up that thread if it
        // belongs to a dispatcher.
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun <E> trySendBlocking(channel: SendChannel<E>, element: E): ChannelResult<Unit> {
            val result = channel.trySend(element)
            if (result.isSuccess) {
                return ChannelResult.success(Unit)
            }
            // The buffer is full, so wait for the send on the current thread.
            return runBlocking(EmptyCoroutineContext) {
                // trySend also fails on a closed channel; send then throws inside runCatching, and
                // the result reports closed, carrying that exception.
                val sent = runCatching { channel.send(element) }
                if (sent.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(sent.exceptionOrNull())
            }
        }

        // Returns the average size of the visible items plus one spacing gap, or 0 for an empty
        // list so there is no division by zero; items of 100, 120 and 110 px with 8 px spacing
        // give 330 / 3 + 8 = 118.
        @JvmStatic
        fun averageItemSize(layoutInfo: LazyListLayoutInfo): Int {
            val items = layoutInfo.visibleItemsInfo as List<*>
            if (items.isEmpty()) {
                return 0
            }
            val size = items.size
            var total = 0
            for (index in 0 until size) {
                total += (items[index] as LazyListItemInfo).size
            }
            return total / items.size + layoutInfo.mainAxisItemSpacing
        }

        // Replaces each "%s" in turn with the next argument. Extra arguments are appended in
        // square brackets, and placeholders left without an argument stay as text: ("a %s b %s",
        // 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            val argCount = args.size
            val templateLength = template.length
            // The capacity allows 16 characters per argument, so typical output avoids regrowing
            // the buffer.
            val builder = StringBuilder(templateLength + argCount * 16)
            var argIndex = 0
            var start = 0
            var total = args.size
            while (true) {
                total = args.size
                if (argIndex >= total) {
                    break
                }
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(lenientToString(args[argIndex]))
                // Skips the two characters of the placeholder, so the next search starts after it.
                start = placeholder + 2
                argIndex++
            }
            builder.append(template, start, template.length)
            if (argIndex < total) {
                var separator = " ["
                while (argIndex < args.size) {
                    builder.append(separator)
                    builder.append(lenientToString(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Never lets toString escape: a throwing toString is logged at WARNING under Guava's
        // Strings logger name and replaced by the class name, identity hash and exception class.
        @JvmStatic
        fun lenientToString(value: Any?): String {
            if (value == null) {
                return "null"
            }
            // Only Exception is caught, so an Error thrown by toString still propagates to the
            // caller.
            try {
                return value.toString()
            } catch (e: Exception) {
                // For a class app.Foo with identity hash 1b6d3586 whose toString throws
                // IllegalStateException, the result is "<app.Foo@1b6d3586 threw
                // java.lang.IllegalStateException>".
                val name = value.javaClass.name
                val hash = Integer.toHexString(System.identityHashCode(value))
                val length = name.length
                val hashLength = hash.length
                val described = SharedHelpers.buildJoined(StringBuilder(length + 1 + hashLength), name, "@", hash)
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + described, e)
                val exceptionName = e.javaClass.name
                val capacity = described.length + 8
                val exceptionLength = exceptionName.length
                val builder = StringBuilder(capacity + exceptionLength + 1)
                BuilderAppends.appendAll(builder, "<", described, " threw ", exceptionName)
                return builder.append(">").toString()
            }
        }

        // Poster card with image, optional badge, progress bar, title and subtitle.
        @JvmStatic
        fun mediaCard(
            title: String,
            imageUrl: String?,
            cardWidth: Float,
            imageHeight: Float,
            modifier: Modifier?,
            subtitle: String?,
            progress: Float?,
            badge: String?,
            dimmed: Boolean,
            focusRequester: FocusRequester?,
            onFocusChanged: (() -> Unit)?,
            previousFocus: FocusRequester?,
            nextFocus: FocusRequester?,
            onClick: (() -> Unit)?,
            testTag: String?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // The restart group ties this call to a recompose scope; endRestartGroup at the end
            // returns it, and updateScope stores the lambda that calls this function again with
            // the same arguments.
            composer.startRestartGroup(-987546330)
            val dirtyTitle: Int
            // Each parameter owns a slot of bits in changed. When the caller left the slot empty,
            // the composer compares the value with the last one and records changed or unchanged:
            // title's slot holds 4 or 2, imageUrl's 32 or 16, and each later slot sits three bits
            // higher.
            if ((changed and 6) == 0) {
                dirtyTitle = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirtyTitle = changed
            }
            val unchanged16 = 16
            var dirty1 = if ((changed and 0x30) == 0) dirtyTitle or (if (composer.changed(imageUrl)) 32 else 16) else dirtyTitle
            val unchanged128 = 128
            if ((changed and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(cardWidth)) 256 else 128)
            }
            val unchanged1024 = 1024
            if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(imageHeight)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(modifier)) 16384 else 8192)
            }
            // A defaulted parameter gets both slot bits set, 0x30000 for subtitle, so it is not
            // compared, and like an unchanged value it still passes the skip test below.
            val subtitleDefault = defaults and 0x20
            val unchanged65536 = 65536
            if (subtitleDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(subtitle)) 131072 else 65536)
            }
            val progressDefault = defaults and 0x40
            if (progressDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(progress)) 1048576 else 524288)
            }
            val badgeDefault = defaults and 0x80
            if (badgeDefault != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(badge)) 8388608 else 4194304)
            }
            val dimmedDefault = defaults and 0x100
            if (dimmedDefault != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(dimmed)) 67108864 else 33554432)
            }
            val dirty = if ((changed and 0x30000000) == 0) dirty1 or (if (composer.changed(focusRequester)) 536870912 else 268435456) else dirty1
            var dirtyB: Int
            // changed1 carries the slots for the parameters after the first ten, starting again at
            // bit 1, so onFocusChanged reads 4 or 2 and previousFocus 32 or 16.
            if ((changed1 and 6) == 0) {
                dirtyB = (if (composer.changedInstance(onFocusChanged)) 4 else 2) or changed1
            } else {
                dirtyB = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirtyB = dirtyB or (if (composer.changed(previousFocus)) 32 else unchanged16)
            }
            val nextDefault = defaults and 0x1000
            if (nextDefault != 0) {
                dirtyB = dirtyB or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirtyB = dirtyB or (if (composer.changed(nextFocus)) 256 else unchanged128)
            }
            var dirtyC = (if ((changed1 and 0xc00) == 0) dirtyB or (if (composer.changedInstance(onClick)) 2048 else unchanged1024) else dirtyB) or 0x6000
            if ((changed1 and 0x30000) == 0) {
                dirtyC = dirtyC or (if (composer.changed(testTag)) 131072 else unchanged65536)
            }
            val subtitleValue: String?
            val progressValue: Float?
            val badgeValue: String?
            var dimmedValue = dimmed
            val nextValue: FocusRequester?
            if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirtyC) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                subtitleValue = subtitle
                progressValue = progress
                badgeValue = badge
                nextValue = nextFocus
            } else {
                val emptyModifier = Modifier
                // Defaults resolve here to null or false, and these resolved values, not the raw
                // arguments, are later handed to the restart lambda.
                if (subtitleDefault != 0) {
                    subtitleValue = null
                } else {
                    subtitleValue = subtitle
                }
                if (progressDefault != 0) {
                    progressValue = null
                } else {
                    progressValue = progress
                }
                badgeValue = if (badgeDefault != 0) null else badge
                dimmedValue = if (dimmedDefault != 0) false else dimmedValue
                val nextResolved: FocusRequester?
                if (nextDefault != 0) {
                    nextResolved = null
                } else {
                    nextResolved = nextFocus
                }
                val dimensLocal = LocalDimens
                val cardShape = RoundedCornerShape((composer.consume(dimensLocal) as Dimensions).cardCorner)
                val configuration = composer.consume(LocalConfiguration) as Configuration
                val context = composer.consume(LocalContext) as Context
                val density = composer.consume(LocalDensity) as Density
                // Density turns the dp sizes into pixels; 120 dp at density 2.75 becomes 330 px,
                // which sets the size on the image request so the load matches the card.
                val widthPx = with(density) { Dp(cardWidth).roundToPx() }
                val heightPx = with(density) { Dp(imageHeight).roundToPx() }
                composer.startReplaceGroup(1156774485)
                // (dirty and 0x70) == 32 reads imageUrl's slot, so the request is rebuilt when the
                // URL changes or either pixel size changes, and is reused otherwise.
                val requestChanged = ((dirty and 0x70) == 32) or composer.changed(widthPx) or composer.changed(heightPx)
                var requestValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (requestChanged || requestValue === empty) {
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.data(imageUrl)
                    requestBuilder.size(widthPx, heightPx)
                    requestValue = requestBuilder.build()
                    composer.updateRememberedValue(requestValue)
                }
                val request = requestValue as ImageRequest
                composer.endReplaceGroup()
                composer.startReplaceGroup(1156781419)
                // The uppercase subtitle is cached until the subtitle or the configuration
                // changes; Locale.ROOT keeps the casing independent of the user's language, so
                // "title" becomes "TITLE" even under Turkish rules.
                val labelChanged = ((dirty and 0x70000) == 131072) or composer.changed(configuration)
                var labelValue = composer.rememberedValue()
                if (labelChanged || labelValue === empty) {
                    val upper: String?
                    if (subtitleValue != null) {
                        upper = subtitleValue.uppercase(Locale.ROOT)
                    } else {
                        upper = null
                    }
                    composer.updateRememberedValue(upper)
                    labelValue = upper
                }
                val label = labelValue as String?
                var focusedValue = GroupHelpers.endAndRemember(composer, false, 1156783986)
                if (focusedValue === empty) {
                    // The focus flag starts false and is shared with the focus handler and the
                    // border below; it lives as long as this card stays in composition.
                    focusedValue = mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(focusedValue)
                }
                val focused = focusedValue as MutableState<Any?>
                composer.endReplaceGroup()
                // Dimmed cards draw their title and subtitle at half alpha, and the image gets a
                // scrim further down.
                val hasClick = if (onClick == null) 0 else 1
                val alpha = if (dimmedValue) 0.5f else 1.0f
                // The modifier must be non-null at runtime despite its type, or !! throws; the
                // test tag is added only when one is given.
                val cardModifier = width(modifier!!, cardWidth).then(if (testTag != null) emptyModifier.testTag(testTag) else emptyModifier)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compositeKeyHashCode
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(cardModifier)
                val factory = ComposeUiNode.Constructor
                // Emits the column node, creating it while inserting and reusing it otherwise,
                // then pushes the measure policy, locals, key hash and modifier into it; the
                // endNode at the very end closes it, so everything emitted in between becomes its
                // child.
                composer.startReusableNode()
                // The 64-bit key hash is folded to 32 bits by xoring its two halves.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(composer, columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, locals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                updaterSet(composer, hash, setHash)
                val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, applyDeferred)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, materialized, setModifier)
                // The image area spans the full width at a fixed height, clipped to the card's
                // rounded corners, with a surfaceVariant fill behind the image; the focus
                // requester sits on this box, so requesting focus targets the card.
                val imageBox = height(emptyModifier.fillMaxWidth(1.0f), imageHeight).clip(cardShape)
                val placeholderColor = surfaceVariant(composer.consume(LocalColorScheme))
                val rectangle = RectangleShape
                val imageModifier = background(imageBox, placeholderColor, rectangle)
                    .then(if (focusRequester != null) emptyModifier.focusRequester(focusRequester) else emptyModifier)
                composer.startReplaceGroup(1478638310)
                val focusCallbackChanged = if ((dirtyC and 0xe) == 4) 1 else 0
                var focusHandler = composer.rememberedValue()
                // (dirtyC and 0xe) == 4 reads onFocusChanged's slot, so the handler built from the
                // callback and the shared focus state is rebuilt only when the callback changes.
                if (focusCallbackChanged != 0 || focusHandler === empty) {
                    focusHandler = FocusChangeHandler(onFocusChanged, focused, 2)
                    composer.updateRememberedValue(focusHandler)
                }
                val withFocusHandler = GroupHelpers.endThenModify(composer, false, imageModifier, focusHandler as (FocusState) -> Unit, 1478644248)
                // The previous and next focus targets are cached together and rebuilt when either
                // slot reads changed; nextValue is assigned on both branches because the restart
                // lambda reads it.
                val neighborsChanged = (if ((dirtyC and 0x70) == 32) 1 else 0) or (if ((dirtyC and 0x380) == 256) 1 else 0)
                var neighbors = composer.rememberedValue()
                if (neighborsChanged == 0 && neighbors !== empty) {
                    nextValue = nextResolved
                } else {
                    nextValue = nextResolved
                    neighbors = FocusNeighbors(previousFocus, nextValue, 0)
                    composer.updateRememberedValue(neighbors)
                }
                val neighborsBlock = neighbors as FocusProperties.() -> Unit
                composer.endReplaceGroup()
                val withNeighbors = withFocusHandler.focusProperties(neighborsBlock)
                composer.startReplaceGroup(1478651461)
                val clickModifier: Modifier
                // Clickable cards get click handling and a semantics block built from the title;
                // cards without onClick are still made focusable, so focus navigation can land on
                // them.
                if (hasClick != 0) {
                    composer.startReplaceGroup(1478655411)
                    // The click wrapper captures dimmed and onClick, so it is rebuilt when either
                    // changes; (dirty and 0xe000000) == 67108864 reads dimmed's slot.
                    val clickChanged = (if ((dirty and 0xe000000) == 67108864) 1 else 0) or (if ((dirtyC and 0x1c00) == 2048) 1 else 0)
                    var click = composer.rememberedValue()
                    if (clickChanged != 0 || click === empty) {
                        click = GuardedClick(dimmedValue, onClick, 0)
                        composer.updateRememberedValue(click)
                    }
                    val clickBlock = click as () -> Unit
                    composer.endReplaceGroup()
                    val clickable = emptyModifier.clickable(onClick = clickBlock)
                    composer.startReplaceGroup(1478661564)
                    val titleChanged = if ((dirty and 0xe) == 4) 1 else 0
                    var semantics = composer.rememberedValue()
                    if (titleChanged != 0 || semantics === empty) {
                        semantics = TitleSemantics(title, 0)
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsBlock = semantics as SemanticsPropertyReceiver.() -> Unit
                    composer.endReplaceGroup()
                    // Passing false for mergeDescendants keeps the children's semantics as
                    // separate nodes.
                    clickModifier = clickable.semantics(false, semanticsBlock)
                } else {
                    clickModifier = emptyModifier.focusable()
                }
                composer.endReplaceGroup()
                // The border reads focused.value during composition, so each focus change
                // recomposes the card and redraws the border.
                val decorated = FocusDecorations.focusBorder(withNeighbors.then(clickModifier), focused.value as Boolean?, cardShape, 0.0f, composer, 1572864, 92)
                val boxAlignment = Alignment.TopStart
                // The inner Box stacks the image, scrim, badge and progress bar in drawing order
                // inside the decorated area; it is closed by the endNode after the progress block.
                val boxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val boxKeyHash = composer.compositeKeyHashCode
                val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(decorated)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, boxPolicy, setPolicy)
                updaterSet(composer, boxLocals, setLocals)
                NodeUpdates.applyKeyHash(boxHash, composer, setHash, composer, applyDeferred)
                updaterSet(composer, boxMaterialized, setModifier)
                val boxScope = BoxScopeInstance
                val fillAll = Modifier.fillMaxSize()
                asyncImage(request, null, fillAll, composer, 1573296, 952)
                composer.startReplaceGroup(-1963994338)
                // A 50% scrim over the image darkens dimmed cards, in addition to the faded text.
                if (dimmedValue) {
                    box(background(fillAll, copyAlpha(0.5f, scrim(composer.consume(LocalColorScheme))), rectangle), composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1963985620)
                // The badge sits at the top start, inset by the spacing dimension, on the primary
                // color at 88% alpha.
                if (badgeValue != null) {
                    val badgeColor = copyAlpha(0.88f, primary(composer.consume(LocalColorScheme)))
                    val badgeShape = RoundedCornerShape((composer.consume(dimensLocal) as Dimensions).badgeCorner)
                    surface(with(boxScope) { emptyModifier.align(boxAlignment) }.padding((composer.consume(dimensLocal) as Dimensions).spacing), badgeShape, badgeColor, 0L, 0.0f, 0.0f,
                        rememberComposableLambda(-1032306097, BadgeContent(badgeValue, 0), composer), composer, 12582912, 120)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1963957784)
                // Progress draws a full-width track in scrim at 72% alpha, with a primary fill
                // whose width fraction is clamped to 0..1, so 1.4 shows full and -0.2 shows
                // nothing.
                if (progressValue != null) {
                    val trackModifier = background(with(boxScope) { emptyModifier.align(Alignment.BottomStart) }.fillMaxWidth(1.0f).height((composer.consume(dimensLocal) as Dimensions).progressHeight),
                        copyAlpha(0.72f, scrim(composer.consume(LocalColorScheme))), rectangle)
                    val trackPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val trackKeyHash = composer.compositeKeyHashCode
                    val trackHash = (trackKeyHash xor (trackKeyHash ushr 32)).toInt()
                    val trackLocals = composer.currentCompositionLocalMap
                    val trackMaterialized = composer.materialize(trackModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, trackPolicy, setPolicy)
                    updaterSet(composer, trackLocals, setLocals)
                    NodeUpdates.applyKeyHash(trackHash, composer, setHash, composer, applyDeferred)
                    updaterSet(composer, trackMaterialized, setModifier)
                    box(background(emptyModifier.fillMaxWidth(progressValue.coerceIn(0.0f, 1.0f)).height((composer.consume(dimensLocal) as Dimensions).progressHeight), primary(composer.consume(LocalColorScheme)), rectangle),
                        composer, 0)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                spacer(emptyModifier.height((composer.consume(dimensLocal) as Dimensions).spacing), composer, 0)
                val titleColor = copyAlpha(alpha, onSurface(composer.consume(LocalColorScheme)))
                val titleStyle = composer.consume(LocalTypography).titleSmall
                text(title, emptyModifier.fillMaxWidth(1.0f), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, (dirty and 0xe) or 0x30,
                    24960, 110584)
                composer.startReplaceGroup(1478764248)
                // The subtitle line appears only when a subtitle was given, in its cached
                // uppercase form.
                if (label != null) {
                    val labelColor = copyAlpha(alpha, onSurfaceVariant(composer.consume(LocalColorScheme)))
                    val labelStyle = composer.consume(LocalTypography).labelSmall
                    text(label, emptyModifier.fillMaxWidth(1.0f), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 48, 24960, 110584)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // When the body was skipped, these values are the raw arguments; otherwise they
                // are the resolved defaults.
                scope.updateScope(ItemRowContent(title, imageUrl, cardWidth, imageHeight, modifier, subtitleValue, progressValue, badgeValue, dimmedValue, focusRequester, onFocusChanged, previousFocus, nextValue, onClick, testTag, changed, changed1, defaults) as (Composer, Int) -> Unit)
            }
        }

        // Text that shrinks its font until it fits the given number of lines.
        @JvmStatic
        fun fittedText(
            text: String,
            modifier: Modifier?,
            color: Long,
            style: TextStyle,
            weight: FontWeight?,
            maxLines: Int,
            minFontSize: Long,
            scaleStep: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Sets up the text measurer and a cached layout block for the text, then draws the
            // text with that block applied as a layout modifier.
            composer.startRestartGroup(2095278038)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var modifierValue: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                modifierValue = modifier
            } else if ((changed and 0x30) == 0) {
                modifierValue = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                modifierValue = modifier
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(color)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(style)) 2048 else 1024)
            }
            val weightDefault = defaults and 0x10
            var weightValue: FontWeight?
            if (weightDefault != 0) {
                dirty = dirty or 0x6000
                weightValue = weight
            } else if ((changed and 0x6000) == 0) {
                weightValue = weight
                dirty = dirty or (if (composer.changed(weight)) 16384 else 8192)
            } else {
                weightValue = weight
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 131072 else 65536)
            }
            val dirtyAll = (if ((0x180000 and changed) == 0) dirty or (if (composer.changed(2)) 1048576 else 524288) else dirty) or 0x6c00000
            var minSize = minFontSize
            var step = scaleStep
            // 0x2492493 tests the low bit of seven slots plus bit zero, and 38347922 requires all
            // seven to read unchanged or defaulted before the body is skipped.
            if ((0x2492493 and dirtyAll) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // Between startDefaults and endDefaults, default values are evaluated; when bit
                // zero of changed is set and the defaults are still valid, the earlier defaults
                // are kept by skipping that group.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = Modifier
                    }
                    if (weightDefault != 0) {
                        weightValue = null
                    }
                    // In this branch the minimum size becomes unspecified and the step becomes
                    // 1.5, in dp, before conversion below.
                    minSize = TextUnit.Unspecified.packedValue
                    step = 1.5f
                }
                composer.endDefaults()
                val fontResolver = composer.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                val densityLocal = LocalDensity
                val density = composer.consume(densityLocal) as Density
                val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
                // The TextMeasurer is rebuilt when the font resolver, density or layout direction
                // changes, because measuring text outside the Text composable needs all three.
                val measurerChanged = composer.changed(fontResolver) or composer.changed(density) or composer.changed(direction.ordinal) or composer.changed(8)
                var measurerValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (measurerChanged || measurerValue === empty) {
                    measurerValue = TextMeasurer(fontResolver, density, direction)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as TextMeasurer
                // The step is converted from dp to pixels, so 1.5 dp at density 2 becomes 3 px.
                val stepPx = with(composer.consume(densityLocal) as Density) { Dp(step).toPx() }
                // An explicit weight overrides the style's own weight, and null keeps the style's
                // weight.
                val resolvedStyle = style.copy(fontWeight = weightValue ?: style.spanStyle.fontWeight)
                composer.startReplaceGroup(-1543177199)
                // The cached layout block is rebuilt when the measurer, text, resolved style, max
                // lines, step or the remaining tested slots change, and is reused otherwise.
                val layoutChanged = composer.changed(measurer) or ((dirtyAll and 0xe) == 4) or composer.changed(resolvedStyle) or ((dirtyAll and 0x380000) == 1048576) or
                    ((dirtyAll and 0x70000) == 131072) or ((dirtyAll and 0x1c00000) == 8388608) or composer.changed(stepPx)
                var layoutValue = composer.rememberedValue()
                val appliedMin: Long
                if (!layoutChanged && layoutValue !== empty) {
                    appliedMin = minSize
                } else {
                    appliedMin = minSize
                    val layout = FittedTextLayout(measurer, text, resolvedStyle, maxLines, appliedMin, stepPx)
                    composer.updateRememberedValue(layout)
                    layoutValue = layout
                }
                val layoutBlock = layoutValue as MeasureScope.(Measurable, Constraints) -> MeasureResult
                composer.endReplaceGroup()
                // The text is drawn with the caller's style and weightValue, while the layout
                // block measures with resolvedStyle; the two shifted masks move this function's
                // slots into the positions the text call expects.
                text(text, modifierValue!!.layout(layoutBlock), color, 0L, null, weightValue, 0L, null, 0L, 2, false, maxLines, 0, style, composer,
                    (dirtyAll and 0x38e) or ((dirtyAll shl 6) and 0x380000), ((dirtyAll shr 12) and 0x380) or ((dirtyAll shr 3) and 0xe000) or ((dirtyAll shl 12) and 0x1c00000), 110520)
                minSize = appliedMin
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FittedTextRestart(text, modifierValue, color, style, weightValue, maxLines, minSize, step, changed, defaults))
            }
        }

        // Banner row describing the connection status, with an action button where it helps.
        @JvmStatic
        fun statusBanner(status: BannerStatus?, onAction: (() -> Unit)?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1732161174)
            // Both parameters are compared on every call, whatever the caller knew, and (dirty and
            // 0x13) == 18 skips only when both read unchanged and bit zero is clear.
            val dirty = changed or (if (composer.changed(status)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val message: String
                // Each status picks its own string resource; any other value, including null,
                // throws NoWhenBranchMatchedException after an empty group, so callers must pass
                // one of the three statuses.
                if (status == DegradedStatus) {
                    message = SharedHelpers.groupedString(composer, 1723542684, 2131755128, composer, false)
                } else if (status == OfflineStatus) {
                    message = SharedHelpers.groupedString(composer, 1723545091, 2131755106, composer, false)
                } else {
                    if (status != UnreachableStatus) {
                        composer.startReplaceGroup(1723541300)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    message = SharedHelpers.groupedString(composer, 1723547680, 2131755127, composer, false)
                }
                val emptyModifier = Modifier
                composer.startReplaceGroup(1723554057)
                var rowFocus = composer.rememberedValue()
                val empty = Composer.Empty
                if (rowFocus === empty) {
                    // Remembered with no keys, so this focus block is created on the first
                    // composition only and kept after that.
                    rowFocus = IndexedLambda(22)
                    composer.updateRememberedValue(rowFocus)
                }
                val rowFocusBlock = rowFocus as FocusProperties.() -> Unit
                composer.endReplaceGroup()
                val base = emptyModifier.focusProperties(rowFocusBlock)
                val paletteLocal = PaletteLocals.local
                // The palette comes from a composition local, so a different palette supplied
                // higher up recolors the banner.
                val background = background(base, (composer.consume(paletteLocal) as Palette).bannerBackground, RectangleShape)
                val dimensLocal = LocalDimens
                val padded = background.padding((composer.consume(dimensLocal) as Dimensions).horizontalPadding, (composer.consume(dimensLocal) as Dimensions).spacing)
                val rowAlignment = Alignment.CenterVertically
                val startArrangement = Arrangement.Start
                val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy((composer.consume(dimensLocal) as Dimensions).itemGap), rowAlignment, composer, 48)
                val keyHash = composer.compositeKeyHashCode
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, hash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                val unreachable = status is UnreachableStatus
                val textColor: Long
                if (unreachable) {
                    composer.startReplaceGroup(451352975)
                    textColor = (composer.consume(paletteLocal) as Palette).warningText
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(451421764)
                    textColor = (composer.consume(paletteLocal) as Palette).bannerText
                    composer.endReplaceGroup()
                }
                val textStyle = (composer.consume(LocalTypography) as Typography).bodyMedium
                if (!(1.0f > 0.0)) {
                    throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true gives the message the width left over after the action
                // button.
                text(message, LayoutWeightElement(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064)
                composer.startReplaceGroup(1815683939)
                // Only the unreachable and offline statuses offer the action button; degraded
                // shows the message alone.
                if (unreachable || status is OfflineStatus) {
                    val actionLabel = stringResource(2131755114, composer, 0)
                    composer.startReplaceGroup(1815697896)
                    var actionFocus = composer.rememberedValue()
                    if (actionFocus === empty) {
                        actionFocus = IndexedLambda(23)
                        composer.updateRememberedValue(actionFocus)
                    }
                    val actionFocusBlock = actionFocus as FocusProperties.() -> Unit
                    composer.endReplaceGroup()
                    // (dirty and 0x70) forwards onAction's slot to the button, so the button can
                    // skip when the callback has not changed.
                    textButton(actionLabel, onAction, emptyModifier.focusProperties(actionFocusBlock), null, composer, dirty and 0x70, 8)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BannerRestart(status, onAction, changed, 13))
            }
        }

        // Shows the status banner while offline, degraded or unreachable, keeping the last status during the exit animation.
        @JvmStatic
        fun connectionBanner(status: ServerStatus?, connected: Boolean, onRetry: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1446806213)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(status)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(connected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetry)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // 0x493 tests the low bit of all four slots plus bit zero, and 1170 requires every
            // slot to read unchanged.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val bannerStatus: BannerStatus?
                if (!connected) {
                    bannerStatus = OfflineStatus
                } else if (status != null && status.degraded) {
                    bannerStatus = DegradedStatus
                } else if (status != null && !status.reachable) {
                    bannerStatus = UnreachableStatus
                } else {
                    bannerStatus = null
                }
                composer.startReplaceGroup(-947527255)
                var lastValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The held status is remembered once for this call site and handed to the effect
                // below.
                if (lastValue === empty) {
                    lastValue = mutableStateOf(null)
                    composer.updateRememberedValue(lastValue)
                }
                val lastStatus = lastValue as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-947524751)
                // The effect block is rebuilt when the banner status changes, and launchedEffect
                // is keyed on the same value.
                val statusChanged = composer.changedInstance(bannerStatus)
                var effect = composer.rememberedValue()
                if (statusChanged || effect === empty) {
                    effect = StatusHoldEffect(bannerStatus, lastStatus, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as suspend CoroutineScope.() -> Unit
                composer.endReplaceGroup()
                launchedEffect(bannerStatus, effectBlock, composer, 0)
                // While the banner hides, bannerStatus is null, so the content falls back to the
                // held status and the fading banner keeps its text.
                val shown: BannerStatus? = if (bannerStatus == null) lastStatus.value as BannerStatus? else bannerStatus
                // Visibility follows bannerStatus, not the shown value, and fading in and out take
                // 150 ms each.
                animatedVisibility(bannerStatus != null, modifier, fadeIn(tween(150)), fadeOut(tween(150)),
                    null, rememberComposableLambda(-920494749, BannerContent(1, shown, onRetry), composer), composer, ((dirty shr 6) and 0x70) or 0x30d80, 16)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StatusBannerRestart(status, connected, onRetry, modifier, changed, 4))
            }
        }

        // Collects server status and network connectivity and feeds them to the banner.
        @JvmStatic
        fun connectionBannerHost(changed: Int, onRetry: () -> Unit, composer: Composer, modifier: Modifier?) {
            composer.startRestartGroup(1346351090)
            val dirty = (if (composer.changedInstance(onRetry)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                val applicationContext = context.applicationContext
                // The cast requires the application context to be the app's own Application class,
                // or it throws ClassCastException; its server status is collected as Compose
                // state.
                val statusState = collectAsState((applicationContext as DradeVexApp).serverStatus, composer)
                composer.startReplaceGroup(-1251167535)
                val contextChanged = composer.changed(context)
                var monitorValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The connectivity holder is rebuilt when the Context changes, and the flow when
                // the holder changes, so a new context always gets a fresh flow.
                if (contextChanged || monitorValue === empty) {
                    monitorValue = ConnectivityHolder(context)
                    composer.updateRememberedValue(monitorValue)
                }
                val monitor = monitorValue as ConnectivityHolder
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1251165209)
                val monitorChanged = composer.changed(monitor)
                var flowValue = composer.rememberedValue()
                if (monitorChanged || flowValue === empty) {
                    // callbackFlow is cold, so observing starts when collection starts, and each
                    // collector runs its own observation.
                    val block: suspend ProducerScope<Boolean>.() -> Unit = { NetworkStatusFlow(monitor).observe(this) }
                    // conflate keeps only the newest value when the collector lags, and
                    // distinctUntilChanged drops repeats, so true, true, false reaches the banner
                    // as true, false.
                    flowValue = callbackFlow(block).conflate().distinctUntilChanged()
                    composer.updateRememberedValue(flowValue)
                }
                val connectivity = flowValue as Flow<Boolean>
                composer.endReplaceGroup()
                // Until the flow emits, the banner assumes a connection, so no offline banner
                // appears at start-up.
                val connectedState = collectAsState(connectivity, java.lang.Boolean.TRUE, composer, 48)
                // Shifting left by 6 moves onRetry's and modifier's slots from positions 0 and 1
                // to positions 2 and 3, where connectionBanner keeps them, and 0x1f80 masks
                // exactly those two slots.
                connectionBanner(statusState.value as ServerStatus?, connectedState.value as Boolean, onRetry, modifier, composer, (dirty shl 6) and 0x1f80)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RowBlock(onRetry, modifier, changed, 1) as (Composer, Int) -> Unit)
            }
        }

        // Copies every name with all its values; appendAll adds them to any values the target
        // already holds for that name instead of replacing them.
        @JvmStatic
        fun appendAll(target: StringValuesBuilder, builder: StringValuesBuilder) {
            for (entry in builder.entries() as Set<Map.Entry<*, *>>) {
                target.appendAll(entry.key as String, entry.value as List<String>)
            }
        }

        @JvmStatic
        fun appendEncoded(target: StringValuesBuilder, source: Parameters) {
            for (name in source.names() as Set<String>) {
                // A name whose getAll returns null is treated as having no values.
                val values: Iterable<String> = source.getAll(name) ?: emptyList()
                // Names are encoded with spaces as %20, and the true flag on values turns spaces
                // into '+', so "a b" becomes "a%20b" as a name and "a+b" as a value.
                val encodedName = name.encodeURLParameter(false)
                val encodedValues = values.map { it.encodeURLParameter(true) }
                target.appendAll(encodedName, encodedValues)
            }
        }

        // Suspends until the host reaches the started state.
        @JvmStatic
        suspend fun awaitStarted(host: Lifecycle) {
            // States are ordered, so RESUMED also counts as started and returns at once.
            if (host.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: Any? = null
            try {
                // The observer is kept outside the suspend block so the finally clause can remove
                // it both after resumption and after cancellation. If the state reached STARTED
                // just after the check, onStart is delivered while the observer is being added; a
                // lifecycle that never starts, such as a destroyed one, suspends until the
                // coroutine is cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = object : DefaultLifecycleObserver { override fun onStart(owner: LifecycleOwner) { continuation.resume(Unit) } }
                    observer = startObserver
                    host.addObserver(startObserver)
                }
            } finally {
                val registered = observer as DefaultLifecycleObserver?
                if (registered != null) {
                    host.removeObserver(registered)
                }
            }
        }

        // Sums the distances between neighbouring nodes and compares the horizontal and vertical totals.
        @JvmStatic
        fun isHorizontallyStacked(nodes: ArrayList<*>): Boolean {
            // Fewer than two nodes count as horizontal.
            if (nodes.size >= 2) {
                val deltas: List<*>
                if (nodes.size <= 1) {
                    deltas = emptyList<Any>()
                } else {
                    val collected = ArrayList<Any>()
                    var previous = nodes[0]
                    val lastIndex = nodes.lastIndex
                    var index = 0
                    while (index < lastIndex) {
                        index++
                        val current = nodes[index]
                        val currentNode = current as SemanticsNode
                        val previousNode = previous as SemanticsNode
                        // Centers are packed as float bits, with x in the high half and y in the
                        // low half; each step stores the absolute dx and dy between consecutive
                        // nodes as an Offset.
                        val dx = Math.abs(java.lang.Float.intBitsToFloat((previousNode.boundsInRoot.center.packedValue shr 32).toInt()) -
                            java.lang.Float.intBitsToFloat((currentNode.boundsInRoot.center.packedValue shr 32).toInt()))
                        val dy = Math.abs(java.lang.Float.intBitsToFloat((previousNode.boundsInRoot.center.packedValue and 0xffffffffL).toInt()) -
                            java.lang.Float.intBitsToFloat((currentNode.boundsInRoot.center.packedValue and 0xffffffffL).toInt()))
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                        collected.add(Offset(packed))
                        previous = current
                    }
                    deltas = collected
                }
                val total: Long
                // The per-step deltas are summed into one Offset, so buttons centered at (50,20),
                // (150,22) and (250,21) give steps (100,2) and (100,1), for a total of (200,3).
                if (deltas.size == 1) {
                    total = (deltas.first() as Offset).packedValue
                } else {
                    if (deltas.isEmpty()) {
                        Throws.unsupported("Empty collection can't be reduced.")
                    }
                    var accumulated: Any? = deltas.first()
                    val lastIndex = deltas.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val next = (deltas[index] as Offset).packedValue
                            val sum = (Offset((accumulated as Offset).packedValue) + Offset(next)).packedValue
                            accumulated = Offset(sum)
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulated as Offset).packedValue
                }
                val horizontal = java.lang.Float.intBitsToFloat((total shr 32).toInt())
                // Horizontal only when the total vertical distance is strictly smaller, so equal
                // totals count as vertical.
                if (!(java.lang.Float.intBitsToFloat((0xffffffffL and total).toInt()) < horizontal)) {
                    return false
                }
            }
            return true
        }

        // A CancellationException cause is reused as it is; any other cause, including null, is
        // wrapped in a new CancellationException that keeps it as the cause.
        @JvmStatic
        fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
            val cancellation: CancellationException?
            if (cause is CancellationException) {
                cancellation = cause
            } else {
                cancellation = null
            }
            channel.cancel(cancellation ?: CancellationException("Channel was consumed, consumer had failed", cause))
        }

        @JvmStatic
        fun checkedAdd(first: Int, second: Int): Int {
            // The Long sum cannot overflow, so comparing it with the Int-truncated value detects
            // overflow: Int.MAX_VALUE + 1 is 2147483648 as a Long but -2147483648 as an Int, so an
            // ArithmeticException names both operands.
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(android.support.v4.media.session.a_2.j("overflow: checkedAdd(", first, ", ", second,
                    ")"))
            }
            return result
        }

        // Room's flow runs the callable again whenever one of the listed tables is reported
        // changed, and inTransaction wraps each run in a transaction.
        @JvmStatic
        fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> {
            return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable)
        }

        // Each call builds a new client with its own OkHttp engine, which runs on the given
        // dispatcher and caches up to 10 engine clients; Auth receives the Android context through
        // its config block, and Postgrest and Realtime receive their own config blocks.
        @JvmStatic
        fun buildClient(context: Context, dispatcher: CoroutineDispatcher): SupabaseClient {
            // The cloud's address and key come from the setting (CloudSettings).
            val builder = SupabaseClientBuilder(app.sync3.CloudSettings.supabaseUrl, app.sync3.CloudSettings.supabaseKey)
            val engineBuilder = OkHttpConfig()
            engineBuilder.config(IndexedLambda(11) as OkHttpClient.Builder.() -> Unit)
            engineBuilder.clientCacheSize = 10
            engineBuilder.dispatcher = dispatcher
            builder.httpEngine = OkHttpEngine(engineBuilder)
            builder.install(Auth, app.sync3.ContextAction(context, 0) as AuthConfig.() -> Unit)
            builder.install(Postgrest, SwitchLambda(20) as Postgrest.Config.() -> Unit)
            builder.install(Realtime, FeatureFactory(9) as Realtime.Config.() -> Unit)
            return builder.build()
        }

        // Reverses appendEncoded: values treat '+' as a space, while names keep it, so the pair
        // a+b=c+d decodes to name "a+b" and value "c d"; a name whose getAll returns null gets no
        // values.
        @JvmStatic
        fun rebuildParameters(parameters: Parameters): Parameters {
            val builder = ParametersBuilderImpl(1)
            for (name in parameters.names() as Set<String>) {
                val values: Iterable<String> = parameters.getAll(name) ?: emptyList()
                val decodedName = name.decodeURLQueryComponent()
                val decodedValues = values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
                builder.appendAll(decodedName, decodedValues)
            }
            // The builder's internal map is read through reflection and wrapped as the immutable
            // result.
            return ParametersImpl(builderValues(builder) as Map<String, List<String>>)
        }

        // Integer division rounding toward positive infinity.
        @JvmStatic
        fun divideRoundingUp(dividend: Int, divisor: Int): Int {
            val mode = RoundingMode.CEILING
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Int division truncates toward zero, so a non-zero remainder means the exact quotient
            // lies between quotient and quotient + sign.
            var quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0) {
                // sign is +1 when the dividend and divisor share a sign and -1 otherwise: xor sets
                // the top bit only for differing signs, shr 31 spreads it to -1 or 0, and or 1
                // turns 0 into 1.
                val sign = ((dividend xor divisor) shr 31) or 1
                when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        checkRoundingUnnecessary(remainder == 0)
                        return quotient
                    }
                    RoundingMode.DOWN -> return quotient
                    RoundingMode.FLOOR -> {
                        if (sign >= 0) {
                            return quotient
                        }
                    }
                    RoundingMode.UP -> {
                    }
                    // Ceiling adds one only when the exact result is positive: 7 / 2 gives 3 with
                    // remainder 1 and sign 1, so the result is 4, while -7 / 2 gives -3 with
                    // remainder -1 and sign -1, so -3 stays.
                    RoundingMode.CEILING -> {
                        if (sign <= 0) {
                            return quotient
                        }
                    }
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                        if (comparison == 0) {
                            return quotient
                        }
                        if (comparison <= 0) {
                            return quotient
                        }
                    }
                    else -> throw AssertionError()
                }
                quotient += sign
            }
            return quotient
        }

        // The same instance is equal at once, and the lengths must match; where characters differ,
        // both must be the same ASCII letter in different case.
        @JvmStatic
        fun asciiEqualsIgnoreCase(first: String, second: String): Boolean {
            val length = first.length
            if (first !== second) {
                if (length == second.length) {
                    for (index in 0 until length) {
                        val firstChar = first[index]
                        val secondChar = second[index]
                        if (firstChar != secondChar) {
                            // or 0x20 lowercases ASCII capitals, and subtracting 'a' maps letters
                            // to 0..25, while anything below 'a' wraps to a large Char; 'Q' and
                            // 'q' both give 16, but '@' becomes 0x60, wraps and fails.
                            val folded = ((firstChar.code or 0x20) - 97).toChar()
                            if (folded >= '\u001a' || folded != ((secondChar.code or 0x20) - 97).toChar()) {
                                return false
                            }
                        }
                    }
                    return true
                }
                return false
            }
            return true
        }

        // Runs the query on the transaction or query dispatcher; cancelling the caller cancels the query.
        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        suspend fun <R> executeCancellable(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R {
            // Inside an open transaction on this thread the callable runs directly, because moving
            // to another thread would take it outside that transaction.
            if (db.isOpen && db.openHelper.writableDatabase.inTransaction()) {
                return callable.call()
            }
            // Inside a Room transaction block the transaction dispatcher is reused so the query
            // sees its uncommitted changes; otherwise the query context is used.
            val transaction = coroutineContext[TransactionElement.Key]
            val context = if (transaction != null) transaction.transactionDispatcher else db.getQueryContext()
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(context) { try { continuation.resume(callable.call()) } catch (e: Throwable) { continuation.resumeWithException(e) } }
                // Cancelling the caller cancels both the signal, so SQLite can abort the running
                // query, and the launched job; a result that arrives after cancellation is ignored
                // by the cancelled continuation.
                continuation.invokeOnCancellation { signal?.cancel(); job.cancel() }
            }
        }

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R {
            // Uses the same dispatch rules as executeCancellable but without a signal, falling
            // back to Room's transaction context; cancellation cannot interrupt the blocking
            // callable and takes effect only when withContext returns.
            if (db.isOpen && db.openHelper.writableDatabase.inTransaction()) {
                return callable.call()
            }
            val transaction = coroutineContext[TransactionElement.Key]
            return withContext(if (transaction != null) transaction.transactionDispatcher else roomTransactionContext(db)) { callable.call() }
        }

        /** Runs [callable] in a transaction of [db] on Room's transaction dispatcher. */
        @JvmStatic
        suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R =
            CoroutinesRoom.execute(db, true, callable)

        /** Runs [block] in a transaction of [db] on Room's transaction dispatcher. */
        @JvmStatic
        suspend fun <R> executeInTransaction(db: RoomDatabase, block: () -> R): R =
            CoroutinesRoom.execute(db, true, Callable(block))

        /**
         * The platform's default trust manager, wrapped as the app's trust manager, and a TLS socket
         * factory that checks server certificates with it.
         */
        @JvmStatic
        fun createDefaultSslContext(): Pair<X509TrustManager, SSLSocketFactory> {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory trust the platform's default set of CA
            // certificates.
            factory.init(null as KeyStore?)
            // first() throws NoSuchElementException if the platform offers no
            // X509ExtendedTrustManager.
            val platform = factory.trustManagers.filterIsInstance<X509ExtendedTrustManager>().first()
            val trustManager = app.network2.ExtendedTrustManagerWrapper(platform)
            val context = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is presented, and a null SecureRandom
            // selects the default source.
            context.init(null, arrayOf<TrustManager>(trustManager), null)
            // The same wrapper instance is returned with the factory, so anything configured with
            // the pair checks certificates through the manager the factory uses.
            return trustManager to context.socketFactory
        }

        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // For a context made of a single element, the lookup returns the element for its own
            // key and null for any other key.
            if (element.key == key) {
                return element
            }
            return null
        }

        // Walks up the view tree looking for an owner stored in the view tag.
        @JvmStatic
        fun findTaggedOwner(view: View): LifecycleOwner? {
            // Checks the view itself first and then each ancestor View; it stops with null at a
            // parent that is not a View, such as the one above the root view.
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(2131362106)
                val owner: LifecycleOwner?
                if (tag is LifecycleOwner) {
                    owner = tag
                } else {
                    owner = null
                }
                if (owner != null) {
                    return owner
                }
                val parent = current.parent
                if (parent is View) {
                    current = parent
                    continue
                }
                current = null
            }
            return null
        }

        // Android typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
        @JvmStatic
        fun typefaceStyle(fontStyle: Int, weight: FontWeight): Int {
            // Weights from W600 upward count as bold, so W500 stays normal and W600 is bold;
            // fontStyle 1 is the italic case.
            val isBold = weight.compareTo(FontWeight.W600) >= 0
            val isItalic = fontStyle == 1
            if (isItalic && isBold) {
                return 3
            }
            if (isBold) {
                return 1
            }
            if (isItalic) {
                return 2
            }
            return 0
        }

        @JvmStatic
        fun isListedInlineClass(descriptor: ClassDescriptor): Boolean {
            val inlineNames = unsignedTypeNames()
            // Only inline classes whose short name appears in kotlin-reflect's unsigned type names
            // qualify, so UInt matches and other inline classes do not.
            if (InlineClassesUtilsKt.isInlineClass(descriptor)) {
                val listed = unsignedTypeNames()
                val classId = DescriptorUtilsKt.getClassId(descriptor)
                // A null class id, as for local classes, yields a null name that the set never
                // contains.
                if ((listed as Set<Any?>).contains(classId?.shortClassName)) {
                    return true
                }
            }
            return false
        }

        // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // -65 is the signed form of 0xBF, the highest continuation byte, so 'A' (65) and 0xC3
            // (-61) pass while 0xA9 (-87) fails.
            return value > -65
        }

        @JvmStatic
        fun isAsciiUpperCase(c: Char): Boolean {
            return c >= 'A' && c <= 'Z'
        }
    }
}

/**
 * Guava's MathPreconditions.checkRoundingUnnecessary: the class is package-private, so it is
 * reached by reflection (a direct call from Kotlin needs an accessor inside Guava).
 */
private fun checkRoundingUnnecessary(condition: Boolean) {
    // Looks up the class and method again on every call, so the reflection cost is paid each time.
    val check = Class.forName("com.google.common.math.MathPreconditions")
        .getDeclaredMethod("checkRoundingUnnecessary", Boolean::class.javaPrimitiveType)
    // setAccessible lifts the package-private access check, so the reflective call can reach the
    // method.
    check.isAccessible = true
    try {
        check.invoke(null, condition)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Unwraps the reflection wrapper, so callers see Guava's own ArithmeticException rather
        // than InvocationTargetException.
        throw e.targetException
    }
}

/** StringValuesBuilderImpl.values: protected in Ktor, so read by reflection. */
private fun builderValues(builder: io.ktor.util.StringValuesBuilderImpl): Any? =
    io.ktor.util.StringValuesBuilderImpl::class.java.getDeclaredMethod("getValues")
        .apply { isAccessible = true }
        .invoke(builder)

/** RoomDatabase's transaction context: its Kotlin property is private, its getter module-internal. */
private fun roomTransactionContext(db: RoomDatabase): kotlin.coroutines.CoroutineContext =
    RoomDatabase::class.java.getMethod("getTransactionContext\$room_runtime").invoke(db) as kotlin.coroutines.CoroutineContext

/** kotlin-reflect's UnsignedTypes.unsignedTypeNames: a private static field, read by reflection. */
private fun unsignedTypeNames(): Set<*> =
    UnsignedTypes::class.java.getDeclaredField("unsignedTypeNames").apply { isAccessible = true }.get(null) as Set<*>
