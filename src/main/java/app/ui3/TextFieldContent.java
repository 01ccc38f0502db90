/*
 * Stores the arguments of FilterHeaderKt.FilterHeader so that invoke, given a Composer, can
 * compose the header again with them and return Unit. Of the three trailing int codes, the first
 * is always derived from a fixed constant, the second from flags, and the third is extraFlags
 * unchanged.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.components.FilterHeaderKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of FilterHeader except the composer and the three int codes,
 * so the field can be composed later from one Function2.
 */
public final class TextFieldContent implements Function2 {
    public final String text;
    public final List items;
    public final Function2 leading;
    public final FocusRequester navState;
    public final FocusRequester focusState;
    public final String hint;
    public final Function0 onAction;
    public final Function2 trailing;
    /**
     * May be null. A null limit reaches the callee as null.
     */
    public final Integer limit;
    /**
     * The only LazyListState argument. It is handed on without being read here.
     */
    public final androidx.compose.foundation.lazy.LazyListState repository;
    public final String error;
    public final Function1 onTextChange;
    public final Function1 onFocusChange;
    public final Function1 onDone;
    public final boolean enabled;
    public final Function2 onKeyEvent;
    public final String placeholder;
    public final Modifier modifier;
    /**
     * Converted in invoke through RecomposeScopeImplKt.updateChangedFlags before use. Unlike the
     * other restart classes in this package, no bit is forced on first.
     */
    public final int flags;
    /**
     * Reaches the callee as its last int, exactly as stored.
     */
    public final int extraFlags;

    public TextFieldContent(String str, List list, Function2 function2, FocusRequester navController, FocusRequester navController2, String str2, Function0 function0,
            Function2 function22, Integer num, androidx.compose.foundation.lazy.LazyListState itemRepository, String str3, Function1 function1, Function1 function12,
            Function1 function13, boolean z, Function2 function14, String str4, Modifier modifier2, int i, int i2, int i3) {
        this.text = str;
        this.items = list;
        this.leading = function2;
        this.navState = navController;
        this.focusState = navController2;
        this.hint = str2;
        this.onAction = function0;
        this.trailing = function22;
        this.limit = num;
        this.repository = itemRepository;
        this.error = str3;
        this.onTextChange = function1;
        this.onFocusChange = function12;
        this.onDone = function13;
        this.enabled = z;
        this.onKeyEvent = function14;
        this.placeholder = str4;
        this.modifier = modifier2;
        this.flags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument makes this cast throw ClassCastException. The second
        // argument is read as an int and then not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The input is a fixed constant, so this code does not depend on how the object was built.
        // Changing it changes what the callee receives for every instance.
        int i = RecomposeScopeImplKt.updateChangedFlags(24961);
        int cacheKey = RecomposeScopeImplKt.updateChangedFlags(flags);
        String error = this.error;
        Modifier modifier = this.modifier;
        int i2 = extraFlags;
        // Arguments follow the callee's parameter order. Several share a type: three Function1,
        // four Strings and two FocusRequester. A swap among them still compiles. The limit may be null and
        // is passed boxed.
        FilterHeaderKt.FilterHeader(this.text, this.items, this.leading, navState, focusState, hint, this.onAction, this.trailing, this.limit, this.repository, error,
                this.onTextChange, this.onFocusChange, this.onDone, this.enabled, this.onKeyEvent, this.placeholder, modifier, composer, i, cacheKey, i2);
        return Unit.INSTANCE;
    }
}
