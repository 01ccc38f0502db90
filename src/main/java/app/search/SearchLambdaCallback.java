/*
 * A composable callback of shape (Composer, Int) that draws one of three widgets, chosen by kind:
 * the keyboard toggle button for kind 0, the remote button mappings for kind 1, and a confirm
 * toggle otherwise. Each constructor fixes kind itself and fills the shared arg slots with that
 * widget's arguments. invoke then casts the slots back according to kind. A slot filled for one
 * kind but read under another would fail with ClassCastException.
 */
package app.search;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui4.ActionHelpers;
import app.prefs.RemoteButtonMap;

import java.util.Map;

public final class SearchLambdaCallback implements Function2 {
    public final int kind;
    /**
     * arg0, arg1 and arg2 change type with kind. The cast in each branch of invoke shows the
     * layout.
     */
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;
    public final Modifier state;

    /**
     * Always builds kind 1, whatever kind0 holds. arg0 gets the button map, arg1 the
     * RemoteButtonMap, and arg2 the Function2.
     */
    public SearchLambdaCallback(Map buttonMap, RemoteButtonMap remoteButtonMap, boolean flag0,
                                Function2 function2, Modifier state0, int kind0) {
        this.kind = 1;
        this.arg0 = buttonMap;
        this.arg1 = remoteButtonMap;
        this.flag = flag0;
        this.arg2 = function2;
        this.state = state0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch passes its own fixed value through updateChangedFlags as the change
                // mask. The int argument is only unboxed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3505);
                // Kind 0 layout: arg0 holds the action, and arg1 and arg2 hold the two FocusRequester
                // values in ActionButton's order.
                FocusRequester second = (FocusRequester) arg2;
                Modifier modifier = state;
                SearchScreenKt.KeyboardToggleButton(flag, (Function0) arg0, (FocusRequester) arg1, second, modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 1 reads arg0 as the Map, arg1 as the RemoteButtonMap and arg2 as the
                // Function2, in the order the first constructor stores them.
                Function2 function2 = (Function2) arg2;
                // This cast holds because the constructors for kinds 1 and 2 take Modifier. Only
                // kind 0 stores a plain Modifier.
                Modifier modifier = (Modifier) state;
                ActionHelpers.RemoteButtonMappings((Map) arg0, (RemoteButtonMap) arg1, flag, function2, modifier, composer2, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                // In this branch arg0 is the action, arg1 is the FocusRequester and arg2 is the
                // MutableState, as the third constructor stores them. Every kind other than 0 and
                // 1 lands here.
                Function0 function0 = (Function0) arg0;
                Modifier modifier = (Modifier) state;
                ActionHelpers.ConfirmToggle(flag, (FocusRequester) arg1, (MutableState) arg2, function0, modifier, composer3, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 0 and ignores kind0.
     */
    public SearchLambdaCallback(boolean flag0, Function0 function0, FocusRequester first, FocusRequester second,
                                Modifier state0, int kind0) {
        this.kind = 0;
        this.flag = flag0;
        this.arg0 = function0;
        this.arg1 = first;
        this.arg2 = second;
        this.state = state0;
    }

    /**
     * Builds kind 2 and ignores kind0.
     */
    public SearchLambdaCallback(boolean flag0, FocusRequester first, MutableState mutableState0, Function0 function0,
                                Modifier state0, int kind0) {
        this.kind = 2;
        this.flag = flag0;
        this.arg1 = first;
        this.arg2 = mutableState0;
        this.arg0 = function0;
        this.state = state0;
    }
}
