package app.ui3;

import app.theme.Dimens;
import app.theme.DimensKt;
import N7.Function1;
import N7.Function3;
import O7.Intrinsics;
import app.epg.EpgBoxKt;
import j$.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import z7.Unit;

/**
 * Content inside BoxWithConstraints: it builds the channel-row list, an optional loading label and
 * a timeline overlay.
 */
public final class EpgBoxContent implements Function3 {
    public final F.B_2 $content;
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

    public EpgBoxContent(F.B_2 content, List items, Map programsByChannel, long windowStartMillis, long windowEndMillis, long nowMs, int selectedIndex, int selectedProgramIndex, int currentChannelIndex, boolean showAll, boolean loading, DateTimeFormatter timeFormatter, boolean hideGuide) {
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
        D.s_2 boxWithConstraints = (D.s_2) obj;
        c0.q_2 composer = (c0.q_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.e("$this$BoxWithConstraints", boxWithConstraints);
        // Adds the box's change bits when the caller gave none (4 or 2). Skips only when the
        // masked flags equal 18 and composer.F() is true.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxWithConstraints) ? 4 : 2) : changedFlags) & 19) == 18 && composer.F()) {
            composer.W();
        } else {
            long constraints = boxWithConstraints.b;
            float maxWidth;
            if (n1.a_2.d(constraints)) {
                int maxWidthPx = n1.a_2.h(constraints);
                maxWidth = boxWithConstraints.a.j0(maxWidthPx);
            } else {
                // With no width bound, maxWidth is positive infinity, and the timeline width stays
                // infinite after subtraction.
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // The timeline gets the width left after the channel column. For example, 960 minus
            // 240 gives 720.
            float timelineWidth = maxWidth - ((Dimens) composer.j(DimensKt.LocalDimens)).getChannelColumnWidth();
            n1.f_2 available = new n1.f_2(timelineWidth);
            n1.f_2 zero = new n1.f_2(0);
            // Clamped to zero when the channel column is wider than the box, so the overlay never
            // receives a negative width.
            n1.f_2 clamped = available.compareTo(zero) < 0 ? zero : available;
            q0.m_2 modifierCompanion = q0.m_2.a;
            D.z_2 fillMaxSize = D.Y_2.c;
            composer.c0(1812855688);
            List items = this.$items;
            // The row content is rebuilt when any of these inputs, the loading flag or the
            // formatter change. | evaluates every comparison.
            boolean changed = composer.h(items) | composer.h(this.$programsByChannel) | composer.e(this.$windowStartMillis) | composer.e(this.$windowEndMillis) | composer.e(this.$nowMs) | composer.d(this.$selectedIndex)
                    | composer.d(this.$selectedProgramIndex) | composer.d(this.$currentChannelIndex) | composer.g(this.$showAll);
            boolean loading = this.$loading;
            boolean changed2 = changed | composer.g(loading);
            DateTimeFormatter formatter = this.$timeFormatter;
            boolean changed3 = changed2 | composer.h(formatter);
            Object remembered = composer.Q();
            if (changed3 || remembered == c0.l_2.a) {
                remembered = new ChannelRowsContent(items, this.$programsByChannel, this.$windowStartMillis, this.$windowEndMillis, this.$nowMs, this.$selectedIndex, this.$selectedProgramIndex, this.$currentChannelIndex, this.$showAll, this.$loading, formatter);
                composer.n0(remembered);
            }
            Function1 rowsContent = (Function1) remembered;
            composer.p(false);
            m2.a_2.a(fillMaxSize, this.$content, null, null, null, null, false, null, rowsContent, composer, 6, 508);
            composer.c0(1812903235);
            // The loading label is shown only while loading and the guide is not hidden. It is
            // tagged "player_guide_loading".
            if (loading && !this.$hideGuide) {
                String loadingText = d2.h_2.u0(2131755409, composer);
                q0.h_2 alignment = q0.c_2.u;
                m2.a_2.d(0, 0, composer, loadingText, R0.J_2.A(D.r_2.b.d(modifierCompanion, alignment), "player_guide_loading"));
            }
            composer.p(false);
            float overlayWidth = clamped.q;
            // The overlay is emitted last, after the list and the loading label.
            EpgBoxKt.LiveEpgTimelineOverlay(this.$nowMs, this.$windowStartMillis, this.$windowEndMillis, overlayWidth, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
