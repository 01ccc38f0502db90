/*
 * Keeps a channel row, three booleans and a Modifier so that invoke can call
 * AppHelpers.DrawLiveBadge again with a given Composer, returning Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import guide.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final GuideChannelRow channel;
    public final boolean isLive;
    public final boolean hasArchive;
    public final boolean showIcon;
    public final Modifier modifier;
    public final int flags;

    public ToggleRowContent(GuideChannelRow guideChannelRow, boolean z, boolean z2, boolean z3, Modifier modifier2, int i) {
        this.channel = guideChannelRow;
        this.isLive = z;
        this.hasArchive = z2;
        this.showIcon = z3;
        this.modifier = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit zero of flags before conversion, so flags 2 becomes 3 and flags 3 stays 3.
        int cacheKey = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GuideChannelRow channel = this.channel;
        boolean showIcon = this.showIcon;
        Modifier modifier = this.modifier;
        // isLive, hasArchive and showIcon are all booleans, so reordering them compiles but
        // changes what the callee receives.
        AppHelpers.DrawLiveBadge(channel, isLive, hasArchive, showIcon, modifier, composer, cacheKey);
        return Unit.INSTANCE;
    }
}
