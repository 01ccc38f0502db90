/*
 * Packs the arguments of one of six composable calls into a Function2, so a caller can invoke it
 * later with a Composer and an int. $kind picks the call. Three constructors fix $kind at 0, 1 or
 * 2, and the first takes it as a parameter for the rest. Each constructor spreads its values over
 * the four generic fields, whose meaning differs per kind. invoke casts the fields back to the
 * types its kind expects, so a field of the wrong type fails only there, with a
 * ClassCastException. Kind 1 differs from the others: it takes an index and a title and returns a
 * String instead of Unit.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;
import app.channels.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.fields.FieldHelpers;
import app.player.CatalogHelpers;
import app.settings.ui.ContentType;
import app.settings.ui.ProviderFormKt;
import app.settings.ui.RefreshInterval;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Values 0 to 4 have their own branch in invoke; any other value, negative ones included, runs
     * the ListOptionField branch.
     */
    public final int $kind;
    /**
     * Which of these four fields holds what depends on the constructor used; invoke shows the cast
     * each kind applies.
     */
    public final Object $tmp0_rcvr;
    public final Object $tmp1;
    public final Object $tmp2;
    public final boolean $tmp3_rcvr;

    /**
     * Used for kinds 3, 4 and above. tmp2 holds the androidx.compose.ui.Modifier.Companion modifier. The int i is not stored.
     */
    public ActionLambda(Object obj, Function1 function1, boolean z, androidx.compose.ui.Modifier.Companion modifier, int i, int kind) {
        this.$kind = kind;
        this.$tmp0_rcvr = obj;
        this.$tmp1 = function1;
        this.$tmp3_rcvr = z;
        this.$tmp2 = modifier;
    }

    /**
     * Kind 0: the two strings, the callback and the flag reach FieldHelpers.OptionalTextField in
     * the order value, callback, second string, flag.
     */
    public ActionLambda(String str, Function1 function1, String str2, boolean z, int i) {
        this.$kind = 0;
        this.$tmp0_rcvr = str;
        this.$tmp1 = function1;
        this.$tmp2 = str2;
        this.$tmp3_rcvr = z;
    }

    /**
     * Kind 2: the flag and click action go to ThemedChip, the Modifier is kept in $tmp1 and the
     * FocusRequester in $tmp2.
     */
    public ActionLambda(boolean z, Function0 function0, FocusRequester focusTarget, Modifier modifier, int i) {
        this.$kind = 2;
        this.$tmp3_rcvr = z;
        this.$tmp0_rcvr = function0;
        this.$tmp2 = focusTarget;
        this.$tmp1 = modifier;
    }

    /**
     * Kind 1: z decides whether the two lists and the region state are consulted at all when a
     * title is requested.
     */
    public ActionLambda(boolean z, List list, List list2, MutableState mutableState) {
        this.$kind = 1;
        this.$tmp3_rcvr = z;
        this.$tmp0_rcvr = list;
        this.$tmp2 = list2;
        this.$tmp1 = mutableState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object tmp1 = this.$tmp1;
        Object tmp0 = this.$tmp0_rcvr;
        int i = 0;
        boolean z = this.$tmp3_rcvr;
        Object tmp2 = this.$tmp2;
        switch (this.$kind) {
            case 0:
                // Composable kinds read first as the Composer and unbox second as an Integer
                // without using it, so a non-Integer second still throws here.
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The flags passed on come from this fixed constant, not from the int the caller
                // supplied.
                i = RecomposeScopeImplKt.updateChangedFlags(3505);
                FieldHelpers.OptionalTextField((String) tmp0, (Function1) tmp1, (String) tmp2, z, composer, i);
                return unit;
            case 1:
                int index = ((Integer) first).intValue();
                String fallbackTitle = (String) second;
                // A null title throws before z is even checked.
                Intrinsics.checkNotNullParameter(fallbackTitle, "fallbackTitle");
                // With z false the given title comes back unchanged, for example invoke(3, "News")
                // returns "News" without touching the lists.
                if (z) {
                    // The region id is read from the state on every call, so each lookup sees its
                    // current value.
                    String selectedRegionId = (String) ((MutableState) tmp1).getValue();
                    fallbackTitle = AppHelpers.getChannelTitle((List) tmp0, (List) tmp2, index, selectedRegionId, fallbackTitle);
                }
                return fallbackTitle;
            case 2:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(385);
                FocusRequester focusTarget = (FocusRequester) tmp2;
                Modifier modifier = (Modifier) tmp1;
                boolean z3 = z;
                CatalogHelpers.INSTANCE.ThemedChip(z3, (Function0) tmp0, modifier, composer2, i, 0);
                return unit;
            case 3:
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z4 = z;
                ProviderFormKt.AutoOptionField((ContentType) tmp0, (Function1) tmp1, z4, (androidx.compose.ui.Modifier.Companion) tmp2, composer3, i);
                return unit;
            case 4:
                Composer composer4 = (Composer) first;
                ((Integer) second).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z5 = z;
                ProviderFormKt.TextInputField((String) tmp0, (Function1) tmp1, z5, (androidx.compose.ui.Modifier.Companion) tmp2, composer4, i);
                return unit;
            // Reached for every $kind above 4 and for any negative value.
            default:
                Composer composer5 = (Composer) first;
                ((Integer) second).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z6 = z;
                ProviderFormKt.ListOptionField((RefreshInterval) tmp0, (Function1) tmp1, z6, (androidx.compose.ui.Modifier.Companion) tmp2, composer5, i);
                return unit;
        }
    }
}
