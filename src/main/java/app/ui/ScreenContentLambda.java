/*
 * Composable content lambdas of the Function3 shape (scope or inner field, Composer, changed
 * flags) that share one captured MutableState. caseIndex picks the body: a full-width text-field
 * decoration box with a placeholder, the sign-in and sign-up button labels, a migrate button with
 * a progress spinner, a lazy-list item choosing between a message card and a label, and a small
 * text-button label. Each case first checks the changed bits and the Composer's skipping flag and
 * calls skipToGroupEnd when it can skip; otherwise it composes and then breaks out to return Unit.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;
import app.theme.DimensKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;

import java.util.List;

import labels.LabelKt;
import messages.MessageCardKt;
import settings.SettingsDialogKt;

public final class ScreenContentLambda implements Function3 {
    public final int caseIndex;
    /**
     * Case 0 reads it as a String; every other case reads it as a Boolean, so capturing the wrong
     * type throws ClassCastException when the state is read.
     */
    public final MutableState stateHolder;

    public ScreenContentLambda(int i, MutableState state) {
        this.caseIndex = i;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Every Modifier chain in this method starts from the bare Modifier companion, not from a
        // modifier passed in.
        androidx.compose.ui.Modifier.Companion baseModifier = Modifier.Companion;
        MutableState stateHolder = this.stateHolder;
        switch (this.caseIndex) {
            case 0: {
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // Bits 2 and 4 of changed are filled in only when the caller left both clear: 4
                // when innerTextField is a different instance than last time and 2 when it is the
                // same. For example, changed 16 with an unchanged field becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16. The body is skipped only when they read exactly
                // 18 and composer.getSkipping() also returns true. For example, changed 18 can skip, while
                // 19 always draws.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The decoration box fills the full width and uses a top-start box policy; the
                    // false argument to maybeCachedBoxMeasurePolicy differs from case 3 of
                    // CaptureDelegateLambda, which passes true.
                    Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long key = composer.getCompositeKeyHashCode();
                    // Same 64-bit to 32-bit XOR fold as in CaptureDelegateLambda case 3.
                    int compositeKeyHash = (int) (key ^ (key >>> 32));
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() decides between k(nodeFactory) and q0(). The five setter calls
                    // below run on either path, in this fixed order.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The replace group wraps the optional placeholder, so adding or removing it
                    // as the text changes between empty and non-empty does not move the inner
                    // field's slots.
                    composer.startReplaceGroup(1580605304);
                    // Placeholder shown while the field is empty
                    if (((String) stateHolder.getValue()).length() == 0) {
                        ComposeInterop.text("e.g. Living Room TV", null, androidx.compose.ui.graphics.ColorKt.Color(4287137928L),
                                androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24966, 0, 262122);
                    }
                    composer.endReplaceGroup();
                    // The inner text field is composed after the placeholder inside the same box,
                    // so it is drawn on top; it receives only bits 2, 4 and 8 of changed (changed
                    // & 14).
                    innerTextField.invoke(composer, changed & 14);
                    // Closes the node opened with startReusableNode; the break after it skips the
                    // cases below.
                    composer.endNode();
                    break;
                }
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Same skip rule as case 0 but with mask 17: the body is skipped only when bits 1
                // and 16 read 16 and composer.getSkipping() is true.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // true selects the sign-in prompt, false the sign-up prompt.
                    ComposeInterop.text(((Boolean) stateHolder.getValue()).booleanValue() ? "Already have an account? Sign In"
                            : "Don't have an account? Sign Up", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The same Boolean decides the main button label: true shows Create Account.
                    ComposeInterop.text(((Boolean) stateHolder.getValue()).booleanValue() ? "Create Account" : "Sign In", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The spinner and its spacer sit in a replace group, so appearing and
                    // disappearing with the Boolean does not disturb the text after them.
                    composer.startReplaceGroup(2016388895);
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        // The 16-unit spinner takes the onPrimary color of the current color
                        // scheme, so it shows up on the button background.
                        ComposeInterop.circularProgressIndicator(ComposeInterop.size(baseModifier, 16), ComposeInterop.onPrimary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 2, 0L, 0, 0.0F,
                                composer, 390, 56);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.width(baseModifier, 8), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The label is read from the same state as the spinner, so the spinner and
                    // "Migrating..." appear together.
                    ComposeInterop.text(((Boolean) stateHolder.getValue()).booleanValue() ? "Migrating..." : "Migrate", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Each branch has its own replace-group key, so switching between the message
                    // card and the label replaces the group rather than updating it in place.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.startReplaceGroup(602400009);
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755148, composer, 0);

                        String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755149, composer, 0);
                        // Padding comes from LocalDimens, read once for the horizontal and once
                        // for the vertical value.
                        Modifier modifier = ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f),
                                ((Dimens) composer.consume(DimensKt.LocalDimens)).getHorizontalPadding(),
                                ((Dimens) composer.consume(DimensKt.LocalDimens)).getVerticalPadding());
                        MessageCardKt.MessageCard(title, hint, modifier, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(603011794);
                        LabelKt.Label(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755146, composer, 0),
                                ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f),
                                        ((Dimens) composer.consume(DimensKt.LocalDimens)).getHorizontalPadding(),
                                        ((Dimens) composer.consume(DimensKt.LocalDimens)).getVerticalPadding()), composer, 0);
                        composer.endReplaceGroup();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    List options = SettingsDialogKt.options;
                    int groupKey;
                    int labelId;
                    // The group key and the string resource are chosen together from the same
                    // Boolean, so each label keeps its own group.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        groupKey = 382674694;
                        labelId = 2131755099;
                    } else {
                        groupKey = 382676038;
                        labelId = 2131755122;
                    }
                    // The label text is styled with the labelSmall style of the current
                    // Typography.
                    ComposeInterop.text(M8.a_2.v(composer, groupKey, labelId, composer, false), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall(), composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
