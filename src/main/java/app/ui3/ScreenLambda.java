/*
 * Re-invokes one of two composables with captured arguments. Kind 0 calls
 * AppHelpers.ConfirmationDialog, and every other kind calls Material TextButton. Each constructor
 * fixes kind and fills the shared fields with values whose types match its branch. invoke takes
 * the Composer from its first argument, sets the low bit of changedBitsInt before
 * updateChangedFlags, and passes defaultBitsInt unchanged.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.db.cursor.AppHelpers;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The field names do not describe what is stored. Kind 0 keeps four Strings in changedBits,
 * defaultBits, label and description, plus an Function0 in icon, while kind 1 keeps typed objects in
 * those fields. n casts by kind, so each constructor must pair with its own branch.
 */
public final class ScreenLambda implements Function2 {

    /**
     * Button labels the dialog lambda holders wrap (ThemeLambdas 0/1, ButtonLambdas 2/3 for the
     * stop-recording dialog, ListLambdas 6/7 for the reminder dialog): even entries confirm, odd
     * entries cancel.
     */
    public static final StyleContents ENTRY_0 = StyleContents.quaternaryButton;
    public static final StyleContents ENTRY_1 = StyleContents.secondaryButton;
    public static final StyleContents ENTRY_2 = StyleContents.recordButton;
    public static final StyleContents ENTRY_3 = StyleContents.secondaryButton;
    public static final StyleContents ENTRY_6 = StyleContents.primaryButton;
    public static final StyleContents ENTRY_7 = StyleContents.secondaryButton;

    /**
     * 0 selects the dialog branch. 1, set by the typed constructor, and any other value select
     * TextButton.
     */
    public final int kind;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object changedBits;
    public final Object defaultBits;
    public final Object label;
    public final Object description;
    public final kotlin.Function icon;
    public final int changedBitsInt;
    public final int defaultBitsInt;

    public ScreenLambda(Function0 content, Modifier modifier, boolean enabled, Shape changedBits,
                        ButtonColors defaultBits, PaddingValues label, MutableInteractionSource description, Function3 icon, int changedBitsInt, int defaultBitsInt) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.changedBitsInt = changedBitsInt;
        this.defaultBitsInt = defaultBitsInt;
    }

    public ScreenLambda(String changedBits, String defaultBits, String label, String description, Function0 content, Function0 icon,
                        boolean enabled, Modifier modifier, int changedBitsInt, int defaultBitsInt) {
        this.kind = 0;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.label = label;
        this.description = description;
        this.content = content;
        this.icon = icon;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBitsInt = changedBitsInt;
        this.defaultBitsInt = defaultBitsInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer;
        int changed;
        switch (kind) {
            case 0: {
                composer = (Composer) o;
                // ORing 1 sets bit 0 before updateChangedFlags, so a stored 4 becomes 5 and a
                // stored 5 stays 5.
                changed = RecomposeScopeImplKt.updateChangedFlags(changedBitsInt | 1);
                // The four Strings, the callback, the Function0 icon, the enabled flag and the
                // modifier are passed in that order. The kind 0 constructor's parameter order must
                // line up with this call.
                AppHelpers.ConfirmationDialog((String) changedBits, (String) defaultBits, (String) label, (String) description, content, (Function0) icon, enabled, modifier, composer, changed, defaultBitsInt);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) o;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedBitsInt | 1);
                // In this branch icon is the TextButton content and must be a Function3, which the
                // typed constructor's signature enforces.
                Function3 buttonContent = (Function3) icon;
                // changedBits, defaultBits, label and description are cast to Shape, ButtonColors,
                // PaddingValues and MutableInteractionSource. The two nulls fill TextButton's
                // elevation and border positions.
                ButtonKt.TextButton(content, modifier, enabled, (Shape) changedBits, (ButtonColors) defaultBits, null, null, (PaddingValues) label, (MutableInteractionSource) description, buttonContent, composer, changed, defaultBitsInt);
                return Unit.INSTANCE;
            }
        }
    }
}
