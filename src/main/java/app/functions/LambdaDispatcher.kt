package app.functions

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.cache.dao.ActionDispatcher
import app.cache.dao.DispatchMarker
import app.client.AppHelpers
import app.ui4.ActionHelpers
import app.player.grid.GridItemProvider
import app.player.grid.GridItemRepository
import app.player.grid.PairInt
import app.player.ui.ItemMeasurePass
import app.player.ui.ItemProvider
import app.player.ui.ItemRepository
import app.postgrest.request.RequestBuilder
import app.serialization.descriptors.SeriesEntity
import app.serialization.internal.PairOfSerializers
import app.serialization.json.NodeWriter
import app.state.StateRegistry
import app.sync3.RealtimePreferencesSync
import app.text.HandleKind
import app.text.RangeHolder
import app.text.items.TextItem
import app.text.menu.TextContextMenuDataNode
import app.text.menu.TextController
import app.text.selection.HandleAnchor
import app.text.selection.HandleInfo
import app.text.selection.HandleKeys
import app.text.selection.OffsetSource
import app.ui.effects.ChannelIdentity
import app.ui.effects.DisposeAction
import app.ui.effects.EffectHandle
import app.ui.overlay.EffectOwner
import app.ui.platform.PlatformLocals
import app.watchprogress.WatchProgress
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import io.github.jan.supabase.postgrest.query.Returning
import app.http.plugins.HttpClient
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
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class LambdaDispatcher(val kind: Int, val receiver: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor always builds kind 27 around another dispatcher; the marker argument is not
     * stored.
     */
    constructor(receiver: LambdaDispatcher, marker: DispatchMarker) : this(27, receiver)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?): Any? {
        // Any kind outside 0 to 28 falls through to the last branch, which expects a
        // WatchProgress.
        when (kind) {
            // Identity check so a collection that contains itself prints a placeholder instead of
            // recursing forever in toString.
            0 -> return if (any === receiver as AbstractCollection<*>) "(this Collection)" else any.toString()
            1 -> {
                val it = any as Map.Entry<*, *>; val r = receiver as AbstractMap<*, *>
                // Key and value are each checked against the map itself, for the same reason as in
                // kind 0.
                return "${if (it.key === r) "(this Map)" else it.key}=${if (it.value === r) "(this Map)" else it.value}"
            }
            2 -> {
                val it = any as ClassSerialDescriptorBuilder; val serializer = receiver as PolymorphicSerializer<*>
                it.element("type", String.serializer().descriptor)
                // The value element is contextual, so its descriptor is only a named placeholder
                // built from the base class's simple name.
                it.element("value", buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL))
                it.annotations = emptyList()
                return Unit
            }
            3 -> { val i = any as Int; val r = receiver as SeriesEntity; return "${(r.names[i])}: ${(r.children[i].serialName)}" }
            4 -> {
                val dispatcher = receiver as ActionDispatcher
                return AppHelpers.migrateCategoryData(
                    (dispatcher.database as PlaylistCacheDatabase_Impl).getOpenHelper().getWritableDatabase()
                )
            }
            5 -> {
                val request = any as HttpRequestBuilder; val builder = receiver as RequestBuilder
                request.method = builder.method()
                request.contentType(ContentType.Application.Json)
                request.headers.appendAll(builder.headers())
                // All Prefer values are sent as one comma-separated header rather than repeated
                // headers.
                request.headers.append("Prefer", builder.prefer().joinToString(","))
                val params = mutableMapOf<String, List<String>>()
                // Each parameter carries exactly one value, wrapped in a one-element list for
                // parametersOf.
                for ((k, v) in builder.params()) params[k] = listOf(v)
                request.url.parameters.appendAll(parametersOf(params))
                // A select column list is only added when the request asks for the representation
                // back.
                if (builder.returning() is Returning.Representation) request.url.parameters.append("select", (builder.returning() as Returning.Representation).columns)
                val body = builder.body()
                if (body != null) {
                    request.setBody(body)
                }
                if (!builder.profile().isBlank()) {
                    // Reads (GET, HEAD) name the profile in Accept-Profile and writes in
                    // Content-Profile; a blank profile sends neither.
                    if (request.method == HttpMethod.Get || request.method == HttpMethod.Head) request.header("Accept-Profile", builder.profile())
                    else request.header("Content-Profile", builder.profile())
                }
                return Unit
            }
            6 -> return receiver
            7 -> {
                val r = receiver as ItemMeasurePass
                return r.measureItem(any as Int, r.childConstraints)
            }
            8 -> {
                // The delta is negated here and the result is negated again on return, so the
                // caller gets the consumed amount in its own sign.
                var coerced = -(any as Float)
                val itemRepo = receiver as ItemRepository
                // When scrolling is impossible in the delta's direction, nothing is consumed and
                // pending is left unchanged.
                val overscrollBlocked = (coerced < 0.0f && !itemRepo.canScrollBackward()) || (coerced > 0.0f && !itemRepo.canScrollForward())
                if (overscrollBlocked) {
                    coerced = 0.0f
                } else {
                    // Pending should be within half a pixel on entry; a larger value is only
                    // logged, not cleared.
                    if (!(Math.abs(itemRepo.pending) <= 0.5f)) ActionHelpers.logWarning("entered drag with non-zero pending scroll")
                    itemRepo.hasDragged = true
                    itemRepo.pending += coerced
                    // A new item is applied only once the accumulated pending exceeds half a
                    // pixel; for example, pending 2.6 rounds to target 3.
                    if (Math.abs(itemRepo.pending) > 0.5f) {
                        val pending = itemRepo.pending
                        val targetIndex = Math.round(pending)
                        val itemProvider = itemRepo.itemsState.value as ItemProvider
                        var itemInfo = itemProvider.findItem(targetIndex, !itemRepo.reverseLayout)
                        // If a pending item exists but cannot locate the target, the found item is
                        // dropped and the fallback path runs instead.
                        if (itemInfo != null && itemRepo.pendingItem != null) {
                            val pendingSearch = itemRepo.pendingItem!!.findItem(targetIndex, true)
                            if (pendingSearch != null) itemRepo.pendingItem = pendingSearch
                            else itemInfo = null
                        }
                        if (itemInfo != null) {
                            itemRepo.applyItem(itemInfo, itemRepo.reverseLayout, true)
                            itemRepo.remeasureTrigger.value = Unit
                            // The amount passed on is what applyItem consumed: pending before the
                            // call minus pending after it.
                            itemRepo.adjust(pending - itemRepo.pending, itemInfo)
                        } else {
                            itemRepo.controller?.stop()
                            val fallback = itemRepo.fallback()
                            itemRepo.adjust(pending - itemRepo.pending, fallback)
                        }
                    }
                    // Pending left over beyond half a pixel is reported as unconsumed and cleared;
                    // for example, delta 10 with 3 left over consumes 7.
                    if (!(Math.abs(itemRepo.pending) <= 0.5f)) { coerced -= itemRepo.pending; itemRepo.pending = 0.0f }
                }
                return -coerced
            }
            9 -> {
                (any as ClassSerialDescriptorBuilder).annotations = emptyList()
                return Unit
            }
            10 -> { val i = any as Int; val r = receiver as PluginGeneratedSerialDescriptor; return "${(r.names[i])}: ${(r.getElementDescriptor(i).serialName)}" }
            11 -> { val builder = any as ClassSerialDescriptorBuilder; val serializers = receiver as PairOfSerializers
                builder.element("first", serializers.firstSerializer.descriptor)
                builder.element("second", serializers.secondSerializer.descriptor)
                builder.element("third", serializers.thirdSerializer.descriptor)
                return Unit
            }
            12 -> return (receiver as GridItemRepository).get(any as Int)
            13 -> {
                // Same drag handling as kind 8, applied to the grid state.
                var coerced = -(any as Float)
                val itemRepo = receiver as PairInt
                val overscrollBlocked = (coerced < 0.0f && !itemRepo.canScrollBackward()) || (coerced > 0.0f && !itemRepo.canScrollForward())
                if (overscrollBlocked) {
                    coerced = 0.0f
                } else {
                    if (!(Math.abs(itemRepo.pending) <= 0.5f)) ActionHelpers.logWarning("entered drag with non-zero pending scroll")
                    itemRepo.pending += coerced
                    if (Math.abs(itemRepo.pending) > 0.5f) {
                        val pending = itemRepo.pending
                        val targetIndex = pending.roundToInt()
                        val itemProvider = itemRepo.itemsState.value as GridItemProvider
                        var itemInfo = itemProvider.findItem(targetIndex, !itemRepo.reverseLayout)
                        if (itemInfo != null && itemRepo.pendingItem != null) {
                            val pendingSearch = itemRepo.pendingItem!!.findItem(targetIndex, true)
                            if (pendingSearch != null) itemRepo.pendingItem = pendingSearch
                            else itemInfo = null
                        }
                        if (itemInfo != null) {
                            itemRepo.applyItem(itemInfo, itemRepo.reverseLayout, true)
                            itemRepo.remeasureTrigger.value = Unit
                            itemRepo.adjust(pending - itemRepo.pending, itemInfo)
                        } else {
                            itemRepo.controller?.stop()
                            val fallback = itemRepo.fallback()
                            itemRepo.adjust(pending - itemRepo.pending, fallback)
                        }
                    }
                    if (!(Math.abs(itemRepo.pending) <= 0.5f)) { coerced -= itemRepo.pending; itemRepo.pending = 0.0f }
                }
                return -coerced
            }
            14 -> return DisposeAction(0, this.receiver as ChannelIdentity)
            15 -> return DisposeAction(2, this.receiver as EffectHandle)
            // A missing registry accepts every value.
            16 -> return (this.receiver as StateRegistry?)?.check(any) ?: true
            // The element is written under the most recent tag; an empty tag list makes last()
            // throw.
            17 -> { val r = receiver as NodeWriter; r.write(any as JsonElement, r.tags.last() as String)
                return Unit
            }
            18 -> {
                (any as SemanticsPropertyReceiver)[HandleKeys.handleInfo] =
                    HandleInfo(HandleKind.Cursor, (this.receiver as OffsetSource).position(), HandleAnchor.Middle, true)
                return Unit
            }
            19 -> {
                var coerced = any as Float; val rh = receiver as RangeHolder
                val potential = rh.offset.value() + coerced
                // Clamps the delta so the offset stays within 0 and maximum; for example, offset
                // 80, maximum 100 and delta 30 returns 20, and delta -90 returns -80.
                coerced = when { potential > rh.maximum.value() -> rh.maximum.value() - rh.offset.value(); potential < 0.0f -> -rh.offset.value(); else -> coerced }
                rh.offset.setValue(rh.offset.value() + coerced)
                return coerced
            }
            // The run is cleared only if it is still the one identified by the argument, so a
            // newer run is not reset.
            20 -> { (receiver as RealtimePreferencesSync).activeRun.compareAndSet(any as Long, 0L)
                return Unit
            }
            21 -> {
                val projection = any as KTypeProjection
                // A null variance marks a star projection.
                val variance = projection.variance ?: return "*"
                val type = projection.type
                val named = (type as? TypeReference)?.asString(true) ?: type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> named
                    KVariance.IN -> "in $named"
                    KVariance.OUT -> "out $named"
                }
            }
            22 -> {
                val scope = any as DrawScope
                val canvas = scope.drawContext.canvas
                // Sizes are truncated, so a width of 100.7 sets bounds of 100.
                val width = scope.size.width.toInt()
                val height = scope.size.height.toInt()
                val drawable = this.receiver as Drawable
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }
            23 -> {
                val client = any as HttpClient
                // The installed-plugin registry is created on first install and is concurrent.
                val installed = client.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(concurrent = true) }
                val plugin = this.receiver as HttpClientPlugin<Any, Any>
                // Throws if no configuration was registered for this plugin's key.
                val config = client.config.pluginConfigurations[plugin.key]!!
                val pluginData = plugin.prepare(config as Any.() -> Unit)
                plugin.install(pluginData, client)
                // The plugin is recorded only after install returns, so a failing install leaves
                // no entry.
                installed.put(plugin.key, pluginData)
                return Unit
            }
            24 -> {
                (receiver as AutoCloseable).close()
                return Unit
            }
            25 -> {
                val it = any as TextItem
                val controller = this.receiver as TextController
                // The local is read at dispatch time, not when the controller was created.
                controller.flow.dispatch(it, controller.currentValueOf(PlatformLocals.providedLocal))
                return Unit
            }
            26 -> {
                (any as (TextItem) -> Any?).invoke(receiver as TextItem)
                return Unit
            }
            27 -> { val node = any as TraversableNode
                // Any other node type throws IllegalStateException.
                check(node is TextContextMenuDataNode) { "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode." }
                (this.receiver as LambdaDispatcher).invoke(node.builder)
                return true
            }
            28 -> return DisposeAction(5, receiver as EffectOwner)
            else -> {
                val progress = any as WatchProgress
                // Returns null when there are no entries.
                return progress.entries.maxWithOrNull(receiver as Comparator<Any?>)
            }
        }
    }
}
