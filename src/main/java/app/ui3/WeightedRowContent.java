/*
 * Emits a horizontal row, built by hand instead of by calling Row, that lays out one settings
 * column per list item. The row is padded and spaced by the item spacing from LocalDimens and
 * centres its children vertically. At most one index, weightedIndex, is flagged and given
 * weightFill; every other column gets false and -1, and each column also gets its own D.G_2 built
 * from 1.0f and true.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.Dimens;
import app.theme.DimensKt;
import java.util.List;
import app.ui5.SettingsColumnViews;

public final class WeightedRowContent implements Function2 {
    public final List items;
    public final int weightedIndex;
    public final int weightFill;

    /**
     * The argument order is weightedIndex, weightFill, then the list.
     */
    public WeightedRowContent(int i10, int i11, List list) {
        this.items = list;
        this.weightedIndex = i10;
        this.weightFill = i11;
    }

    @Override
    public final Object invoke(Object obj, Object n) {
        // Example for the mask check below: n = 2 with a skipping composer skips, while n = 3 or 0
        // always emits.
        Composer composer = (Composer) obj;
        // Unless both skip conditions hold, the whole row is emitted. Otherwise composer.skipToGroupEnd() is
        // called and no items are emitted.
        if ((((Number) n).intValue() & 3) != 2 || !composer.getSkipping()) {
            D.r_2 arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.runtime.ProvidableCompositionLocal localLocalConfig = DimensKt.LocalDimens;
            // Both the gap between children and the outer padding use getItemSpacing, so changing
            // that dimension moves both.
            D.d_2 spacing = ComposeInterop.spacedBy(((Dimens) composer.consume(localLocalConfig)).getItemSpacing());
            Modifier paddedModifier = ComposeInterop.padding(Modifier.Companion, ((Dimens) composer.consume(localLocalConfig)).getItemSpacing());
            D.V_2 measurePolicy = D.T_2.a(spacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 0);
            long compoundKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XORing its two halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Creates a node on the first composition and reuses the existing one afterwards; the
            // endNode call below must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are applied to the node before
            // the materialized modifier.
            ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The item loop has its own replace group, which is closed before endNode.
            composer.startReplaceGroup(1796790266);
            int i = 0;
            for (Object item : this.items) {
                int i11 = i + 1;
                if (i < 0) {
                    A7.t_2.y0();
                    throw null;
                }
                // Every list entry must be a SettingsColumnModel, or this cast throws.
                SettingsColumnModel settingsColumnModel = (SettingsColumnModel) item;
                boolean z = this.weightedIndex == i;
                // Example: weightedIndex 1 and weightFill 3 give item 0 (false, -1), item 1 (true,
                // 3) and item 2 (false, -1); an index outside the list flags no item.
                int i12 = z ? this.weightFill : -1;
                if (!(1.0f > 0.0d)) {
                    E.a_2.a("invalid weight; must be greater than zero");
                }
                SettingsColumnViews.settingsColumn(settingsColumnModel, z, i12, new D.G_2(1.0f, true), composer, 0);
                i = i11;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
