/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Variant 0 renders AppHelpers.ToggleButtonRow and variant 1 renders
 * RecordingsScreenKt.ActionChip, each with the stored text, action and modifier. The constructor
 * that is used fixes the variant. The int argument of invoke is unboxed but its value is never
 * used.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.db.cursor.AppHelpers;
import app.recordings.RecordingsScreenKt;

public final class ContentBlock implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;

    /**
     * The four-argument form builds variant 1 (ActionChip); there i5 is ORed with 1 and passed
     * through updateChangedFlags.
     */
    public ContentBlock(String str, Function0 function0, Modifier modifier, int i5) {
        this.variant = 1;
        this.text = str;
        this.action = function0;
        this.modifier = modifier;
        this.flags = i5;
    }

    /**
     * The five-argument form builds variant 0 (ToggleButtonRow); i is dropped and i5 is passed
     * unchanged as the final argument.
     */
    public ContentBlock(String str, Function0 function0, Modifier modifier, int i, int i5) {
        this.variant = 0;
        this.text = str;
        this.action = function0;
        this.modifier = modifier;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed word for variant 0 comes from the constant 1 alone, while flags goes
                // to the call as a separate trailing word.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.ToggleButtonRow(this.text, this.action, this.modifier, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RecordingsScreenKt.ActionChip(this.text, this.action, this.modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
