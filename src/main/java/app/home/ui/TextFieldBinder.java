/*
 * Acts as a composable-content lambda that replays stored arguments into HomeScreenKt.HomeSection
 * for kind 0 or TabbedContent.renderRow for kind 1. The two constructors fill the untyped
 * first-to-fourth slots differently, and invoke casts them back according to kind. enabled,
 * onChange and focusRequester are typed fields shared by both layouts.
 */
package app.home.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;
import app.settings.ui.TabbedContent;

import java.util.ArrayList;
import java.util.Map;

public final class TextFieldBinder implements Function2 {
    public final int kind;
    /**
     * Passed as the sixth argument of HomeSection and the first argument of renderRow.
     */
    public final boolean enabled;
    /**
     * Holds kind 0's last Function1 parameter and kind 1's onValueChange.
     */
    public final Function1 onChange;
    public final Object first;
    public final Object second;
    /**
     * Holds kind 0's progressMap parameter and kind 1's s parameter. It is passed fifth to
     * HomeSection and fourth to renderRow.
     */
    public final FocusRequester focusRequester;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 1 layout: first holds items as an Function0, second holds defaultText, third holds
     * onChange, and fourth holds the Modifier.Companion modifier.
     */
    public TextFieldBinder(boolean isEnabled, Function1 onValueChange, Function0 items, FocusRequester s, FocusRequester defaultText, Function0 onChange, Modifier.Companion modifier, int i5) {
        this.kind = 1;
        this.enabled = isEnabled;
        this.onChange = onValueChange;
        this.first = items;
        this.focusRequester = s;
        this.second = defaultText;
        this.third = onChange;
        this.fourth = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass fixed values to updateChangedFlags: 1 here and 224257 for kind 1.
                int iN = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function1 = this.onChange;
                // These casts must match the kind 0 constructor: a String, an ArrayList, an
                // LazyListState, then a Map.
                HomeScreenKt.HomeSection((String) this.first, (ArrayList) this.second, (LazyListState) this.third, (Map) this.fourth, this.focusRequester, this.enabled, function1, composer, iN);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN2 = RecomposeScopeImplKt.updateChangedFlags(224257);
                Function0 function0 = (Function0) this.third;
                Modifier.Companion modifier = (Modifier.Companion) this.fourth;
                // renderRow receives enabled, onChange, the items Function0, focusRequester, the
                // defaultText FocusRequester, the onChange Function0 and then the modifier.
                TabbedContent.renderRow(this.enabled, this.onChange, (Function0) this.first, this.focusRequester, (FocusRequester) this.second, function0, modifier, composer2, iN2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 layout: text, items, the LazyListState and the Map fill first to fourth, matching the
     * casts in invoke.
     */
    public TextFieldBinder(String text, ArrayList items, LazyListState onItemClick, Map lookup, FocusRequester progressMap, boolean isEnabled, Function1 enabled, int i5) {
        this.kind = 0;
        this.first = text;
        this.second = items;
        this.third = onItemClick;
        this.fourth = lookup;
        this.focusRequester = progressMap;
        this.enabled = isEnabled;
        this.onChange = enabled;
    }
}
