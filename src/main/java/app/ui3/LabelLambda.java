/*
 * Replays one of three composable calls with a label and a modifier, chosen by mode. The first
 * constructor always sets mode 1. The second takes mode from its last argument, and any value
 * other than 0 or 1 reaches the default branch, which calls R9.l_2.a. invoke unboxes the incoming
 * changed value but ignores it.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {

    public final String processCategories;
    public final Modifier isUrlLoaded;
    public final int mode;
    /**
     * In mode 0 and the default branch these are changed flags, which get the low bit set before
     * updateChangedFlags. In mode 1 this is an int passed raw as the first argument, while the
     * flags are fixed at updateChangedFlags(1).
     */
    public final int foregroundRoutineContext;

    /**
     * Always selects mode 1 and keeps its second argument in foregroundRoutineContext.
     */
    public LabelLambda(String label, int androidx_annotation_requires_permission5, Modifier modifier, int i) {
        this.mode = 1;
        this.processCategories = label;
        this.foregroundRoutineContext = androidx_annotation_requires_permission5;
        this.isUrlLoaded = modifier;
    }

    public LabelLambda(String label, Modifier modifier, int i, int mode) {
        this.mode = mode;
        this.processCategories = label;
        this.isUrlLoaded = modifier;
        this.foregroundRoutineContext = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer onCaption = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int label3 = RecomposeScopeImplKt.updateChangedFlags(this.foregroundRoutineContext | 1);
                w3.f_2.d(this.processCategories, this.isUrlLoaded, onCaption, label3);
                return Unit.INSTANCE;
            case 1:
                Composer view = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int handleChannelLongPress = RecomposeScopeImplKt.updateChangedFlags(1);
                int channels_label_x_gap_sne_label_x_gap2 = this.foregroundRoutineContext;
                String label_format_default = this.processCategories;
                Modifier provideChannelContainerColor = this.isUrlLoaded;
                // The argument order differs from the other branches: the int, the flags, the
                // composer, then the label and the modifier.
                S7.F_2.a(channels_label_x_gap_sne_label_x_gap2, handleChannelLongPress, view, label_format_default, provideChannelContainerColor);
                return Unit.INSTANCE;
            default:
                Composer android = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int context5 = RecomposeScopeImplKt.updateChangedFlags(this.foregroundRoutineContext | 1);
                Modifier xChannelsLabel = this.isUrlLoaded;
                R9.l_2.a(this.processCategories, xChannelsLabel, android, context5);
                return Unit.INSTANCE;
        }
    }
}
