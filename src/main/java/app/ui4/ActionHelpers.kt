/*
 * Gathers static helpers and screens for a TV media app in one companion object. The helpers cover
 * pointer coroutines that drive text selection through TextDragObserver and
 * MouseSelectionObserver, typed readers of MutableState values, keyset pagination filters,
 * kotlinx-datetime format assembly and kotlin-reflect descriptor factories. The composables cover
 * remote-key mapping, the main scaffold with its navigation rail, and the series browser.
 * SeriesScreen reads MediaViewModel state and paging data, keeps selection and focus-restore flags
 * in remembered state and the app's prefs, and passes them to renderSeries, which picks a
 * placeholder or a grid and restores focus after a scroll and one frame. Several helpers reach
 * private library members through the reflective extensions at the end, so they depend on those
 * libraries' internal field and method names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.ui4

import androidx.activity.compose.BackHandler
import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.onKeyEvent
import app.prefs.SafeAreaMode
import app.ui.LocalSafeAreaMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import app.cache.dao.CacheWriteCallable
import app.cache.dao.DeleteTask
import app.cache.dao.StreamPreferenceDao
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import app.catalog.PageCursor
import app.components.MessageOverlay
import app.compose.core.DragCallback
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.DownResolution
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import app.episodes.PollOnceCoroutine
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import app.http.call.ByteArrayHttpCall
import io.ktor.client.call.HttpClientCall
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Search
import app.navigation.NavigationViewModel
import app.core.SessionHub
import kotlinx.datetime.format.DateTimeComponents
import app.player.PlayerTimeout
import app.player2.PlayerUiState
import app.prefs.RemoteButton
import app.prefs.RemoteButtonMap
import app.prefs.RemoteKeyDefaults
import app.prefs.MappableRemoteKey
import app.prefs.RemoteTrigger
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import androidx.compose.ui.text.TextRange
import app.settings.SettingsViewModel
import app.settings.ui.SwitchAction
import app.ui3.DispatchComposable
import androidx.compose.runtime.currentComposer
import app.settings.ui.RemoteTriggerOption
import app.theme.LocalDimens
import app.theme.LocalDimens as LocalDimensions
import app.theme.LocalDimens as LocalSpacing
import app.theme.LocalDimens as LocalTvDimens
import app.theme.currentDimens as dimens
import app.ui.AppViewModelFactory
import app.ui.ValueForwardingLambda
import app.ui.compose.SectionHeader
import androidx.room.CoroutinesRoom
import app.ui.util.DateUtils
import app.ui3.ActionItem
import app.ui3.ScheduleFiveTask
import app.ui.CardStyle
import app.ui.CategoryColumn
import app.ui3.KeyEventHandler4
import app.xtream.models.EpisodeModel
import app.xtream.models.XtreamCategory
import app.player2.ContentType
import app.player2.PlayerViewModel
import com.dradevex.DradeVexApp
import app.states.EmptyState
import app.states.ErrorState
import app.states.LoadingGrid
import app.states.OfflineState
import app.states.rememberIsOnline
import app.states.LoadingState
import dialogs.CategoryInfo
import app.grid.MediaGrid
import app.grid.GridHeader
import app.detail.DetailHero
import app.detail.formatDetails
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.utils.io.readRemaining
import java.lang.reflect.Method
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.collections.builders.ListBuilder
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.LongRef
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.io.readByteArray
import app.cache.dao.CachedCategory
import ui.CategoryOptionsDialog
import util.resolveCategoryId
import viewmodel.SeriesItem
import app.components.MediaKind
import app.ui3.JobHolder2
import app.browse.LazyGridContent
import app.browse.LazyGridSectionContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import viewmodel.MediaUiState
import viewmodel.MediaViewModel
import app.text.cleanTitle

// Pointer-wait coroutines, state readers, a back-handling composable,
// a method signature helper and the format writer.
abstract class ActionHelpers {

    /**
     * Defaults to false, so a subclass that does not override it reports no support.
     */
    open fun isSupported(): Boolean = false

    /**
     * A no-op by default; a subclass that needs setup overrides it.
     */
    open fun prepare() {}

    /**
     * Receives the current InputFilter array and returns the array to install; whether the result
     * copies, extends or replaces the input is left to each subclass.
     */
    abstract fun filterInputs(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isActive(): Boolean

    abstract fun setPrimaryFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    abstract fun refresh()

    abstract fun update()

    /**
     * Both the argument and the result are nullable, so an implementation must accept a field that
     * has no transformation and may also return none.
     */
    abstract fun wrapTransformation(method: TransformationMethod?): TransformationMethod?

    companion object {
        // Holds tvIcon after its first read and stays null until then. It is a plain var with no
        // locking, so two first reads on different threads may each build an icon, and the last
        // write is kept.
        var cachedIcon: ImageVector? = null
        var cachedIcon2: ImageVector? = null
        // Holds the Filled.Info icon that showItemActions builds the first time a details action
        // is shown; later dialogs reuse it.
        var cachedIconAlt: ImageVector? = null
        var firstCachedIcon: ImageVector? = null
        var secondCachedIcon: ImageVector? = null


        // These readers cast the untyped state value without a check. A value of another type
        // throws ClassCastException, and a null value throws for the non-null targets. Reading
        // state.value inside a composition also subscribes that scope to later changes of the
        // state.
        @JvmStatic
        fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readPlayerState(state: MutableState<*>): PlayerUiState = state.value as PlayerUiState

        // The target type is nullable, so a null value comes back as null; a non-Int value still
        // throws.
        @JvmStatic
        fun readInteger(state: MutableState<*>): Int? = state.value as Int?

        @JvmStatic
        fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readIndex(state: MutableState<*>): Int? = state.value as Int?

        @JvmStatic
        fun readToggle(state: MutableState<*>): Boolean = state.value as Boolean

        // Throws if the state holds null or anything other than an XtreamCategory.
        @JvmStatic
        fun readCategory(state: MutableState<*>): XtreamCategory = state.value as XtreamCategory

        @JvmStatic
        fun readSwitch(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readEpisode(state: MutableState<*>): EpisodeModel = state.value as EpisodeModel

        // Shifts or shrinks the first range after the second range has been removed.
        @JvmStatic
        fun intersectRanges(firstRange: Long, secondRange: Long): Long {
            // Both ranges arrive as packed TextRange values and are unpacked again for each test.
            // newStart and newEnd begin as the first range's own bounds and are adjusted below.
            var newStart = TextRange(firstRange).start
            var newEnd = TextRange(firstRange).end
            // A half-open overlap test: the ranges share at least one offset. For example, [5,10)
            // and [8,12) overlap, while [5,10) and [10,12) do not.
            if (TextRange(secondRange).start < TextRange(firstRange).end &&
                    TextRange(firstRange).start < TextRange(secondRange).end) {
                when {
                    // The removed range covers the whole first range, so the first range collapses
                    // to an empty range at the removal point. For example, [3,5) minus [2,6) gives
                    // [2,2).
                    TextRange(secondRange).start <= TextRange(firstRange).start &&
                            TextRange(firstRange).end <= TextRange(secondRange).end -> {
                        newStart = TextRange(secondRange).start; newEnd = newStart
                    }
                    // The removed range lies inside the first range, so only the end moves back by
                    // the removed length. For example, [2,10) minus [4,6) gives [2,8).
                    TextRange(firstRange).start <= TextRange(secondRange).start &&
                            TextRange(secondRange).end <= TextRange(firstRange).end -> {
                        newEnd -= TextRange(secondRange).length
                    }
                    else -> {
                        // Partial overlap. When the removal starts after the first range's start,
                        // the tail is cut at the removal point: [2,6) minus [4,8) gives [2,4).
                        // Otherwise the head is cut, so the start moves to the removal point and
                        // the end moves back by the removed length: [4,8) minus [2,6) gives [2,4).
                        if (newStart >= TextRange(secondRange).end || TextRange(secondRange).start > newStart) {
                            newEnd = TextRange(secondRange).start
                        } else {
                            newStart = TextRange(secondRange).start
                            newEnd -= TextRange(secondRange).length
                        }
                    }
                }
            } else if (newEnd > TextRange(secondRange).start) {
                newStart -= TextRange(secondRange).length
                newEnd -= TextRange(secondRange).length
            }
            // Repacks the result through the reflective reader at the end of the file, giving the
            // caller the same Long form it passed in.
            return TextRange(newStart, newEnd).textRangePackedValue
        }

        @Composable
        @JvmStatic
        fun TextFieldWithValidation(viewModel: NavigationViewModel, enabled: Boolean, errorState: String, onDismiss: () -> Unit) {
            // Dismissal is armed only when the field is disabled and the current screen is neither
            // loading nor expanded. A missing screen state counts as not loading and not expanded,
            // so it arms dismissal.
            val loading = !enabled && viewModel.currentScreenState()?.loading?.value != true &&
                viewModel.currentScreenState()?.expanded?.value != true
            BackHandler(loading, onDismiss)
            // Error handling is armed in the complementary loading case, so at most one of the two
            // back handlers is enabled at any moment.
            val minLines = !enabled && viewModel.currentScreenState()?.loading?.value == true &&
                viewModel.currentScreenState()?.expanded?.value != true
            // Remembered per view model and error text, so the handler passes the current error to
            // handleErrorAction and is rebuilt when either input changes.
            val onError: () -> Unit = remember(viewModel, errorState) { { viewModel.handleErrorAction(errorState) } }
            BackHandler(minLines, onError)
        }

        // Waits until every change of a main-pass event satisfies the release check.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitRelease(): PointerEvent {
            // Reads on the Main pass, so handlers using the Initial pass have already seen each
            // event.
            var event = awaitPointerEvent(PointerEventPass.Main)
            // Returns the first event in which every change went from pressed to released. An
            // event with an empty change list passes the check at once, because all() on an empty
            // list is true.
            while (!event.changes.all { it.changedToUp() }) {
                event = awaitPointerEvent(PointerEventPass.Main)
            }
            return event
        }

        // Builds the method name followed by the JVM type descriptors of its parameters in
        // parentheses, then the descriptor of the return type. For example, foo(String, long)
        // returning int gives "foo(Ljava/lang/String;J)I". The parameter descriptors are joined
        // with no separator.
        @JvmStatic
        fun getMethodSignature(method: Method): String =
            method.name + method.parameterTypes.joinToString("",
                prefix = "(",
                postfix = ")"
            ) { ReflectClassUtilKt.getDesc(it) } + ReflectClassUtilKt.getDesc(method.getReturnType())

        // Each entry of otherFormats runs against its own empty builder from createEmpty and is
        // built into a format structure, and onComplete becomes the primary one. The record then
        // receives a single alternatives element holding them. As in kotlinx-datetime's
        // alternativeParsing, formatting uses the primary, while parsing accepts the primary and
        // the alternatives.
        @JvmStatic
        fun <T : AbstractDateTimeFormatBuilder<*, T>> writeFormats(record: T, otherFormats: Array<out T.() -> Unit>, onComplete: T.() -> Unit) {
            // The alternatives are built before the primary, in the array's order, and the list
            // keeps that order.
            val formats = otherFormats.map { rec -> record.createEmpty().apply(rec).actualBuilder.build() }
            val last = record.createEmpty().apply(onComplete).actualBuilder.build()
            // The unchecked casts only widen the type parameter, so that the library's internal
            // list accepts the new structure.
            @Suppress("UNCHECKED_CAST") (record.actualBuilder as kotlinx.datetime.internal.format.AppendableFormatStructure<Any?>).add(AlternativesParsingFormatStructure(last as kotlinx.datetime.internal.format.FormatStructure<Any?>, formats as List<kotlinx.datetime.internal.format.FormatStructure<Any?>>))
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitDragOrCancel(handler: TextDragObserver, firstEvent: PointerEvent) {
            try {
                // The first change of the press. An event with no changes throws
                // NoSuchElementException here, before the try block can cancel anything.
                var drag = firstEvent.changes.first()
                // Null means the pointer lifted or the gesture was cancelled before the long-press
                // timeout. In that case the function returns without calling the handler.
                val candidateFlag = awaitLongPressOrCancellation(drag.id) ?: return
                // The distance the pointer moved between the press and the moment the long press
                // fired.
                val result = (drag.position - candidateFlag.position).getDistance()
                // The touch slop for this pointer's type, taken from the view configuration.
                val aScroll = viewConfiguration.pointerSlop(drag.type)
                // A word selection starts only when the movement stayed under the slop. Otherwise
                // the function returns without calling onStart, onStop or onCancel.
                if (result < aScroll) {
                    handler.onStart(candidateFlag.position, SelectionAdjustment.Word)
                    // drag follows the pointer until release. It returns true for a normal release
                    // and false when the drag was cancelled or its events were consumed elsewhere.
                    val peekedEventFlag = drag(candidateFlag.id, DragCallback(
                        handler,
                        1
                    ))
                    if (peekedEventFlag) {
                        // Consumes the release, so later handlers such as click detectors do not
                        // also act on it.
                        for (value in currentEvent.changes) if (value.changedToUp()) value.consume()
                        handler.onStop(); return
                    }; handler.onCancel()
                }
            } catch (e: CancellationException) {
                handler.onCancel()
                throw e
            }
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitDragOrTimeout(handler: TextDragObserver, firstEvent: PointerEvent, labelRes: Int) {
            try {
                // The press change; the tracking below follows this pointer's id.
                val drag = firstEvent.changes.first()
                // Despite its name, timeoutMs holds the pointer id. It is passed to the resolution
                // block and to drag.
                val timeoutMs = drag.id
                // A labelRes above 2 starts a paragraph selection. For example, 3 gives Paragraph,
                // while 1 or 2 give Word.
                handler.onStart(drag.position, if (labelRes > 2) SelectionAdjustment.Paragraph else SelectionAdjustment.Word)
                // The resolution block fills this with the over-slop offset when the press turns
                // into a drag.
                val movedInterface = LongRef()
                // Both halves hold NaN bits: no drag offset recorded yet.
                movedInterface.element = 9205357640488583168L
                // The wait is bounded by the platform's long-press timeout.
                val timeout = viewConfiguration.longPressTimeoutMillis
                // withTimeoutOrNull returns null when the timeout passes first, and that null is
                // treated as DownResolution.Timeout.
                val outcome = (withTimeoutOrNull(timeout, downResolutionBlock(timeoutMs, movedInterface)) as DownResolution?)
                    ?: DownResolution.Timeout
                // Cancel ends with onCancel and Up ends with onStop, both without tracking. Drag
                // reports the stored offset before tracking, and Timeout goes straight to
                // tracking.
                when (outcome) {
                    DownResolution.Cancel -> { handler.onCancel(); return }
                    DownResolution.Up -> { handler.onStop(); return }
                    DownResolution.Drag -> { handler.onDrag(Offset(movedInterface.element)) }
                    else -> {}
                }
                // Continues the selection for the same pointer until it is released or cancelled.
                val scrollToPosition = drag(timeoutMs, DragCallback(
                    handler,
                    2
                ))
                if (scrollToPosition) {
                    // Before stopping, consumes the changes in the final event whose position
                    // moved.
                    for (value in currentEvent.changes) if (value.positionChanged()) value.consume()
                    handler.onStop(); return
                }; handler.onCancel()
            } catch (e: CancellationException) {
                // The same rule as in awaitDragOrCancel: cancel the observer, then rethrow.
                handler.onCancel()
                throw e
            }
        }

        /** SelectionGestures' press-resolution block (library-private there): Up, Drag (offset in [overSlop]) or Cancel. */
        @Suppress("UNCHECKED_CAST")
        private fun downResolutionBlock(pointerId: PointerId, overSlop: LongRef): suspend AwaitPointerEventScope.() -> DownResolution =
            Class.forName("androidx.compose.foundation.text.selection.SelectionGesturesKt\$touchSelectionSubsequentPress\$downResolution\$1")
                .getDeclaredConstructor(Long::class.javaPrimitiveType, LongRef::class.java, kotlin.coroutines.Continuation::class.java)
                .apply { isAccessible = true }
                .newInstance(pointerId.value, overSlop, null) as suspend AwaitPointerEventScope.() -> DownResolution

        @JvmStatic
        fun <Target, ActualSelf : AbstractDateTimeFormatBuilder<Target, ActualSelf>> AbstractDateTimeFormatBuilder<Target, ActualSelf>.addTextElement(
          value: String,
          builder: (ActualSelf) -> Unit,
        ) {
          // content is the receiver's own structure list, and the optional section is appended to
          // it.
          val content = actualBuilder
          // A fresh builder, so the caller's elements land in the optional section rather than
          // directly in the receiver.
          val contentBuilder = createEmpty()
          builder(contentBuilder)
          // The collected elements become one concatenated section, wrapped as optional with value
          // as its text. As with kotlinx-datetime's optional, formatting writes value when the
          // section's fields hold their defaults, and parsing accepts value for them.
          content.add(OptionalFormatStructure(value, ConcatenatedFormatStructure(contentBuilder.actualBuilder.structureList)))
        }

        // Keyset pagination: rows after the cursor's (updated_at, id, content_type) position
        @JvmStatic
        fun PostgrestFilterBuilder.updatedGreaterThan(cursor: PageCursor?, idColumn: String) {
          // A null cursor means the first page, so no filter is added and every row qualifies.
          if (cursor == null) return
          // Selects rows strictly after the cursor in (updated_at, id, content_type) order. A row
          // qualifies with a later updated_at, or with the same updated_at and a larger id, or
          // with the same updated_at and id and a larger content_type. Pages line up this way only
          // when the query sorts by the same columns ascending.
          or {
            gt("updated_at", cursor.updatedAt)
            and {
              eq("updated_at", cursor.updatedAt)
              val lastType = cursor.lastType
              // Without a stored content type, the id alone breaks ties. For example, a cursor at
              // time t with id 42 selects the rows at time t whose id is above 42.
              if (lastType == null) {
                gt(idColumn, cursor.lastId)
              } else {
                or {
                  gt(idColumn, cursor.lastId)
                  and {
                    eq(idColumn, cursor.lastId)
                    gt("content_type", lastType)
                  }
                }
              }
            }
          }
        }

        // Returns true once the item at index appears among the visible items, and false when
        // timeoutMillis passes first. An index that is already visible returns true at once,
        // because the flow's first value is checked.
        @JvmStatic
        suspend fun LazyListState.awaitCondition(
          index: Int,
          timeoutMillis: Long,
        ): Boolean = withTimeoutOrNull(timeoutMillis) {
          // Waits until the item at the index has been laid out
          snapshotFlow { layoutInfo.visibleItemsInfo.any { it.index == index } }.first { it }
        } ?: false

        @JvmStatic
        fun <E> ListBuilder<E>.finishBuffer(): List<E> {
          // Throws the library's own exception if the builder is already read-only, so finishing a
          // builder twice fails.
          checkBuilderMutable()
          // From here on the builder rejects changes, as it does after the stdlib's build().
          builderReadOnly = true
          // A non-empty builder is returned as the list itself, without copying.
          if (builderLength > 0) return this
          // An empty builder is replaced by the stdlib's shared empty instance.
          return emptyListBuilder()
        }

        @JvmStatic
        fun <Target> AbstractDateTimeFormatBuilder<Target, *>.buildFormats(): CachedFormatStructure<Target> {
          // The receiver's current element list, read by reflection.
          val value = actualBuilder.structureList
          // Wraps that list as one cached structure for formatting and parsing.
          return CachedFormatStructure(value)
        }

        @JvmStatic
        fun <Target> AbstractDateTimeFormatBuilder<Target, *>.addValue(value: String) {
          // Appends literal text, which is written as is when formatting and must match exactly
          // when parsing.
          actualBuilder.add(ConstantFormatStructure<Target>(value))
        }

        @JvmStatic
        fun AutoCloseable?.closeFinally(cause: Throwable?) {
          // A null resource is skipped, and the cause is left untouched.
          if (this == null) return
          // With no earlier failure, an exception from close propagates to the caller.
          if (cause == null) {
            close()
            return
          }
          // With an earlier failure, an exception from close is attached to cause as suppressed
          // and swallowed, so the caller can rethrow the original error.
          try {
            close()
          } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
          }
        }

        @JvmStatic
        fun copyValueParameters(
          newValueParameterTypes: List<KotlinType>,
          oldValueParameters: List<ValueParameterDescriptor>,
          newOwner: CallableDescriptor,
        ): List<ValueParameterDescriptor> {
          // zip stops at the shorter list, so three new types and two old parameters give two
          // descriptors. Each descriptor keeps the old index, annotations, name, default-value
          // flag, crossinline and noinline flags and source. It takes the new type, gets null as
          // its original, and recomputes any vararg element type from the new type using the new
          // owner module's built-ins.
          return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
            ValueParameterDescriptorImpl(
              newOwner,
              null,
              oldParameter.index,
              oldParameter.annotations,
              oldParameter.name,
              newType,
              oldParameter.declaresDefaultValue(),
              oldParameter.isCrossinline,
              oldParameter.isNoinline,
              if (oldParameter.varargElementType != null) DescriptorUtilsKt.getBuiltIns(DescriptorUtilsKt.getModule(newOwner)).getArrayElementType(newType) else null,
              oldParameter.source,
            )
          }
        }

        @JvmStatic
        fun createInvokeDescriptor(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
          // Built through the reflective constructor at the end of the file, with no original and
          // the DECLARATION kind.
          val result = newFunctionInvokeDescriptor(functionClass, null, CallableMemberDescriptor.Kind.DECLARATION, isSuspend)
          // The function class itself is the dispatch receiver of invoke.
          val receiver = functionClass.thisAsReceiverParameter
          val typeParameters = functionClass.declaredTypeParameters
          // Value parameters come from the leading in-variance type parameters and stop at the
          // first other one. For example, Function2<in P1, in P2, out R> gives invoke(p1: P1, p2:
          // P2).
          val valueParameters = typeParameters
            .takeWhile { it.variance == Variance.IN_VARIANCE }
            .withIndex()
            .map { (index, typeParameter) ->
              val typeParameterName = typeParameter.name.asString()
              // Parameter names: T becomes instance, E becomes receiver, and any other name is
              // lowercased, so P1 becomes p1.
              val parameterName = when (typeParameterName) {
                "T" -> "instance"
                "E" -> "receiver"
                else -> typeParameterName.lowercase()
              }
              // Each parameter gets its position as index, empty annotations, no default value, no
              // crossinline or noinline flag, no vararg element type and no source.
              ValueParameterDescriptorImpl(
                result,
                null,
                index,
                emptyAnnotations(),
                Name.identifier(parameterName),
                typeParameter.defaultType,
                false,
                false,
                false,
                null,
                SourceElement.NO_SOURCE,
              )
            }
          // The last type parameter is the return type, so a class without type parameters throws
          // NoSuchElementException here. invoke is abstract and public, with no extension receiver
          // and no type parameters of its own.
          result.initialize(
            null,
            receiver,
            emptyList(),
            emptyList(),
            valueParameters,
            typeParameters.last().defaultType,
            Modality.ABSTRACT,
            DescriptorVisibilities.PUBLIC,
          )
          // Marks the parameter names as generated rather than declared.
          result.setHasSynthesizedParameterNames(true)
          return result
        }

        // Starts with room for ten elements and grows as items are added.
        @JvmStatic
        fun <E> createBuffer(): ListBuilder<E> = ListBuilder(10)

        // True when current equals other, or is other wrapped in one outer pair of parentheses
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
          // Identical strings match at once, with no parsing.
          if (current == other) return true
          // A current that is empty and differs from other cannot be a wrapped form of it, so the
          // check fails.
          if (current.isEmpty()) return false
          var depth = 0
          for (index in current.indices) {
            val char = current[index]
            // A first character other than '(' fails, for example "a" against "b".
            if (index == 0 && char != '(') return false
            if (char == '(') {
              depth++
            } else if (char == ')') {
              // If the depth returns to zero before the last character, the outer parenthesis
              // closed early. For example, "(a)(b)" fails at its third character.
              depth--
              if (depth == 0 && index != current.length - 1) return false
            }
          }
          // Unbalanced input such as "(a" fails here.
          if (depth != 0) return false
          // Only one outer pair is removed, and the inside is trimmed. So "( x )" matches "x", and
          // "((x))" matches "(x)" but not "x".
          return current.substring(1, current.length - 1).trim() == other
        }

        // Exposes the array as EnumEntries through the stdlib's list type for enum entries.
        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

        // Fast cube root approximation refined by two Newton steps
        @JvmStatic
        fun newYesOrNo(format: Float): Float {
          // The raw bits are divided by three as an integer and offset, which gives a first
          // estimate close to the cube root.
          var min = Float.fromBits((((format.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852))
          // One Newton step for y³ = x moves y by (y − x/y²)/3. For x = 8 and a guess of 2.1, x/y²
          // is about 1.814, so y becomes about 2.005; the second step below tightens it further.
          min -= (min - format / (min * min)) * 0.33333334f
          return min - (min - format / (min * min)) * 0.33333334f
        }

        // Returns the first annotation whose fully qualified name equals fqName, or null when none
        // matches.
        @JvmStatic
        fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
          annotations.firstOrNull { it.fqName == fqName }

        @JvmStatic
        suspend fun restoreListFocus(
          itemKeys: List<Int?>,
          targetIndex: Int?,
          listState: LazyListState,
          focusRequesters: Map<Int, FocusRequester>,
          fallbackRequester: FocusRequester,
          isCancelled: () -> Boolean,
        ) {
          // A restore that is already cancelled does nothing, not even the fallback.
          if (isCancelled()) return
          var targetRequester: FocusRequester? = null
          if (targetIndex != null) {
            // Scrolls the target to the top of the viewport before waiting for its layout.
            listState.scrollToItem(targetIndex, 0)
            // Waits at most one second; after that the target counts as not visible.
            val visible = listState.awaitCondition(targetIndex, 1000L)
            // Keys are aligned with list indices. An index past the end or a null key gives no
            // requester.
            val key = itemKeys.getOrNull(targetIndex)
            targetRequester = if (visible && key != null) focusRequesters[key] else null
          }
          // Cancellation is checked again because the scroll and the wait can take up to a second.
          // The next step runs when there is no target requester or its requestFocus returns
          // false.
          if (!isCancelled() && (targetRequester == null || !targetRequester.requestFocus())) {
            var visibleRequester: FocusRequester? = null
            // The first item in the current layout is the second choice.
            val firstVisible = listState.layoutInfo.visibleItemsInfo.firstOrNull()
            if (firstVisible != null) {
              val key = itemKeys.getOrNull(firstVisible.index)
              if (key != null) {
                visibleRequester = focusRequesters[key]
              }
            }
            // The fallback requester takes focus when the first visible item has no requester or
            // refuses focus.
            if (visibleRequester == null || !visibleRequester.requestFocus()) {
              fallbackRequester.requestFocus()
            }
          }
        }

        @JvmStatic
        fun ClassDescriptor.findClassDescriptor(): LazyJavaStaticClassScope? {
          // Walks the declared supertypes for the first class or enum class, skipping Any and
          // supertypes of other kinds, such as interfaces.
          var superClass: ClassDescriptor? = null
          for (supertype in defaultType.constructor.supertypes) {
            if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
            val kind = supertype.constructor.declarationDescriptor
            if (isKindOf(kind, ClassKind.CLASS) || isKindOf(kind, ClassKind.ENUM_CLASS)) {
              superClass = kind as ClassDescriptor
              break
            }
          }
          // With no such superclass, the search ends with null.
          if (superClass == null) return null
          val element = superClass.staticScope
          // A superclass whose static scope is a lazy Java static scope ends the search. Otherwise
          // the search repeats from that superclass, climbing until it finds such a scope or runs
          // out of class supertypes.
          return if (element is LazyJavaStaticClassScope) element else superClass.findClassDescriptor()
        }

        val tvIcon: ImageVector
          get() {
            // After the first build, the cached icon is returned.
            cachedIcon?.let { return it }
            val builder = ImageVector.Builder(
              name = "Filled.Tv",
              defaultWidth = 24.dp,
              defaultHeight = 24.dp,
              viewportWidth = 24f,
              viewportHeight = 24f,
              autoMirror = false,
            )
            // The outer outline is a 22 by 16 screen from (1,3) to (23,19) with rounded corners,
            // plus an 8-wide stand from x = 8 to 16 that reaches down to y = 21.
            val path = PathBuilder().apply {
              moveTo(21f, 3f)
              lineTo(3f, 3f)
              curveToRelative(-1.1f, 0f, -2.0f, 0.9f, -2.0f, 2.0f)
              verticalLineToRelative(12.0f)
              curveToRelative(0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
              horizontalLineToRelative(5.0f)
              verticalLineToRelative(2.0f)
              horizontalLineToRelative(8.0f)
              verticalLineToRelative(-2.0f)
              horizontalLineToRelative(5.0f)
              curveToRelative(1.1f, 0f, 1.99f, -0.9f, 1.99f, -2.0f)
              lineTo(23f, 5f)
              curveToRelative(0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
              close()
              // The inner rectangle runs from (3,5) to (21,17) and is drawn in the opposite
              // direction to the outline. Under the default non-zero fill it therefore stays
              // empty, and the shape reads as a frame.
              moveTo(21f, 17f)
              lineTo(3f, 17f)
              lineTo(3f, 5f)
              horizontalLineToRelative(18.0f)
              verticalLineToRelative(12.0f)
              close()
            }
            // Icon tints vector icons with its own color by default, so black only serves as the
            // base fill.
            builder.addPath(path.nodes, fill = SolidColor(Color.Black))
            return builder.build().also { cachedIcon = it }
          }

        // Uses the Annotations member lookup and reports whether it found an annotation with that
        // name.
        @JvmStatic
        fun hasFqName(holder: Annotations, fqName: FqName): Boolean = holder.findAnnotation(fqName) != null

        // Null values are skipped. Other values are appended, so an existing header with the same
        // key gains a second value instead of being replaced.
        @JvmStatic
        fun HttpMessageBuilder.putIfNotNull(key: String, value: String?) { if (value != null) headers.append(key, value.toString()) }

        // Returns a at t = 0 and b at t = 1, and extrapolates outside that range. For example,
        // lerp(10, 20, 0.25) is 12.5.
        @JvmStatic
        fun lerp(a: Float, b: Float, t: Float): Float = t * b + (1 - t) * a

        // Rounds the scaled difference with Math.round, which rounds halves up. So lerpInt(0.5, 0,
        // 3) is 2, and lerpInt(0.5, 3, 0) is also 2, because −1.5 rounds to −1.
        @JvmStatic
        fun lerpInt(t: Float, a: Int, b: Int): Int = a + Math.round((b - a).toDouble() * t).toInt()

        // The list is immutable and fixed-size, so set and add throw
        // UnsupportedOperationException.
        @JvmStatic
        fun <T> singletonListOf(x: T): List<T> = Collections.singletonList(x)

        // Handles a press that may start a drag: with shift held (bit 0 of the keyboard modifiers) the current selection is
        // extended, otherwise a new one starts with an adjustment chosen by the click count. Once started,
        // the observer's `onDragDone()` runs when the drag ends, also on failure.
        @JvmStatic
        suspend fun AwaitPointerEventScope.commitKeyMapping(
            vm: MouseSelectionObserver,
            dialogPos: ClicksCounter,
            it: PointerEvent
        ) {
            // The first change of the press; an event without changes throws
            // IndexOutOfBoundsException.
            val item = it.changes[0]
            // isShiftPressed reads the event's keyboard modifiers, not a key event.
            if (it.keyboardModifiers.isShiftPressed) {
                // The text field's observer extends the selection from its layout, or declines.
                val started = vm.onExtend(item.position)
                // Nothing was started here, so the observer's `onDragDone()` is not called and no event is
                // consumed.
                if (!started) return
                try {
                    // The press is consumed once the extension has started, so other detectors see
                    // it as handled.
                    item.consume()
                    // Each move the observer accepts is consumed, and the result is true for a
                    // normal release.
                    val shouldConsumeUp: Boolean = drag(item.id) { change -> if (vm.onExtendDrag(change.position)) change.consume() }
                    if (shouldConsumeUp) {
                        val changes = currentEvent.changes
                        // Only changes that went up are consumed; the rest stay untouched.
                        for (index in 0 until changes.size) {
                            val change = changes[index]
                            if (change.changedToUp()) {
                                change.consume()
                            }
                        }
                    }
                } finally {
                    vm.onDragDone()
                }
            } else {
                // The number of consecutive clicks so far, taken from the click counter.
                val positionFlag = dialogPos.clicks
                val defaultFlag = SelectionAdjustment.None
                // Flag 1 maps to `None`, flag 2 to `Word`, and any other value, including 0 or negatives, to
                // `Paragraph`.
                val quality = when (positionFlag) {
                    1 -> defaultFlag
                    2 -> SelectionAdjustment.Word
                    else -> SelectionAdjustment.Paragraph
                }
                // The observer starts a selection at the press (keeping it on itself for two or more
                // clicks), or declines.
                val started = vm.onStart(item.position, quality, positionFlag)
                // Nothing was started here, so the observer's `onDragDone()` is not called and no event is
                // consumed.
                if (!started) return
                try {
                    // Starts set for a double or triple click and clear for a single click, and
                    // becomes set once the observer accepts a drag move. A single click with no
                    // accepted move therefore leaves its release unconsumed for other handlers.
                    val shouldClear = Ref.BooleanRef()
                    shouldClear.element = quality != defaultFlag
                    val shouldConsumeUp: Boolean = drag(item.id) { change ->
                        if (vm.onDrag(change.position, quality)) { change.consume(); shouldClear.element = true }
                    }
                    // Later changes are consumed only when the drag reports true and the flag is still set.
                    if (shouldConsumeUp && shouldClear.element) {
                        val changes = currentEvent.changes
                        for (index in 0 until changes.size) {
                            val change = changes[index]
                            if (change.changedToUp()) {
                                change.consume()
                            }
                        }
                    }
                } finally {
                    vm.onDragDone()
                }
            }
        }

        @JvmStatic
        suspend fun updateKeyMapping(
            dao: StreamPreferenceDao,
            firstKey: String,
            secondKey: String,
            items: List<Any?>
        ) {
            // Deletes the existing rows first, inside a Room transaction.
            CoroutinesRoom.execute(dao.database, true, DeleteTask(dao, firstKey, secondKey, 2))
            if (items.isNotEmpty()) {
                // Writes the new rows in a second, separate transaction, so a failed write leaves
                // the delete in place. An empty list only deletes.
                CoroutinesRoom.execute(dao.database, true, CacheWriteCallable(6, dao, items))
            }
        }

        @JvmStatic
        @Composable
        fun KeyMapScreen(viewModel: SettingsViewModel, modifier: Modifier = Modifier) {
            // Recomposes whenever the stored button map changes, which also rebuilds keyMap below.
            val remoteButtonMap by viewModel.remoteButtonMap.collectAsState()
            // While this is true, the controls below are disabled and the notice overlay is shown.
            val captureActive = viewModel.matchSiteSettings.collectAsState().value
            val interactionsEnabled = !captureActive
            // Per action: its default key while that key is free or already its own, its current key (or an
            // empty slot when it has none), then every remote key that no action uses yet.
            val keyMap: Map<RemoteButton, List<RemoteTriggerOption>> = remember(remoteButtonMap) {
                RemoteButton.entries.associateWith { action ->
                    val buttonMap = remoteButtonMap
                    // The assignments map is cast without a check to a map from action to trigger.
                    @Suppress("UNCHECKED_CAST") val mappings = buttonMap.assignments as Map<RemoteButton, RemoteTrigger>
                    val currentTrigger = mappings[action]
                    // Example: for an action whose default K1 is free and whose current key is K2,
                    // the options are K1 marked as default, then K2, then the free keys other than
                    // K1 and K2. If K1 belongs to another action and this action has no key, the
                    // options are a slot with no trigger, then the free keys.
                    var defaultTrigger = (RemoteButtonMap.DEFAULT_ASSIGNMENTS as Map<*, *>)[action] as RemoteTrigger?
                    val used = mappings.values.toSet()
                    // The default is offered when it is the action's own key or when no action
                    // holds it.
                    val showDefault = defaultTrigger != null &&
                        (defaultTrigger == currentTrigger || !used.contains(defaultTrigger))
                    val options = ArrayList<RemoteTriggerOption>()
                    if (showDefault) {
                        options.add(RemoteTriggerOption(defaultTrigger, true))
                    }
                    if (currentTrigger != null && currentTrigger != defaultTrigger) {
                        options.add(RemoteTriggerOption(currentTrigger, false))
                    }
                    // An action without a key gets an option with no trigger.
                    if (currentTrigger == null) {
                        options.add(RemoteTriggerOption(null, false))
                    }
                    if (!showDefault) {
                        // After this, shown holds only triggers already listed in the options
                        // above, so the free list does not repeat them.
                        defaultTrigger = null
                    }
                    val shown = setOfNotNull(currentTrigger, defaultTrigger)
                    // The candidates are the mappable keys among ALL_KEYS, turned into triggers by
                    // kind and key code. The checks against used and shown rely on RemoteTrigger
                    // equality.
                    val free = (RemoteKeyDefaults.ALL_KEYS as List<*>).filterIsInstance<MappableRemoteKey>()
                        .map { key -> RemoteTrigger(key.kind, key.keyCode) }
                        .filter { trigger -> !used.contains(trigger) && !shown.contains(trigger) }
                        .map { trigger -> RemoteTriggerOption(trigger, false) }
                    options.addAll(free)
                    options
                }
            }
            // The focus target handed to the reset row.
            val holderState = remember { FocusRequester() }
            // Passed to the reset row as its checked state, starting false.
            val listenerAttachedState = remember { mutableStateOf(false) }
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(LocalDimensions.current.screenPadding),
                    verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing)
                ) {
                    // The title text; the overlay below uses the same string as its title.
                    Text(
                        text = stringResource(2131755560),
                        modifier = Modifier.padding(bottom = LocalDimensions.current.titleSpacing),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = h2.f_2.H(
                            stringResource(2131755550),
                            "action only, so pick a free key or move the action that currently owns it."
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // While capture is on, an overlay with the title and its message is shown.
                    if (captureActive) {
                        MessageOverlay(
                            stringResource(2131755560),
                            stringResource(2131755549),
                            modifier.focusProperties(remember { g6.k_2(8) } as androidx.compose.ui.focus.FocusProperties.() -> Unit)
                        )
                    }
                    // Remembered per view model, so the list receives the same callback object
                    // across recompositions.
                    val onUnbindRequested = remember(viewModel) { D.c0_2(20, viewModel) }
                    RemoteButtonMappings(keyMap, remoteButtonMap, interactionsEnabled, onUnbindRequested, Modifier)
                    // The reset callback, also remembered per view model.
                    val onAddRequested = remember(viewModel) { SwitchAction(viewModel, 0) }
                    ConfirmToggle(interactionsEnabled, holderState, listenerAttachedState, onAddRequested, Modifier)
                    // The help section comes last in the scrolling column.
                    setupKeyMapping()
                }
            }
        }

        // The key list: one dropdown row per remote button, disabled (with the notice) while the
        // site's settings are matched. Its rows stand in a column spaced as the screen's.
        @JvmStatic
        @Composable
        fun RemoteButtonMappings(
            keyMap: Map<RemoteButton, List<RemoteTriggerOption>>,
            remoteButtonMap: RemoteButtonMap,
            enabled: Boolean,
            onSelect: Any,
            modifier: Modifier,
        ) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing)) {
                // Invoked directly as a composable lambda in the current composition, with the key
                // list, the map, the selection callback and the enabled flag.
                DispatchComposable(2, keyMap, remoteButtonMap, onSelect, enabled).invoke(currentComposer, 0)
            }
        }

        // The reset button row (focus target holderState, checked state in checkedState).
        @JvmStatic
        @Composable
        fun ConfirmToggle(
            enabled: Boolean,
            holderState: FocusRequester,
            checkedState: MutableState<Boolean>,
            onReset: Function0<*>,
            modifier: Modifier,
        ) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing)) {
                // The same direct invocation for the reset row, given the enabled flag, the
                // callback, the focus target and the checked state.
                DispatchComposable(enabled, onReset, holderState, checkedState).invoke(currentComposer, 0)
            }
        }

        // The remote-buttons help under the key list: the heading and one row per remote key.
        @Composable
        private fun setupKeyMapping() {
            // The info section is a stored composable lambda, invoked in place.
            app.settings.ui.ScreenLambda.InfoSection.invoke(currentComposer, 0)
        }

        /** Lazily built "Filled.Info" icon, shared by every call. */

        @JvmStatic
        @Composable
        fun showChrome(chrome: NavigationViewModel, title: String) {
            // Keyed on Unit, so the title is set once when this enters the composition. A
            // different title passed while it stays composed does not rerun it.
            LaunchedEffect(Unit) {
                chrome.setTitle(title)
            }
        }

        // Wraps the owner's annotations in a lazily resolving view bound to this resolver context.
        @JvmStatic
        fun LazyJavaResolverContext.createAnnotations(annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations =
            LazyJavaAnnotations(this, annotationsOwner, false)

        @JvmStatic
        @Composable
        fun showInitError(modifier: Modifier = Modifier) {
            // A full-screen, centered notice with the app name and a fixed failure message.
            // SeriesScreen shows it when the application object is not of the expected type.
            Box(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center
            ) {
                val dimens = LocalDimens.current
                Column(
                    modifier = Modifier.padding(dimens.padding),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.app_name),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Text(
                        text = "Failed to initialize app",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // disabled takes precedence over duration. Otherwise a positive duration is kept, and zero
        // or a negative value falls back to a disabled timeout; for example, makeTimeout(-5,
        // false) gives PlayerTimeout(0, true).
        @JvmStatic
        fun makeTimeout(duration: Long, disabled: Boolean): PlayerTimeout = if (disabled) PlayerTimeout(0, true)
        else if (duration > 0) PlayerTimeout(duration, false) else PlayerTimeout(0, true)

        @JvmStatic
        @Composable
        fun showItemActions(
            itemName: String,
            onDismiss: () -> Unit,
            onRemove: (() -> Unit)? = null,
            onDetails: (() -> Unit)? = null,
            onFavorite: (() -> Unit)? = null,
            isFavorite: Boolean = false
        ) {
            val dimens = LocalDimens.current

            // Actions are listed in the order details, favorite, remove, each present only when
            // its callback is non-null.
            val actions = buildList<ActionItem> {
                if (onDetails != null) {
                    val label = stringResource(R.string.details)
                    // The info icon is built on first use and cached in cachedIconAlt for later
                    // dialogs.
                    var icon = cachedIconAlt
                    if (icon == null) {
                        val builder = ImageVector.Builder(
                            name = "Filled.Info",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = false
                        )
                        builder.path(fill = SolidColor(Color.Black)) {
                            moveTo(12.0f, 2.0f)
                            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                            close()
                            moveTo(13.0f, 17.0f)
                            horizontalLineToRelative(-2.0f)
                            verticalLineToRelative(-6.0f)
                            horizontalLineToRelative(2.0f)
                            verticalLineToRelative(6.0f)
                            close()
                            moveTo(13.0f, 9.0f)
                            horizontalLineToRelative(-2.0f)
                            lineTo(11.0f, 7.0f)
                            horizontalLineToRelative(2.0f)
                            verticalLineToRelative(2.0f)
                            close()
                        }
                        icon = builder.build()
                        cachedIconAlt = icon
                    }
                    add(ActionItem(
                        key = "details",
                        label = label,
                        icon = icon
                    ))
                }
                // The label and icon follow isFavorite: a favorite shows the remove label with the
                // filled heart, otherwise the add label with the outlined heart.
                if (onFavorite != null) add(ActionItem(
                    key = "favorite",
                    label = stringResource(if (isFavorite) R.string.remove_from_favorites else R.string.add_to_favorites),
                    icon = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
                ))
                // The remove action reuses the remove-from-favorites label with the outlined
                // heart.
                if (onRemove != null) add(ActionItem(
                    key = "remove",
                    label = stringResource(R.string.remove_from_favorites),
                    icon = Icons.Filled.FavoriteBorder
                ))
            }

            // One focus requester per action index, rebuilt when the number of actions changes.
            val focusRequesters = remember(actions.size) {
                // Keyed by index, so the indexes 0 to size − 1 each get a requester, matching the
                // buttons below.
                actions.indices.associateWith { FocusRequester() }
            }

            // Focuses the first action when the dialog opens or its action count changes. With no
            // actions there is no requester at index 0, so nothing happens.
            LaunchedEffect(actions.size) {
                focusRequesters[0]?.requestFocus()
            }

            // A dialog not limited to the platform's default width, laid out without fitting to
            // the system window insets.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
            ) {
                Column(
                    modifier = Modifier.padding(dimens.padding),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing)
                ) {
                    Text(text = itemName, style = MaterialTheme.typography.titleMedium)
                    // A click runs the matching callback by key. The dialog stays open unless that
                    // callback dismisses it.
                    actions.forEachIndexed { index, action ->
                        TextButton(
                            onClick = {
                                when (action.key) {
                                    "details" -> onDetails?.invoke()
                                    "favorite" -> onFavorite?.invoke()
                                    "remove" -> onRemove?.invoke()
                                }
                            },
                            modifier = Modifier.focusRequester(focusRequesters.getValue(index))
                        ) {
                            // The icon has no content description, because the label beside it
                            // names the action.
                            Icon(imageVector = action.icon, contentDescription = null)
                            Text(text = action.label)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun pickTitle(episode: EpisodeModel?, map: Map<String, String>): String {
            // A non-blank episode name comes first.
            val title = episode?.name?.takeIf { it.isNotBlank() }
            if (title != null) return title
            // Next comes the map entry for the episode's category id, if that entry is non-blank.
            var fromMap = episode?.categoryId?.let { map[it] }?.takeIf { it.isNotBlank() }
            if (fromMap == null) {
                // Last comes the first non-blank value in the map's iteration order. For example,
                // a blank name with category "7" and the map {"7" to "Drama"} gives "Drama". A
                // null episode with {"1" to blank, "2" to "News"} gives "News".
                fromMap = map.values.firstOrNull { it.isNotBlank() }
            }
            return fromMap ?: ""
        }

        @JvmStatic
        @Composable
        fun showPlaceholder(modifier: Modifier = Modifier) {
            // A section header titled with the no-data text and with empty content.
            SectionHeader(
                title = stringResource(R.string.no_data),
                modifier = Modifier
            ) {}
        }

        /** Index of the first item whose id matches one of the ids in order, 0 if none match, null for an empty list. */
        @JvmStatic
        fun indexOfFirstMatch(list: List<EpisodeModel>, firstId: Int?, secondId: Int?, thirdId: Int?): Int? {
            // The result when no id matches.
            val i = 0
            if (list.isEmpty()) return null

            // The ids are tried in argument order and null ids are skipped. For example, ids [5,
            // 7, 9] with (null, 9, 7) give 2, because 9 is tried before 7.
            for (target in listOf(firstId, secondId, thirdId)) {
                if (target == null) continue

                val index = list.indexOfFirst { it.episodeId == target }
                if (index >= 0) {
                    return index
                }
            }
            return i
        }

        @JvmStatic
        fun resolveName(value: String): DateTimeComponents {
            // Parses an ISO date-time with an offset into its components; malformed text throws an
            // IllegalArgumentException.
            return DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET.parse(value)
        }

        @JvmStatic
        @Composable
        fun showItemList(
            map: Map<String, String>,
            remoteButtonMap: RemoteButtonMap,
            enabled: Boolean,
            onChange: (String, RemoteButtonMap) -> Unit,
            modifier: Modifier = Modifier
        ) {
            // A section titled with the delete text, holding one clickable label per map entry in
            // iteration order.
            SectionHeader(
                title = stringResource(R.string.action_delete),
                modifier = Modifier
            ) {
                // A click passes the entry's key and the map the list was drawn with. While
                // enabled is false, the labels ignore clicks.
                map.forEach { (key, label) ->
                    Text(
                        text = label,
                        modifier = Modifier.clickable(enabled = enabled) { onChange(key, remoteButtonMap) }
                    )
                }
            }
        }

        @JvmStatic
        @OptIn(io.ktor.utils.io.InternalAPI::class)
        suspend fun readResponseBytes(call: HttpClientCall): ByteArrayHttpCall {
            // The raw response channel, read directly under the internal API opt-in.
            val channel = call.response.rawContent
            // Suspends until the channel is exhausted, holding the whole body in memory.
            val packet = channel.readRemaining()
            val bs = packet.readByteArray()

            // The same client, request and response are wrapped together with the bytes that were
            // read.
            return ByteArrayHttpCall(call.client, call.request, call.response, bs)
        }

        @JvmStatic
        @Composable
        fun showFavoriteToggle(
            checked: Boolean,
            focusRequester: FocusRequester,
            selectedIndex: MutableState<Int?>,
            onToggle: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            SectionHeader(
                title = stringResource(R.string.favorite),
                modifier = Modifier
            ) {
                // The switch shows the caller's checked value and reports a change only by calling
                // onToggle, so the caller owns the new state.
                Switch(
                    checked = checked,
                    onCheckedChange = { onToggle() },
                    modifier = Modifier.focusRequester(focusRequester)
                )
            }
        }

        @JvmStatic
        @Composable
        fun showMainScaffold(
            navController: NavController,
            chrome: NavigationViewModel,
            ui: SessionHub,
            hideTv: Boolean,
            hideSeries: Boolean,
            hideMovies: Boolean,
            onConfirm: () -> Unit,
            currentRoute: String?,
            content: @Composable () -> Unit
        ) {
            // A null route means no screen is shown yet. The rail is then zero-width, and the
            // header and animations are off.
            val hasRoute = currentRoute != null

            LaunchedEffect(Unit) {
                // Runs once, when the scaffold enters the composition.
                ScheduleFiveTask()
            }

            // Written on every recomposition. selectedMenu keeps the last non-null route, so selectedTab
            // falls back to it when currentRoute is null.
            chrome.currentRoute = currentRoute
            if (currentRoute != null) {
                chrome.selectedMenu = currentRoute
            }

            // The navigation state's left rail is this rail (collapsed while a screen's content holds focus).
            val isRailCollapsed = ui.navigationState.collectAsState().value.isLeftCollapsed
            val scope = rememberCoroutineScope()

            // The rail entries in display order; Series uses the TV icon built by tvIcon.
            val menuItems = listOf(
                "Search" to Icons.Filled.Search,
                "Home" to Icons.Filled.Home,
                "Trending" to Icons.Filled.FavoriteBorder,
                "TV" to Icons.Filled.LiveTv,
                "Series" to tvIcon,
                "Movies" to Icons.Filled.Movie,
                "Recordings" to Icons.Filled.VideoLibrary,
                "Favorites" to Icons.Filled.Favorite,
                "Settings" to Icons.Filled.Settings,
            )

            // Refiltered only when a hide flag changes. Entries without a flag stay visible.
            val visibleItems = remember(hideTv, hideSeries, hideMovies) {
                menuItems.filter { (title, _) ->
                    when (title) {
                        "TV" -> !hideTv
                        "Series" -> !hideSeries
                        "Movies" -> !hideMovies
                        else -> true
                    }
                }
            }

            // One bring-into-view requester per tab, keyed by tab name.
            val bringIntoViewRequesters = remember {
                // Built for every entry, hidden ones included, and kept for the scaffold's
                // lifetime.
                menuItems.associate { (title, _) -> title to BringIntoViewRequester() }
            }

            // A cast without a check of the view model's map of menu focus requesters.
            @Suppress("UNCHECKED_CAST") val itemFocusRequesters = chrome.menuFocusRequesters as Map<String, FocusRequester>
            // Scrolls the tab into view first, then focuses it. An unknown title does neither.
            val focusItem: suspend (String) -> Unit = remember(bringIntoViewRequesters, itemFocusRequesters) {
                { title ->
                    bringIntoViewRequesters[title]?.bringIntoView()
                    itemFocusRequesters[title]?.requestFocus()
                }
            }

            // The current route, or else the last route the rail recorded.
            val selectedTab = chrome.currentRoute ?: chrome.selectedMenu

            // With no route this emits only false. Otherwise it emits whether the route's screen has
            // registered its first focus target, repeating only on change.
            val hasContentFlow = remember(chrome, currentRoute) {
                currentRoute?.let { route ->
                    snapshotFlow { chrome.screenStateFor(route).selectedItem.value != null }
                        .distinctUntilChanged()
                } ?: flowOf(false)
            }
            // Read synchronously, so the first frame starts with the real value rather than false.
            val hasContentInitially = currentRoute != null &&
                chrome.screenStateFor(currentRoute).selectedItem.value != null
            // Kept as State, so the lambdas below read the latest value when they run.
            val hasContent = hasContentFlow.collectAsState(initial = hasContentInitially)
            // The rail is enabled when the current tab's screen has content, or when there is no route at all.
            val railEnabled = hasContent.value || !hasRoute

            // Reruns when the selected index changes, passing the focus helper and the current
            // content flag.
            LaunchedEffect(chrome.selectedIndex()) {
                chrome.onSelectedIndexChanged(ui, focusItem, hasContent.value)
            }

            // Reruns on a new selected index or pending route, restoring focus through the view
            // model.
            LaunchedEffect(chrome.selectedIndex(), chrome.pendingRoute) {
                chrome.restoreFocus(ui)
            }

            DisposableEffect(Unit) {
                // Resets the session hub when the scaffold leaves the composition.
                onDispose { ui.reset() }
            }

            val tabAction = chrome.tabAction
            // Runs the tab action and then refocuses the selected tab in the same coroutine, so
            // the focus move waits for the action to finish.
            val onHeaderAction: () -> Unit = {
                scope.launch {
                    tabAction(selectedTab)
                    focusItem(selectedTab)
                }
            }

            // Read again on each recomposition.
            val hasNotifications = notificationCount() > 0

            // Dismisses the dialog first, then refocuses the selected tab in a coroutine.
            val onDismissDialog: () -> Unit = {
                chrome.dismissDialog()
                scope.launch { focusItem(selectedTab) }
            }

            // Animate only once the route has settled, so a route change snaps into place.
            var lastRoute by remember { mutableStateOf<String?>(null) }
            // SideEffect runs after the composition commits. So in the composition where the route
            // changes, lastRoute still holds the old route, and the rail snaps; from the next
            // recomposition on, changes animate. For example, going from route A to B, the first
            // pass with B sees lastRoute A and snaps.
            val routeSettled = lastRoute == currentRoute
            SideEffect { lastRoute = currentRoute }

            // 200 ms tweens once the route has settled, instant snaps otherwise.
            val widthSpec: AnimationSpec<Dp> = if (hasRoute && routeSettled) tween(200) else snap()
            val alphaSpec: AnimationSpec<Float> = if (hasRoute && routeSettled) tween(200) else snap()

            // The target width is zero with no route, otherwise the collapsed or expanded width
            // from the TV dimensions.
            val railTargetWidth = if (!hasRoute) {
                0.dp
            } else if (isRailCollapsed) {
                LocalTvDimens.current.railCollapsedWidth
            } else {
                LocalTvDimens.current.railExpandedWidth
            }
            val railWidth by animateDpAsState(railTargetWidth, widthSpec)
            // Labels are visible only on an expanded rail with a route, and fade with the same
            // timing rule as the width.
            val labelAlpha by animateFloatAsState(
                if (hasRoute && !isRailCollapsed) 1.0f else 0.0f,
                alphaSpec,
                label = "labelAlpha"
            )

            // Overscan margins apply only with a route and the overscan mode selected.
            val overscanSafe = hasRoute && LocalSafeAreaMode.current == SafeAreaMode.OVERSCAN_SAFE
            val safeAreaPadding = if (overscanSafe) {
                Modifier.padding(
                    horizontal = LocalTvDimens.current.overscanHorizontal,
                    vertical = LocalTvDimens.current.overscanVertical
                )
            } else {
                Modifier
            }

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .then(safeAreaPadding)
            ) {
                // Reports whether the rail or anything inside it holds focus.
                Box(modifier = Modifier.onFocusChanged { chrome.onRailFocusChanged(it.hasFocus) }) {
                    // The rail gets the selected tab, the animated width and label alpha, the
                    // visible entries, both requester maps, focus and click handlers bound to the
                    // current tab, the enabled flag, its own focus requester and a back handler.
                    MainRail(
                        selectedTab,
                        railWidth,
                        labelAlpha,
                        visibleItems,
                        itemFocusRequesters,
                        bringIntoViewRequesters,
                        { title: String -> chrome.onItemFocused(title, selectedTab, ui, hasContent.value) },
                        { title: String -> chrome.onItemClicked(title, selectedTab, ui, scope, navController) },
                        railEnabled,
                        chrome.railFocusRequester,
                        { chrome.onRailBack(scope) },
                    )
                }

                // Zero-width focus target between the rail and the content.
                Box(
                    modifier = Modifier
                        .width(0.dp)
                        .focusRequester(chrome.edgeFocusRequester)
                        .focusProperties { canFocus = hasContent.value }
                        .focusable()
                )

                // Takes the width left over by the rail.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    content()
                    if (hasRoute) {
                        // Drawn after the content in the same Box, so the header sits above it.
                        ScreenHeader(chrome, hasNotifications, selectedTab, onHeaderAction)
                    }
                }

                // Shows the scaffold dialog while the view model's flag is true.
                if (chrome.showDialog.value == true) {
                    AlertDialog(
                        onDismissRequest = onDismissDialog,
                        confirmButton = { ScaffoldDialogConfirmButton(onConfirm) },
                        dismissButton = { ScaffoldDialogDismissButton(onDismissDialog) },
                        title = { ScaffoldDialogTitle() },
                        text = { ScaffoldDialogText() },
                    )
                }
            }
        }

        // Draws a series of the series grid as a poster card. Its item builders (MovieItemsBuilder,
        // RowConverter) fill the slots: onPlay (play key) and onInfo (OK) open the series, onFavorite
        // (long OK, menu key) opens its actions, onTrailer runs once the card has kept the focus for
        // half a second, onDetails and onCancel take D-pad up and down (true when handled), and
        // onItemClick hears the focus changes. The focus flag is remembered across recompositions.
        @JvmStatic
        @Composable
        fun drawRating(
            episode: EpisodeModel,
            rating: Int,
            maxRating: Int,
            onPlay: () -> Unit,
            onInfo: () -> Unit,
            onFavorite: () -> Unit,
            onTrailer: () -> Unit,
            navController: FocusRequester,
            onDetails: () -> Boolean,
            onCancel: (() -> Unit)? = null,
            onItemClick: (Boolean) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // The card's focus flag, shared with the poll and the click wrapper below.
            val isExpanded = remember { mutableStateOf(false) }
            val expandedState = isExpanded.value

            // Rebuilt when onTrailer changes.
            val poll = remember(onTrailer) { PollOnceCoroutine(onTrailer, isExpanded, null) }
            // The poll is the effect's block and restarts whenever the flag flips, which cancels
            // any run still in progress.
            LaunchedEffect(expandedState, poll)

            // Recomputed only when the rating changes. It has one decimal and a dot separator, so
            // 7.25 gives "7.3"; no rating gives null.
            val ratingStr = remember(episode.rating) {
                episode.rating?.let { String.format(Locale.US, "%.1f", it.toDouble()) }
            }
            // FocusRequester.Cancel when rating is below maxRating, otherwise null; the card
            // receives it as is.
            val starIcon = if (rating < maxRating) FocusRequester.Cancel else null

            // Rebuilt when onCancel changes.
            val keyHandler = remember(onCancel) { KeyEventHandler4(6, onCancel) }
            // The handler is cast without a check to a key-event predicate for onKeyEvent.
            @Suppress("UNCHECKED_CAST") val mod = modifier.onKeyEvent(keyHandler as (androidx.compose.ui.input.key.KeyEvent) -> Boolean)

            // Rebuilt when onItemClick changes, and built around the same focus flag.
            val onClick = remember(onItemClick) { ValueForwardingLambda(onItemClick, isExpanded, 10) }

            val name = episode.name
            // A poster card; the episode name is passed twice, once as the title.
            DateUtils.mediaCard(
                CardStyle.Poster,
                name,
                mod,
                null,
                null,
                ratingStr,
                episode.releaseDate,
                name,
                isExpanded.value,
                navController,
                onClick,
                onFavorite,
                onInfo,
                null,
                onDetails,
                starIcon,
                false,
                null,
                null,
                false,
                null,
                onPlay,
            )
        }

        /** Render the series page: the header of the selected series, then the series grid or a placeholder. */
        @JvmStatic
        @Composable
        fun renderSeries(
            state: MediaUiState,
            pagingItems: LazyPagingItems<EpisodeModel>?,
            columns: Int,
            onSeriesClick: (Int) -> Unit,
            onIndexFocused: (Int) -> Unit,
            onSeriesFocused: (Int) -> Unit,
            onSeriesLongClick: (Int?) -> Unit,
            categoryFocus: FocusRequester?,
            categoryName: String?,
            restoreIndex: Int?,
            savedSeriesId: Int?,
            restorePending: Boolean,
            lastFocusedIndex: Int?,
            onFocusRestored: () -> Unit,
            onFocusTargetChange: (FocusRequester?) -> Unit,
            onExitGrid: () -> Boolean,
            modifier: Modifier = Modifier,
        ) {
            // The focus target of both grids, used as the fallback when a tile has no requester.
            val gridFocus = remember { FocusRequester() }
            val scope = rememberCoroutineScope()
            // Both focused indexes start at -1, below every valid index.
            val focusedIndex = remember { mutableIntStateOf(-1) }
            val pagedFocusedIndex = remember { mutableIntStateOf(-1) }
            // Separate holders for the plain grid, the paged grid and focus tracking.
            val keyGuard = remember { JobHolder2() }
            val pagedKeyGuard = remember { JobHolder2() }
            val focusTracker = remember { JobHolder2() }
            // Cancels the focus tracker's scope when the category changes or the screen leaves.
            DisposableEffect(state.selectedCategoryId) {
                onDispose { focusTracker.scope?.cancel(); focusTracker.scope = null }
            }

            Column(Modifier.fillMaxSize()) {
                val selectedSeries = state.selectedSeries
                // The selected series, or else the featured one.
                val item = selectedSeries ?: state.featuredSeries
                if (item != null) {
                    // The name is cleaned for display; a null name becomes empty first.
                    val title = cleanTitle(item.name.orEmpty(), null)
                    // With no cover, the first non-null, non-empty backdrop is used.
                    val backdrop = item.coverUrl ?: item.backdropPaths?.firstOrNull { !it.isNullOrEmpty() }
                    // One decimal in the default locale, e.g. 7.25 gives "7.3" and 8 gives "8.0"; a
                    // rating that is not a number is used as is.
                    val rating = item.rating?.toDoubleOrNull()?.let { r -> String.format("%.1f", r) } ?: item.rating
                    val year = item.releaseDate
                    val genre = item.genre
                    // Combines year, rating and genre into the hero's subtitle.
                    val formats = formatDetails(year, rating, genre)
                    DetailHero(
                        title = title,
                        imageUrl = backdrop,
                        subtitle = formats,
                        modifier = Modifier.fillMaxWidth().padding(bottom = LocalSpacing.current.itemSpacing),
                        description = item.plot,
                        pad = false,
                        mediaKind = MediaKind.SERIES,
                    )
                }

                // A single focus target shared by the placeholder branches, so focus has a home
                // while no grid is shown.
                val placeholderFocus = remember { FocusRequester() }
                val online = rememberIsOnline()
                // The root category lists series from the state instead of from paging.
                val isSeriesRoot = state.selectedCategoryId == ContentType.SERIES.categoryKey()
                val categoryId = state.selectedCategoryId

                // Each placeholder clears the first-item focus target from a SideEffect, which runs
                // after every successful composition of that branch.
                if (categoryId == null) {
                    SideEffect { onFocusTargetChange(null) }
                    Box(
                        Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                        contentAlignment = Alignment.Center,
                    ) {
                        EmptyState(stringResource(2131755361), stringResource(2131755506), Modifier.fillMaxSize())
                    }
                } else if (isSeriesRoot && pagingItems == null) {
                    // The series root lists the series rows already loaded in the state.
                    val rows = state.items
                    // Recomputed only when the items list reference changes; only SeriesItem entries
                    // become tiles.
                    val seriesList = remember(rows) {
                        state.items.filterIsInstance<SeriesItem>().map { it.series }
                    }
                    // While loading, a skeleton grid stands in.
                    if (state.isLoading) {
                        SideEffect { onFocusTargetChange(null) }
                        Box(
                            Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                            contentAlignment = Alignment.Center,
                        ) {
                            val spacing = LocalSpacing.current
                            LoadingGrid(
                                columns,
                                modifier = Modifier.fillMaxSize().padding(top = spacing.medium, end = spacing.medium),
                            )
                        }
                    } else if (seriesList.isEmpty()) {
                        SideEffect { onFocusTargetChange(null) }
                        Box(
                            Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                            contentAlignment = Alignment.Center,
                        ) {
                            EmptyState(stringResource(2131755503), stringResource(2131755502), Modifier.fillMaxSize())
                        }
                    } else {
                        // A new grid state per category, so each category starts scrolled to the
                        // top.
                        val gridState = remember(state.selectedCategoryId) { LazyGridState() }
                        // Kept across categories and trimmed by the effect below.
                        val tileFocus = remember { LinkedHashMap<Any?, FocusRequester>() }
                        // Drops the requesters of series that are no longer listed.
                        LaunchedEffect(seriesList) { pruneTileFocus(seriesList, tileFocus) }
                        // Lets the restore effect call the latest callback without restarting.
                        val latestOnRestored = rememberUpdatedState(onFocusRestored)
                        // The restore reruns when the last focused index or the list changes.
                        LaunchedEffect(lastFocusedIndex, seriesList) {
                            restoreGridFocus(
                                lastFocusedIndex, seriesList, restoreIndex, savedSeriesId, gridState, tileFocus, gridFocus,
                                latestOnRestored,
                            )
                        }
                        val spacing = LocalSpacing.current
                        // A header aligned to the end, above the grid.
                        GridHeader(Modifier.align(Alignment.End).padding(bottom = spacing.large))
                        MediaGrid(
                            GridCells.Fixed(columns),
                            Modifier.fillMaxSize().focusRequester(gridFocus).focusRestorer(),
                            gridState,
                            PaddingValues(spacing.contentPadding),
                            Arrangement.spacedBy(spacing.itemSpacing),
                            Arrangement.spacedBy(spacing.itemSpacing),
                        ) {
                            // Fills the grid scope with one tile per series.
                            LazyGridContent(
                                seriesList, tileFocus, onFocusTargetChange, columns, onExitGrid, keyGuard, scope, gridState,
                                onSeriesClick, onSeriesLongClick, onIndexFocused, onSeriesFocused, focusedIndex,
                            ).invoke(this)
                        }
                    }
                } else if (pagingItems != null && (pagingItems.itemCount != 0 ||
                            pagingItems.loadState.refresh !is LoadState.Loading && !state.isLoading)
                ) {
                    // This branch is reached when paged items exist, or when neither the refresh
                    // nor the state is loading; zero items while the refresh is Loading fall to
                    // the last branch. A failed refresh shows an error with retry when online, or
                    // the offline state.
                    if (pagingItems.loadState.refresh is LoadState.Error) {
                        SideEffect { onFocusTargetChange(null) }
                        Box(
                            Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (online) {
                                ErrorState(
                                    stringResource(2131755495),
                                    stringResource(2131755374),
                                    { pagingItems.retry() },
                                    Modifier.fillMaxSize(),
                                )
                            } else {
                                OfflineState({ pagingItems.retry() }, Modifier.fillMaxSize())
                            }
                        }
                    } else if (pagingItems.itemCount == 0) {
                        SideEffect { onFocusTargetChange(null) }
                        Box(
                            Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                            contentAlignment = Alignment.Center,
                        ) {
                            EmptyState(stringResource(2131755504), stringResource(2131755507), Modifier.fillMaxSize())
                        }
                    } else {
                        // Still derived from the state's rows; here it only feeds the restore key
                        // below.
                        val rows = state.items
                        val seriesList = remember(rows) {
                            state.items.filterIsInstance<SeriesItem>().map { it.series }
                        }
                        val gridState = remember(state.selectedCategoryId) { LazyGridState() }
                        val tileFocus = remember { LinkedHashMap<Any?, FocusRequester>() }
                        // The loaded items only, without placeholders.
                        val snapshot = pagingItems.itemSnapshotList.items
                        // Prunes the requesters against the loaded items.
                        LaunchedEffect(snapshot) { pruneTileFocus(snapshot, tileFocus) }
                        // These State holders let the restore read the latest values without
                        // restarting the effect.
                        val latestTileFocus = rememberUpdatedState(tileFocus)
                        val latestOnRestored = rememberUpdatedState(onFocusRestored)
                        val latestItems = rememberUpdatedState(state.items)
                        val latestPagingItems = rememberUpdatedState(pagingItems)
                        // Reruns as pages load, which lets the restore wait until its target has
                        // loaded.
                        LaunchedEffect(lastFocusedIndex, pagingItems.itemCount, seriesList.isNotEmpty()) {
                            restorePagedGridFocus(
                                lastFocusedIndex, gridFocus, restoreIndex, savedSeriesId, gridState, latestPagingItems,
                                latestOnRestored, latestItems, latestTileFocus, pagedFocusedIndex,
                            )
                        }
                        val spacing = LocalSpacing.current
                        GridHeader(Modifier.align(Alignment.End).padding(bottom = spacing.large))
                        MediaGrid(
                            GridCells.Fixed(columns),
                            Modifier.fillMaxSize().focusRequester(gridFocus).focusRestorer(),
                            gridState,
                            PaddingValues(spacing.contentPadding),
                            Arrangement.spacedBy(spacing.itemSpacing),
                            Arrangement.spacedBy(spacing.itemSpacing),
                        ) {
                            // The paged tiles for the grid scope.
                            LazyGridSectionContent(
                                pagingItems, tileFocus, onFocusTargetChange, columns, onExitGrid, pagedKeyGuard, scope,
                                gridState, focusTracker, onSeriesClick, onSeriesLongClick, onIndexFocused, onSeriesFocused,
                                pagedFocusedIndex,
                            ).invoke(this)
                        }
                    }
                } else {
                    // Paged content is still loading or not available yet.
                    SideEffect { onFocusTargetChange(null) }
                    Box(
                        Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A loading skeleton when online, otherwise the offline state with retry.
                        if (online) {
                            val spacing = LocalSpacing.current
                            LoadingGrid(
                                columns,
                                modifier = Modifier.fillMaxSize().padding(top = spacing.medium, end = spacing.medium),
                            )
                        } else {
                            OfflineState({ pagingItems?.retry() }, Modifier.fillMaxSize())
                        }
                    }
                }
            }
        }

        /** Drops the tile focus requesters (keyed by series id, as the grid tiles store them) of series no longer in [series]. */
        private fun pruneTileFocus(series: List<EpisodeModel>, tileFocus: MutableMap<Any?, FocusRequester>) {
            // For example, requesters for ids 1, 2 and 3 with only series 2 and 3 left keep 2 and
            // 3. Removing through the key set removes the map entries.
            val ids = series.mapTo(HashSet()) { it.episodeId }
            tileFocus.keys.retainAll(ids)
        }

        /** The grid index focus goes back to: the requested index, else the saved series' index, else the last focused one. */
        private fun restoreTarget(restoreIndex: Int?, savedSeriesId: Int?, lastFocusedIndex: Int?, series: List<EpisodeModel?>): Int? =
            restoreIndex
                ?: savedSeriesId?.let { id -> series.indexOfFirst { it?.episodeId == id }.takeIf { it >= 0 } }
                ?: lastFocusedIndex

        /**
         * Brings the series to restore into view and focuses its tile (its requester in [tileFocus], else
         * [gridFocus]), then reports through [onRestored]. With nothing to restore nothing happens.
         */
        private suspend fun restoreGridFocus(
            lastFocusedIndex: Int?,
            series: List<EpisodeModel>,
            restoreIndex: Int?,
            savedSeriesId: Int?,
            gridState: LazyGridState,
            tileFocus: Map<Any?, FocusRequester>,
            gridFocus: FocusRequester,
            onRestored: State<() -> Unit>,
        ) {
            // There is nothing to focus in an empty list.
            if (series.isEmpty()) return
            // No target means a return without reporting. An index past the end is clamped, so 99
            // with 40 series becomes 39.
            val index = (restoreTarget(restoreIndex, savedSeriesId, lastFocusedIndex, series) ?: return).coerceIn(0, series.lastIndex)
            // Scrolls only when the tile is not already laid out.
            if (gridState.layoutInfo.visibleItemsInfo.none { it.index == index }) gridState.scrollToItem(index)
            // The tile composes, and registers its requester, on the frame after the scroll.
            withFrameNanos { }
            (tileFocus[series[index].episodeId] ?: gridFocus).requestFocus()
            // Reports after the focus request, whether or not focus actually moved.
            onRestored.value()
        }

        /**
         * The paged grid's restore: waits (the effect reruns as pages load) until the series to restore
         * is loaded, then brings it into view, marks it focused in [focusedIndex], focuses its tile and
         * reports through [onRestored].
         */
        private suspend fun restorePagedGridFocus(
            lastFocusedIndex: Int?,
            gridFocus: FocusRequester,
            restoreIndex: Int?,
            savedSeriesId: Int?,
            gridState: LazyGridState,
            items: State<LazyPagingItems<EpisodeModel>>,
            onRestored: State<() -> Unit>,
            rows: State<List<Any>>,
            tileFocus: State<Map<Any?, FocusRequester>>,
            focusedIndex: MutableIntState,
        ) {
            // Read from State, so a rerun sees the latest pages.
            val pages = items.value
            // The target is found against the positions of the loaded items.
            val index = restoreTarget(restoreIndex, savedSeriesId, lastFocusedIndex, pages.itemSnapshotList.items) ?: return
            // An index that has not loaded yet ends this run without reporting, and a later rerun
            // tries again.
            if (index < 0 || index >= pages.itemCount) return
            // Scrolls only when the tile is not laid out.
            if (gridState.layoutInfo.visibleItemsInfo.none { it.index == index }) gridState.scrollToItem(index)
            // Waits one frame so that the tile can compose and register its requester.
            withFrameNanos { }
            // Stores the index in the shared focused-index state before requesting focus.
            focusedIndex.intValue = index
            (tileFocus.value[pages.peek(index)?.episodeId] ?: gridFocus).requestFocus()
            // Reports after the focus request.
            onRestored.value()
        }

        // ── Series screen ─────────────────────────────────────────────────────────

        // Series browsing screen: the category column on the left, the series content on the right.
        @JvmStatic
        @Composable
        fun SeriesScreen(
            navController: NavHostController,
            onStreamSelected: (Any?, Any?) -> Unit,
            settingsViewModel: SettingsViewModel,
            onBack: (Boolean) -> Unit,
            focusRequesters: Map<String, FocusRequester>,
            onCategoryMenu: (Any?) -> Unit,
            onCategoryEdit: (String) -> Unit,
            onReload: (Boolean) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // The application object supplies the prefs and the view model factory. Without it,
            // the screen shows the init error and stops.
            val context = LocalContext.current.applicationContext as? DradeVexApp
            if (context == null) {
                showInitError()
                return
            }
            // Scoped to the current view model store owner.
            val mediaViewModel: MediaViewModel = viewModel(factory = AppViewModelFactory(context, 2))
            val settingsState = settingsViewModel.settings.collectAsState()
            val uiState by mediaViewModel.uiState.collectAsState()
            // With no paging flow, pagingItems is null and renderSeries falls back to the state's
            // items or a placeholder.
            val pagingFlow = mediaViewModel.pagingState.collectAsState().value.flow
            val pagingItems = pagingFlow?.collectAsLazyPagingItems()
            val credentials = settingsState.value.xtreamCredentials
            val gridColumns = settingsState.value.seriesGridColumns

            // Survives recreation through saved instance state.
            val selectedCategoryId = rememberSaveable { mutableStateOf<String?>(null) }
            var restoredFocusIndex by remember { mutableStateOf<Int?>(null) }
            var restoreFocusPending by remember { mutableStateOf(false) }
            var lastFocusedIndex by remember { mutableStateOf<Int?>(null) }
            val loadedCategoryKey = remember { mutableStateOf("") }
            val awaitingContent = remember { mutableStateOf(false) }
            // True when the prefs hold a saved series id.
            var hasSavedPosition by remember {
                val savedSeries = context.prefs.getString("Series")
                mutableStateOf(!(savedSeries == null || savedSeries.length == 0))
            }
            var resumeCount by remember { mutableStateOf(0) }
            var categoriesFocused by remember { mutableStateOf(false) }
            var categoryForOptions by remember { mutableStateOf<CachedCategory?>(null) }
            val scope = rememberCoroutineScope()

            // Pushes the credentials whenever they change.
            LaunchedEffect(credentials) {
                mediaViewModel.updateCredentials(credentials)
            }

            // Loads the series once, when the screen enters the composition.
            LaunchedEffect(Unit) {
                mediaViewModel.loadSeries()
            }

            // Re-read the saved series position whenever the screen resumes.
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            LaunchedEffect(lifecycle) {
                // Runs each time the screen reaches RESUMED and is cancelled when it drops below
                // that state.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    resumeCount++
                    val savedSeries = context.prefs.getString("Series")
                    val hasSaved = !savedSeries.isNullOrEmpty()
                    // Applies the updates in the screen's scope. With a saved series and focus not
                    // on the categories, lastFocusedIndex is cleared, which changes the restore
                    // effect's key so the grid restore reruns.
                    scope.launch {
                        hasSavedPosition = hasSaved
                        if (hasSaved && !categoriesFocused) {
                            lastFocusedIndex = null
                        }
                    }
                }
            }

            val categories = uiState.categories
            // The requester of the selected category row, set by the column.
            val selectedCategoryRequester = remember { mutableStateOf<FocusRequester?>(null) }
            // The requester of the first grid tile, set by renderSeries.
            val firstItemRequester = remember { mutableStateOf<FocusRequester?>(null) }
            var contentHasFocus by remember { mutableStateOf(false) }
            val categoriesFocusRequester = remember { FocusRequester() }
            // The route's first focus target (the category column), as the other rail routes register theirs.
            LaunchedEffect(categoriesFocusRequester) { onCategoryMenu(categoriesFocusRequester) }
            val focusManager = LocalFocusManager.current
            // Moves focus to the selected category, or else the column. requestFocus throws
            // IllegalStateException when its requester is not attached, and focus then moves left
            // instead.
            val focusCategories: () -> Boolean = remember(focusManager) {
                {
                    try {
                        (selectedCategoryRequester.value ?: categoriesFocusRequester).requestFocus()
                    } catch (e: IllegalStateException) {
                        focusManager.moveFocus(FocusDirection.Left)
                    }
                }
            }

            // The category shown first: the one currently selected, else the last one used.
            val contentType = ContentType.SERIES
            // The last category used for series, replaced by the live selection when the state
            // already shows series.
            var savedCategoryId = mediaViewModel.lastCategoryIds[contentType]
            val currentCategoryId = if (uiState.contentType == contentType) {
                uiState.selectedCategoryId
            } else {
                null
            }
            if (currentCategoryId != null) {
                savedCategoryId = currentCategoryId
            }
            // Resolved against the loaded categories and recomputed when either changes.
            val initialCategoryId = remember(savedCategoryId, categories) {
                resolveCategoryId(savedCategoryId, contentType.categoryKey(), categories)
            }
            // The category's index in the list, or null when it is absent.
            val initialCategoryIndex = remember(initialCategoryId, categories) {
                if (initialCategoryId != null) {
                    categories.indexOfFirst { it.categoryId == initialCategoryId }.takeIf { it >= 0 }
                } else {
                    null
                }
            }
            // Computed once: the initial category's index, or the scroll position saved in prefs
            // when that category is not in the list.
            val initialScrollIndex = remember {
                val index = categories.indexOfFirst { it.categoryId == initialCategoryId }
                if (index < 0) context.prefs.getInt("Series_cat_scroll") else index
            }
            // The category list starts at that item.
            val categoryListState = rememberLazyListState(initialScrollIndex)

            // Clears the restore state, marks new content as awaited, forgets the first tile and
            // removes the saved series from prefs.
            val resetFocusState: () -> Unit = remember(context) {
                {
                    restoredFocusIndex = null
                    restoreFocusPending = false
                    lastFocusedIndex = null
                    awaitingContent.value = true
                    firstItemRequester.value = null
                    context.prefs.remove("Series")
                }
            }
            // Ids not in the list are ignored. With a saved position the restore state is kept, so
            // the saved series can still be focused.
            val selectCategory: (String) -> Unit = remember(categories, hasSavedPosition) {
                { categoryId ->
                    if (categories.any { it.categoryId == categoryId }) {
                        if (!hasSavedPosition) {
                            resetFocusState()
                        }
                        selectedCategoryId.value = categoryId
                        mediaViewModel.selectCategory(ContentType.SERIES, categoryId)
                    }
                }
            }
            // Marks content as awaited, so focus moves into the grid once the category has loaded.
            val onCategorySelected: (String) -> Unit = remember(categories) {
                { categoryId ->
                    awaitingContent.value = true
                    selectCategory(categoryId)
                }
            }

            // Makes the first selection only while no category is chosen.
            LaunchedEffect(initialCategoryId) {
                if (initialCategoryId != null && selectedCategoryId.value == null) {
                    resetFocusState()
                    selectedCategoryId.value = initialCategoryId
                    mediaViewModel.selectCategory(ContentType.SERIES, initialCategoryId)
                }
            }

            // Mirrors the view model's selection whenever it names a listed category.
            LaunchedEffect(categories, uiState.selectedCategoryId) {
                val current = uiState.selectedCategoryId
                if (current != null && categories.any { it.categoryId == current }) {
                    selectedCategoryId.value = current
                }
            }

            // The series found among the state's rows.
            val seriesList = remember(uiState.items) {
                uiState.items.filterIsInstance<SeriesItem>().map { it.series }
            }
            var seriesForActions by remember { mutableStateOf<EpisodeModel?>(null) }
            // Saves the series id first, then opens the detail route.
            val onSeriesClick: (Int) -> Unit = remember(seriesList, pagingItems, context, navController) {
                { seriesId ->
                    context.prefs.putString("Series", seriesId.toString())
                    hasSavedPosition = true
                    // The detail route takes the series' provider, as every other link to it passes.
                    val series = seriesList.firstOrNull { it.episodeId == seriesId } ?: pagingItems?.itemSnapshotList?.items?.firstOrNull { it.episodeId == seriesId }
                    // For example, series 42 with credential id "abc" navigates to
                    // "seriesDetail/42?credentialId=" followed by the encoded "abc". A series that
                    // cannot be found passes an encoded empty value.
                    navController.navigate("seriesDetail/$seriesId?credentialId=" + navigation.RouteArgs.encode(series?.credentialId ?: ""))
                }
            }

            // The id of the first series among the current rows.
            val firstSeriesId = remember(uiState.items) { seriesList.firstOrNull()?.episodeId }
            // Prefetches once per category: loadedCategoryKey records which category was last
            // prefetched.
            LaunchedEffect(firstSeriesId, selectedCategoryId.value) {
                val categoryId = selectedCategoryId.value ?: uiState.selectedCategoryId
                if (firstSeriesId != null && categoryId != null && loadedCategoryKey.value != categoryId) {
                    loadedCategoryKey.value = categoryId
                    mediaViewModel.prefetchSeriesInfo(seriesList)
                }
            }

            // The index of the selected category, or null.
            val selectedCategoryIndex = remember(selectedCategoryId.value, categories) {
                derivedStateOf {
                    categories.indexOfFirst { it.categoryId == selectedCategoryId.value }.takeIf { it >= 0 }
                }
            }
            val selectedId = selectedCategoryId.value
            val selectedCategoryName = if (selectedId != null) {
                categories.firstOrNull { it.categoryId == selectedId }?.categoryName
            } else {
                null
            }

            // The all-series category uses the state's items rather than paging.
            val isAllCategory = uiState.selectedCategoryId == ContentType.SERIES.categoryKey()
            val allItemsCount = if (isAllCategory) uiState.items.size else 0

            // Moves focus to the first item once the content of a newly chosen category is there.
            LaunchedEffect(
                awaitingContent.value,
                firstItemRequester.value,
                pagingItems?.itemCount,
                pagingItems?.loadState?.refresh,
                uiState.reloadKey,
                isAllCategory,
                allItemsCount,
            ) {
                // Nothing happens unless a category choice is pending.
                if (!awaitingContent.value) return@LaunchedEffect
                // For example, a paged category with 0 items keeps waiting. Once itemCount is 24
                // and the first tile has registered its requester, focus moves there and the wait
                // ends.
                val hasContent = if (isAllCategory) allItemsCount > 0 else (pagingItems?.itemCount ?: 0) > 0
                val requester = firstItemRequester.value
                if (hasContent && requester != null) {
                    awaitingContent.value = false
                    requester.requestFocus()
                }
            }

            // The category column sits on the left and the content on the right.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("screen_series")
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // The column is a focus group with its own requester, which focusCategories falls
                // back to.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .focusRequester(categoriesFocusRequester)
                        .focusGroup()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(
                            start = dimens().large,
                            top = dimens().medium,
                            end = dimens().large,
                            bottom = dimens().medium,
                        )
                ) {
                    key("series_categories") {
                        // Shows a loading text, an empty text, or the category list.
                        if (uiState.isLoading) {
                            Text(
                                text = stringResource(2131755360),
                                modifier = Modifier.padding(bottom = dimens().small),
                                color = MaterialTheme.colorScheme.onBackground,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                LoadingState()
                            }
                        } else if (uiState.categories.isEmpty()) {
                            Text(
                                text = stringResource(2131755360),
                                modifier = Modifier.padding(bottom = dimens().small),
                                color = MaterialTheme.colorScheme.onBackground,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Text(
                                text = stringResource(2131755371),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        } else {
                            // The requester the caller registered for Series, or else Default.
                            val categoryFocusRequester = focusRequesters["Series"] ?: FocusRequester.Default
                            CategoryColumn(
                                stringResource(2131755360),
                                uiState.visibleCategories,
                                { categoryId: String, _: Int -> onCategorySelected(categoryId) },
                                categoryFocusRequester,
                                firstItemRequester.value,
                                selectedCategoryId.value,
                                selectedCategoryIndex.value,
                                { categoryId: String ->
                                    categoryForOptions = categories.firstOrNull { it.categoryId == categoryId }
                                },
                                {
                                    categoriesFocused = false
                                    // Backing out of the categories clears the saved series before
                                    // reporting back with true.
                                    if (hasSavedPosition) {
                                        hasSavedPosition = false
                                        context.prefs.remove("Series")
                                    }
                                    onBack(true)
                                },
                                { categoryId: String, _: Int ->
                                    context.prefs.putInt("Series_cat_scroll", categoryListState.firstVisibleItemIndex)
                                    // The scroll position is stored before selecting, so the list
                                    // can start there on the next entry.
                                    selectCategory(categoryId)
                                },
                                initialCategoryIndex,
                                categoryListState,
                                "Series",
                                { categoryId: String -> onCategoryMenu(categoryId) },
                                { requester: FocusRequester? -> selectedCategoryRequester.value = requester },
                                { categoryId: String -> onCategoryEdit(categoryId) },
                                uiState.isEditMode,
                                hasSavedPosition,
                                onCategorySelected,
                            )
                        }
                    }
                }

                // Back from the content moves focus back to the categories.
                BackHandler(contentHasFocus) {
                    // Back from the content reports false and moves focus to the categories.
                    categoriesFocused = true
                    onBack(false)
                    focusCategories()
                }

                // Tracks whether the content side holds focus, which arms the back handler above.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .onFocusChanged { state ->
                            contentHasFocus = state.hasFocus
                            if (state.hasFocus) {
                                categoriesFocused = false
                                onBack(false)
                            }
                        }
                        .padding(top = dimens().medium, end = dimens().medium, bottom = dimens().medium)
                ) {
                    // Read on each recomposition; a non-numeric value gives null.
                    val savedSeriesId = context.prefs.getString("Series")?.toIntOrNull()
                    renderSeries(
                        uiState,
                        pagingItems,
                        gridColumns,
                        onSeriesClick,
                        { index: Int ->
                            val categoryId = selectedCategoryId.value ?: uiState.selectedCategoryId
                            // Reaching the last loaded series loads more and clears the prefetch
                            // key, so prefetch can run again.
                            if (categoryId != null && index >= seriesList.lastIndex) {
                                loadedCategoryKey.value = ""
                                mediaViewModel.loadMore(categoryId)
                            }
                        },
                        { seriesId: Int ->
                            context.prefs.putString("Series", seriesId.toString())
                            // Focusing a series saves it and drops the pending restore state.
                            restoredFocusIndex = null
                            restoreFocusPending = false
                        },
                        { seriesId: Int? ->
                            seriesForActions = seriesList.firstOrNull { it.episodeId == seriesId } ?: pagingItems?.itemSnapshotList?.items?.firstOrNull { it.episodeId == seriesId }
                        },
                        selectedCategoryRequester.value,
                        selectedCategoryName,
                        restoredFocusIndex,
                        savedSeriesId,
                        restoreFocusPending,
                        lastFocusedIndex,
                        {
                            // After a restore, the saved flag and the last index are cleared.
                            hasSavedPosition = false
                            lastFocusedIndex = null
                        },
                        { requester: FocusRequester? -> firstItemRequester.value = requester },
                        focusCategories,
                    )
                }
            }

            // Reports on each composition whether the category options dialog is open.
            SideEffect {
                onReload(categoryForOptions != null)
            }

            val seriesActions = seriesForActions
            if (seriesActions != null) {
                // The favorite state is observed per series id and credential.
                val favoriteFlow = remember(seriesActions.episodeId, seriesActions.credentialId) {
                    mediaViewModel.app.favoritesRepository.observeFavorite(
                        seriesActions.episodeId.toString(),
                        seriesActions.credentialId.orEmpty(),
                        "series",
                    )
                }
                val isFavorite by favoriteFlow.collectAsState(initial = false)
                // An actions dialog without a remove entry; the details and favorite actions close
                // it.
                showItemActions(
                    seriesActions.name.orEmpty(),
                    { seriesForActions = null },
                    null,
                    {
                        seriesForActions = null
                        onSeriesClick(seriesActions.episodeId!!)
                    },
                    {
                        mediaViewModel.toggleFavorite(seriesActions)
                        seriesForActions = null
                    },
                    isFavorite,
                )
            }

            val optionsCategory = categoryForOptions
            if (optionsCategory != null) {
                // The options dialog; its style falls back to "default" when nothing is stored for
                // the category.
                val categoryInfo = CategoryInfo(optionsCategory.categoryId, optionsCategory.categoryName)
                val options = uiState.categoryOptions[optionsCategory.categoryId]
                CategoryOptionsDialog(
                    categoryInfo,
                    { categoryForOptions = null },
                    { hidden: Boolean ->
                        mediaViewModel.setCategoryHidden(optionsCategory, hidden)
                        categoryForOptions = null
                    },
                    { optionKey: String, optionValue: String ->
                        mediaViewModel.setCategoryOption(optionsCategory, optionKey, optionValue)
                        categoryForOptions = null
                    },
                    if (options != null) options.style else "default",
                    null,
                    selectedCategoryRequester.value,
                )
            }
        }
    }
}

