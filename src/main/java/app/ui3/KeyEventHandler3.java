/*
 * Implements two unrelated one-argument callbacks selected by variant, sharing one set of fields
 * whose meaning changes with it. Variant 0, built from a FlatCategoryItem, handles a focus event:
 * it records the item's stableKey in the MutableState and on the CursorQueryFunction, then calls
 * up to three optional callbacks. Variant 1 handles key events. Left fires a back action, Info or
 * Menu fires a menu action, and Enter or D-pad center drive a press state machine that tells a
 * click from a long press using two MutableState booleans. For key events it returns whether the
 * key was consumed.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

import widgets.UiUtilsKt;

public final class KeyEventHandler3 implements Function1 {
    public final int variant;
    public final Function0 action;
    public final Object subject;
    public final Object tracker;
    public final kotlin.Function listener;
    public final MutableState state;
    public final Object extra;

    /**
     * Slots for variant 1: action is the Left handler, subject the menu handler, tracker the click
     * handler, listener the long-click handler, state the pressed flag and extra the
     * long-press-handled flag.
     */
    public KeyEventHandler3(Function0 function0, Function0 function02, Function0 function03, Function0 function04,
            MutableState s1Var, MutableState t1Var) {
        this.variant = 1;
        this.action = function0;
        this.subject = function02;
        this.tracker = function03;
        this.listener = function04;
        this.state = s1Var;
        this.extra = t1Var;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                FocusRequester requester = (FocusRequester) obj;
                Intrinsics.checkNotNullParameter(requester, "requester");
                FlatCategoryItem item = (FlatCategoryItem) this.subject;
                String stableKey = item.stableKey;
                // The key is written both to the state and to the tracker's focusedKey before any
                // callback runs, so every callback can read the newly focused key.
                this.state.setValue(stableKey);
                ((CursorQueryFunction) this.tracker).focusedKey = item.stableKey;
                // Each callback is skipped when null. The order is action with no arguments, then
                // listener with the requester, then extra with categoryId and the requester.
                Function0 onFocus = this.action;
                if (onFocus != null) {
                    onFocus.invoke();
                }
                Function1 onRequester = (Function1) this.listener;
                if (onRequester != null) {
                    onRequester.invoke(requester);
                }
                Function2 onItemFocused = (Function2) this.extra;
                if (onItemFocused != null) {
                    onItemFocused.invoke(item.categoryId, requester);
                }
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(obj);
                boolean isFirstSelectKey = ComposeInterop.keyEquals(B.f_2.h(keyEvent, "keyEvent"), ComposeInterop.keyEnter());
                boolean handled = false;
                int isSelectKey;
                // isSelectKey is 1 for Enter or D-pad center and 0 for any other key.
                if (!isFirstSelectKey && !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    isSelectKey = 0;
                } else {
                    isSelectKey = 1;
                }
                int isMenuKey = !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyInfo())
                        && !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyMenu()) ? 0 : 1;
                Function0 backAction;
                // Left is consumed only when action is non-null. Action fires on event type 1, and
                // type 2 is still consumed, so one press runs it once.
                if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionLeft()) && (backAction = this.action) != null) {
                    if (ComposeInterop.keyEventType(keyEvent) == 1) {
                        backAction.invoke();
                    }
                    handled = true;
                } else {
                    Function0 onClick = (Function0) this.tracker;
                    // Info and Menu fire only on a type 2 event whose repeat count is 0, so a held
                    // key triggers once. subject is used when set, otherwise onClick, and both
                    // event types are consumed.
                    if (isMenuKey != 0) {
                        if (ComposeInterop.keyEventType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                            Function0 onMenu = (Function0) this.subject;
                            (onMenu != null ? onMenu : onClick).invoke();
                        }
                        handled = true;
                    } else {
                        MutableState pressed = this.state;
                        MutableState longPressHandled = (MutableState) this.extra;
                        // The select logic treats type 2 as key down and type 1 as key up. Only
                        // the first down of a press sets pressed and clears the long-press flag;
                        // auto-repeat downs leave both as they are.
                        if (isSelectKey != 0 && ComposeInterop.keyEventType(keyEvent) == 2) {
                            if (!(Boolean) pressed.getValue()) {
                                pressed.setValue(Boolean.TRUE);
                                UiUtilsKt.setFlag(longPressHandled, false);
                            }
                            // 0x80 marks a long press on the key
                            if ((keyEvent.getFlags() & 0x80) != 0) {
                                // handled serves here as a "long-press flag seen" marker; it is
                                // set to true unconditionally a few lines below.
                                handled = true;
                            }
                            Function0 onLongClick = (Function0) this.listener;
                            // Checking longPressHandled limits onLongClick to at most one call per
                            // press, even while further long-press downs keep arriving.
                            if (onLongClick != null && handled && !(Boolean) longPressHandled.getValue()) {
                                longPressHandled.setValue(Boolean.TRUE);
                                onLongClick.invoke();
                            }
                            handled = true;
                        } else if (isSelectKey != 0 && ComposeInterop.keyEventType(keyEvent) == 1) {
                            // Both flags are read before they are reset. onClick fires only if a
                            // press was seen and no long press was handled. For example, down then
                            // up gives a click, while down, long-press down, up gives only the
                            // long click.
                            boolean wasLongPress = (Boolean) longPressHandled.getValue();
                            boolean wasPressed = (Boolean) pressed.getValue();
                            Boolean released = Boolean.FALSE;
                            pressed.setValue(released);
                            longPressHandled.setValue(released);
                            if (wasPressed && !wasLongPress) {
                                onClick.invoke();
                            }
                            handled = true;
                        }
                    }
                }
                // Keys that are not Left with an action, Info, Menu, Enter or center, and select
                // events of types other than 1 or 2, return false.
                return handled;
            }
        }
    }

    /**
     * Slots for variant 0: subject is the item, tracker the CursorQueryFunction, action the focus
     * callback, listener receives the FocusRequester, extra receives categoryId and the requester,
     * and state receives the stableKey.
     */
    public KeyEventHandler3(FlatCategoryItem programVar, CursorQueryFunction cursorQueryFunctionVar,
            Function0 function0, Function1 function1, Function2 function2, MutableState s1Var) {
        this.variant = 0;
        this.subject = programVar;
        this.tracker = cursorQueryFunctionVar;
        this.action = function0;
        this.listener = function1;
        this.extra = function2;
        this.state = s1Var;
    }
}
