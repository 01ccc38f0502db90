/*
 * Captures eighteen values so that a later call with a Composer and an int can rerun
 * AppHelpers.mediaCard with them. invoke turns the three stored ints into the callee's three
 * trailing int arguments and returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.client.AppHelpers;

/**
 * Defers AppHelpers.mediaCard with fixed arguments (its restart). Five Strings, two floats and three FocusRequester
 * fields share types. The argument order in the call must match the callee's, or values land
 * silently in the wrong slots.
 */
public final class ItemRowContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final String tag;
    /**
     * A boxed Float that may be null. It reaches the callee unchanged.
     */
    public final Float weight;
    public final String caption;
    public final boolean enabled;
    /**
     * A FocusRequester, as are onLongClick and state. The compiler cannot tell the three apart.
     */
    public final FocusRequester selected;
    public final Function0 onClick;
    public final FocusRequester onLongClick;
    public final FocusRequester state;
    public final Function0 onRemove;
    public final String label;
    /**
     * In invoke, flags and count each pass through RecomposeScopeImplKt.updateChangedFlags, and
     * flags has its lowest bit forced on first. extra goes through untouched.
     */
    public final int flags;
    public final int count;
    public final int extra;

    public ItemRowContent(String str, String str2, float f, float f2, Modifier modifier2, String str3, Float f3, String str4, boolean z, FocusRequester navController,
                          Function0 function1, FocusRequester navController2, FocusRequester navController3, Function0 function0, String str5, int i, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.width = f;
        this.height = f2;
        this.modifier = modifier2;
        this.tag = str3;
        this.weight = f3;
        this.caption = str4;
        this.enabled = z;
        this.selected = navController;
        this.onClick = function1;
        this.onLongClick = navController2;
        this.state = navController3;
        this.onRemove = function0;
        this.label = str5;
        this.flags = i;
        this.count = i2;
        this.extra = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any other first argument makes this cast throw ClassCastException. The second argument
        // is read as a Number and then ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 only sets bit zero, so flags 6 becomes 7 before conversion and flags 7 stays
        // 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(count);
        String label = this.label;
        int i3 = extra;
        AppHelpers.mediaCard(title, subtitle, this.width, height, this.modifier, tag, weight, this.caption, this.enabled, this.selected, this.onClick, onLongClick, state, this.onRemove, label, composer, i, i2, i3);
        return Unit.INSTANCE;
    }
}
