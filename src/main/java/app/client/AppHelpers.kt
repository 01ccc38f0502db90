package app.client

import android.content.Context
import android.content.res.Configuration
import android.os.CancellationSignal
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import accessibility.NodeInfoWrapper
import animation.Transitions
import animation.VisibilityAnimations
import animspec.Specs
import awaiting.StartObserver
import buffers.InputBuffer
import builders.BuilderAppends
import builtins.KnownClasses
import builtins.KnownNames
import cache.CacheEntry
import callbacks.BannerContent
import callbacks.BannerRestart
import callbacks.FocusChangeHandler
import checks.Conditions
import client.Client
import client.ClientBuilder
import client.ClientDefaults
import client.ClientOptions
import client.ClientSettings
import com.dradevex.DradeVexApp
import compose.ComposeHelpers
import controls.Buttons
import descriptors.ClassDecl
import descriptors.DeclVisibility
import descriptors.SourceVisibility
import descriptors.TypeParamDecl
import descriptors.Visibilities
import app.theme.Dimens as Dimensions
import app.theme.LocalDimens
import dispatch.WorkDispatcher
import draw.DrawModifiers
import engine.EngineConfig
import engine.EngineConfigBuilder
import errors.Failures
import factories.ContextFactory
import factories.PresetFactory
import features.CoreFeature
import features.OptionalFeature
import features.PresetFeature
import focus.FocusHandle
import focus.FocusModifiers
import fonts.FontResolver
import fonts.FontWeightValue
import foundation.FoundationModifiers
import geometry.OffsetBox
import gestures.Axis
import graphics.Colors
import graphics.Shapes
import groups.GroupHelpers
import handlers.IndexedLambda
import hooks.CancelHook
import host.ObservableHost
import http.ParamSource
import http.ParamValues
import http.ParamsBuilder
import http.ParamsImpl
import http.UrlCodec
import images.PictureRequest
import images.PictureRequestBuilder
import javavis.JavaVisibilities
import lambdaholder.ComposableLambdas
import lambdas.ContextCombiner
import layout.Arrangements
import layout.BoxLayouts
import layout.BoxScopeImpl
import layout.ColumnPolicies
import layout.LayoutHelpers
import layout.RowPolicies
import layout.SizeModifiers
import layout.WeightElement
import lazylist.ListItemInfo
import lazylist.ListLayoutInfo
import material.Palette
import material.PaletteLocals
import material.Surfaces
import material.Texts
import material.Themes
import material.TypographyLocals
import material.TypographySet
import media.DecodedEntries
import modifier.Alignments
import modifier.BlankModifier
import modifier.ModifierFactory
import modifier.UiModifier
import network.ConnectivityCallbackBlock
import network.ConnectivityMonitor
import network.FeatureFactory
import nodes.NodeUpdates
import owners.TaggedOwner
import persistence.DatabaseBase
import persistence.QueryFlowBlock
import persistence.QueryTask
import persistence.TransactionContext
import persistence.TransactionTask
import platform.AndroidLocals
import platform.TestTags
import platform.UiLocals
import resolve.DescriptorChecks
import resolve.InlineChecks
import resolveutil.DescriptorNames
import runtime.ComposerMarkers
import runtime.RuntimeHelpers
import runtime.UiComposer
import runtime.ValueState
import screens.BadgeContent
import screens.BannerStatus
import screens.ContainerRestart
import screens.DegradedStatus
import screens.FittedTextLayout
import screens.FittedTextRestart
import screens.FocusDecorations
import screens.FocusNeighbors
import screens.GuardedClick
import screens.MediaCardRestart
import screens.OfflineStatus
import screens.StatusBannerRestart
import screens.StatusHoldEffect
import screens.TitleSemantics
import screens.UnreachableStatus
import semantics.GridInfo
import semantics.SemanticsKeys
import semantics.SemanticsModifiers
import semantics.SemanticsNodeRef
import shapes.RoundedShapes
import shared.SharedHelpers
import status.ServerStatus
import textstyle.TextMeasuring
import textstyle.TextStyleSpec
import throwing.Throws
import typeutil.TypeParamUtils
import types.TypeRef
import uinode.UiNodeSetters
import units.DensityScale
import units.Direction
import values.ValuesBuilder
import java.math.RoundingMode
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

    fun decode(input: InputBuffer): DecodedEntries? {
        val buffer = input.data!!
        // Only whole, array-backed buffers starting at offset zero are accepted.
        Conditions.requireArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(input, buffer)
    }

    abstract fun decodeBuffer(input: InputBuffer, buffer: ByteBuffer): DecodedEntries?

    companion object {
        // Room outline: binds two text arguments of a query and gives the cancellation signal it runs with.
        @JvmStatic
        fun bindStrings(query: androidx.room.RoomSQLiteQuery, firstIndex: Int, first: String, secondIndex: Int, second: String): CancellationSignal {
            query.bindString(firstIndex, first)
            query.bindString(secondIndex, second)
            return androidx.room.util.createCancellationSignal()
        }

        @JvmField
        var sharedContext: Context? = null

        @JvmField
        var sharedFlag: Boolean? = null

        @JvmField
        var primaryEntry: CacheEntry? = null

        @JvmField
        var secondaryEntry: CacheEntry? = null

        // Floor of log2; the rounding mode is fixed to exact, so the value must be a power of two.
        @JvmStatic
        fun log2(value: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (value <= 0) {
                throw IllegalArgumentException(android.support.v4.media.session.a_2.i("x (", value, ") must be > 0"))
            }
            when (mode) {
                RoundingMode.UNNECESSARY ->
                    Conditions.requireExact((value > 0) and (((value - 1) and value) == 0))
                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                }
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(value - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(value)
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - value) ushr 31)
                }
                else -> throw AssertionError()
            }
            return 31 - Integer.numberOfLeadingZeros(value)
        }

        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        // Maps any int into the range 0..65535.
        @JvmStatic
        fun toUnsignedShortValue(value: Int): Int {
            val remainder = value % 65536
            if (remainder >= 0) {
                return remainder
            }
            return remainder + 65536
        }

        // Picks the packed size component along the given axis.
        @JvmStatic
        fun mainAxisSize(layoutInfo: ViewportInfo, orientation: Axis): Int {
            return (if (orientation == Axis.Vertical) layoutInfo.viewportSize and 0xffffffffL else layoutInfo.viewportSize shr 32).toInt()
        }

        @JvmStatic
        fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold(element as CoroutineContext, ContextCombiner(4, 0.toByte())) as CoroutineContext
        }

        @JvmStatic
        fun requiresMangling(type: TypeRef): Boolean {
            val declaration = type.typeConstructor().declarationDescriptor()
            if (declaration == null || (!InlineChecks.isInline(declaration) || !InlineChecks.isUserInline(declaration) ||
                    DescriptorNames.fqNameSafe(declaration as ClassDecl) == KnownNames.result) &&
                !InlineChecks.isNullableInline(type)
            ) {
                val classifier = type.typeConstructor().declarationDescriptor()
                val typeParameter = if (classifier is TypeParamDecl) classifier else null
                if (typeParameter == null || !requiresMangling(TypeParamUtils.upperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun setCollectionInfo(nodeInfo: NodeInfoWrapper, node: SemanticsNodeRef) {
            val config = node.config()
            val infoKey = SemanticsKeys.collectionInfo
            val infoValue = config.props.get(infoKey)
            val collectionInfo = infoValue as GridInfo?
            val info = nodeInfo.info
            if (collectionInfo != null) {
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0))
                return
            }
            val selectable = ArrayList<Any>()
            val groupConfig = node.config()
            val groupKey = SemanticsKeys.selectableGroup
            val groupValue = groupConfig.props.get(groupKey)
            if (groupValue != null) {
                val children = SemanticsNodeRef.childrenOf(4, node)
                val size = children.size
                for (index in 0 until size) {
                    val child = children[index] as SemanticsNodeRef
                    val childConfig = child.config()
                    val selectedKey = SemanticsKeys.selected
                    if (childConfig.props.containsKey(selectedKey)) {
                        selectable.add(child)
                    }
                }
            }
            if (!selectable.isEmpty()) {
                val horizontal = isHorizontallyStacked(selectable)
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(if (horizontal) 1 else selectable.size,
                    if (horizontal) selectable.size else 1, false, 0))
            }
        }

        @JvmStatic
        fun setCollectionItemInfo(nodeInfo: NodeInfoWrapper, node: SemanticsNodeRef) {
            val config = node.config()
            val itemKey = SemanticsKeys.collectionItemInfo
            val itemValue = config.props.get(itemKey)
            if (itemValue != null) {
                throw ClassCastException()
            }
            val parent = node.parent()
            if (parent != null) {
                val parentConfig = parent.config()
                val groupKey = SemanticsKeys.selectableGroup
                val groupValue = parentConfig.props.get(groupKey)
                if (groupValue != null) {
                    val infoConfig = parent.config()
                    val infoKey = SemanticsKeys.collectionInfo
                    val infoValue = infoConfig.props.get(infoKey)
                    val collectionInfo = infoValue as GridInfo?
                    if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                        val nodeConfig = node.config()
                        val selectedKey = SemanticsKeys.selected
                        if (nodeConfig.props.containsKey(selectedKey)) {
                            val selectable = ArrayList<Any>()
                            val children = SemanticsNodeRef.childrenOf(4, parent)
                            val size = children.size
                            var before = 0
                            for (index in 0 until size) {
                                val child = children[index] as SemanticsNodeRef
                                val childConfig = child.config()
                                val childSelectedKey = SemanticsKeys.selected
                                if (childConfig.props.containsKey(childSelectedKey)) {
                                    selectable.add(child)
                                    if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        before++
                                    }
                                }
                            }
                            if (!selectable.isEmpty()) {
                                val horizontal = isHorizontallyStacked(selectable)
                                val rowIndex = if (horizontal) 0 else before
                                val columnIndex = if (horizontal) before else 0
                                val selectedConfig = node.config()
                                val stateKey = SemanticsKeys.selected
                                val selectedValue = selectedConfig.props.get(stateKey)
                                val info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                    1, columnIndex, 1, false, (selectedValue ?: java.lang.Boolean.FALSE) as Boolean)
                                nodeInfo.info.setCollectionItemInfo(info)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun toDeclVisibility(visibility: SourceVisibility): DeclVisibility {
            val mapped = JavaVisibilities.mapping.get(visibility) as DeclVisibility?
            if (mapped == null) {
                return Visibilities.wrap(visibility)
            }
            return mapped
        }

        @JvmStatic
        fun asciiToLowerCase(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                if (isAsciiUpperCase(text[index])) {
                    val chars = text.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (isAsciiUpperCase(c)) {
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
            val high = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((packed and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or (high shl 32)
        }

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

        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun <E> trySendBlocking(channel: SendChannel<E>, element: E): ChannelResult<Unit> {
            val result = channel.trySend(element)
            if (result.isSuccess) {
                return ChannelResult.success(Unit)
            }
            // The buffer is full, so wait for the send on the current thread.
            return runBlocking(EmptyCoroutineContext) {
                val sent = runCatching { channel.send(element) }
                if (sent.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(sent.exceptionOrNull())
            }
        }

        @JvmStatic
        fun averageItemSize(layoutInfo: ListLayoutInfo): Int {
            val items = layoutInfo.visibleItems as List<*>
            if (items.isEmpty()) {
                return 0
            }
            val size = items.size
            var total = 0
            for (index in 0 until size) {
                total += (items[index] as ListItemInfo).size
            }
            return total / items.size + layoutInfo.spacing
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            val argCount = args.size
            val templateLength = template.length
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

        @JvmStatic
        fun lenientToString(value: Any?): String {
            if (value == null) {
                return "null"
            }
            try {
                return value.toString()
            } catch (e: Exception) {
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
            modifier: UiModifier?,
            subtitle: String?,
            progress: Float?,
            badge: String?,
            dimmed: Boolean,
            focusRequester: FocusHandle?,
            onFocusChanged: ((Boolean) -> Unit)?,
            previousFocus: FocusHandle?,
            nextFocus: FocusHandle?,
            onClick: (() -> Unit)?,
            testTag: String?,
            composer: UiComposer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-987546330)
            val dirtyTitle: Int
            if ((changed and 6) == 0) {
                dirtyTitle = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirtyTitle = changed
            }
            val unchanged16 = 16
            var dirty1 = if ((changed and 0x30) == 0) dirtyTitle or (if (composer.changed(imageUrl)) 32 else 16) else dirtyTitle
            val unchanged128 = 128
            if ((changed and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedFloat(cardWidth)) 256 else 128)
            }
            val unchanged1024 = 1024
            if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedFloat(imageHeight)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(modifier)) 16384 else 8192)
            }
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
                dirty1 = dirty1 or (if (composer.changedBoolean(dimmed)) 67108864 else 33554432)
            }
            val dirty = if ((changed and 0x30000000) == 0) dirty1 or (if (composer.changed(focusRequester)) 536870912 else 268435456) else dirty1
            var dirtyB: Int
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
            val nextValue: FocusHandle?
            if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirtyC) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                subtitleValue = subtitle
                progressValue = progress
                badgeValue = badge
                nextValue = nextFocus
            } else {
                val emptyModifier = BlankModifier.instance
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
                val nextResolved: FocusHandle?
                if (nextDefault != 0) {
                    nextResolved = null
                } else {
                    nextResolved = nextFocus
                }
                val dimensLocal = LocalDimens
                val cardShape = RoundedShapes.of((composer.consume(dimensLocal) as Dimensions).cardCorner)
                val configuration = composer.consume(AndroidLocals.configuration) as Configuration
                val context = composer.consume(AndroidLocals.context) as Context
                val density = composer.consume(UiLocals.density) as DensityScale
                val widthPx = density.roundToPx(cardWidth)
                val heightPx = density.roundToPx(imageHeight)
                composer.startReplaceGroup(1156774485)
                val requestChanged = ((dirty and 0x70) == 32) or composer.changedInt(widthPx) or composer.changedInt(heightPx)
                var requestValue = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (requestChanged || requestValue === empty) {
                    val requestBuilder = PictureRequestBuilder(context)
                    requestBuilder.data = imageUrl
                    requestBuilder.size(widthPx, heightPx)
                    requestValue = requestBuilder.build()
                    composer.updateRememberedValue(requestValue)
                }
                val request = requestValue as PictureRequest
                composer.endGroup(false)
                composer.startReplaceGroup(1156781419)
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
                    focusedValue = RuntimeHelpers.mutableState(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(focusedValue)
                }
                val focused = focusedValue as ValueState
                composer.endGroup(false)
                val hasClick = if (onClick == null) 0 else 1
                val alpha = if (dimmedValue) 0.5f else 1.0f
                val cardModifier = SizeModifiers.width(modifier, cardWidth).then(if (testTag != null) TestTags.tag(emptyModifier, testTag) else emptyModifier)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.columnStart, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierFactory.materialize(composer, cardModifier)
                val factory = UiNodeSetters.constructor
                composer.startReusableNode()
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                RuntimeHelpers.updateNode(setPolicy, composer, columnPolicy)
                val setLocals = UiNodeSetters.setLocals
                RuntimeHelpers.updateNode(setLocals, composer, locals)
                val setHash = UiNodeSetters.setKeyHash
                RuntimeHelpers.setKeyHash(composer, hash, setHash)
                val applyDeferred = UiNodeSetters.applyDeferred
                RuntimeHelpers.applyNode(composer, applyDeferred)
                val setModifier = UiNodeSetters.setModifier
                RuntimeHelpers.updateNode(setModifier, composer, materialized)
                val imageBox = DrawModifiers.clip(SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0f), imageHeight), cardShape)
                val placeholderColor = Themes.colors(composer).placeholder
                val rectangle = Shapes.rectangle
                val imageModifier = FoundationModifiers.background(imageBox, placeholderColor, rectangle)
                    .then(if (focusRequester != null) FocusModifiers.requester(emptyModifier, focusRequester) else emptyModifier)
                composer.startReplaceGroup(1478638310)
                val focusCallbackChanged = if ((dirtyC and 0xe) == 4) 1 else 0
                var focusHandler = composer.rememberedValue()
                if (focusCallbackChanged != 0 || focusHandler === empty) {
                    focusHandler = FocusChangeHandler(onFocusChanged, focused, 2)
                    composer.updateRememberedValue(focusHandler)
                }
                val withFocusHandler = GroupHelpers.endThenModify(composer, false, imageModifier, focusHandler as (Any?) -> Unit, 1478644248)
                val neighborsChanged = (if ((dirtyC and 0x70) == 32) 1 else 0) or (if ((dirtyC and 0x380) == 256) 1 else 0)
                var neighbors = composer.rememberedValue()
                if (neighborsChanged == 0 && neighbors !== empty) {
                    nextValue = nextResolved
                } else {
                    nextValue = nextResolved
                    neighbors = FocusNeighbors(previousFocus, nextValue, 0)
                    composer.updateRememberedValue(neighbors)
                }
                val neighborsBlock = neighbors as (Any?) -> Unit
                composer.endGroup(false)
                val withNeighbors = FocusModifiers.onFocus(withFocusHandler, neighborsBlock)
                composer.startReplaceGroup(1478651461)
                val clickModifier: UiModifier
                if (hasClick != 0) {
                    composer.startReplaceGroup(1478655411)
                    val clickChanged = (if ((dirty and 0xe000000) == 67108864) 1 else 0) or (if ((dirtyC and 0x1c00) == 2048) 1 else 0)
                    var click = composer.rememberedValue()
                    if (clickChanged != 0 || click === empty) {
                        click = GuardedClick(dimmedValue, onClick, 0)
                        composer.updateRememberedValue(click)
                    }
                    val clickBlock = click as () -> Unit
                    composer.endGroup(false)
                    val clickable = FoundationModifiers.clickable(emptyModifier, null, clickBlock)
                    composer.startReplaceGroup(1478661564)
                    val titleChanged = if ((dirty and 0xe) == 4) 1 else 0
                    var semantics = composer.rememberedValue()
                    if (titleChanged != 0 || semantics === empty) {
                        semantics = TitleSemantics(title, 0)
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsBlock = semantics as (Any?) -> Unit
                    composer.endGroup(false)
                    clickModifier = SemanticsModifiers.semantics(clickable, false, semanticsBlock)
                } else {
                    clickModifier = FoundationModifiers.focusable(emptyModifier, false, null, 3)
                }
                composer.endGroup(false)
                val decorated = FocusDecorations.focusBorder(withNeighbors.then(clickModifier), focused.value as Boolean?, cardShape, 0.0f, composer, 1572864, 92)
                val boxAlignment = Alignments.boxStart
                val boxPolicy = BoxLayouts.policy(boxAlignment, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocals = composer.currentLocals()
                val boxMaterialized = ModifierFactory.materialize(composer, decorated)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updateNode(setPolicy, composer, boxPolicy)
                RuntimeHelpers.updateNode(setLocals, composer, boxLocals)
                NodeUpdates.applyKeyHash(boxHash, composer, setHash, composer, applyDeferred)
                RuntimeHelpers.updateNode(setModifier, composer, boxMaterialized)
                val boxScope = BoxScopeImpl.instance
                val fillAll = SizeModifiers.fillAll
                android.support.v4.media.session.c_2.a(request, null, fillAll, composer, 1573296, 952)
                composer.startReplaceGroup(-1963994338)
                if (dimmedValue) {
                    BoxLayouts.emptyBox(FoundationModifiers.background(fillAll, Colors.withAlpha(0.5f, Themes.colors(composer).scrim), rectangle), composer, 0)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(-1963985620)
                if (badgeValue != null) {
                    val badgeColor = Colors.withAlpha(0.88f, Themes.colors(composer).badgeBackground)
                    val badgeShape = RoundedShapes.of((composer.consume(dimensLocal) as Dimensions).badgeCorner)
                    Surfaces.surface(LayoutHelpers.padding(boxScope.align(emptyModifier, boxAlignment), (composer.consume(dimensLocal) as Dimensions).spacing), badgeShape, badgeColor, 0L, 0.0f, 0.0f,
                        ComposableLambdas.remember(-1032306097, BadgeContent(badgeValue, 0), composer), composer, 12582912, 120)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(-1963957784)
                if (progressValue != null) {
                    val trackModifier = FoundationModifiers.background(SizeModifiers.height(SizeModifiers.fillWidth(boxScope.align(emptyModifier, Alignments.bottomStart), 1.0f), (composer.consume(dimensLocal) as Dimensions).progressHeight),
                        Colors.withAlpha(0.72f, Themes.colors(composer).scrim), rectangle)
                    val trackPolicy = BoxLayouts.policy(boxAlignment, false)
                    val trackKeyHash = composer.compoundKeyHash
                    val trackHash = (trackKeyHash xor (trackKeyHash ushr 32)).toInt()
                    val trackLocals = composer.currentLocals()
                    val trackMaterialized = ModifierFactory.materialize(composer, trackModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(setPolicy, composer, trackPolicy)
                    RuntimeHelpers.updateNode(setLocals, composer, trackLocals)
                    NodeUpdates.applyKeyHash(trackHash, composer, setHash, composer, applyDeferred)
                    RuntimeHelpers.updateNode(setModifier, composer, trackMaterialized)
                    BoxLayouts.emptyBox(FoundationModifiers.background(SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, progressValue.coerceIn(0.0f, 1.0f)), (composer.consume(dimensLocal) as Dimensions).progressHeight), Themes.colors(composer).accent, rectangle),
                        composer, 0)
                    composer.endGroup(true)
                }
                composer.endGroup(false)
                composer.endGroup(true)
                LayoutHelpers.spacer(composer, SizeModifiers.height(emptyModifier, (composer.consume(dimensLocal) as Dimensions).spacing))
                val titleColor = Colors.withAlpha(alpha, Themes.colors(composer).onSurface)
                val titleStyle = Themes.typography(composer).titleStyle
                Texts.text(title, SizeModifiers.fillWidth(emptyModifier, 1.0f), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, (dirty and 0xe) or 0x30,
                    24960, 110584)
                composer.startReplaceGroup(1478764248)
                if (label != null) {
                    val labelColor = Colors.withAlpha(alpha, Themes.colors(composer).onSurfaceVariant)
                    val labelStyle = Themes.typography(composer).labelStyle
                    Texts.text(label, SizeModifiers.fillWidth(emptyModifier, 1.0f), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 48, 24960, 110584)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.update = MediaCardRestart(title, imageUrl, cardWidth, imageHeight, modifier, subtitleValue, progressValue, badgeValue, dimmedValue, focusRequester, onFocusChanged, previousFocus, nextValue, onClick, testTag, changed, changed1, defaults)
            }
        }

        // Text that shrinks its font until it fits the given number of lines.
        @JvmStatic
        fun fittedText(
            text: String,
            modifier: UiModifier?,
            color: Long,
            style: TextStyleSpec,
            weight: FontWeightValue?,
            maxLines: Int,
            minFontSize: Long,
            scaleStep: Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(2095278038)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var modifierValue: UiModifier?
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
                dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(style)) 2048 else 1024)
            }
            val weightDefault = defaults and 0x10
            var weightValue: FontWeightValue?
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
                dirty = dirty or (if (composer.changedInt(maxLines)) 131072 else 65536)
            }
            val dirtyAll = (if ((0x180000 and changed) == 0) dirty or (if (composer.changedInt(2)) 1048576 else 524288) else dirty) or 0x6c00000
            var minSize = minFontSize
            var step = scaleStep
            if ((0x2492493 and dirtyAll) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = BlankModifier.instance
                    }
                    if (weightDefault != 0) {
                        weightValue = null
                    }
                    minSize = Colors.unspecified
                    step = 1.5f
                }
                composer.endDefaults()
                val fontResolver = composer.consume(UiLocals.fontResolver) as FontResolver
                val densityLocal = UiLocals.density
                val density = composer.consume(densityLocal) as DensityScale
                val direction = composer.consume(UiLocals.layoutDirection) as Direction
                val measurerChanged = composer.changed(fontResolver) or composer.changed(density) or composer.changedInt(direction.ordinal) or composer.changedInt(8)
                var measurerValue = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (measurerChanged || measurerValue === empty) {
                    measurerValue = TextMeasuring(fontResolver, density, direction)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as TextMeasuring
                val stepPx = (composer.consume(densityLocal) as DensityScale).toPixels(step)
                val resolvedStyle = TextStyleSpec.copyOf(style, 0L, 0L, weightValue ?: style.span.weight, null, 0L, 0L, null, 16777211)
                composer.startReplaceGroup(-1543177199)
                val layoutChanged = composer.changed(measurer) or ((dirtyAll and 0xe) == 4) or composer.changed(resolvedStyle) or ((dirtyAll and 0x380000) == 1048576) or
                    ((dirtyAll and 0x70000) == 131072) or ((dirtyAll and 0x1c00000) == 8388608) or composer.changedFloat(stepPx)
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
                val layoutBlock = layoutValue as (Any?) -> Any?
                composer.endGroup(false)
                Texts.text(text, DrawModifiers.layout(modifierValue, layoutBlock), color, 0L, null, weightValue, 0L, null, 0L, 2, false, maxLines, 0, style, composer,
                    (dirtyAll and 0x38e) or ((dirtyAll shl 6) and 0x380000), ((dirtyAll shr 12) and 0x380) or ((dirtyAll shr 3) and 0xe000) or ((dirtyAll shl 12) and 0x1c00000), 110520)
                minSize = appliedMin
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.update = FittedTextRestart(text, modifierValue, color, style, weightValue, maxLines, minSize, step, changed, defaults)
            }
        }

        // Banner row describing the connection status, with an action button where it helps.
        @JvmStatic
        fun statusBanner(status: BannerStatus?, onAction: (() -> Unit)?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1732161174)
            val dirty = changed or (if (composer.changed(status)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val message: String
                if (status == DegradedStatus) {
                    message = SharedHelpers.groupedString(composer, 1723542684, 2131755128, composer, false)
                } else if (status == OfflineStatus) {
                    message = SharedHelpers.groupedString(composer, 1723545091, 2131755106, composer, false)
                } else {
                    if (status != UnreachableStatus) {
                        composer.startReplaceGroup(1723541300)
                        composer.endGroup(false)
                        throw NoWhenBranchMatchedException()
                    }
                    message = SharedHelpers.groupedString(composer, 1723547680, 2131755127, composer, false)
                }
                val emptyModifier = BlankModifier.instance
                composer.startReplaceGroup(1723554057)
                var rowFocus = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (rowFocus === empty) {
                    rowFocus = IndexedLambda(22)
                    composer.updateRememberedValue(rowFocus)
                }
                val rowFocusBlock = rowFocus as (Any?) -> Unit
                composer.endGroup(false)
                val base = FocusModifiers.onFocus(emptyModifier, rowFocusBlock)
                val paletteLocal = PaletteLocals.local
                val background = FoundationModifiers.background(base, (composer.consume(paletteLocal) as Palette).bannerBackground, Shapes.rectangle)
                val dimensLocal = LocalDimens
                val padded = LayoutHelpers.symmetricPadding(background, (composer.consume(dimensLocal) as Dimensions).horizontalPadding, (composer.consume(dimensLocal) as Dimensions).spacing)
                val rowAlignment = Alignments.rowCenter
                val startArrangement = Arrangements.start
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.spaced((composer.consume(dimensLocal) as Dimensions).itemGap), rowAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocals()
                val materialized = ModifierFactory.materialize(composer, padded)
                val factory = UiNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updateNode(UiNodeSetters.setMeasurePolicy, composer, rowPolicy)
                RuntimeHelpers.updateNode(UiNodeSetters.setLocals, composer, locals)
                RuntimeHelpers.setKeyHash(composer, hash, UiNodeSetters.setKeyHash)
                RuntimeHelpers.applyNode(composer, UiNodeSetters.applyDeferred)
                RuntimeHelpers.updateNode(UiNodeSetters.setModifier, composer, materialized)
                val unreachable = status is UnreachableStatus
                val textColor: Long
                if (unreachable) {
                    composer.startReplaceGroup(451352975)
                    textColor = (composer.consume(paletteLocal) as Palette).warningText
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(451421764)
                    textColor = (composer.consume(paletteLocal) as Palette).bannerText
                    composer.endGroup(false)
                }
                val textStyle = (composer.consume(TypographyLocals.local) as TypographySet).bodyStyle
                if (!(1.0f > 0.0)) {
                    Failures.illegalArgument("invalid weight; must be greater than zero")
                }
                Texts.text(message, WeightElement(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064)
                composer.startReplaceGroup(1815683939)
                if (unreachable || status is OfflineStatus) {
                    val actionLabel = ComposeHelpers.string(2131755114, composer)
                    composer.startReplaceGroup(1815697896)
                    var actionFocus = composer.rememberedValue()
                    if (actionFocus === empty) {
                        actionFocus = IndexedLambda(23)
                        composer.updateRememberedValue(actionFocus)
                    }
                    val actionFocusBlock = actionFocus as (Any?) -> Unit
                    composer.endGroup(false)
                    Buttons.textButton(actionLabel, onAction, FocusModifiers.onFocus(emptyModifier, actionFocusBlock), null, composer, dirty and 0x70, 8)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.update = BannerRestart(status, onAction, changed, 13)
            }
        }

        // Shows the status banner while offline, degraded or unreachable, keeping the last status during the exit animation.
        @JvmStatic
        fun connectionBanner(status: ServerStatus?, connected: Boolean, onRetry: () -> Unit, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1446806213)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(status)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(connected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetry)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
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
                val empty = ComposerMarkers.empty
                if (lastValue === empty) {
                    lastValue = RuntimeHelpers.mutableState(null)
                    composer.updateRememberedValue(lastValue)
                }
                val lastStatus = lastValue as ValueState
                composer.endGroup(false)
                composer.startReplaceGroup(-947524751)
                val statusChanged = composer.changedInstance(bannerStatus)
                var effect = composer.rememberedValue()
                if (statusChanged || effect === empty) {
                    effect = StatusHoldEffect(bannerStatus, lastStatus, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as (Any?, Any?) -> Any?
                composer.endGroup(false)
                RuntimeHelpers.launchEffect(effectBlock, composer, bannerStatus)
                val shown: BannerStatus? = if (bannerStatus == null) lastStatus.value as BannerStatus? else bannerStatus
                VisibilityAnimations.animatedVisibility(bannerStatus != null, modifier, Transitions.enter(Specs.tween(150, null, 6), 2), Transitions.exit(Specs.tween(150, null, 6), 2),
                    null, ComposableLambdas.remember(-920494749, BannerContent(1, shown, onRetry), composer), composer, ((dirty shr 6) and 0x70) or 0x30d80, 16)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.update = StatusBannerRestart(status, connected, onRetry, modifier, changed, 4)
            }
        }

        // Collects server status and network connectivity and feeds them to the banner.
        @JvmStatic
        fun connectionBannerHost(changed: Int, onRetry: () -> Unit, composer: UiComposer, modifier: UiModifier?) {
            composer.startRestartGroup(1346351090)
            val dirty = (if (composer.changedInstance(onRetry)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(AndroidLocals.context) as Context
                val applicationContext = context.applicationContext
                val statusState = ComposeHelpers.collect((applicationContext as DradeVexApp).serverStatus, composer)
                composer.startReplaceGroup(-1251167535)
                val contextChanged = composer.changed(context)
                var monitorValue = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (contextChanged || monitorValue === empty) {
                    monitorValue = ConnectivityMonitor(context)
                    composer.updateRememberedValue(monitorValue)
                }
                val monitor = monitorValue as ConnectivityMonitor
                composer.endGroup(false)
                composer.startReplaceGroup(-1251165209)
                val monitorChanged = composer.changed(monitor)
                var flowValue = composer.rememberedValue()
                if (monitorChanged || flowValue === empty) {
                    val block = ConnectivityCallbackBlock(monitor, null)
                    flowValue = callbackFlow(block).conflate().distinctUntilChanged()
                    composer.updateRememberedValue(flowValue)
                }
                val connectivity = flowValue as Flow<Boolean>
                composer.endGroup(false)
                val connectedState = ComposeHelpers.collectWithInitial(connectivity, java.lang.Boolean.TRUE, composer, 48)
                connectionBanner(statusState.value as ServerStatus?, connectedState.value as Boolean, onRetry, modifier, composer, (dirty shl 6) and 0x1f80)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.update = ContainerRestart(onRetry, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun appendAll(target: ValuesBuilder, builder: ValuesBuilder) {
            for (entry in builder.entries() as Set<Map.Entry<*, *>>) {
                target.appendAll(entry.key as String, entry.value as List<String>)
            }
        }

        @JvmStatic
        fun appendEncoded(target: ParamsBuilder, source: ParamValues) {
            for (name in source.names() as Set<String>) {
                val values: Iterable<String> = source.getAll(name) ?: emptyList()
                val encodedName = UrlCodec.encodeParameter(name, false)
                val encodedValues = values.map { UrlCodec.encodeParameter(it, true) }
                target.appendAll(encodedName, encodedValues)
            }
        }

        // Suspends until the host reaches the started state.
        @JvmStatic
        suspend fun awaitStarted(host: ObservableHost) {
            if (host.currentState() >= androidx.lifecycle.p_2.STARTED) {
                return
            }
            var observer: Any? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = StartObserver(continuation)
                    observer = startObserver
                    host.addObserver(startObserver)
                }
            } finally {
                val registered = observer as androidx.lifecycle.v_2?
                if (registered != null) {
                    host.removeObserver(registered)
                }
            }
        }

        // Sums the distances between neighbouring nodes and compares the horizontal and vertical totals.
        @JvmStatic
        fun isHorizontallyStacked(nodes: ArrayList<*>): Boolean {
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
                        val currentNode = current as SemanticsNodeRef
                        val previousNode = previous as SemanticsNodeRef
                        val dx = Math.abs(java.lang.Float.intBitsToFloat((previousNode.bounds().position() shr 32).toInt()) -
                            java.lang.Float.intBitsToFloat((currentNode.bounds().position() shr 32).toInt()))
                        val dy = Math.abs(java.lang.Float.intBitsToFloat((previousNode.bounds().position() and 0xffffffffL).toInt()) -
                            java.lang.Float.intBitsToFloat((currentNode.bounds().position() and 0xffffffffL).toInt()))
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                        collected.add(OffsetBox(packed))
                        previous = current
                    }
                    deltas = collected
                }
                val total: Long
                if (deltas.size == 1) {
                    total = (deltas.first() as OffsetBox).packed
                } else {
                    if (deltas.isEmpty()) {
                        Throws.unsupported("Empty collection can't be reduced.")
                    }
                    var accumulated: Any? = deltas.first()
                    val lastIndex = deltas.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val next = (deltas[index] as OffsetBox).packed
                            val sum = OffsetBox.sum((accumulated as OffsetBox).packed, next)
                            accumulated = OffsetBox(sum)
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulated as OffsetBox).packed
                }
                val horizontal = java.lang.Float.intBitsToFloat((total shr 32).toInt())
                if (!(java.lang.Float.intBitsToFloat((0xffffffffL and total).toInt()) < horizontal)) {
                    return false
                }
            }
            return true
        }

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
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(android.support.v4.media.session.a_2.j("overflow: checkedAdd(", first, ", ", second,
                    ")"))
            }
            return result
        }

        @JvmStatic
        fun <R> createFlow(db: DatabaseBase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> {
            val block = QueryFlowBlock(inTransaction, db, tableNames, callable, null)
            return flow(block)
        }

        @JvmStatic
        fun buildClient(context: Context, dispatcher: WorkDispatcher): Client {
            val builder = ClientBuilder()
            val engineDefaults = EngineConfig.defaults
            val engineBuilder = EngineConfigBuilder()
            engineBuilder.factory = IndexedLambda(11)
            engineBuilder.capacity = 10
            engineBuilder.dispatcher = dispatcher
            builder.engine = EngineConfig(engineBuilder)
            builder.install(CoreFeature.key, ContextFactory(context, 0))
            builder.install(PresetFeature.key, PresetFactory(20))
            builder.install(OptionalFeature.key, FeatureFactory(9))
            // The cloud's address comes from the setting (CloudSettings); only the part after the
            // scheme separator is kept.
            val host = app.sync3.CloudSettings.supabaseUrl.split("//").last()
            val codec = ClientDefaults.codec
            val engine = builder.engine
            val components = builder.components
            val requestTimeout = builder.requestTimeout
            val enabled = builder.enabled
            val settings = ClientSettings(enabled, engine, components, requestTimeout)
            val properties = builder.properties
            val hooks = builder.hooks
            val options = ClientOptions(host, codec, settings, hooks, properties)
            return Client(options)
        }

        @JvmStatic
        fun rebuildParameters(parameters: ParamSource): ParamValues {
            val builder = ParamsBuilder(1)
            for (name in parameters.names() as Set<String>) {
                val values: Iterable<String> = parameters.getAll(name) ?: emptyList()
                val decodedName = UrlCodec.decodeComponent(0, 0, 15, name)
                val decodedValues = values.map { UrlCodec.decodeComponent(0, 0, 11, it) }
                builder.appendAll(decodedName, decodedValues)
            }
            return ParamsImpl(builder.valueMap as Map<String, List<String>>)
        }

        // Integer division rounding toward positive infinity.
        @JvmStatic
        fun divideRoundingUp(dividend: Int, divisor: Int): Int {
            val mode = RoundingMode.CEILING
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            var quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0) {
                val sign = ((dividend xor divisor) shr 31) or 1
                when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        Conditions.requireExact(remainder == 0)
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

        @JvmStatic
        fun asciiEqualsIgnoreCase(first: String, second: String): Boolean {
            val length = first.length
            if (first !== second) {
                if (length == second.length) {
                    for (index in 0 until length) {
                        val firstChar = first[index]
                        val secondChar = second[index]
                        if (firstChar != secondChar) {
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
        suspend fun <R> executeCancellable(db: DatabaseBase, signal: CancellationSignal?, callable: Callable<R>): R {
            if (db.isOpen() && db.openHelper().writableDatabase().inTransaction()) {
                return callable.call()
            }
            val transaction = coroutineContext[TransactionContext.KEY]
            val context = if (transaction != null) transaction.dispatcher else com.google.crypto.tink.shaded.protobuf.o0_2.B(db)
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(context, block = QueryTask(callable, continuation, null))
                continuation.invokeOnCancellation(CancelHook(1, signal, job))
            }
        }

        @JvmStatic
        suspend fun <R> execute(db: DatabaseBase, callable: Callable<R>): R {
            if (db.isOpen() && db.openHelper().writableDatabase().inTransaction()) {
                return callable.call()
            }
            val transaction = coroutineContext[TransactionContext.KEY]
            return withContext(if (transaction != null) transaction.dispatcher else com.google.crypto.tink.shaded.protobuf.o0_2.G(db),
                TransactionTask(callable, null))
        }

        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        // Walks up the view tree looking for an owner stored in the view tag.
        @JvmStatic
        fun findTaggedOwner(view: View): TaggedOwner? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(2131362106)
                val owner: TaggedOwner?
                if (tag is TaggedOwner) {
                    owner = tag
                } else {
                    owner = null
                }
                if (owner != null) {
                    return owner
                }
                val parent = com.google.crypto.tink.shaded.protobuf.o0_2.A(current)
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
        fun typefaceStyle(fontStyle: Int, weight: FontWeightValue): Int {
            val isBold = weight.compareWeight(FontWeightValue.bold) >= 0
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
        fun isListedInlineClass(descriptor: ClassDecl): Boolean {
            val inlineNames = KnownClasses.inlineNames
            if (DescriptorChecks.isInline(descriptor)) {
                val listed = KnownClasses.inlineNames
                val classId = DescriptorNames.classIdOrNull(descriptor)
                if ((listed as Set<Any?>).contains(classId?.asFqName())) {
                    return true
                }
            }
            return false
        }

        // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            return value > -65
        }

        @JvmStatic
        fun isAsciiUpperCase(c: Char): Boolean {
            return c >= 'A' && c <= 'Z'
        }
    }
}