/** TextRange.packedValue: private in Compose, so read by reflection (from the boxed TextRange). */
private val TextRange.textRangePackedValue: Long
    get() = TextRange::class.java.getDeclaredField("packedValue").apply { isAccessible = true }.getLong(this)

/** AppendableFormatStructure.list: a private field in kotlinx-datetime, read by reflection. */
@Suppress("UNCHECKED_CAST")
private val <T> kotlinx.datetime.internal.format.AppendableFormatStructure<T>.structureList: MutableList<kotlinx.datetime.internal.format.NonConcatenatedFormatStructure<T>>
    get() = kotlinx.datetime.internal.format.AppendableFormatStructure::class.java.getDeclaredField("list")
        .apply { isAccessible = true }.get(this) as MutableList<kotlinx.datetime.internal.format.NonConcatenatedFormatStructure<T>>

/** ListBuilder.checkIsMutable: private in the stdlib, so called by reflection. */
private fun ListBuilder<*>.checkBuilderMutable() {
    // The method is looked up on each call.
    val check = ListBuilder::class.java.getDeclaredMethod("checkIsMutable")
    check.isAccessible = true
    try {
        check.invoke(this)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Unwraps reflection's wrapper, so callers see the exception the stdlib threw.
        throw e.targetException
    }
}

