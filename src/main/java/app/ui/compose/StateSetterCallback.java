/*
 * Writes an incoming value into one stored MutableState, with mode choosing how the value is
 * checked and converted first. Most modes store a focus flag, a FocusRequester, a Boolean or a
 * search filter and return Unit. Mode 4 stores a key derived from a WatchProgress, and mode 11
 * returns a StateDisposer over the state for a DisposableEffect. Mode 13 creates a SubtitleView,
 * stores it and returns it.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.media3.ui.SubtitleView;

import app.effects.StateDisposer;
import app.home.ui.HomeScreenKt;
import app.watchprogress.WatchProgress;
import app.search.SearchFilter;

import androidx.compose.ui.focus.FocusState;
public final class StateSetterCallback implements Function1 {

    /**
     * Fixed at construction. Values 0 to 28 select a case, and any other value stores a Boolean
     * the way modes 7 and 8 do.
     */
    public final int mode;

    public final MutableState state;

    public StateSetterCallback(int i, MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Focus modes differ in which flag they store. Modes 0, 12, 14, 18 to 22 and 28 store isFocused,
        // while modes 1, 5, 6, 24 and 27 store hasFocus. Both are booleans, so mixing them up still
        // compiles but changes behaviour.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((FocusState) obj, "focusState");
                // isFocused is false when focus sits in a child of this node, which the hasFocus
                // modes would report as true.
                this.state.setValue(Boolean.valueOf(((FocusState) obj).isFocused()));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((FocusState) obj, "it");
                Boolean valueOf = Boolean.valueOf(((FocusState) obj).getHasFocus());
                this.state.setValue(valueOf);
                return Unit.INSTANCE;
            case 2:
                // Requester modes store the argument without a null check, so a null clears the
                // state; only mode 15 rejects null.
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((WatchProgress) obj, "item");
                // Stores the String that HomeScreenKt.episodeKey derives from the item, not the
                // item itself.
                String episodeKey = HomeScreenKt.episodeKey((WatchProgress) obj);
                this.state.setValue(episodeKey);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((FocusState) obj, "focusState");
                Boolean valueOf2 = Boolean.valueOf(((FocusState) obj).getHasFocus());
                this.state.setValue(valueOf2);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((FocusState) obj, "it");
                Boolean valueOf3 = Boolean.valueOf(((FocusState) obj).getHasFocus());
                this.state.setValue(valueOf3);
                return Unit.INSTANCE;
            case 7:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // Unboxing makes a null argument throw NullPointerException before anything is
                // stored, and a non-Boolean throws ClassCastException.
                this.state.setValue(Boolean.valueOf(bool.booleanValue()));
                return Unit.INSTANCE;
            case 8:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(Boolean.valueOf(bool2.booleanValue()));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Leaves the state unchanged for now; the returned StateDisposer with mode 8 holds
                // the state for when the effect is disposed.
                return new StateDisposer(8, this.state);
            case 12:
                Intrinsics.checkNotNullParameter((FocusState) obj, "it");
                Boolean valueOf4 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf4);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter((Context) obj, "ctx");
                // A null AttributeSet builds the view with default attributes. Returning the view
                // as well as storing it gives the caller and later readers of the state the same
                // instance.
                SubtitleView subtitleView = new SubtitleView((Context) obj, null);
                this.state.setValue(subtitleView);
                return subtitleView;
            case 14:
                Intrinsics.checkNotNullParameter((FocusState) obj, "it");
                Boolean valueOf5 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf5);
                return Unit.INSTANCE;
            case 15:
                // The only requester mode that checks its argument, so null throws here instead of
                // being stored.
                Intrinsics.checkNotNullParameter((FocusRequester) obj, "it");
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((FocusState) obj, "state");
                Boolean valueOf6 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf6);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((FocusState) obj, "state");
                Boolean valueOf7 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf7);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((FocusState) obj, "state");
                Boolean valueOf8 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf8);
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((FocusState) obj, "it");
                Boolean valueOf9 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf9);
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((FocusState) obj, "it");
                Boolean valueOf10 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf10);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((SearchFilter) obj, "filter");
                // The check throws on a null filter before the state changes.
                this.state.setValue((SearchFilter) obj);
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((FocusState) obj, "it");
                Boolean valueOf11 = Boolean.valueOf(((FocusState) obj).getHasFocus());
                this.state.setValue(valueOf11);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue((FocusRequester) obj);
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((FocusState) obj, "state");
                Boolean valueOf12 = Boolean.valueOf(((FocusState) obj).getHasFocus());
                this.state.setValue(valueOf12);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((FocusState) obj, "state");
                Boolean valueOf13 = Boolean.valueOf(((FocusState) obj).isFocused());
                this.state.setValue(valueOf13);
                return Unit.INSTANCE;
            default:
                // Reached for modes above 28 and for negative modes.
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                this.state.setValue(Boolean.valueOf(bool3.booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
