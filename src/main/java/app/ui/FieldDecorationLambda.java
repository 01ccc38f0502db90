/*
 * Compose lambdas of three arguments, with the body chosen by index. Cases 0 and the default act
 * as text-field decorations. Case 0 wraps the inner field in a full-width Box and shows a hint
 * while the field's text is empty. The default hands the hint, the inner field, an interaction
 * source and padding from LocalDimens to b1_2.a.b. Case 1 runs inside an AnimatedVisibility scope
 * and shows a status banner with a click callback when a status is present.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.client.AppHelpers;
import screens.BannerStatus;

import Z.b1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Decoration and content lambdas; {@link #index} selects which body runs.
 */
public final class FieldDecorationLambda implements Function3 {
    /**
     * index 0 pairs a hint String with a holder of the field text. Index 1 pairs a nullable
     * BannerStatus with a click callback. Any other index pairs a hint String with a MutableInteractionSource
     * interaction source.
     */
    public final int index;
    /**
     * Cast in invoke according to index: a String hint in case 0 and the default, a nullable
     * BannerStatus in case 1. A value of the wrong type fails there with ClassCastException, not
     * at construction.
     */
    public final Object primary;
    /**
     * Must hold, per index, a MutableState whose value is a non-null String (case 0), a Function0
     * (case 1) or a MutableInteractionSource (default).
     */
    public final Object secondary;

    public FieldDecorationLambda(int index, Object primary, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * first is the inner text field or the visibility scope, composerArg the Composer, and
     * changedArg the change bits from the caller. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    Function2 innerTextField = (Function2) first;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // When bits 6 are clear, 4 is added if composer.changedInstance(innerTextField) is true and
                    // 2 otherwise. Bits set by the caller are kept as they are.
                    int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(innerTextField) ? 4 : 2) : changed;
                    // 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear.
                    // For example, changed 16 with an unchanged innerTextField gives flags 18, so
                    // the body is skipped if the composer allows it. A changed instance gives 20,
                    // which masks to 16, so the Box is rebuilt.
                    if ((flags & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long key = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash to an int by XOR-ing its high and low halves.
                        // For example, 0x0000000100000002 becomes 3.
                        int compositeKey = (int) (key ^ key >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The node is created only while inserting, on first composition, and
                        // reused on later passes. endNode below closes the node that is opened
                        // here.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written
                        // into the node before its children are emitted.
                        ComposeInterop.updaterSet(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.updaterSet(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeInterop.updaterInit(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The replace group wraps the conditional hint so that the slot table
                        // stays aligned whether or not the hint is emitted.
                        composer.startReplaceGroup(1876935591);
                        // Placeholder only while the field is empty.
                        if (((String) ((MutableState) this.secondary).getValue()).length() == 0) {
                            // The hint colour and its 14 sp size are fixed literals, not theme
                            // values.
                            long hintColor = androidx.compose.ui.graphics.ColorKt.Color(4287137928L);
                            long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                            ComposeInterop.text((String) this.primary, null, hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    24960, 0, 262122);
                        }
                        composer.endReplaceGroup();
                        // The field is emitted after the hint in the same top-start Box, so both
                        // share one origin. flags & 0xe passes on only the bits that describe
                        // innerTextField.
                        innerTextField.invoke(composer, flags & 0xe);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) first;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    BannerStatus marker = (BannerStatus) this.primary;
                    // A null status emits nothing inside the animated scope; the callback is used
                    // only when a banner is shown.
                    if (marker != null) {
                        AppHelpers.statusBanner(marker, (Function0) this.secondary, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 innerTextField = (Function2) first;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Same merge of change bits as in case 0, applied in place to changed.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b1_2 fieldDefaults = b1_2.a;
                        ProvidableCompositionLocal dimensionsLocal = DimensKt.getLocalDimens();
                        // Both values are read from the same LocalDimens: the field's horizontal
                        // padding, and the thin dimension as the vertical padding.
                        float horizontal = ((Dimens) composer.consume(dimensionsLocal)).getFieldHorizontalPadding();
                        float vertical = ((Dimens) composer.consume(dimensionsLocal)).getThinDimension();
                        androidx.compose.foundation.layout.PaddingValues padding = ComposeInterop.paddingValues(horizontal, vertical, 0);
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) this.secondary;
                        // changed << 3 & 0x70 moves innerTextField's change bits (mask 0xe) into
                        // the 0x70 range, where b receives them for its second argument. For
                        // example, changed 4 gives 32, which is then OR-ed with the fixed 0x36180.
                        fieldDefaults.b((String) this.primary, innerTextField, interactionSource, null, null, padding, null, composer, changed << 3 & 0x70 | 0x36180);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
