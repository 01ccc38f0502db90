package app.ui3;

import android.view.KeyEvent;

import widgets.UiUtilsKt;

/**
 * The constructor picks the behaviour. Variant 0 reacts to a focus requester for a category item;
 * variant 1 handles key events and returns whether one was consumed. Field types differ per
 * variant, so the casts in e must match the constructor used.
 */
public final class KeyEventHandler3 implements N7.k_2 {
    public final int variant;
    public final N7.a_2 action;
    public final Object subject;
    public final Object tracker;
    public final z7.e_2 listener;
    public final c0.V_2 state;
    public final Object extra;

    /**
     * For variant 1: action is back, subject is menu, tracker is click, listener is long click,
     * state is pressed and extra is the long-press flag.
     */
    public KeyEventHandler3(N7.a_2 function0, N7.a_2 function02, N7.a_2 function03, N7.a_2 function04,
            c0.V_2 s1Var, c0.V_2 t1Var) {
        this.variant = 1;
        this.action = function0;
        this.subject = function02;
        this.tracker = function03;
        this.listener = function04;
        this.state = s1Var;
        this.extra = t1Var;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.variant) {
            case 0: {
                v0.x_2 requester = (v0.x_2) obj;
                O7.k_2.e("requester", requester);
                FlatCategoryItem item = (FlatCategoryItem) this.subject;
                String stableKey = item.stableKey;
                // The key is written to both state and focusedKey before any callback runs, so the
                // callbacks see the new key.
                this.state.setValue(stableKey);
                ((CursorQueryFunction) this.tracker).focusedKey = item.stableKey;
                // Each of the three callbacks is optional, and null ones are skipped.
                N7.a_2 onFocus = this.action;
                if (onFocus != null) {
                    onFocus.a();
                }
                N7.k_2 onRequester = (N7.k_2) this.listener;
                if (onRequester != null) {
                    onRequester.e(requester);
                }
                N7.n_2 onItemFocused = (N7.n_2) this.extra;
                if (onItemFocused != null) {
                    onItemFocused.n(item.categoryId, requester);
                }
                return z7.B_2.a;
            }
            default: {
                KeyEvent keyEvent = ((I0.b_2) obj).a;
                boolean isFirstSelectKey = I0.a_2.a(B.f_2.h(keyEvent, "keyEvent"), I0.a_2.r);
                boolean handled = false;
                int isSelectKey;
                if (!isFirstSelectKey && !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.h)) {
                    isSelectKey = 0;
                } else {
                    isSelectKey = 1;
                }
                int isMenuKey = !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.G)
                        && !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.F) ? 0 : 1;
                N7.a_2 backAction;
                // Back applies only when action is non-null; otherwise the key falls through to
                // the menu and select checks. The action fires only when I0.c_2.c gives 1, but the
                // event is consumed either way.
                if (I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.f) && (backAction = this.action) != null) {
                    if (I0.c_2.c(keyEvent) == 1) {
                        backAction.a();
                    }
                    handled = true;
                } else {
                    N7.a_2 onClick = (N7.a_2) this.tracker;
                    if (isMenuKey != 0) {
                        // The menu fires once, on the first event where I0.c_2.c gives 2 with
                        // repeat count 0. Repeats are consumed without firing. With no menu
                        // callback, onClick is used.
                        if (I0.c_2.c(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                            N7.a_2 onMenu = (N7.a_2) this.subject;
                            (onMenu != null ? onMenu : onClick).a();
                        }
                        handled = true;
                    } else {
                        c0.V_2 pressed = this.state;
                        c0.V_2 longPressHandled = (c0.V_2) this.extra;
                        // The first such select event marks the key pressed and clears the
                        // long-press flag. Every later one is still consumed.
                        if (isSelectKey != 0 && I0.c_2.c(keyEvent) == 2) {
                            if (!(Boolean) pressed.getValue()) {
                                pressed.setValue(Boolean.TRUE);
                                UiUtilsKt.setFlag(longPressHandled, false);
                            }
                            // 0x80 marks a long press on the key
                            if ((keyEvent.getFlags() & 0x80) != 0) {
                                handled = true;
                            }
                            N7.a_2 onLongClick = (N7.a_2) this.listener;
                            // Long click fires at most once per press, and only after an event
                            // carries 0x80. longPressHandled stops repeats from firing it again.
                            if (onLongClick != null && handled && !(Boolean) longPressHandled.getValue()) {
                                longPressHandled.setValue(Boolean.TRUE);
                                onLongClick.a();
                            }
                            handled = true;
                        } else if (isSelectKey != 0 && I0.c_2.c(keyEvent) == 1) {
                            // Both flags reset before the check. Click fires only if a press was
                            // recorded and no long click happened, so a release with no prior
                            // press does nothing.
                            boolean wasLongPress = (Boolean) longPressHandled.getValue();
                            boolean wasPressed = (Boolean) pressed.getValue();
                            Boolean released = Boolean.FALSE;
                            pressed.setValue(released);
                            longPressHandled.setValue(released);
                            if (wasPressed && !wasLongPress) {
                                onClick.a();
                            }
                            handled = true;
                        }
                    }
                }
                // Keys that match none of the branches return false.
                return handled;
            }
        }
    }

    public KeyEventHandler3(FlatCategoryItem programVar, CursorQueryFunction cursorQueryFunctionVar,
            N7.a_2 function0, N7.k_2 function1, N7.n_2 function2, c0.V_2 s1Var) {
        this.variant = 0;
        this.subject = programVar;
        this.tracker = cursorQueryFunctionVar;
        this.action = function0;
        this.listener = function1;
        this.extra = function2;
        this.state = s1Var;
    }
}
