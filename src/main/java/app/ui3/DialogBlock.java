/*
 * Keeps up to six arguments in untyped slots and, when invoked with a Composer, casts them back
 * and renders one composable chosen by variant. Variant 0 calls MediaUtilKt.CardActions, variant 1
 * calls LiveStreamRowKt.LiveStreamRow, and any other value calls CatalogHelpers.OptionRow. Every
 * branch ORs changed with 1 and passes it through updateChangedFlags. What a slot holds depends on
 * the variant, so each constructor must fill the slots the matching branch casts from.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.subtitles.model.MediaUtilKt;
import app.player.CatalogHelpers;
import java.time.format.DateTimeFormatter;
import live.LiveStreamRowKt;
import app.epg.ChannelProgram;
import app.xtream.models.XtreamLiveStream;

public final class DialogBlock implements Function2 {
    /**
     * target, related, helper and extra hold positional arguments whose types change with variant;
     * a value of the wrong type for the active branch raises ClassCastException inside invoke.
     */
    public final int variant;
    public final Object target;
    public final Object related;
    public final Object helper;
    public final Object extra;
    public final boolean enabled;
    public final int changed;

    /**
     * Builds variant 1: target is the stream, related the program, helper the formatter and extra
     * the n2Var value.
     */
    public DialogBlock(XtreamLiveStream xtreamLiveStreamVar, ChannelProgram programVar,
            DateTimeFormatter dateTimeFormatter, p4.n_2 n2Var, boolean z, int i) {
        this.variant = 1;
        this.target = xtreamLiveStreamVar;
        this.related = programVar;
        this.helper = dateTimeFormatter;
        this.extra = n2Var;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 0 requires target to be a CardState at runtime, even though the general
                // constructor types it only as Object.
                CardState state = (CardState) this.target;
                Function0 firstAction = (Function0) this.related;
                Function0 secondAction = (Function0) this.helper;
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.extra;
                MediaUtilKt.CardActions(this.enabled, state, firstAction, secondAction, modifier, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DateTimeFormatter formatter = (DateTimeFormatter) this.helper;
                p4.n_2 loader = (p4.n_2) this.extra;
                boolean enabled = this.enabled;
                LiveStreamRowKt.LiveStreamRow((XtreamLiveStream) this.target, (ChannelProgram) this.related,
                        formatter, loader, enabled, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 secondAction = (Function0) this.helper;
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.extra;
                // For this branch, target must be a String, related the first action and helper
                // the second.
                CatalogHelpers.OptionRow(this.enabled, (String) this.target, (Function0) this.related, secondAction,
                        modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The caller supplies the variant, and target's runtime type must match that branch: CardState
     * for 0, String for any value other than 0 or 1. Variant 1 needs the first constructor,
     * because its branch casts related to ChannelProgram and helper to DateTimeFormatter.
     */
    public DialogBlock(boolean z, Object target, Function0 function0, Function0 function02, androidx.compose.ui.Modifier.Companion modifier, int i1,
            int variant) {
        this.variant = variant;
        this.enabled = z;
        this.target = target;
        this.related = function0;
        this.helper = function02;
        this.extra = modifier;
        this.changed = i1;
    }
}
