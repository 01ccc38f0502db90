package app.ui4

import android.support.v4.media.session.c_2
import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.catalog.CategoryRecord
import app.compose.core.DragCallback
import app.compose.core.SslProviders
import app.format.FormatValue
import app.format.WriteFormatsCommand
import app.geometry.OffsetMath
import app.gesture.MoveSpeed
import app.gesture.PointerOutcome
import app.gesture.PointerWaits
import app.gesture.TimeoutBlock
import app.holder.CacheMapFactory
import app.holder.EventPass
import app.holder.InputPredicates
import app.holder.PointerEvent
import app.navigation.NavigationViewModel
import app.player2.PlayerUiState
import app.reflect.TypeDescriptors
import app.serializers.LayoutConstants
import app.serializers.LayoutRange
import app.xtream.models.EpisodeModel
import app.xtream.models.XtreamCategory
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.LongRef

// Pointer-wait coroutines, state readers, a back-handling composable,
// a method signature helper and the format writer.
abstract class ActionHelpers {

    open fun isSupported(): Boolean = false

    open fun prepare() {}

    abstract fun filterInputs(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isActive(): Boolean

    abstract fun setPrimaryFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    abstract fun refresh()

    abstract fun update()

    abstract fun wrapTransformation(method: TransformationMethod?): TransformationMethod?

    companion object {

        @JvmStatic
        fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readPlayerState(state: MutableState<*>): PlayerUiState = state.value as PlayerUiState

        @JvmStatic
        fun readInteger(state: MutableState<*>): Int? = state.value as Int?

        @JvmStatic
        fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readIndex(state: MutableState<*>): Int? = state.value as Int?

        @JvmStatic
        fun readToggle(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readCategory(state: MutableState<*>): XtreamCategory = state.value as XtreamCategory

        @JvmStatic
        fun readSwitch(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readEpisode(state: MutableState<*>): EpisodeModel = state.value as EpisodeModel

        // Shifts or shrinks the first range after the second range has been removed.
        @JvmStatic
        fun intersectRanges(firstRange: Long, secondRange: Long): Long {
            // The removed second range shifts or trims the first. For example, with first [5,10):
            // removing [2,4) gives [3,8), removing [6,8) gives [5,8), removing [8,12) gives [5,8),
            // removing [3,7) gives [3,6), and removing [1,12) leaves an empty range at 1.
            var newStart = LayoutRange.startOf(firstRange)
            var newEnd = LayoutRange.endOf(firstRange)
            if (LayoutRange.startOf(secondRange) < LayoutRange.endOf(firstRange) &&
                    LayoutRange.startOf(firstRange) < LayoutRange.endOf(secondRange)) {
                when {
                    LayoutRange.startOf(secondRange) <= LayoutRange.startOf(firstRange) &&
                            LayoutRange.endOf(firstRange) <= LayoutRange.endOf(secondRange) -> {
                        newStart = LayoutRange.startOf(secondRange); newEnd = newStart
                    }
                    LayoutRange.startOf(firstRange) <= LayoutRange.startOf(secondRange) &&
                            LayoutRange.endOf(secondRange) <= LayoutRange.endOf(firstRange) -> {
                        newEnd -= LayoutRange.lengthOf(secondRange)
                    }
                    else -> {
                        if (newStart >= LayoutRange.endOf(secondRange) || LayoutRange.startOf(secondRange) > newStart) {
                            newEnd = LayoutRange.startOf(secondRange)
                        } else {
                            newStart = LayoutRange.startOf(secondRange)
                            newEnd -= LayoutRange.lengthOf(secondRange)
                        }
                    }
                }
            } else if (newEnd > LayoutRange.startOf(secondRange)) {
                newStart -= LayoutRange.lengthOf(secondRange)
                newEnd -= LayoutRange.lengthOf(secondRange)
            }
            return LayoutConstants.pack(newStart, newEnd)
        }

        @Composable
        @JvmStatic
        fun TextFieldWithValidation(viewModel: NavigationViewModel, enabled: Boolean, errorState: String, onDismiss: () -> Unit) {
            // The two flags are mutually exclusive because one needs loading to be true and the
            // other needs it not to be. A null state counts as not true.
            val loading = !enabled && viewModel.currentScreenState()?.loading?.value != true &&
                viewModel.currentScreenState()?.expanded?.value != true
            c_2.b(loading, onDismiss)
            val minLines = !enabled && viewModel.currentScreenState()?.loading?.value == true &&
                viewModel.currentScreenState()?.expanded?.value != true
            // The lambda is keyed on viewModel and errorState, so it is rebuilt when either
            // changes.
            val onError: () -> Unit = remember(viewModel, errorState) { { viewModel.handleErrorAction(errorState) } }
            c_2.b(minLines, onError)
        }

        // Waits until every change of a main-pass event satisfies the release check.
        @JvmStatic
        suspend fun awaitRelease(receiver: CacheMapFactory): PointerEvent {
            // If an event has no changes, all() is true and that event is returned at once.
            var event = receiver.awaitPointerEvent(EventPass.Main)
            while (!event.changes.all { InputPredicates.isReleased(it) }) {
                event = receiver.awaitPointerEvent(EventPass.Main)
            }
            return event
        }

        // Builds the name followed by the parameter descriptors in parentheses, with no
        // separators, then the return type descriptor.
        @JvmStatic
        fun getMethodSignature(method: Method): String =
            method.name + method.parameterTypes.joinToString("",
                prefix = "(",
                postfix = ")"
            ) { TypeDescriptors.descriptorFor(it) } + TypeDescriptors.descriptorFor(method.getReturnType())

        @JvmStatic
        fun writeFormats(record: CategoryRecord, otherFormats: Array<out CategoryRecord.() -> Unit>, onComplete: CategoryRecord.() -> Unit) {
            // Each block runs on its own fork, so the blocks cannot see each other's changes or
            // alter record. The output keeps the order of otherFormats.
            val formats = otherFormats.map { rec -> FormatValue(record.fork().apply(rec).state().value) }
            val last = FormatValue( record.fork().apply(onComplete).state().value )
            // One command carries both the onComplete value and the other formats.
            record.state().send(WriteFormatsCommand(last, formats))
        }

        @JvmStatic
        suspend fun awaitDragOrCancel(receiver: CacheMapFactory, handler: SslProviders, firstEvent: PointerEvent) {
            try {
                // first() throws if the event has no changes.
                var drag = firstEvent.changes.first()
                // If no move arrives within the timeout, the method returns without calling any
                // handler method.
                val candidateFlag = PointerWaits.awaitFirstMove(receiver, drag.timeoutMs) ?: return
                val result = OffsetMath.distance(OffsetMath.minus(drag.eventTime, candidateFlag.eventTime))
                val aScroll = PointerWaits.slopFor(receiver.viewConfiguration(), drag.slop)
                // The drag starts only when the measured distance is below the slop.
                if (result < aScroll) {
                    handler.onStart(candidateFlag.eventTime, MoveSpeed.Normal)
                    val peekedEventFlag = PointerWaits.awaitDrag(receiver, candidateFlag.timeoutMs, DragCallback(
                        handler,
                        1
                    ))
                    if (peekedEventFlag) {
                        // Matching pending changes are consumed before onEnd, and only on the
                        // success path.
                        for (value in receiver.state.pending.items) if (InputPredicates.shouldConsume(value)) value.consume()
                        handler.onEnd(); return
                    }; handler.onCancel()
                }
            } catch (e: CancellationException) {
                // onCancel runs on cancellation and the exception is rethrown, so the cancellation
                // still propagates.
                handler.onCancel()
                throw e
            }
        }

        @JvmStatic
        suspend fun awaitDragOrTimeout(receiver: CacheMapFactory, handler: SslProviders, firstEvent: PointerEvent, labelRes: Int) {
            try {
                val drag = firstEvent.changes.first()
                val timeoutMs = drag.timeoutMs
                // A labelRes above 2 selects the fast speed.
                handler.onStart(drag.eventTime, if (labelRes > 2) MoveSpeed.Fast else MoveSpeed.Normal)
                val movedInterface = LongRef()
                // Both halves hold NaN bits: no drag offset recorded yet.
                movedInterface.element = 9205357640488583168L
                val timeout = receiver.viewConfiguration().timeoutMillis()
                // A null result is treated as a timeout. Like Drag, it goes on to the drag wait,
                // but no onDrag is reported.
                val outcome = (receiver.awaitEvent(timeout, TimeoutBlock(timeoutMs, movedInterface, null)) as PointerOutcome?)
                    ?: PointerOutcome.Timeout
                when (outcome) {
                    PointerOutcome.Cancel -> { handler.onCancel(); return }
                    PointerOutcome.Up -> { handler.onEnd(); return }
                    PointerOutcome.Drag -> { handler.onDrag(movedInterface.element) }
                    else -> {}
                }
                val scrollToPosition = PointerWaits.awaitDrag(receiver, timeoutMs, DragCallback(
                    handler,
                    2
                ))
                if (scrollToPosition) {
                    for (value in receiver.state.pending.items) if (InputPredicates.shouldConsume(value)) value.consume()
                    handler.onEnd(); return
                }; handler.onCancel()
            } catch (e: CancellationException) {
                handler.onCancel()
                throw e
            }
        }
    }
}
