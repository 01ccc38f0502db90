/*
 * Replays one of two composable calls with a title, a subtitle and a modifier. The four-argument
 * constructor sets mode 0, which calls MessageCard. The five-argument constructor sets mode 1,
 * which calls W5.p_2.k. invoke unboxes the incoming changed value but does not use it.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {

    public final String processCategories;
    public final String fringeAspect;
    public final Modifier settingsWrapText;
    public final int mode;
    /**
     * In mode 0 these are the caller's changed flags, which get the low bit set before
     * updateChangedFlags. In mode 1 this is the constructor's last int, passed raw as the final
     * argument.
     */
    public final int androidx;

    public HeaderLambda(String title, String subtitle, Modifier modifier, int i) {
        this.mode = 0;
        this.processCategories = title;
        this.fringeAspect = subtitle;
        this.settingsWrapText = modifier;
        this.androidx = i;
    }

    public HeaderLambda(String title, String subtitle, Modifier modifier, int i, int i2) {
        this.mode = 1;
        this.processCategories = title;
        this.fringeAspect = subtitle;
        this.settingsWrapText = modifier;
        this.androidx = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the constructors set mode, to 0 or 1, so default is the mode 1 branch.
        switch (this.mode) {
            case 0:
                Composer label_format_o = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int id_suffix_format = RecomposeScopeImplKt.updateChangedFlags(this.androidx | 1);
                String subtitle = this.fringeAspect;
                Modifier modifier = this.settingsWrapText;
                messages.MessageCardKt.MessageCard(this.processCategories, subtitle, modifier, label_format_o, id_suffix_format);
                return Unit.INSTANCE;
            default:
                Composer label_x_gap = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Mode 1 does not use stored flags and always passes updateChangedFlags(1).
                int barisol_mode = RecomposeScopeImplKt.updateChangedFlags(1);
                int outlined_mode = this.androidx;
                W5.p_2.k(this.processCategories, this.fringeAspect, this.settingsWrapText, label_x_gap, barisol_mode, outlined_mode);
                return Unit.INSTANCE;
        }
    }
}
