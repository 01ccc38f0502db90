package app.ui3;

import items.ItemRowKt;

/**
 * Forwards everything to ItemRow. changed has 1 ORed in before N, so 0x30 becomes N(0x31);
 * defaults is passed unchanged.
 */
public final class ItemBlock implements N7.n_2 {
    public final String text;
    public final v0.x_2 focusRequester;
    public final N7.a_2 onClick;
    public final boolean enabled;
    public final q0.p_2 modifier;
    public final int changed;
    public final int defaults;

    public ItemBlock(String str, v0.x_2 focusRequester, N7.a_2 function0, boolean z, q0.p_2 modifier, int i,
            int i5) {
        this.text = str;
        this.focusRequester = focusRequester;
        this.onClick = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i5;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Number) obj2).intValue();
        ItemRowKt.ItemRow(this.text, this.focusRequester, this.onClick, this.enabled, this.modifier, composer,
                c0.r_2.N(this.changed | 1), this.defaults);
        return z7.B_2.a;
    }
}
