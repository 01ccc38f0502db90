/*
 * Re-invokes CategoryColumn with arguments captured from an earlier call, as a Function2 that
 * takes a Composer and does not read its second argument. The constructor stores each argument in
 * a final field, and invoke passes them back in the same order. After the arguments come the
 * composer and the flag words adjusted through RecomposeScopeImplKt.updateChangedFlags. Because
 * the fields are final, every invoke rebuilds CategoryColumn with the values held at construction.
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
import java.util.List;

public final class ItemCardContent implements Function2 {

    public final String title;
    public final List items;
    public final Function2 content;
    public final FocusRequester startIcon;
    public final FocusRequester endIcon;
    public final String subtitle;
    public final Integer badgeCount;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final Function2 footer;
    public final Integer iconSize;
    public final androidx.compose.foundation.lazy.LazyListState inputOptions;
    public final String contentDescription;
    public final Function1 onLeftClick;
    public final Function1 onRightClick;
    public final Function1 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onDoubleClick;
    public final Modifier modifier;
    /**
     * These flag words are captured with the arguments and stored unchanged. invoke adjusts the
     * changed words before use and forwards defaults as is.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Each parameter is stored as given with no null checks, so nullable values reach
     * CategoryColumn as null.
     */
    public ItemCardContent(String title, List items, Function2 content, FocusRequester startIcon, FocusRequester endIcon, String subtitle,
                           Integer badgeCount, Function1 onItemClick, Function0 onDismiss, Function2 footer, Integer iconSize,
                           androidx.compose.foundation.lazy.LazyListState inputOptions, String contentDescription, Function1 onLeftClick, Function1 onRightClick,
                           Function1 onLongClick, boolean enabled, boolean selected, Function1 onDoubleClick,
                           Modifier modifier, int changed, int changed1, int changed2, int defaults) {
        this.title = title;
        this.items = items;
        this.content = content;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.footer = footer;
        this.iconSize = iconSize;
        this.inputOptions = inputOptions;
        this.contentDescription = contentDescription;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.onDoubleClick = onDoubleClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be the Composer; o1 is not read.
        Composer composer = (Composer) o;
        // Only the first flag word has its low bit forced to 1 before N. changed1 and changed2 go
        // through N as stored, and defaults is passed unchanged. Keep the argument order in step
        // with m, because neighbouring types repeat (five Function1, two FocusRequester, two Integer), so a
        // swap would still compile.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The twenty captured arguments go back in constructor order. They are followed by
        // composer, changedFlags, changedFlags1 and defaults.
        app.ui.CategoryColumnKt.CategoryColumn(title, items, content, startIcon, endIcon, subtitle, badgeCount, onItemClick, onDismiss, footer, iconSize, inputOptions, contentDescription, onLeftClick, onRightClick, onLongClick, enabled, selected, onDoubleClick, modifier, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }

}
