/*
 * Turns one argument into a value chosen by the kind fixed at construction. Each branch casts the
 * argument to the type its kind expects and null-checks it. It then either sets a focus property
 * or returns one field. Kinds not listed fall to the default branch.
 */
package common;

import androidx.compose.ui.focus.FocusProperties;
import app.player2.SubtitleColorOption;
import app.player2.SubtitleFont;
import app.settings.ui.ContentType;
import app.settings.ui.ProviderContinuation;
import app.settings.ui.StreamType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8 lambda group of the player settings rows (SettingsPageContent). Kinds 15, 19 and 20 are the
 * focusProperties blocks of disabled rows (15, 19: not focusable) and of the buffer-size dropdown
 * (20: focusable); the others give an option's label, or a colour option's name (22, 27, 28) or
 * ARGB value (23, 29).
 */
public final class SearchHandler implements Function1 {
    /**
     * Fixed for the object's lifetime; every invoke call switches on it.
     */
    public final int kind;

    public SearchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 15:
            case 19:
            case 20: {
                FocusProperties focusProperties = (FocusProperties) obj;
                // A null argument throws here rather than reaching the setter.
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // For 15 and 19 this is false, so the row cannot take focus; only 20 yields true.
                focusProperties.setCanFocus(this.kind == 20);
                return Unit.INSTANCE;
            }
            case 21: {
                ContentType it = (ContentType) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            }
            case 22:
            case 27:
            case 28: {
                SubtitleColorOption it = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.name;
            }
            case 24: {
                SubtitleFont it = (SubtitleFont) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            }
            case 25: {
                StreamType it = (StreamType) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            }
            case 26: {
                ProviderContinuation it = (ProviderContinuation) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            }
            // Reached by 23 and 29, and by any other unlisted kind. An argument that is not a
            // SubtitleColorOption throws ClassCastException.
            default: {
                SubtitleColorOption it = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The int is boxed because invoke returns Object.
                return Integer.valueOf(it.argb);
            }
        }
    }
}
