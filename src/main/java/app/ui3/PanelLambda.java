package app.ui3;

import app.ui4.ActionHelpers;
import app.ui.compose.SettingsComponents;
import app.ui.util.ComposeUiHelpersKt;

/**
 * Three rows, chosen by kind. Fields change type per kind: fifth is a String, a Float or a
 * modifier, and second is a String or a focus requester. Casts must match the constructor used.
 */
public final class PanelLambda implements N7.n_2 {
    public final int kind;
    public final String name;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final N7.a_2 action;
    public final int changed;

    // Constructor for type 0 (showMainScaffold)
    public PanelLambda(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, N7.a_2 function0, int i) {
        this.kind = 0;
        this.name = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object n(Object arg0, Object arg1) {
        c0.q_2 composer = (c0.q_2) arg0;
        switch (this.kind) {
            case 0: {
                ((Integer) arg1).intValue();
                // Every branch sets the low bit on changed before N.
                int i = c0.r_2.N(this.changed | 1);
                ActionHelpers.showMainScaffold(this.name, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, this.firstFlag, this.secondFlag, this.action, composer, i);
                return z7.B_2.a;
            }
            case 1: {
                ((Integer) arg1).getClass();
                int i2 = c0.r_2.N(this.changed | 1);
                String fourth = (String) this.fourth;
                N7.a_2 action = this.action;
                // DetailRow takes third and fourth after secondFlag and fifth, not in field order.
                ComposeUiHelpersKt.DetailRow(this.name, (String) this.second, this.firstFlag, (Float) this.fifth, this.secondFlag, (String) this.third, fourth, action, composer, i2);
                return z7.B_2.a;
            }
            default: {
                ((Integer) arg1).getClass();
                int i3 = c0.r_2.N(this.changed | 1);
                N7.a_2 fourth = (N7.a_2) this.fourth;
                q0.m_2 modifier = (q0.m_2) this.fifth;
                // EditableSettingRow takes the focus requester, held in second, before the
                // actions.
                SettingsComponents.EditableSettingRow(this.name, this.firstFlag, this.secondFlag, (v0.x_2) this.second, this.action, (N7.k_2) this.third, fourth, modifier, composer, i3);
                return z7.B_2.a;
            }
        }
    }

    // Constructor for type 1 (DetailRow)
    public PanelLambda(String str, String str2, boolean z, Float f, boolean z2, String str3, String str4, N7.a_2 function0, int i) {
        this.kind = 1;
        this.name = str;
        this.second = str2;
        this.firstFlag = z;
        this.fifth = f;
        this.secondFlag = z2;
        this.third = str3;
        this.fourth = str4;
        this.action = function0;
        this.changed = i;
    }

    // Constructor for type 2 (EditableSettingRow)
    public PanelLambda(String str, boolean z, boolean z2, v0.x_2 focusRequester, N7.a_2 function0, N7.k_2 function1, N7.a_2 function02, q0.m_2 modifier, int i) {
        this.kind = 2;
        this.name = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.second = focusRequester;
        this.action = function0;
        this.third = function1;
        this.fourth = function02;
        this.fifth = modifier;
        this.changed = i;
    }
}
