/*
 * Handles key events for a focusable item and returns TRUE only for the right-direction key, so
 * that key is consumed while every other key passes on. When an onBack callback exists, Center and
 * Enter drive a coroutine job. Event type 2 stamps the time into the shared FocusRestoreState and
 * launches a DelayedReadyRunner, and its Job is kept in the updateJob state. Event type 1 clears
 * the stamp and cancels that job. The right key moves focus to a target requester or calls a
 * fallback.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

public final class KeyEventHandler2 implements Function1 {
    public final Function0 $onBack;
    /**
     * Shared with the launched DelayedReadyRunner. Its targetId holds the time of the first type-2
     * event until a type-1 event clears it.
     */
    public final FocusRestoreState $state;
    public final CoroutineScope $scope;
    public final FocusRequester $currentFocus;
    public final boolean $suppressed;
    public final Function0 $onFallback;
    /**
     * Holds the Job from the last launch, so the next fresh type-2 event or any type-1 event can
     * cancel it. It is reset to null only on a type-1 event.
     */
    public final MutableState $updateJob;

    public KeyEventHandler2(Function0 function0, FocusRestoreState focusRestoreState, CoroutineScope coroutineScope, FocusRequester navController, boolean z, Function0 function02, MutableState mutableState) {
        this.$onBack = function0;
        this.$state = focusRestoreState;
        this.$scope = coroutineScope;
        this.$currentFocus = navController;
        this.$suppressed = z;
        this.$onFallback = function02;
        this.$updateJob = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(obj);
        FocusRequester navController = null;
        Function0Holder:
        {
        }
        Function0 onBack = this.$onBack;
        // Center and Enter are handled only when onBack is set. This branch never returns, so
        // these keys still reach the return of FALSE at the end.
        if (onBack != null && (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter()) || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyEnter()))) {
            int eventType = ComposeInterop.keyEventType(keyEvent);
            FocusRestoreState focusRestoreState = this.$state;
            MutableState mutableState = this.$updateJob;
            boolean z = true;
            if (eventType == 2) {
                long currentTimeMillis = System.currentTimeMillis();
                // A non-null targetId means a type-2 event already started this cycle, so repeated
                // type-2 events before a type-1 event leave the running job and the stamp alone.
                if (focusRestoreState.targetId != null) {
                    z = false;
                }
                if (z) {
                    focusRestoreState.targetId = currentTimeMillis;
                }
                if (z) {
                    focusRestoreState.restoreRequested = false;
                }
                if (z) {
                    // Cancels any older job before replacing it, so the state never holds more
                    // than the latest launch.
                    kotlinx.coroutines.Job value = (kotlinx.coroutines.Job) mutableState.getValue();
                    if (value != null) {
                        value.cancel(null);
                    }
                    DelayedReadyRunner runner = new DelayedReadyRunner(focusRestoreState, onBack);
                    mutableState.setValue(kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, runner));
                }
            } else if (eventType == 1) {
                // Clearing targetId lets the next type-2 event start a fresh job.
                focusRestoreState.targetId = null;
                kotlinx.coroutines.Job value2 = (kotlinx.coroutines.Job) mutableState.getValue();
                if (value2 != null) {
                    value2.cancel(null);
                }
                mutableState.setValue(null);
            }
        }
        if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionRight())) {
            // Focus moves only on type-2 events and only when not suppressed, but the right key is
            // consumed for every event type either way.
            if (!this.$suppressed && ComposeInterop.keyEventType(keyEvent) == 2) {
                FocusRequester nav = this.$currentFocus;
                // FocusRequester.Cancel counts as no target.
                if (nav != null && nav != FocusRequester.Companion.getCancel()) {
                    navController = nav;
                }
                Function0 onFallback = this.$onFallback;
                // Falls back when there is no target or it cannot take focus.
                if (navController == null) {
                    if (onFallback != null) {
                        onFallback.invoke();
                    }
                } else if (!ComposeInterop.requestFocus(navController) && onFallback != null) {
                    onFallback.invoke();
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
