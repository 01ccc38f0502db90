/*
 * Handles keys for one program block in the EPG grid and returns whether the event was consumed.
 * Enter or D-pad center acts as a press: key down records it in programFocused, and the following
 * key up clears it and runs onClose. Other key-down events move focus. Right and left go to
 * neighbouring blocks through the supplied requesters, and left from the first block falls back to
 * the channel cell. Up or down asks verticalNavigator to focus the target row at this program's
 * start time. Each move or refusal is logged through FocusLogger.
 */
package app.epg2;

import android.view.KeyEvent;
import app.epg.ChannelProgram;
import app.network2.FocusLogger;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compose.interop.ComposeInterop;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class ProgramBlockKeyHandler implements Function1 {

    public final Function0 onClose;

    public final FocusRequester rightFocusRequester;

    public final FocusRequester leftFocusRequester;

    public final FocusRequester channelCellFocusRequester;

    public final int row;

    public final int programIndex;

    public final ChannelProgram program;

    public final Function2 verticalNavigator;

    public final MutableState programFocused;

    public ProgramBlockKeyHandler(Function0 onClose, FocusRequester rightFocusRequester, FocusRequester leftFocusRequester, FocusRequester channelCellFocusRequester, int row, int programIndex, ChannelProgram program, Function2 verticalNavigator, MutableState programFocused) {
        this.onClose = onClose;
        this.rightFocusRequester = rightFocusRequester;
        this.leftFocusRequester = leftFocusRequester;
        this.channelCellFocusRequester = channelCellFocusRequester;
        this.row = row;
        this.programIndex = programIndex;
        this.program = program;
        this.verticalNavigator = verticalNavigator;
        this.programFocused = programFocused;
    }

    @Override
    public final Object invoke(Object p1) {
        // Starts as consumed. Only the select key-up path can return without changing it, so a
        // select release is consumed whether or not a press was recorded.
        boolean handled = true;
        KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(p1);
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        MutableState focused = this.programFocused;
        // Captured before any write so the key-up branch can tell whether a matching key down was
        // seen on this block.
        boolean wasPressed = (Boolean) focused.getValue();
        ChannelProgram channelProgram = this.program;
        int isSelectKey;
        // Enter and D-pad center are treated alike as the select key.
        if (!ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyEnter())
                && !ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
            isSelectKey = 0;
        }
        else {
            isSelectKey = 1;
        }
        // Event type 2 is key down, 1 is key up
        if (isSelectKey != 0 && ComposeInterop.keyEventType(keyEvent) == 2) {
            focused.setValue(Boolean.TRUE);
        }
        else if (isSelectKey != 0 && ComposeInterop.keyEventType(keyEvent) == 1) {
            // A release with no recorded press does nothing but is still consumed.
            if (wasPressed) {
                focused.setValue(Boolean.FALSE);
                this.onClose.invoke();
            }
        }
        else if (ComposeInterop.keyEventType(keyEvent) == 2) {
            // Only key-down events reach this branch. Direction key-ups fall through to the final
            // else and are not consumed.
            long keyType = Key_androidKt.Key(keyEvent.getKeyCode());
            boolean isRight = ComposeInterop.keyEquals(keyType, ComposeInterop.keyDirectionRight());
            String title = channelProgram.title;
            if (isRight) {
                // A null right requester marks the last block in the row. Returning false lets the
                // key go on to an outer handler.
                if (this.rightFocusRequester != null) {
                    boolean loggingEnabled = FocusLogger.enabled;
                    FocusLogger.logDpadKeyDown("ProgramBlock", "RIGHT", "row=" + this.row + " programIndex=" + this.programIndex + " title=" + title + " \u2192 nextProgram[" + (this.programIndex + 1) + ']', "EPG_PROGRAM", true);
                    FocusLogger.logFocusRequest("requestFocus", "ProgramBlock row=" + this.row + " programIndex=" + (this.programIndex + 1), "ProgramBlock DPAD_RIGHT programIndex=" + this.programIndex, "EPG_PROGRAM");
                    // The result of requestFocus becomes the return value, so a failed request
                    // leaves the event unconsumed.
                    handled = ComposeInterop.requestFocus(this.rightFocusRequester);
                }
                else {
                    boolean loggingEnabled = FocusLogger.enabled;
                    FocusLogger.logDpadKeyDown("ProgramBlock", "RIGHT", "row=" + this.row + ("" + " programIndex=" + this.programIndex) + " title=" + title + " \u2014 last program in row", "EPG_PROGRAM", false);
                    handled = false;
                }
            }
            else if (ComposeInterop.keyEquals(keyType, ComposeInterop.keyDirectionLeft())) {
                // Left prefers the previous block, then the channel cell. When neither requester
                // exists, the possible focus loss is logged and the key is not consumed.
                if (this.leftFocusRequester != null) {
                    boolean loggingEnabled = FocusLogger.enabled;
                    FocusLogger.logDpadKeyDown("ProgramBlock", "LEFT", "row=" + this.row + (("" + " programIndex=" + this.programIndex) + " title=" + title) + " \u2192 previousProgram[" + (this.programIndex - 1) + ']', "EPG_PROGRAM", true);
                    FocusLogger.logFocusRequest("requestFocus", "ProgramBlock row=" + this.row + " programIndex=" + (this.programIndex - 1), "ProgramBlock DPAD_LEFT programIndex=" + this.programIndex, "EPG_PROGRAM");
                    handled = ComposeInterop.requestFocus(this.leftFocusRequester);
                }
                else if (this.channelCellFocusRequester != null) {
                    boolean loggingEnabled = FocusLogger.enabled;
                    FocusLogger.logDpadKeyDown("ProgramBlock", "LEFT", "row=" + this.row + " programIndex=0 title=" + title + " \u2192 ChannelCell", "EPG_PROGRAM", true);
                    FocusLogger.logBoundaryCrossing("EPG_PROGRAM", "EPG_CHANNEL", "DPAD_LEFT row=" + this.row + (("" + " programIndex=" + this.programIndex) + " title=" + title), "EPG_PROGRAM");
                    FocusLogger.logFocusRequest("requestFocus", "ChannelCell row=" + this.row, "ProgramBlock DPAD_LEFT programIndex=" + this.programIndex, "EPG_PROGRAM");
                    handled = ComposeInterop.requestFocus(this.channelCellFocusRequester);
                }
                else {
                    boolean loggingEnabled = FocusLogger.enabled;
                    FocusLogger.logPotentialFocusLoss("D-pad Left on ProgramBlock but both previousProgramFocusRequester and channelCellFocusRequester are null", "ProgramBlock", "row=" + this.row + (("" + " programIndex=" + this.programIndex) + " title=" + title), "EPG_PROGRAM");
                    handled = false;
                }
            }
            else {
                boolean isUp = ComposeInterop.keyEquals(keyType, ComposeInterop.keyDirectionUp());
                long startTime = channelProgram.startTime;
                Function2 navigator = this.verticalNavigator;
                if (isUp) {
                    // Up on row 0 is consumed without moving, so no outer handler receives it.
                    if (this.row == 0) {
                        boolean loggingEnabled = FocusLogger.enabled;
                        FocusLogger.logDpadKeyDown("ProgramBlock", "UP", "row=0 programIndex=" + this.programIndex + " title=" + title + " \u2014 blocked:first-row", "EPG_PROGRAM", true);
                        handled = true;
                    }
                    else {
                        boolean loggingEnabled = FocusLogger.enabled;
                        FocusLogger.logDpadKeyDown("ProgramBlock", "UP", "row=" + this.row + (("" + " programIndex=" + this.programIndex) + " title=" + title) + " \u2192 targetRow=" + (this.row - 1) + " startTime=" + startTime, "EPG_PROGRAM", true);
                        // verticalNavigator receives the target row and this program's start time
                        // and reports whether it focused something. For example, Up on row 3
                        // becomes a request for row 2 aligned to this block's start.
                        handled = ((Boolean) navigator.invoke(this.row - 1, startTime)).booleanValue();
                    }
                }
                else if (ComposeInterop.keyEquals(keyType, ComposeInterop.keyDirectionDown())) {
                    boolean loggingEnabled = FocusLogger.enabled;
                    FocusLogger.logDpadKeyDown("ProgramBlock", "DOWN", "row=" + this.row + (("" + " programIndex=" + this.programIndex) + " title=" + title) + " \u2192 targetRow=" + (this.row + 1) + " startTime=" + startTime, "EPG_PROGRAM", true);
                    // Down has no upper bound check here; any limit on the row index is left to
                    // verticalNavigator.
                    handled = ((Boolean) navigator.invoke(this.row + 1, startTime)).booleanValue();
                }
                else {
                    // Keys other than the four directions are not consumed on key down.
                    handled = false;
                }
            }
        }
        else {
            // For keys other than select, every event type except key down is passed on
            // unconsumed.
            handled = false;
        }
        return handled;
    }
}
