/*
 * Renders one of two bodies as a Compose content lambda. invoke receives a Composer and the
 * caller's changed flags, and classId picks the body. Case 0 emits a padded, spaced column node by
 * hand and fills it with four text calls built from the stored name, the version code and string
 * resources. Any other classId emits three W5.p_2.f rows. Both bodies skip their work when the
 * changed bits and composer.getSkipping() allow it, and both return Unit; the stored fields are
 * never written after construction.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.Dimens;
import app.theme.DimensKt;
public final class AboutScreenLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 builds the column, and every other value, negatives included,
     * falls to the default rows.
     */
    public final int classId;
    /**
     * Shown as the second text in case 0, where a blank value (empty or whitespace only) is
     * replaced by the same string resource used for the title; the default case passes it through
     * unchanged.
     */
    public final String componentName;
    /**
     * Formatted into a resource string in case 0 and turned into decimal text with String.valueOf
     * in the default case, so 42 becomes "42".
     */
    public final int versionCode;

    /**
     * Arguments arrive as (name, version, classId), which is not the field declaration order, so
     * callers must pass classId last.
     */
    public AboutScreenLambda(String componentName, int versionCode, int classId) {
        this.classId = classId;
        this.componentName = componentName;
        this.versionCode = versionCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int versionCode = this.versionCode;
        String name = this.componentName;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two changed bits equal 2 and composer.getSkipping() is true, the content is
                // skipped through W().
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.runtime.ProvidableCompositionLocal dimensionsLocal = DimensKt.LocalDimens;
                    // Both spacing values come from the Dimens provided through LocalDimens at
                    // this point in the composition, so a different provider above this call
                    // changes the gap between children (spacingMedium) and the outer padding
                    // (spacingXLarge).
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedBy(((Dimens) composer.consume(dimensionsLocal)).getSpacingMedium());
                    Modifier paddedModifier = ComposeInterop.padding(Modifier.Companion, ((Dimens) composer.consume(dimensionsLocal)).getSpacingXLarge());
                    // The measure policy pairs the spaced arrangement with center-horizontal
                    // alignment, so each text below is centered across the column width.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 48);
                    long compoundKey = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XORing its high half into its
                    // low half; for example 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node emission must keep this order: start the reusable node, create it while
                    // inserting or reuse the existing one, apply the setters, compose the
                    // children, then endNode at the end of this branch; leaving out endNode would
                    // leave the group open.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setter calls push the measure policy, composition locals, key hash and
                    // materialized modifier onto the current node, so they must run after
                    // createNode or useNode to target this column's node.
                    ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The title text uses the primary color and bold weight on top of titleMedium;
                    // the same resource id is read again below as the fallback name.
                    String appName = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755415, composer, 0);
                    androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                    androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    ComposeInterop.text(appName, null, ComposeInterop.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 1572864, 0, 131002);
                    // The replace group wraps the conditional stringResource call so the
                    // composition keeps the same shape whether or not the fallback branch runs.
                    composer.startReplaceGroup(-262988630);
                    // Fall back to the app name when no name was given
                    String shownName = kotlin.text.StringsKt.isBlank(name) ? androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755415, composer, 0) : name;
                    composer.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle nameStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
                    // The name line uses titleLarge in onSurface with no weight override, unlike
                    // the bold title and version lines.
                    ComposeInterop.text(shownName, null, ComposeInterop.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, ComposeInterop.textAlign(3), 0L, 0, false,
                            0, 0, nameStyle, composer, 0, 0, 130042);
                    // versionCode is the single format argument for this resource string, so a
                    // version of 42 is substituted where the resource's placeholder sits.
                    String versionText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755419, new Object[]{versionCode}, composer, 0);
                    androidx.compose.ui.text.TextStyle versionStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
                    ComposeInterop.text(versionText, null, ComposeInterop.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, boldWeight, 0L, null, 0L, 0, false,
                            0, 0, versionStyle, composer, 1572864, 0, 131002);
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755420, composer, 0);
                    androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                    // The description is drawn in onSurface at 75% alpha, dimmer than the lines
                    // above it.
                    ComposeInterop.text(description, null, ComposeInterop.copyAlpha(0.75F, ComposeInterop.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L,
                            ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 130042);
                    // Closes the column node opened by startReusableNode; the four text calls
                    // above become its children.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Same skip test as case 0: unless the low changed bits equal 2 and the composer
                // is skipping, all three rows are emitted.
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each row call passes a resolved string resource, a value, null and the
                    // composer; the third call passes a fixed string and flags 48 where the other
                    // two pass 0.
                    W5.p_2.f(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755598, composer, 0), name, null, composer, 0);
                    W5.p_2.f(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755582, composer, 0), String.valueOf(versionCode), null, composer, 0);
                    W5.p_2.f(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755590, composer, 0), "com.dradevex", null, composer, 48);
                }
                return unit;
            }
        }
    }
}
