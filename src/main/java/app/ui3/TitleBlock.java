package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.AppTextStyles;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.theme.ThemeLocals;
import java.util.List;

import app.network2.DisplayNames;

/**
 * Two-argument callback whose body depends on variant. Variant 0 shows the title in bold with the
 * filtered subtitle beneath it. Any other value shows a formatted heading, and the subtitle below
 * a gap only when it is non-null.
 */
public final class TitleBlock implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;

    /**
     * The argument order differs from the field order: title comes first, variant second and
     * subtitle third.
     */
    public TitleBlock(String str, int i5, String str2) {
        this.variant = i5;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is passed over through composer.skipToGroupEnd() only when the low two bits of the
                // second argument equal 2 and composer.getSkipping() is true. The same test guards the
                // default branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column layout node holding the title and the filtered subtitle
                    androidx.compose.ui.layout.MeasurePolicy providerValues = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long compoundKey = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its high and low halves. For
                    // example, a key of 0x1_00000003 gives 1 ^ 3 = 2.
                    int currentCompositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Exactly one of these two calls runs, chosen by composer.getInserting(), before the values
                    // below are written.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.updaterSet(composer, providerValues, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    androidx.compose.ui.text.TextStyle titleStyle = AppTextStyles.title;
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    ComposeInterop.text(title, null, 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            1572864, 12582912, 131006);
                    // Only the subtitle goes through the list from ThemeLocals.LocalHiddenParts;
                    // the title is shown as given.
                    List hiddenParts = (List) composer.consume(ThemeLocals.LocalHiddenParts);
                    String displayName = DisplayNames.removeHiddenParts(subtitle, hiddenParts);
                    androidx.compose.ui.text.TextStyle bodyStyle = AppTextStyles.body;
                    ComposeInterop.text(displayName, null, ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 12582912, 131066);
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.layout.MeasurePolicy providerValues = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long compoundKey = composer.getCompositeKeyHashCode();
                    int currentCompositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.updaterSet(composer, providerValues, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The heading comes from a string resource that takes the title as its single
                    // format argument.
                    String heading = d2.h_2.v0(2131755612, new Object[]{title}, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle headingStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    ComposeInterop.text(heading, null, ComposeInterop.onSurface((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, headingStyle, composer, 0, 0, 131066);
                    // composer.c0 here and composer.endReplaceGroup() below enclose the optional part. Both
                    // calls run whether or not subtitle is null.
                    composer.startReplaceGroup(-506414431);
                    String detail = subtitle;
                    // A null subtitle skips both the gap and the second text. An empty string
                    // still shows both.
                    if (detail != null) {
                        D.a_2.e(composer, ComposeInterop.height(modifierCompanion,
                                ((Dimens) composer.consume(DimensKt.LocalDimens)).getGap()));
                        ComposeInterop.text(detail, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
