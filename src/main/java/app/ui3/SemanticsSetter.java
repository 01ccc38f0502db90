/*
 * Writes one text value into a Compose semantics receiver, with kind choosing which property
 * receives it and whether a role follows. Content description is the usual target. Kinds 1 and 10
 * write the state description instead, and kind 12 writes the test tag. A role is added only by
 * kind 0, which passes 0 to ComposeInterop.setRole, and by kind 11 and every kind outside 0 to 16,
 * which pass 5. Every branch returns Unit.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsSetter implements Function1 {
    public final String text;
    /**
     * Values 0 to 16 have their own branches. Any other value, negatives included, takes the
     * default branch, which acts exactly like kind 11.
     */
    public final int kind;

    public SemanticsSetter(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = text;
        int i = kind;
        // This cast throws ClassCastException when invoke gets anything other than a
        // SemanticsPropertyReceiver.
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        // Kinds 0 to 9 and 13 to 16 first call O7.k_2.e, while 10, 11, 12 and every other value
        // skip it. Kinds 1 and 10 pass the text to h with androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getStateDescription(), and kind 12 with androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag(). All
        // the rest pass it to Y0.w_2.b.
        switch (i) {
            case 0:
                // Branches 0 to 9 and 13 to 16 reject a null receiver here with a Kotlin
                // null-check exception. Branches 10, 11, 12 and default go on to use the receiver
                // without this check.
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                // The only branch that passes role code 0, so kind 0 alone pairs a content
                // description with role 0.
                ComposeInterop.setRole(semanticsScope, 0);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Kind 1 stores the text as the state description through the property key instead
                // of an extension setter.
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getStateDescription();
                semanticsScope.set(semanticsKey, str);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Kinds 2 to 9 and 13 to 16 behave identically here: they set a content
                // description only, with no role.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            // Makes the same write as kind 1, but with no null check on the receiver first.
            case 10:
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey2 = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getStateDescription();
                semanticsScope.set(semanticsKey2, str);
                return unit;
            // Sets a content description and then role 5, the same steps as the default branch.
            case 11:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                ComposeInterop.setRole(semanticsScope, 5);
                return unit;
            case 12:
                // The only branch that touches the test tag. The text becomes the tag, and no
                // description is set.
                semanticsScope.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag(), str);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return unit;
            // Takes any kind below 0 or above 16, such as 20 or -1, and gives a content
            // description plus role 5.
            default:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                ComposeInterop.setRole(semanticsScope, 5);
                return unit;
        }
    }
}
