/*
 * Holds the arguments of one of three composables and calls it again from a Composer. Each
 * constructor sets variant and fills the shared Object fields with different types, and invoke
 * casts them back in the same order. Variant 0 calls TextFieldRow, variant 1 calls
 * OptionsSelectorRow, and variant 2 calls SearchScreenKt.SearchFilterTab. Each cast in invoke must
 * match what that variant's constructor stored, or invoke throws ClassCastException.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.player2.SubtitleColorOption;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

public final class PickerLambda implements Function2 {

    public final String label;

    /**
     * The value String in variants 0 and 1; the Function0 click handler in variant 2.
     */
    public final Object value;

    /**
     * A Function1 in variant 0, a List of options in variant 1, and the first FocusRequester in
     * variant 2.
     */
    public final Object callback;

    /**
     * A FocusRequester in variants 0 and 2; the selected SubtitleColorOption in variant 1.
     */
    public final Object target;

    public final Object state;

    public final Object option;

    /**
     * The inner Modifier in variant 0, a third Function1 in variant 1, and the fifth
     * FocusRequester in variant 2.
     */
    public final Object decoration;

    public final Modifier modifier;

    public final boolean enabled;

    /**
     * Each of the three constructors sets this, so it matches the layout of the Object fields that
     * constructor filled.
     */
    public final int variant;

    /**
     * Changed mask in variants 0 and 2. In variant 1 it holds the constructor's last int and is
     * passed as the trailing argument instead.
     */
    public final int changedFlags;

    public PickerLambda(String str, String str2, Function1 function1, FocusRequester focusRequester, MutableState mutableState, String str3, Modifier innerModifier, Modifier modifier, boolean z, int i) {
        this.variant = 0;
        this.label = str;
        this.value = str2;
        this.callback = function1;
        this.target = focusRequester;
        this.state = mutableState;
        this.option = str3;
        this.decoration = innerModifier;
        this.modifier = modifier;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object obj3 = this.decoration;
                app.ui.compose.SettingsComponents.TextFieldRow(this.label, (String) this.value, (Function1) this.callback, (FocusRequester) this.target, (MutableState) this.state, (String) this.option, (Modifier) obj3, this.modifier, this.enabled, composer, changed);
                break;
            case 1:
                ((Number) obj2).intValue();
                // Variant 1 builds its changed mask from a fixed value rather than from the stored
                // flags.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1769473);
                app.ui.compose.SettingsComponents.OptionsSelectorRow(this.label, (String) this.value, (List) this.callback, (SubtitleColorOption) this.target, (Function1) this.state, (Function1) this.option, (Function1) this.decoration, (androidx.compose.ui.Modifier.Companion) this.modifier, this.enabled, composer, changed2, this.changedFlags);
                break;
            default:
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = this.label;
                Object obj4 = this.decoration;
                androidx.compose.ui.Modifier.Companion selectorModifier = (androidx.compose.ui.Modifier.Companion) this.modifier;
                // The trailing 0 is a constant, and option and decoration supply the fourth and
                // fifth requesters.
                app.search.SearchScreenKt.SearchFilterTab(str, this.enabled, (Function0) this.value, (FocusRequester) this.callback, (FocusRequester) this.target, (FocusRequester) this.state, (FocusRequester) this.option, (FocusRequester) obj4, selectorModifier, composer, changed3, 0);
                break;
        }
        return unit;
    }

    public PickerLambda(String str, String str2, List list, SubtitleColorOption subtitleColorOption, Function1 function1, Function1 function12, Function1 function13, androidx.compose.ui.Modifier.Companion modifier, boolean z, int i, int i2) {
        this.variant = 1;
        this.label = str;
        this.value = str2;
        this.callback = list;
        this.target = subtitleColorOption;
        this.state = function1;
        this.option = function12;
        this.decoration = function13;
        this.modifier = modifier;
        this.enabled = z;
        this.changedFlags = i2;
    }

    /**
     * Variant 2, for CategoryTab: value holds the click handler, and five focus requesters fill
     * callback through decoration in order. modifier must be an androidx.compose.ui.Modifier.Companion because the default branch
     * casts it.
     */
    public PickerLambda(String str, boolean z, Function0 function0, FocusRequester focusRequester, FocusRequester focusRequester2, FocusRequester focusRequester3, FocusRequester focusRequester4, FocusRequester focusRequester5, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.variant = 2;
        this.label = str;
        this.enabled = z;
        this.value = function0;
        this.callback = focusRequester;
        this.target = focusRequester2;
        this.state = focusRequester3;
        this.option = focusRequester4;
        this.decoration = focusRequester5;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
