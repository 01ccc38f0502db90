package app.ui3;

import app.cache.dao.CachedCategory;
import app.settings.ui.TabbedContent;
import app.ui.util.DateUtils;
import app.ui.widgets.DbUtil;

/**
 * Four call sites share this class. The constructor used fixes variant, and n casts each field
 * back to the type that constructor stored. Field names do not always match what a slot holds:
 * onClick holds an Integer in variant 1 and a q0.m_2 in variant 2.
 */
public final class ComposeCallAdapter implements N7.n_2 {
    public final int variant;
    public final Object owner;
    public final Object modifier;
    public final Object focusProps;
    public final Object tag;
    public final Object label;
    public final Object onClick;
    public final int changedFlags;

    /**
     * Variant 2 puts the category in owner, the two focus requesters in modifier and label, and
     * the two callbacks in focusProps and tag.
     */
    public ComposeCallAdapter(CachedCategory cachedCategory, v0.x_2 focusRequester, N7.a_2 function0, N7.a_2 function02, v0.x_2 focusRequester2, q0.m_2 modifierCompanion, int i) {
        this.variant = 2;
        this.owner = cachedCategory;
        this.modifier = focusRequester;
        this.focusProps = function0;
        this.tag = function02;
        this.label = focusRequester2;
        this.onClick = modifierCompanion;
        this.changedFlags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Each case must read the slots its constructor filled. Moving an assignment without
        // changing the matching case gives a ClassCastException when n runs.
        switch (this.variant) {
            // In every case the second argument is only cast to Integer, so anything else throws;
            // its value is not used.
            case 0:
                ((Integer) obj2).intValue();
                c0.q_2 composer = (c0.q_2) obj;
                DbUtil.infoCard((String) this.owner, (String) this.tag, (q0.p_2) this.onClick, (String) this.label, (N7.a_2) this.focusProps, (v0.x_2) this.modifier, composer, c0.r_2.N(this.changedFlags | 1));
                return z7.B_2.a;
            case 1:
                ((Integer) obj2).intValue();
                c0.q_2 composer2 = (c0.q_2) obj;
                DateUtils.detailRow((String) this.owner, (Integer) this.onClick, (String) this.tag, (String) this.label, (String) this.modifier, (N7.a_2) this.focusProps, composer2, c0.r_2.N(this.changedFlags | 1));
                return z7.B_2.a;
            case 2:
                ((Integer) obj2).intValue();
                c0.q_2 composer3 = (c0.q_2) obj;
                CachedCategory cachedCategory = (CachedCategory) this.owner;
                v0.x_2 focusRequester = (v0.x_2) this.label;
                q0.m_2 modifierCompanion = (q0.m_2) this.onClick;
                TabbedContent.renderDetails(cachedCategory, (v0.x_2) this.modifier, (N7.a_2) this.focusProps, (N7.a_2) this.tag, focusRequester, modifierCompanion, composer3, c0.r_2.N(this.changedFlags | 1));
                return z7.B_2.a;
            // No constructor sets a variant above 3, so this branch serves variant 3 only.
            default:
                ((Integer) obj2).intValue();
                c0.q_2 composer4 = (c0.q_2) obj;
                Boolean bool = (Boolean) this.label;
                Object extra = this.modifier;
                ((k0.d_2) this.tag).m((String) this.owner, bool, (y.c_2) this.onClick, this.focusProps, extra, composer4, c0.r_2.N(this.changedFlags) | 1);
                return z7.B_2.a;
        }
    }

    /**
     * Variant 1 stores the Integer in onClick and the four strings in owner, tag, label and
     * modifier, in argument order.
     */
    public ComposeCallAdapter(String str, Integer num, String str2, String str3, String str4, N7.a_2 function0, int i) {
        this.variant = 1;
        this.owner = str;
        this.onClick = num;
        this.tag = str2;
        this.label = str3;
        this.modifier = str4;
        this.focusProps = function0;
        this.changedFlags = i;
    }

    /**
     * Variant 0 stores the q0.p_2 in onClick and the v0.x_2 in modifier.
     */
    public ComposeCallAdapter(String str, String str2, q0.p_2 modifier, String str3, N7.a_2 function0, v0.x_2 focusRequester, int i) {
        this.variant = 0;
        this.owner = str;
        this.tag = str2;
        this.onClick = modifier;
        this.label = str3;
        this.focusProps = function0;
        this.modifier = focusRequester;
        this.changedFlags = i;
    }

    /**
     * Variant 3 keeps the lambda in tag; the default case calls its m with the other slots.
     */
    public ComposeCallAdapter(k0.d_2 composableLambda, String str, Boolean bool, y.c_2 item, Object obj, Object obj2, int i) {
        this.variant = 3;
        this.tag = composableLambda;
        this.owner = str;
        this.label = bool;
        this.onClick = item;
        this.focusProps = obj;
        this.modifier = obj2;
        this.changedFlags = i;
    }
}
