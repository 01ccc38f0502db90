/*
 * Restart lambda for the ValidatedInputField composable. It captures every argument of one call,
 * and when Compose invokes it with a Composer, it calls ValidatedInputField again with the same
 * values.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentCoroutine implements Function2 {
    public final int $$changed$0;
    public final String $error;
    public final String $hideSport;
    public final Function0 $onClear;
    public final Function1 $onValueChange;
    public final boolean $placeholder;
    public final String $prefix;
    public final String $supportingText;
    public final String $suffix;
    public final Modifier.Companion $modifier;
    public final String $validText;
    public final String $validValue$delegate;

    /**
     * Constructor arguments are kept in the order ValidatedInputField takes them, and invoke
     * passes them back in that order. Reordering one side without the other silently swaps values
     * between the same-typed String parameters.
     */
    public ScreenContentCoroutine(String str, String str2, String str3, String str4, String str5, String str6, boolean z, String str7, Function0 function0, Function1 function1, Modifier.Companion modifier, int i) {
        this.$validText = str;
        this.$validValue$delegate = str2;
        this.$hideSport = str3;
        this.$error = str4;
        this.$prefix = str5;
        this.$suffix = str6;
        this.$placeholder = z;
        this.$supportingText = str7;
        this.$onClear = function0;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$$changed$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured $changed flags get their lowest bit set and pass through Compose's
        // updateChangedFlags before being handed on.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 1);
        IptvSettingsKt.ValidatedInputField(this.$validText, this.$validValue$delegate, this.$hideSport, this.$error, this.$prefix, this.$suffix, this.$placeholder, this.$supportingText, this.$onClear, this.$onValueChange, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
