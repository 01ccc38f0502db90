/*
 * Measures its single child and, when the node is attached and a positive spacing value from the
 * composition is in effect, enlarges the result to at least that size in both directions. The
 * offsets that centre the child in the enlarged box are recorded as two alignment lines, and the
 * layout's placement block receives the final size. The alignment-line map is created lazily and
 * kept on the node, so later measures reuse it. Intrinsic-size queries are all delegated to
 * HashUtils helpers with this node passed in.
 */
package app.compose.ui;

import app.sync4.PlaceChildren;

import collections.Maps;
import measure.AlignmentLine;
import measure.HorizontalLine;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import modifier.BaseNode;
import node.IntrinsicNode;
import node.IntrinsicScope;
import node.MeasureNode;
import node.NodeUtils;
import unit.TextStyleHolder;
import util.HashUtils;

import java.util.LinkedHashMap;

public final class AlignmentLayoutNode extends BaseNode implements MeasureNode, IntrinsicNode {
    /**
     * Null until the first enlarged measure; after that the same map is overwritten and passed to
     * layout on every measure.
     */
    public LinkedHashMap alignmentLines;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils.maxHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils.maxWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // Negative spacing is clamped to 0; NaN is not clamped, and the NaN checks below then
        // disable enlarging.
        float f = ((TextStyleHolder) NodeUtils.currentValue(this, LocalCategoryPreferencesDao.SPACING)).value;
        if (f < 0.0f) {
            f = 0.0f;
        }
        Placeable placeableMeasure = measurable.measure(j);
        // Non-zero when the measured size has to be raised to the minimum size.
        int iRoundToPx = (isAttached && !Float.isNaN(f) && TextStyleHolder.compare(f, 0.0f) > 0) ? 1 : 0;
        // Example: spacing rounding to 96 px with a 60×40 child gives a 96×96 result, because each
        // side is raised to the rounded spacing.
        int iRoundToPx2 = !Float.isNaN(f) ? measureScope.roundToPx(f) : 0;
        int width2 = iRoundToPx != 0 ? Math.max(placeableMeasure.width, iRoundToPx2) : placeableMeasure.width;
        int height2 = iRoundToPx != 0 ? Math.max(placeableMeasure.height, iRoundToPx2) : placeableMeasure.height;
        if (iRoundToPx != 0) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            AlignmentLine last_baseline = LocalCategoryPreferencesDao.LAST_BASELINE;
            // Continuing the example, the horizontal offset is round((96 − 60) / 2) = 18; a child
            // wider than the spacing gives a negative value, which is clamped to 0.
            int iRound = Math.round((iRoundToPx2 - placeableMeasure.width) / 2.0f);
            if (iRound < 0) {
                iRound = 0;
            }
            linkedHashMap.put(last_baseline, Integer.valueOf(iRound));
            HorizontalLine first_baseline = LocalCategoryPreferencesDao.FIRST_BASELINE;
            // The vertical offset is stored under the first-baseline key; for the 40-high child it
            // is round((96 − 40) / 2) = 28.
            int iRound2 = Math.round((iRoundToPx2 - placeableMeasure.height) / 2.0f);
            if (iRound2 < 0) {
                iRound2 = 0;
            }
            linkedHashMap.put(first_baseline, Integer.valueOf(iRound2));
        }
        // An empty map is passed until the first enlarged measure has created one.
        return measureScope.layout(width2, height2, this.alignmentLines == null ? Maps.EMPTY_MAP : this.alignmentLines, new PlaceChildren(width2, placeableMeasure, height2));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils.minHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return HashUtils.minWidth(this, intrinsicScope, measurable, i);
    }
}
