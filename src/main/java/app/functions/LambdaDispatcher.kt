/*
 * Packs many unrelated one-argument callbacks into one Function1 class: each instance holds a
 * branch number and one captured receiver, and invoke casts the argument and receiver to the types
 * that branch expects before doing its work. The branches cover collection and map text rendering,
 * kotlinx.serialization descriptor building, Postgrest-to-Ktor request setup, Compose lazy list
 * and grid drag scrolling, text field scrolling and semantics, context-menu traversal, Ktor plugin
 * installation and several disposers. Some branches read, write or call non-public library members
 * through the reflection helpers at the end of the file. A kind whose expected types do not match
 * the argument or receiver fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.MutableState
import app.cache.dao.ActionDispatcher
import app.cache.dao.DispatchMarker
import app.db.cursor.AppHelpers
import app.ui4.ActionHelpers
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import app.player.grid.GridItemRepository
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.player.ui.ItemMeasurePass
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.github.jan.supabase.annotations.SupabaseInternal
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.sync3.RealtimePreferencesSync
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsWithContextNode
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.OffsetProvider
import app.ui.effects.ChannelIdentity
import app.ui.effects.DisposeAction
import app.ui.effects.EffectHandle
import app.ui.overlay.EffectOwner
import androidx.compose.ui.platform.LocalContext
import app.watchprogress.WatchProgress
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import io.github.jan.supabase.postgrest.query.Returning
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.parametersOf
import io.ktor.util.Attributes
import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToInt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Single function object whose behaviour is chosen by [kind]; [receiver] is the captured value
 * the selected branch works on.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SupabaseInternal::class)
class LambdaDispatcher(val kind: Int, val receiver: Any?) : Function1<Any?, Any?> {

    /**
     * Builds a kind-27 instance that wraps another dispatcher, so branch 27 can hand each matched
     * node's builder to that inner dispatcher.
     */
    constructor(receiver: LambdaDispatcher, marker: DispatchMarker) : this(27, receiver)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?): Any? {
        // Kinds 0 to 28 are handled explicitly; any other value falls to the last branch, which
        // expects a WatchProgress argument and a Comparator receiver.
        when (kind) {
            // The identity check stops a collection that contains itself from recursing forever
            // while it renders its own text; such an element prints as "(this Collection)".
            0 -> return if (any === receiver as AbstractCollection<*>) "(this Collection)" else any.toString()
            1 -> {
                val it = any as Map.Entry<*, *>; val r = receiver as AbstractMap<*, *>
                // Key and value are checked separately against the owning map, so an entry mapping
                // a key to the map itself renders as "key=(this Map)".
                return "${if (it.key === r) "(this Map)" else it.key}=${if (it.value === r) "(this Map)" else it.value}"
            }
            2 -> {
                // Describes a polymorphic value as two elements, a string "type" and a contextual
                // "value"; for a base class named Shape the value descriptor is named
                // "kotlinx.serialization.Polymorphic<Shape>".
                val it = any as ClassSerialDescriptorBuilder; val serializer = receiver as PolymorphicSerializer<*>
                it.element("type", String.serializer().descriptor)
                it.element("value", buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL))
                it.annotations = emptyList()
                return Unit
            }
            // Renders one element of the descriptor as "name: serialName" for the given element
            // index.
            3 -> { val i = any as Int; val r = receiver as SerialDescriptorImpl; return "${(r.getElementName(i))}: ${(r.getElementDescriptor(i).serialName)}" }
            4 -> {
                val dispatcher = receiver as ActionDispatcher
                // The cast requires the dispatcher's database to be this concrete implementation;
                // the migration runs on its writable database and its result is returned
                // unchanged.
                return AppHelpers.migrateCategoryData(
                    (dispatcher.database as PlaylistCacheDatabase_Impl).getOpenHelper().getWritableDatabase()
                )
            }
            5 -> {
                // Copies a Postgrest request description into a Ktor request builder: method, JSON
                // content type, headers, Prefer values, URL parameters, select columns, body and
                // schema profile.
                val request = any as HttpRequestBuilder; val builder = receiver as PostgrestRequest
                request.method = builder.method
                request.contentType(ContentType.Application.Json)
                request.headers.appendAll(builder.headers)
                // All prefer entries go into one comma-joined header, e.g.
                // ["return=representation", "count=exact"] becomes
                // "return=representation,count=exact".
                request.headers.append("Prefer", builder.prefer.joinToString(","))
                val params = mutableMapOf<String, List<String>>()
                // Each single-valued parameter is wrapped in a one-element list because
                // parametersOf takes lists of values.
                for ((k, v) in builder.urlParams) params[k] = listOf(v)
                request.url.parameters.appendAll(parametersOf(params))
                // Only the Representation variant adds a select parameter, carrying its column
                // list.
                if (builder.returning is Returning.Representation) request.url.parameters.append("select", (builder.returning as Returning.Representation).columns.value)
                val body = builder.body
                if (body != null) {
                    request.setBody(body)
                }
                // A blank schema sends no profile header; otherwise reads (GET, HEAD) use
                // Accept-Profile and every other method uses Content-Profile.
                if (!builder.schema.isBlank()) {
                    if (request.method == HttpMethod.Get || request.method == HttpMethod.Head) request.header("Accept-Profile", builder.schema)
                    else request.header("Content-Profile", builder.schema)
                }
                return Unit
            }
            // Returns the captured receiver whatever the argument is.
            6 -> return receiver
            7 -> {
                val r = receiver as ItemMeasurePass
                // Measures the item at the given index with the constraints held by the measure
                // pass.
                return r.measureItem(any as Int, r.childConstraints)
            }
            8 -> {
                // The incoming drag delta is negated here and negated back on return, so the
                // caller receives the consumed amount in its own sign convention.
                var coerced = -(any as Float)
                val itemRepo = receiver as LazyListState
                // Scrolling past either end is refused outright; returning zero reports that
                // nothing was consumed.
                val overscrollBlocked = (coerced < 0.0f && !itemRepo.canScrollForward) || (coerced > 0.0f && !itemRepo.canScrollBackward)
                if (overscrollBlocked) {
                    coerced = 0.0f
                } else {
                    // Leftover pending scroll from an earlier call is only logged, not cleared, so
                    // it adds to this delta.
                    if (!(Math.abs(itemRepo.scrollToBeConsumed) <= 0.5f)) ActionHelpers.logWarning("entered drag with non-zero pending scroll")
                    itemRepo.setPrivate("executeRequestsInHighPriorityMode", true)
                    // Accumulates into the pending scroll, e.g. 0.4 pending plus 0.3 gives 0.7,
                    // which crosses the half-pixel threshold below.
                    itemRepo.setPrivate("scrollToBeConsumed", itemRepo.scrollToBeConsumed + coerced)
                    // Below half a pixel nothing is laid out: with 0.4 pending the whole input
                    // counts as consumed and the 0.4 waits for later drags.
                    if (Math.abs(itemRepo.scrollToBeConsumed) > 0.5f) {
                        val pending = itemRepo.scrollToBeConsumed
                        // Rounded to whole pixels for the shift, e.g. 2.7 becomes 3.
                        val targetIndex = Math.round(pending)
                        val itemProvider = (itemRepo.getPrivate("layoutInfoState") as MutableState<*>).value as LazyListMeasureResult
                        // Tries to shift the existing measure result without a new measure pass; a
                        // null result means the shift cannot be applied that way.
                        var itemInfo = itemProvider.copyWithScrollDeltaWithoutRemeasure(targetIndex, !itemRepo.hasLookaheadOccurred)
                        // When an approach layout exists, both layouts must shift together; if the
                        // approach copy fails, the main copy is dropped too so both take the
                        // remeasure path.
                        if (itemInfo != null && itemRepo.approachLayoutInfo != null) {
                            val pendingSearch = itemRepo.approachLayoutInfo!!.copyWithScrollDeltaWithoutRemeasure(targetIndex, true)
                            if (pendingSearch != null) itemRepo.setPrivate("approachLayoutInfo", pendingSearch)
                            else itemInfo = null
                        }
                        if (itemInfo != null) {
                            // The amount reported to prefetch is the pending value minus whatever
                            // scrollToBeConsumed still holds after the shifted result is applied.
                            itemRepo.applyMeasureResult(itemInfo, itemRepo.hasLookaheadOccurred, true)
                            itemRepo.placementScopeInvalidator.invalidateScope()
                            itemRepo.callPrivate("notifyPrefetchOnScroll", pending - itemRepo.scrollToBeConsumed, itemInfo)
                        } else {
                            // Fallback path: remeasures when a remeasurement handle exists, then
                            // reports prefetch against the current layout info.
                            itemRepo.remeasurement?.forceRemeasure()
                            val fallback = itemRepo.layoutInfo
                            itemRepo.callPrivate("notifyPrefetchOnScroll", pending - itemRepo.scrollToBeConsumed, fallback)
                        }
                    }
                    // Any remainder beyond half a pixel counts as unconsumed, e.g. 10 requested
                    // with 4 left over reports 6 consumed, and the pending value is reset to zero.
                    if (!(Math.abs(itemRepo.scrollToBeConsumed) <= 0.5f)) { coerced -= itemRepo.scrollToBeConsumed; itemRepo.setPrivate("scrollToBeConsumed", 0.0f) }
                }
                // Negating back restores the caller's sign.
                return -coerced
            }
            // Same drag handling as kind 8 for a lazy grid, except that it does not set the
            // high-priority flag and it rounds with roundToInt.
            9 -> {
                (any as ClassSerialDescriptorBuilder).annotations = emptyList()
                return Unit
            }
            // Same "name: serialName" rendering as kind 3, for a plugin-generated descriptor.
            10 -> { val i = any as Int; val r = receiver as PluginGeneratedSerialDescriptor; return "${(r.getElementName(i))}: ${(r.getElementDescriptor(i).serialName)}" }
            11 -> { val builder = any as ClassSerialDescriptorBuilder; val serializers = receiver as TripleSerializer<*, *, *>
                // Reads the three component serializers by private field name; the reflection
                // helper throws NoSuchFieldException if no class in the hierarchy declares a field
                // with that name.
                builder.element("first", (serializers.getPrivate("aSerializer") as KSerializer<*>).descriptor)
                builder.element("second", (serializers.getPrivate("bSerializer") as KSerializer<*>).descriptor)
                builder.element("third", (serializers.getPrivate("cSerializer") as KSerializer<*>).descriptor)
                return Unit
            }
            // Looks up the item for the given index in the grid repository.
            12 -> return (receiver as GridItemRepository).get(any as Int)
            13 -> {
                var coerced = -(any as Float)
                val itemRepo = receiver as LazyGridState
                val overscrollBlocked = (coerced < 0.0f && !itemRepo.canScrollForward) || (coerced > 0.0f && !itemRepo.canScrollBackward)
                if (overscrollBlocked) {
                    coerced = 0.0f
                } else {
                    if (!(Math.abs(itemRepo.scrollToBeConsumed) <= 0.5f)) ActionHelpers.logWarning("entered drag with non-zero pending scroll")
                    itemRepo.setPrivate("scrollToBeConsumed", itemRepo.scrollToBeConsumed + coerced)
                    if (Math.abs(itemRepo.scrollToBeConsumed) > 0.5f) {
                        val pending = itemRepo.scrollToBeConsumed
                        val targetIndex = pending.roundToInt()
                        val itemProvider = (itemRepo.getPrivate("layoutInfoState") as MutableState<*>).value as LazyGridMeasureResult
                        var itemInfo = itemProvider.copyWithScrollDeltaWithoutRemeasure(targetIndex, !itemRepo.hasLookaheadOccurred)
                        if (itemInfo != null && itemRepo.approachLayoutInfo != null) {
                            val pendingSearch = itemRepo.approachLayoutInfo!!.copyWithScrollDeltaWithoutRemeasure(targetIndex, true)
                            if (pendingSearch != null) itemRepo.setPrivate("approachLayoutInfo", pendingSearch)
                            else itemInfo = null
                        }
                        if (itemInfo != null) {
                            itemRepo.applyMeasureResult(itemInfo, itemRepo.hasLookaheadOccurred, true)
                            itemRepo.placementScopeInvalidator.invalidateScope()
                            itemRepo.callPrivate("notifyPrefetchOnScroll", pending - itemRepo.scrollToBeConsumed, itemInfo)
                        } else {
                            itemRepo.remeasurement?.forceRemeasure()
                            val fallback = itemRepo.layoutInfo
                            itemRepo.callPrivate("notifyPrefetchOnScroll", pending - itemRepo.scrollToBeConsumed, fallback)
                        }
                    }
                    if (!(Math.abs(itemRepo.scrollToBeConsumed) <= 0.5f)) { coerced -= itemRepo.scrollToBeConsumed; itemRepo.setPrivate("scrollToBeConsumed", 0.0f) }
                }
                return -coerced
            }
            // Kinds 14, 15 and 28 each return a new DisposeAction that pairs a fixed code with the
            // captured receiver.
            14 -> return DisposeAction(0, this.receiver as ChannelIdentity)
            15 -> return DisposeAction(2, this.receiver as EffectHandle)
            // A null registry answers true, so every value is treated as saveable.
            16 -> return (this.receiver as SaveableStateRegistry?)?.canBeSaved(any as Any) ?: true
            // Stores the element under the innermost tag, which is the last entry of the encoder's
            // tag stack; an empty stack throws NoSuchElementException.
            17 -> { val r = receiver as AbstractJsonTreeEncoder; r.putElement((r.getPrivate("tagStack") as ArrayList<*>).last() as String, any as JsonElement)
                return Unit
            }
            18 -> {
                (any as SemanticsPropertyReceiver)[SelectionHandleInfoKey] =
                    SelectionHandleInfo(Handle.Cursor, (this.receiver as OffsetProvider).provide(), SelectionHandleAnchor.Middle, true)
                return Unit
            }
            19 -> {
                // Clamps the scroll so the offset stays within 0 to maximum and returns the delta
                // actually applied.
                var coerced = any as Float; val rh = receiver as TextFieldScrollerPosition
                val potential = rh.offset + coerced
                // With offset 90 and maximum 100, a delta of 25 is cut to 10, and a delta of -120
                // is cut to -90.
                coerced = when { potential > rh.maximum -> rh.maximum - rh.offset; potential < 0.0f -> -rh.offset; else -> coerced }
                rh.offset = rh.offset + coerced
                return coerced
            }
            // Resets the active run to 0 only while it still holds this run's id, so a run started
            // later is not cleared.
            20 -> { (receiver as RealtimePreferencesSync).activeRun.compareAndSet(any as Long, 0L)
                return Unit
            }
            21 -> {
                val projection = any as KTypeProjection
                // A null variance marks a star projection.
                val variance = projection.variance ?: return "*"
                val type = projection.type
                // TypeReference values are rendered through their private asString(true); all
                // other types use toString.
                val named = (type as? TypeReference)?.callPrivate("asString", true) as String? ?: type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> named
                    KVariance.IN -> "in $named"
                    KVariance.OUT -> "out $named"
                }
            }
            22 -> {
                val scope = any as DrawScope
                val canvas = scope.drawContext.canvas
                // Sizes are truncated toward zero, e.g. a width of 99.7 sets bounds 99 pixels
                // wide.
                val width = scope.size.width.toInt()
                val height = scope.size.height.toInt()
                val drawable = this.receiver as Drawable
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }
            23 -> {
                val client = any as HttpClient
                // Creates the client's installed-plugin registry on first use, backed by
                // concurrent attributes.
                val installed = client.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(concurrent = true) }
                val plugin = this.receiver as HttpClientPlugin<Any, Any>
                // The !! throws if no configuration was registered under this plugin's key.
                val config = (client.config.getPrivate("pluginConfigurations") as Map<*, *>)[plugin.key]!!
                val pluginData = plugin.prepare(config as Any.() -> Unit)
                // The plugin is installed first and then recorded in the registry under its key.
                plugin.install(pluginData, client)
                installed.put(plugin.key, pluginData)
                return Unit
            }
            24 -> {
                (receiver as AutoCloseable).close()
                return Unit
            }
            25 -> {
                val it = any as TextContextMenuBuilderScope
                val controller = this.receiver as AddTextContextMenuDataComponentsWithContextNode
                // Runs the node's builder with the scope and the LocalContext value read from the
                // node's composition locals.
                controller.builder.invoke(it, controller.currentValueOf(LocalContext))
                return Unit
            }
            26 -> {
                (any as (TextContextMenuBuilderScope) -> Any?).invoke(receiver as TextContextMenuBuilderScope)
                return Unit
            }
            27 -> { val node = any as TraversableNode
                // Nodes attached under this key must be the data-components node; any other type
                // fails the check with an IllegalStateException.
                check(node is AddTextContextMenuDataComponentsNode) { "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode." }
                (this.receiver as LambdaDispatcher).invoke(node.builder)
                return true
            }
            28 -> return DisposeAction(5, receiver as EffectOwner)
            else -> {
                val progress = any as WatchProgress
                // Picks the largest entry by the captured comparator; returns null when there are
                // no entries.
                return progress.entries.maxWithOrNull(receiver as Comparator<Any?>)
            }
        }
    }
}

// The library members these merged lambdas reach that are private in the library jars.
private fun Any.privateField(name: String): java.lang.reflect.Field {
    // Starts at the runtime class and walks up the superclasses, because getDeclaredField only
    // sees fields declared on the class it is called on.
    var type: Class<*>? = javaClass
    while (type != null) {
        try {
            return type.getDeclaredField(name).apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    // Reached only when no class in the chain declares the field.
    throw NoSuchFieldException(name)
}

/**
 * Reads the named field from this object by reflection.
 */
private fun Any.getPrivate(name: String): Any? = privateField(name).get(this)

/**
 * Writes the named field on this object by reflection.
 */
private fun Any.setPrivate(name: String, value: Any?) = privateField(name).set(this, value)

/**
 * Searches only methods declared on the runtime class itself and matches by name and argument
 * count, not types; first throws NoSuchElementException when no method matches.
 */
private fun Any.callPrivate(name: String, vararg args: Any?): Any? =
    javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args)