/** ListBuilder.isReadOnly: a private field in the stdlib, read and set by reflection. */
private var ListBuilder<*>.builderReadOnly: Boolean
    get() = ListBuilder::class.java.getDeclaredField("isReadOnly").apply { isAccessible = true }.getBoolean(this)
    set(value) = ListBuilder::class.java.getDeclaredField("isReadOnly").apply { isAccessible = true }.setBoolean(this, value)

/** ListBuilder.length: a private field in the stdlib, read by reflection. */
private val ListBuilder<*>.builderLength: Int
    get() = ListBuilder::class.java.getDeclaredField("length").apply { isAccessible = true }.getInt(this)

/** ListBuilder.Empty: the companion's private value, held in a private static field of ListBuilder. */
private fun emptyListBuilder(): ListBuilder<Nothing> =
    @Suppress("UNCHECKED_CAST")
    (ListBuilder::class.java.getDeclaredField("Empty").apply { isAccessible = true }.get(null) as ListBuilder<Nothing>)

/** FunctionInvokeDescriptor's constructor: private in kotlin-reflect, so called by reflection. */
private fun newFunctionInvokeDescriptor(
    container: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor,
    original: FunctionInvokeDescriptor?,
    kind: CallableMemberDescriptor.Kind,
    isSuspend: Boolean,
): FunctionInvokeDescriptor {
    // The four-argument constructor: container, original, kind and suspend flag.
    val constructor = FunctionInvokeDescriptor::class.java.getDeclaredConstructor(
        kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor::class.java,
        FunctionInvokeDescriptor::class.java,
        CallableMemberDescriptor.Kind::class.java,
        Boolean::class.javaPrimitiveType,
    )
    constructor.isAccessible = true
    try {
        return constructor.newInstance(container, original, kind, isSuspend)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Unwraps reflection's wrapper, so callers see the constructor's own exception.
        throw e.targetException
    }
}

/** DescriptorUtils.isKindOf: a private static method in kotlin-reflect, called by reflection. */
private fun isKindOf(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor?, kind: ClassKind): Boolean {
    val check = DescriptorUtils::class.java.getDeclaredMethod(
        "isKindOf",
        kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor::class.java,
        ClassKind::class.java,
    )
    check.isAccessible = true
    try {
        // A static method, so the receiver passed to invoke is null.
        return check.invoke(null, descriptor, kind) as Boolean
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Unwraps reflection's wrapper, so callers see the method's own exception.
        throw e.targetException
    }
}

/** Annotations.EMPTY: a private static field of kotlin-reflect's Annotations.Companion, read by reflection. */
private fun emptyAnnotations(): Annotations =
    Class.forName("kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations\$Companion")
        .getDeclaredField("EMPTY").apply { isAccessible = true }.get(null) as Annotations
