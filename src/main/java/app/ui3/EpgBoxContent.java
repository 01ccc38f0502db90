/*
 * Body of the guide's constraint-aware box. It sizes the timeline from the box width, fills the
 * box with a lazy column of channel rows, optionally shows a loading skeleton, and finally draws
 * the timeline overlay. The row content is built once and remembered until any list input changes.
 * The hide flag only suppresses the skeleton; it is neither a remember key nor passed to the row
 * builder.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;
import app.theme.DimensKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.epg.EpgBoxKt;
import app.compose.interop.ComposeInterop;
import app.ui.components.SkeletonShellKt;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class EpgBoxContent implements Function3 {
    public final androidx.compose.foundation.lazy.LazyListState $content;
    public final int $currentChannelIndex;
    public final boolean $hideGuide;
    public final List $items;
    public final boolean $loading;
    public final long $nowMs;
    public final Map $programsByChannel;
    public final boolean $showAll;
    public final int $selectedIndex;
    public final int $selectedProgramIndex;
    public final DateTimeFormatter $timeFormatter;
    public final long $windowEndMillis;
    public final long $windowStartMillis;

    public EpgBoxContent(androidx.compose.foundation.lazy.LazyListState content, List items, Map programsByChannel, long windowStartMillis, long windowEndMillis, long nowMs, int selectedIndex, int selectedProgramIndex, int currentChannelIndex, boolean showAll, boolean loading, DateTimeFormatter timeFormatter, boolean hideGuide) {
        this.$content = content;
        this.$items = items;
        this.$programsByChannel = programsByChannel;
        this.$windowStartMillis = windowStartMillis;
        this.$windowEndMillis = windowEndMillis;
        this.$nowMs = nowMs;
        this.$selectedIndex = selectedIndex;
        this.$selectedProgramIndex = selectedProgramIndex;
        this.$currentChannelIndex = currentChannelIndex;
        this.$showAll = showAll;
        this.$loading = loading;
        this.$timeFormatter = timeFormatter;
        this.$hideGuide = hideGuide;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // Adds the box's change bits when the caller gave none (4 or 2). Skips only when the
        // masked flags equal 18 and composer.getSkipping() is true.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(boxWithConstraints) ? 4 : 2) : changedFlags) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Width comes from the box constraints, converted from pixels to dp with the box's
            // density. An unbounded width is treated as positive infinity.
            long constraints = ComposeInterop.constraints(boxWithConstraints);
            float maxWidth;
            if (ComposeInterop.hasBoundedWidth(constraints)) {
                int maxWidthPx = ComposeInterop.maxWidth(constraints);
                maxWidth = ComposeInterop.toDp(ComposeInterop.density(boxWithConstraints), maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // Timeline width is the box width minus the channel column width from LocalDimens,
            // clamped at 0. For a 960 dp box and a 240 dp column it is 720. A column wider than
            // the box gives 0, and an infinite box width stays infinite.
            float timelineWidth = maxWidth - ((Dimens) composer.consume(DimensKt.LocalDimens)).getChannelColumnWidth();
            Float available = Float.valueOf(timelineWidth);
            Float zero = Float.valueOf(0);
            Float clamped = available.compareTo(zero) < 0 ? zero : available;
            androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(1812855688);
            List items = this.$items;
            // Lists, the program map and the formatter are compared by identity through
            // changedInstance, and the scalars by value through changed. A new list object with
            // equal contents therefore still rebuilds the row content.
            boolean changed = composer.changedInstance(items) | composer.changedInstance(this.$programsByChannel) | composer.changed(this.$windowStartMillis) | composer.changed(this.$windowEndMillis) | composer.changed(this.$nowMs) | composer.changed(this.$selectedIndex)
                    | composer.changed(this.$selectedProgramIndex) | composer.changed(this.$currentChannelIndex) | composer.changed(this.$showAll);
            boolean loading = this.$loading;
            boolean changed2 = changed | composer.changed(loading);
            DateTimeFormatter formatter = this.$timeFormatter;
            boolean changed3 = changed2 | composer.changedInstance(formatter);
            Object remembered = composer.rememberedValue();
            if (changed3 || remembered == Composer.Companion.getEmpty()) {
                remembered = new LazyListBuilder3(items, this.$programsByChannel, this.$windowStartMillis, this.$windowEndMillis, this.$nowMs, this.$selectedIndex, this.$selectedProgramIndex, this.$currentChannelIndex, this.$showAll, this.$loading, formatter);
                composer.updateRememberedValue(remembered);
            }
            Function1 rowsContent = (Function1) remembered;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, this.$content, null, false, null, null, null, false, null, rowsContent, composer, 6, 508);
            // This replace group wraps the conditional skeleton, so the group structure stays the
            // same whether or not the skeleton is shown.
            composer.startReplaceGroup(1812903235);
            // The skeleton appears only while loading and when the guide is not hidden. It is
            // centred in the box and carries the test tag player_guide_loading.
            if (loading && !this.$hideGuide) {
                String loadingText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755409, composer, 0);
                androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
                SkeletonShellKt.SkeletonShell(loadingText, androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment), "player_guide_loading"), composer, 0, 0);
            }
            composer.endReplaceGroup();
            float overlayWidth = clamped.floatValue();
            // The overlay is emitted after the list and the skeleton, so within the box it sits
            // above them. It gets the clamped timeline width, not the full box width.
            EpgBoxKt.LiveEpgTimelineOverlay(this.$nowMs, this.$windowStartMillis, this.$windowEndMillis, overlayWidth, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
