/*
 * Draws a titled column: a bold title from a string resource, a divider, then a height-bounded
 * LazyColumn whose content is a StreamApi built from items, index and onSelect. The column's
 * layout node is emitted directly through the composer, and the LazyListState held in the modifier
 * field is passed to LazyColumn as its list state.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.compose.core.StreamApi;
import java.util.List;

public final class SectionContent implements Function2 {
   public final androidx.compose.foundation.lazy.LazyListState modifier;
   public final List items;
   public final int index;
   public final Function1 onSelect;

   public SectionContent(androidx.compose.foundation.lazy.LazyListState modifier, List items, int index, Function1 onSelect) {
      this.modifier = modifier;
      this.items = items;
      this.index = index;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body is skipped only when the low two bits of changed equal 2 and composer.getSkipping() holds.
      // Any other combination emits the whole column again.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
         androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
         // The column padding uses 0 and the item spacing read from LocalDimens.
         Modifier columnModifier = ComposeInterop.padding(companion, 0.0F, ((Dimens) composer.consume(localDimensions)).getItemSpacing());
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         long compositeKey = composer.getCompositeKeyHashCode();
         // Folds the 64-bit composite key into an int by xoring its high and low halves; for
         // example 0x0000000100000002 gives 1 ^ 2 = 3.
         int keyHash = (int)compositeKey ^ (int)(compositeKey >>> 32);
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // create the layout node on first composition, reuse it afterwards
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These writes target the node opened just above, so they must stay between
         // startReusableNode with createNode or useNode and the child content.
         ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeInterop.updaterInit(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
         String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755421, composer, 0);
         androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
         androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
         // The title uses titleMedium from LocalTypography in bold, padded by the theme's
         // horizontal and vertical text padding.
         ComposeInterop.text(title, ComposeInterop.padding(companion, ((Dimens) composer.consume(localDimensions)).getTextHorizontalPadding(), ((Dimens) composer.consume(localDimensions)).getTextVerticalPadding()), 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131004);
         ComposeInterop.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
         // The list's height bounds come from 0 and the theme's maximum list height.
         Modifier listModifier = ComposeInterop.heightIn(companion, 0.0F, ((Dimens) composer.consume(localDimensions)).getMaxListHeight(), 1);
         // This group is closed by composer.endReplaceGroup() before the list call. Keep the two calls
         // matched.
         composer.startReplaceGroup(-1070768784);
         boolean invalid = composer.changedInstance(this.items);
         // changedInstance compares the list by identity, while index and onSelect go through
         // changed, so a new list object with equal elements still rebuilds the content.
         invalid = invalid | composer.changed(this.index) | composer.changed(this.onSelect);
         Object content = composer.rememberedValue();
         // the list content lambda is remembered until one of its inputs changes
         if (invalid || content == Composer.Companion.getEmpty()) {
            content = new StreamApi(this.items, this.index, this.onSelect, 2);
            composer.updateRememberedValue(content);
         }

         Function1 listContent = (Function1)content;
         composer.endReplaceGroup();
         androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, this.modifier, null, false, null, null, null, false, null, listContent, composer, 0, 508);
         // Closes the node opened by composer.startReusableNode() above.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
