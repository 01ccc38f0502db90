/*
 * Forwards a value from one callback into a MutableState and then into a second callback, with the
 * kind value choosing the argument type and the order of the two steps. String, list-state,
 * focus-requester and hover kinds store the incoming value and pass that same value on.
 * Focus-state kinds store and forward only the isFocused result. Category kinds forward the id
 * first and then set the state to TRUE.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;

public final class ValueForwardingLambda implements Function1 {
    public final int kind;
    /**
     * Callback that receives the value; only kinds 2 and 3 check it for null before calling it.
     */
    public final Function1 next;
    public final MutableState state;

    public ValueForwardingLambda(Function1 function1, MutableState mutableState, int i2) {
        this.kind = i2;
        this.next = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same: a null string fails the check before the state is
            // touched.
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                this.next.invoke(it);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                this.next.invoke(it2);
                return Unit.INSTANCE;
            // Stores the focus flag, not the FocusState itself; gaining focus writes true and
            // forwards true.
            case 2:
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                androidx.compose.ui.focus.FocusState focusStateImpl = (androidx.compose.ui.focus.FocusState) focusState;
                Boolean focused = focusStateImpl.isFocused();
                this.state.setValue(focused);
                Function1 callback = this.next;
                // With a null callback this kind still updates the state.
                if (callback != null) {
                    callback.invoke(focusStateImpl.isFocused());
                }
                return Unit.INSTANCE;
            // Same as kinds 5 and 6, except that a null callback is tolerated here.
            case 3:
                FocusRequester it3 = (FocusRequester) obj;
                this.state.setValue(it3);
                Function1 callback2 = this.next;
                if (callback2 != null) {
                    callback2.invoke(it3);
                }
                return Unit.INSTANCE;
            case 4:
                LazyListState it4 = (LazyListState) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.state.setValue(it4);
                this.next.invoke(it4);
                return Unit.INSTANCE;
            case 5:
                FocusRequester it5 = (FocusRequester) obj;
                this.state.setValue(it5);
                this.next.invoke(it5);
                return Unit.INSTANCE;
            case 6:
                FocusRequester it6 = (FocusRequester) obj;
                this.state.setValue(it6);
                this.next.invoke(it6);
                return Unit.INSTANCE;
            case 7:
                // Unboxing makes a null value throw before the state write; kind 10 does the same.
                Boolean hovered = (Boolean) obj;
                hovered.booleanValue();
                this.state.setValue(hovered);
                this.next.invoke(hovered);
                return Unit.INSTANCE;
            // The callback runs before the state is set, so if it throws, the state keeps its
            // previous value; kind 11 and the default branch do the same.
            case 8:
                String categoryId = (String) obj;
                Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                this.next.invoke(categoryId);
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return Unit.INSTANCE;
            // Same as kind 2, but without the null guard on the callback.
            case 9:
                androidx.compose.ui.focus.FocusState focusState2 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState2, "state");
                androidx.compose.ui.focus.FocusState focusStateImpl2 = (androidx.compose.ui.focus.FocusState) focusState2;
                Boolean focused2 = focusStateImpl2.isFocused();
                this.state.setValue(focused2);
                Boolean focused3 = focusStateImpl2.isFocused();
                this.next.invoke(focused3);
                return Unit.INSTANCE;
            case 10:
                Boolean hovered2 = (Boolean) obj;
                hovered2.booleanValue();
                this.state.setValue(hovered2);
                this.next.invoke(hovered2);
                return Unit.INSTANCE;
            case 11:
                String categoryId2 = (String) obj;
                Intrinsics.checkNotNullParameter(categoryId2, "categoryId");
                this.next.invoke(categoryId2);
                Boolean bool2 = Boolean.TRUE;
                this.state.setValue(bool2);
                return Unit.INSTANCE;
            // Covers kind 12 and every other kind without a case of its own.
            default:
                String categoryId3 = (String) obj;
                Intrinsics.checkNotNullParameter(categoryId3, "categoryId");
                this.next.invoke(categoryId3);
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return Unit.INSTANCE;
        }
    }
}
