/*
 * Handles key events on a channel cell in the program guide and returns whether each event is
 * consumed. A D-pad Right press moves focus to the first program block through a focus requester.
 * A Left press defers to a callback. An Up press is consumed only on the first row. Enter or D-pad
 * center press and release update two Boolean flags held in Compose state. Every branch logs
 * through FocusLogger, and any event no branch claims returns false.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compose.interop.ComposeInterop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;
import app.network2.FocusLogger;
import app.sync.BuilderFormats;
import app.xtream.models.XtreamLiveStream;

public final class ChannelCellKeyHandler implements Function1 {
    /**
     * Null when the channel has no guide data; in that case a Right press is only logged and not
     * consumed.
     */
    public final FocusRequester $programFocusRequester;
    public final int $row;
    public final XtreamLiveStream $channel;
    public final String $category;
    public final Function0 $onLeftPressed;
    public final boolean $isFirstRow;
    public final Function0 $onDeselect;
    /**
     * Compose state holding a Boolean: set to true on an Enter or center press, cleared on
     * release.
     */
    public final MutableState $focused$delegate;
    /**
     * Compose state holding a Boolean; its value at the moment of release decides whether
     * onDeselect runs.
     */
    public final MutableState $programRowFocused$delegate;

    public ChannelCellKeyHandler(FocusRequester firstProgramFocusRequester, int row, XtreamLiveStream channel, String category,
            Function0 onLeftPressed, boolean isFirstRow, Function0 onDeselect, MutableState focused,
            MutableState programRowFocused) {
        this.$programFocusRequester = firstProgramFocusRequester;
        this.$row = row;
        this.$channel = channel;
        this.$category = category;
        this.$onLeftPressed = onLeftPressed;
        this.$isFirstRow = isFirstRow;
        this.$onDeselect = onDeselect;
        this.$focused$delegate = focused;
        this.$programRowFocused$delegate = programRowFocused;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(obj);
        // Right is detected through BuilderFormats.keyOf on the event, while the other branches
        // map the raw key code with Key(); both compare against Compose key constants.
        boolean isRight = ComposeInterop.keyEquals(BuilderFormats.keyOf(keyEvent, "keyEvent"), ComposeInterop.keyDirectionRight());
        XtreamLiveStream channel = this.$channel;
        // False means the event is not consumed; each branch below may set it to true.
        boolean handled = false;
        String channelName = channel.name;
        int row = this.$row;
        // event type 2 is a key press, 1 a key release
        if (isRight && ComposeInterop.keyEventType(keyEvent) == 2) {
            FocusRequester focusRequester = this.$programFocusRequester;
            // With no requester, handled stays false, so the Right event is left for other
            // handlers.
            if (focusRequester == null) {
                FocusLogger.logDpadKeyDown("ChannelCell", "RIGHT",
                        "row=" + row + " channel=" + channelName
                        + " \u2014 no programFocusRequester (no EPG data), focusProperties blocks RIGHT", "EPG_CHANNEL",
                        false);
                FocusLogger.logPotentialFocusLoss("D-pad Right on ChannelCell but firstProgramFocusRequester is null \u2014 RIGHT blocked by FocusRequester.Cancel",
                        "ChannelCell", "row=" + row + " channel=" + channelName + " category=" + this.$category, "EPG_CHANNEL");
            } else {
                // handled mirrors whether requestFocus succeeded, so a failed request leaves the
                // event unconsumed.
                handled = ComposeInterop.requestFocus(focusRequester);
                FocusLogger.logDpadKeyDown("ChannelCell", "RIGHT",
                        "row=" + row + " channel=" + channelName + " \u2192 firstProgramBlock",
                        "EPG_CHANNEL", handled);
                FocusLogger.logFocusRequest("requestFocus",
                        "firstProgramBlock row=" + row + " channel=" + channelName,
                        "ChannelCell DPAD_RIGHT", "EPG_CHANNEL");
            }
        } else if (ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionLeft()) && ComposeInterop.keyEventType(keyEvent) == 2) {
            FocusLogger.logDpadKeyDown("ChannelCell", "LEFT", "row=" + row + " channel=" + channelName + " \u2192 CATEGORY_COLUMN",
                    "EPG_CHANNEL", true);
            FocusLogger.logBoundaryCrossing("EPG_CHANNEL", "CATEGORY_COLUMN",
                    "DPAD_LEFT row=" + row + " channel=" + channelName,
                    "EPG_CHANNEL");
            // The callback's Boolean decides consumption; the log call above always reports true,
            // whatever the callback returns.
            handled = (Boolean) this.$onLeftPressed.invoke();
        } else if (ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionUp()) 
        	&& ComposeInterop.keyEventType(keyEvent) == 2) {
            // Up is swallowed only on the first row. On any other row false is returned, so normal
            // focus movement upward can proceed.
            handled = this.$isFirstRow;
            FocusLogger.logDpadKeyDown("ChannelCell", "UP", "row=" + row + " channel=" + channelName + " isFirstRow=" + handled,
                    "EPG_CHANNEL", handled);
        } else {
            // The key is recomputed from the key code in each test below; only the Enter constant
            // is cached, for reuse in the release check.
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            long enterKey = ComposeInterop.keyEnter();
            boolean isEnter = ComposeInterop.keyEquals(key, enterKey);
            MutableState focused = this.$focused$delegate;
            MutableState programRowFocused = this.$programRowFocused$delegate;
            // This branch is taken for anything that is not a press of Enter or D-pad center.
            if (!isEnter && !ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter()) || ComposeInterop.keyEventType(keyEvent) != 2) {
                // A release of Enter or D-pad center clears both focus flags and is always
                // consumed.
                if ((ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), enterKey) || ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter()))
                        && ComposeInterop.keyEventType(keyEvent) == 1) {
                    // Read before both flags are cleared. Example: programRowFocused true means
                    // both flags become false and onDeselect is not called; if it was false,
                    // onDeselect runs.
                    boolean wasProgramRowFocused = (Boolean) programRowFocused.getValue();
                    focused.setValue(Boolean.FALSE);
                    programRowFocused.setValue(Boolean.FALSE);
                    if (!wasProgramRowFocused) {
                        this.$onDeselect.invoke();
                    }
                    handled = true;
                }
            } else {
                // Pressing Enter or D-pad center marks the cell focused once and clears
                // program-row focus. Repeats while already focused change nothing but are still
                // consumed.
                if (!(Boolean) focused.getValue()) {
                    focused.setValue(Boolean.TRUE);
                    programRowFocused.setValue(Boolean.FALSE);
                }
                handled = true;
            }
        }
        // Boxed to Boolean for the Function1 return type.
        return handled;
    }
}
