/*
 * Re-invokes one of three composables with values captured at construction, chosen by kind: 0
 * showMainScaffold, 1 DetailRow, and any other kind OptionRow. The Object fields second to fifth
 * hold different types per kind. Each constructor therefore fixes both kind and the field layout
 * that its branch casts back, while name, the two flags, action and changed are shared by all
 * kinds.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui4.ActionHelpers;
import app.ui.compose.SettingsComponents;
import app.ui.util.ComposeUiHelpersKt;

public final class PanelLambda implements Function2 {
    public final int kind;
    public final String name;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final int changed;

    // Constructor for type 0 (showMainScaffold)
    public PanelLambda(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, Function0 function0, int i) {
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
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        switch (this.kind) {
            case 0: {
                ((Integer) arg1).intValue();
                // Each branch sets bit 0 of the stored flags before converting them for the
                // callee.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In kind 0, the five strings come from name and second to fifth in order.
                ActionHelpers.showMainScaffold(this.name, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, this.firstFlag, this.secondFlag, this.action, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) arg1).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String fourth = (String) this.fourth;
                Function0 action = this.action;
                // DetailRow's argument order differs from the field names: fifth (a Float) goes in
                // fourth place, and third follows secondFlag, then fourth and the action.
                ComposeUiHelpersKt.DetailRow(this.name, (String) this.second, this.firstFlag, (Float) this.fifth, this.secondFlag, (String) this.third, fourth, action, composer, i2);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) arg1).getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 fourth = (Function0) this.fourth;
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.fifth;
                // OptionRow takes the focus requester, held in second, before the
                // actions.
                SettingsComponents.OptionRow(this.name, this.firstFlag, this.secondFlag, (FocusRequester) this.second, this.action, (Function1) this.third, fourth, modifier, composer, i3, 0);
                return Unit.INSTANCE;
            }
        }
    }

    // Constructor for type 1 (DetailRow)
    public PanelLambda(String str, String str2, boolean z, Float f, boolean z2, String str3, String str4, Function0 function0, int i) {
        // The Float is stored in fifth, which only the kind 1 branch reads back as Float.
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

    // Constructor for type 2 (OptionRow)
    public PanelLambda(String str, boolean z, boolean z2, FocusRequester focusRequester, Function0 function0, Function1 function1, Function0 function02, androidx.compose.ui.Modifier.Companion modifier, int i) {
        // Kind 2 keeps the focus requester in second and the Function1 in third, a layout the
        // other branches' casts would not accept.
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
