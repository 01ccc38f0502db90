/*
 * Card body that draws one row holding the item's icon, a spacer and the item's label. Colours and
 * weight follow two inputs: when the isEnabled state is true both icon and text use
 * onPrimaryContainer, otherwise selected picks onSecondaryContainer, and with neither they use
 * onSurfaceVariant. The label is medium weight in the first two cases and normal in the last. The
 * row's layout node is emitted directly through the composer, with padding and spacing taken from
 * the captured Dimens.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;

public final class StatusCardContent implements Function3 {
   public final Dimens spacing;
   public final ActionItem model;
   public final boolean selected;
   /**
    * Read during composition, so a change to this state makes the body run again and re-pick
    * colours and weight.
    */
   public final MutableState isEnabled;

   public StatusCardContent(Dimens spacing, ActionItem model, boolean selected, MutableState isEnabled) {
      this.spacing = spacing;
      this.model = model;
      this.selected = selected;
      this.isEnabled = isEnabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.ColumnScope rowScope = (androidx.compose.foundation.layout.ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(rowScope, "$this$Card");
      // The body is skipped only when changed masked with 17 equals 16 and composer.getSkipping() holds.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         // Example: changed 16 or 18 masks to 16 and may skip; 17 masks to 17 and always runs the
         // body.
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
         Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         Dimens dimensions = this.spacing;
         float verticalPadding = dimensions.getVerticalPadding();
         float itemSpacing = dimensions.getItemSpacing();
         // The row fills the width and is padded by itemSpacing and verticalPadding; itemSpacing
         // is also the spacer width between icon and label.
         Modifier rowModifier = ComposeInterop.padding(fillWidth, itemSpacing, verticalPadding);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 54);
         long compositeKey = composer.getCompositeKeyHashCode();
         int keyHash = (int)compositeKey ^ (int)(compositeKey >>> 32);
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // create the layout node on first composition, reuse it afterwards
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeInterop.updaterInit(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
         ActionItem item = this.model;
         androidx.compose.ui.graphics.vector.ImageVector iconVector = item.getIcon();
         androidx.compose.runtime.State enabledState = this.isEnabled;
         // enabled takes priority over selected: with both true the tint is onPrimaryContainer.
         boolean enabled = (Boolean)enabledState.getValue();
         boolean isSelected = this.selected;
         long iconTint;
         // Each colour branch opens its own group key and closes it with composer.endReplaceGroup(), so the
         // three paths stay separate.
         if (enabled) {
            composer.startReplaceGroup(-92394851);
            iconTint = ComposeInterop.onPrimaryContainer((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         } else if (isSelected) {
            composer.startReplaceGroup(-92392129);
            iconTint = ComposeInterop.onSecondaryContainer((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-92389733);
            iconTint = ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         }

         ComposeInterop.icon(iconVector, item.getLabel(), null, iconTint, composer, 0, 4);
         androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.width(companion, itemSpacing), composer, 0);
         androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge();
         // Example: enabled false and selected false gives Normal weight; enabled true or selected
         // true gives Medium.
         androidx.compose.ui.text.font.FontWeight fontWeight = !((Boolean)enabledState.getValue()).booleanValue() && !isSelected ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
         long textColor;
         // The text colour repeats the tint rule with its own group keys, so the icon and text
         // branches never share a key.
         if ((Boolean)enabledState.getValue()) {
            composer.startReplaceGroup(-92376003);
            textColor = ComposeInterop.onPrimaryContainer((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         } else if (isSelected) {
            composer.startReplaceGroup(-92373281);
            textColor = ComposeInterop.onSecondaryContainer((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-92370885);
            textColor = ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         }

         ComposeInterop.text(item.getLabel(), null, textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131002);
         // Closes the row node opened by startReusableNode; it must stay after the last child, the
         // label text.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
