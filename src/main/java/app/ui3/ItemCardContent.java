package app.ui3;

import java.util.List;

/**
 * Holds every argument of one c_2.m call so that n can replay it with a new composer. The
 * arguments are passed in the same order the constructor takes them.
 */
public final class ItemCardContent implements N7.n_2 {

    public final String title;
    public final List items;
    public final N7.n_2 content;
    public final v0.x_2 startIcon;
    public final v0.x_2 endIcon;
    public final String subtitle;
    public final Integer badgeCount;
    public final N7.k_2 onItemClick;
    public final N7.a_2 onDismiss;
    public final N7.n_2 footer;
    public final Integer iconSize;
    public final F.B_2 inputOptions;
    public final String contentDescription;
    public final N7.k_2 onLeftClick;
    public final N7.k_2 onRightClick;
    public final N7.k_2 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final N7.k_2 onDoubleClick;
    public final q0.p_2 modifier;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public ItemCardContent(String title, List items, N7.n_2 content, v0.x_2 startIcon, v0.x_2 endIcon, String subtitle,
                           Integer badgeCount, N7.k_2 onItemClick, N7.a_2 onDismiss, N7.n_2 footer, Integer iconSize,
                           F.B_2 inputOptions, String contentDescription, N7.k_2 onLeftClick, N7.k_2 onRightClick,
                           N7.k_2 onLongClick, boolean enabled, boolean selected, N7.k_2 onDoubleClick,
                           q0.p_2 modifier, int changed, int changed1, int changed2, int defaults) {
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
    public final Object n(Object o, Object o1) {
        c0.q_2 composer = (c0.q_2) o;
        // Only the first flag word has its low bit forced to 1 before N. changed1 and changed2 go
        // through N as stored, and defaults is passed unchanged. Keep the argument order in step
        // with m, because neighbouring types repeat (five N7.k_2, two v0.x_2, two Integer), so a
        // swap would still compile.
        int changedFlags = c0.r_2.N(this.changed | 1);
        int changedFlags1 = c0.r_2.N(this.changed1);
        int changedFlags2 = c0.r_2.N(this.changed2);
        android.support.v4.media.session.c_2.m(title, items, content, startIcon, endIcon, subtitle, badgeCount, onItemClick, onDismiss, footer, iconSize, inputOptions, contentDescription, onLeftClick, onRightClick, onLongClick, enabled, selected, onDoubleClick, modifier, composer, changedFlags, changedFlags1, changedFlags2, defaults);
        return z7.B_2.a;
    }

}
