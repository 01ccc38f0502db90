/*
 * Holds the arguments of one call to w3.f_2.c and replays that call when Compose invokes it with a
 * composer. The constructor stores each argument in a field, and invoke reads them back in a third
 * order that matches neither the constructor's parameter order nor the field declaration order.
 * The changed value passed to invoke is unboxed but plays no part in the call.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {

    public final boolean shutter2;
    /**
     * Passed through untouched as the last argument, after the composer and the adjusted flags.
     */
    public final int maxSnowball;
    public final String Clicked;
    public final androidx.compose.ui.graphics.vector.ImageVector currentTab;
    public final boolean archiveMode;
    public final boolean draggedNames;
    public final FocusRequester dpadKeyPress;
    public final boolean growthRate;
    public final boolean showRipples;
    public final Modifier BugsnagJniLibMap;
    public final FocusRequester ShieldClient;
    /**
     * The caller's changed flags. invoke ORs in 1, the low force bit of Compose changed flags, and
     * runs the result through updateChangedFlags.
     */
    public final int bSize;
    public final Function0 wheelChange;

    /**
     * Only position links each parameter to its field. For example, limit lands in shutter2 and
     * indexTicks in bSize, so reordering same-typed arguments still compiles.
     */
    public ButtonContentLambda(String weather_hu, androidx.compose.ui.graphics.vector.ImageVector icon, Function0 display_astigmatism2, FocusRequester display_popup_label, Modifier bar2, boolean drawRegions, boolean hSnowball, boolean MAX_L, FocusRequester image_barrel_path_convert_artila_pow, boolean limit, int indexTicks, int waylandTabinfo) {
        this.Clicked = weather_hu;
        this.currentTab = icon;
        this.wheelChange = display_astigmatism2;
        this.dpadKeyPress = display_popup_label;
        this.BugsnagJniLibMap = bar2;
        this.growthRate = drawRegions;
        this.showRipples = hSnowball;
        this.draggedNames = MAX_L;
        this.ShieldClient = image_barrel_path_convert_artila_pow;
        this.shutter2 = limit;
        this.bSize = indexTicks;
        this.maxSnowball = waylandTabinfo;
        this.archiveMode = false;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer offset34 = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int qianfan = RecomposeScopeImplKt.updateChangedFlags(this.bSize | 1);
        int image_focus_state_color_barrel_left = this.maxSnowball;
        androidx.compose.ui.graphics.vector.ImageVector ring_q_5 = this.currentTab;
        boolean left_tolerant = this.shutter2;
        // shutter2 is declared first but is passed tenth, just before the composer.
        w3.f_2.c(this.Clicked, ring_q_5, this.wheelChange, this.dpadKeyPress, this.BugsnagJniLibMap, this.growthRate, this.showRipples, this.draggedNames, this.ShieldClient, left_tolerant, offset34, qianfan, image_focus_state_color_barrel_left);
        return Unit.INSTANCE;
    }
}
