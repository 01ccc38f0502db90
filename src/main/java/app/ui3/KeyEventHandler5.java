/*
 * Handles either a FocusRequester callback or a key event, depending on kind. Kind 0 passes a
 * FocusRequester to up to three optional callbacks and returns Unit. Kind 1 and every other kind
 * read the native KeyEvent, then move focus, toggle a pressed flag or run callbacks, and return a
 * Boolean that is true when they consume the event. The four-argument constructor fixes kind at 1.
 * The five-argument constructor takes kind as given, so the Object fields hold different types for
 * each kind, and invoke casts them back.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import android.view.KeyEvent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler5 implements Function1 {
    public final int kind;
    /**
     * Holds the String passed to the Function2 for kind 0, the Boolean MutableState for the
     * pressed flag in kind 1, or the FocusRequester that Right moves to in the default kind.
     */
    public final Object focusState;
    public final Object firstRequester;
    public final Object secondRequester;
    public final Function0 onBack;

    public KeyEventHandler5(Function0 onBack, Function callback, Object second, Object state, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.firstRequester = callback;
        this.secondRequester = second;
        this.focusState = state;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean handled = false;
        Object result = Boolean.FALSE;
        Object state = this.focusState;
        Object second = this.secondRequester;
        Object first = this.firstRequester;
        Function0 back = this.onBack;
        switch (this.kind) {
            case 0:
                FocusRequester requester = (FocusRequester) arg;
                // A null requester throws here, before any callback runs.
                Intrinsics.checkNotNullParameter(requester, "requester");
                // The callbacks run in a fixed order: onBack, then the Function1 in
                // firstRequester, then the Function2 in secondRequester with the String from
                // focusState. Any callback that is null is skipped.
                if (back != null) {
                    back.invoke();
                }
                Function1 onRequester = (Function1) first;
                if (onRequester != null) {
                    onRequester.invoke(requester);
                }
                Function2 onValue = (Function2) second;
                if (onValue != null) {
                    onValue.invoke((String) state, requester);
                }
                return Unit.INSTANCE;
            case 1:
                KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(arg);
                // Up with key event type 2 requests focus on firstRequester when it is set. The
                // event counts as handled even when that requester is null.
                if (ComposeInterop.keyEquals(B.f_2.h(keyEvent, "keyEvent"), ComposeInterop.keyDirectionUp()) && ComposeInterop.keyEventType(keyEvent) == 2) {
                    FocusRequester firstTarget = (FocusRequester) first;
                    if (firstTarget != null) {
                        FocusRequester.Companion companion = FocusRequester.Companion;
                        ComposeInterop.requestFocus(firstTarget);
                    }
                    handled = true;
                } else if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionDown()) && ComposeInterop.keyEventType(keyEvent) == 2) {
                    FocusRequester secondTarget = (FocusRequester) second;
                    if (secondTarget != null) {
                        FocusRequester.Companion companion2 = FocusRequester.Companion;
                        ComposeInterop.requestFocus(secondTarget);
                    }
                    handled = true;
                } else {
                    long key = androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode());
                    long primaryKey = ComposeInterop.keyEnter();
                    boolean isPrimary = ComposeInterop.keyEquals(key, primaryKey);
                    MutableState pressedState = (MutableState) state;
                    // This condition reads: neither Enter nor center, or a type other than 2. So
                    // Enter or center with type 2 goes to the else branch and sets the pressed
                    // flag, and every other event comes into this block.
                    if (!isPrimary && !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter()) || ComposeInterop.keyEventType(keyEvent) != 2) {
                        // Enter or center with type 1 clears the flag and calls onBack only when
                        // the flag was set. For example, type 2 then type 1 calls onBack once, and
                        // a second type 1 finds false and is consumed without any action. onBack
                        // must be non-null for kind 1 whenever a type 2 event has come first.
                        if ((ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), primaryKey) || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) && ComposeInterop.keyEventType(keyEvent) == 1) {
                            if ((Boolean) pressedState.getValue()) {
                                pressedState.setValue(Boolean.FALSE);
                                back.invoke();
                            }
                            handled = true;
                        }
                    } else {
                        pressedState.setValue(Boolean.TRUE);
                        handled = true;
                    }
                }
                // Keys that none of the tests above match leave handled false, so invoke returns
                // false.
                return handled;
            default:
                KeyEvent keyEvent2 = ComposeInterop.nativeKeyEvent(arg);
                // In the default kind, Enter or center marks the event as handled whatever its
                // type is.
                if (ComposeInterop.keyEquals(B.f_2.h(keyEvent2, "keyEvent"), ComposeInterop.keyEnter()) || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent2.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    handled = true;
                }
                // Enter or center with type 1 calls onBack, so onBack must be non-null on this
                // path. With any other type the event is still consumed, with no action.
                if (handled && ComposeInterop.keyEventType(keyEvent2) == 1) {
                    back.invoke();
                    result = Boolean.TRUE;
                } else if (handled) {
                    result = Boolean.TRUE;
                } else if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent2.getKeyCode()), ComposeInterop.keyDirectionDown())) {
                    if (ComposeInterop.keyEventType(keyEvent2) == 2) {
                        ((Function0) first).invoke();
                    }
                    result = Boolean.TRUE;
                } else {
                    // Left moves focus to secondRequester and Right moves it to focusState, both
                    // only for type 2. When the target is null, result stays false and the event
                    // is not consumed.
                    if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent2.getKeyCode()), ComposeInterop.keyDirectionLeft())) {
                        FocusRequester secondFocus = (FocusRequester) second;
                        if (secondFocus != null) {
                            if (ComposeInterop.keyEventType(keyEvent2) == 2) {
                                FocusRequester.Companion companion3 = FocusRequester.Companion;
                                ComposeInterop.requestFocus(secondFocus);
                            }
                            result = Boolean.TRUE;
                        }
                    }
                    if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent2.getKeyCode()), ComposeInterop.keyDirectionRight())) {
                        FocusRequester stateFocus = (FocusRequester) state;
                        if (stateFocus != null) {
                            if (ComposeInterop.keyEventType(keyEvent2) == 2) {
                                FocusRequester.Companion companion4 = FocusRequester.Companion;
                                ComposeInterop.requestFocus(stateFocus);
                            }
                            result = Boolean.TRUE;
                        }
                    }
                }
        }
        return result;
    }

    /**
     * Builds the kind-1 handler: Up targets firstRequester, Down targets secondRequester, and
     * menuStateHolder must hold a Boolean, because Enter or center sets it and then reads it.
     */
    public KeyEventHandler5(FocusRequester firstRequester, FocusRequester secondRequester, Function0 onBack, MutableState menuStateHolder) {
        this.kind = 1;
        this.firstRequester = firstRequester;
        this.secondRequester = secondRequester;
        this.onBack = onBack;
        this.focusState = menuStateHolder;
    }
}
