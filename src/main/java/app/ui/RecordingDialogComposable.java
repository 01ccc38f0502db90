/*
 * Supplies five composable blocks behind one Function2 that takes a Composer and a change-flag
 * int; kind chooses the block and three untyped slots feed it. Kind 0 draws a text button whose
 * click action is remembered per view model and app instance. Kind 1 draws a toggle row whose
 * click chains two callbacks. Kind 2 draws a column holding a prompt, a text field bound to a
 * string state, and a button running a chained action. Kind 3 draws an outlined text field
 * container. Any other kind draws a settings dropdown over SelectableOption, preceded by a
 * read-only summary while a locked flag is true.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.db.cursor.AppHelpers;
import app.settings.SettingsViewModel;
import app.settings.ui.ActionHandler;
import app.settings.ui.SelectableOption;
import app.settings.ui.SwitchFunction;
import app.ui.compose.SettingsComponents;
import app.ui3.ButtonStyles;
import app.ui3.ChainedAction;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.dradevex.DradeVexApp;

/** Composable content blocks; {@link #kind} selects which captured values are used and how. */
public final class RecordingDialogComposable implements Function2 {
    /**
     * Selects the block in invoke(). Values 0 to 3 are distinct, and every other value draws the
     * settings dropdown.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the slots unchecked, and the casts in invoke() decide what each must hold. For
     * example, kind 1 needs a String in first and Function0 values in second and third.
     */
    public RecordingDialogComposable(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the flag are 2 and the composer can skip, the block
                    // keeps its previous output. Flags 6 give 6 & 3 = 2 and may skip. Flags 1 give
                    // 1, so the else branch runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The action is rebuilt only when the view model or app instance changes,
                        // or when the slot is still empty. Passing a different MutableState in
                        // third alone keeps the old action.
                        composer.startReplaceGroup(1588015140);
                        AuthViewModel viewModel = (AuthViewModel) first;
                        boolean changed = composer.changedInstance(viewModel);
                        DradeVexApp app = (DradeVexApp) this.second;
                        boolean invalid = changed | composer.changedInstance(app);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ResetAndLaunchAction(viewModel, (MutableState) this.third, app, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaHolder.NOT_NOW_LAMBDA,
                                composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-2034558260);
                        Function0 firstAction = (Function0) this.second;
                        // composer.changed compares by equality, unlike the changedInstance checks
                        // in kind 0. Equal but distinct callback objects therefore keep the
                        // existing chained action.
                        boolean changed = composer.changed(firstAction);
                        Function0 secondAction = (Function0) this.third;
                        boolean invalid = changed | composer.changed(secondAction);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // ChainedAction receives the callbacks in slot order, second then
                            // third, with 0 as its last argument. Kind 2 builds the same type from
                            // first and second with 1.
                            remembered = new ChainedAction(firstAction, secondAction, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        AppHelpers.ToggleButtonRow((String) first, onClick, null, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
                        // Kind 2 builds its own Column node inline in this order: measure policy,
                        // node creation or reuse, then the node setters. endNode() below closes
                        // the node, and startReusableNode and endNode must stay paired.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        long compoundKey = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XORing its high and low
                        // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting. On
                        // recomposition the existing node is reused and only the setters below
                        // apply.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeInterop.updaterInit(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755760, composer, 0);
                        androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        ComposeInterop.text(title, null, ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 0, 0, 131066);
                        ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
                        // All spacing comes from LocalDimens: large above the field, medium below
                        // it, and small as the button's top padding.
                        SpacerKt.Spacer(ComposeInterop.height(modifier,
                                ((Dimens) composer.consume(localDimensions)).getSpacingLarge()), composer, 0);
                        MutableState textState = (MutableState) this.third;
                        String value = (String) textState.getValue();
                        Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        composer.startReplaceGroup(-2134583776);
                        Object onChange = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The change handler is remembered with no key, so it stays tied to the
                        // MutableState that third held at first composition. A different state
                        // object passed later is shown as the value, but edits still go to the old
                        // one.
                        if (onChange == empty) {
                            onChange = new StateUpdater(21, textState);
                            composer.updateRememberedValue(onChange);
                        }
                        Function1 changeHandler = (Function1) onChange;
                        composer.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(value, changeHandler, fieldModifier, false, false, null, (Function2) ButtonStyles.tertiaryStyle, null,
                                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912,
                                0, 8257464);
                        SpacerKt.Spacer(ComposeInterop.height(modifier,
                                ((Dimens) composer.consume(localDimensions)).getSpacingMedium()), composer, 0);
                        composer.startReplaceGroup(-2134572437);
                        Function0 firstAction = (Function0) first;
                        boolean changed = composer.changed(firstAction);
                        Function0 secondAction = (Function0) this.second;
                        boolean invalid = changed | composer.changed(secondAction);
                        Object onClickRemembered = composer.rememberedValue();
                        if (invalid || onClickRemembered == empty) {
                            onClickRemembered = new ChainedAction(firstAction, secondAction, 1);
                            composer.updateRememberedValue(onClickRemembered);
                        }
                        Function0 onClick = (Function0) onClickRemembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, ComposeInterop.padding(modifier, 0.0F,
                                ((Dimens) composer.consume(localDimensions)).getSpacingSmall(), 0.0F, 0.0F, 13), false,
                                null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonStyles.quaternaryStyle, composer, 805306368, 508);
                        // Closes the Column node opened by startReusableNode(). The text, spacers,
                        // field and button emitted in between are its children.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    // For flags 3, shouldExecute gets true and 1. For flags 2 it gets false and 0.
                    int flags = ((Number) obj2).intValue();
                    // Unlike the other cases, this one decides through composer.getCompositeKeyHashCode(). The content is
                    // emitted when T returns true; otherwise only W() runs.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The two leading booleans are fixed at true and false. first, second and
                        // third must be a MutableInteractionSource, a TextFieldColors and a Shape.
                        ComposeInterop.outlinedTextFieldContainer(true, false, (MutableInteractionSource) first, (TextFieldColors) this.second, (androidx.compose.ui.graphics.Shape) this.third, composer, 114822144);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This group wraps only the locked summary, so the slot table keeps a
                        // consistent shape whether or not the divider and summary row are emitted.
                        composer.startReplaceGroup(1663906364);
                        androidx.compose.runtime.State lockedState = (MutableState) this.third;
                        // third must hold a non-null Boolean, because a null fails with
                        // NullPointerException when unboxed. That applies here and again at the
                        // enabled check below.
                        boolean locked = (Boolean) lockedState.getValue();
                        Object empty = Composer.Companion.getEmpty();
                        androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
                        // While locked, a divider and a read-only row show the option title and
                        // first's label above the dropdown.
                        if (locked) {
                            SettingsComponents.SettingsDivider(null, composer, 0, 1);
                            String summaryTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755720, composer, 0);
                            String summaryValue = ((SelectableOption) first).label;
                            composer.startReplaceGroup(1663916678);
                            Object summarySemantics = composer.rememberedValue();
                            // These SwitchFunction focus-property blocks are remembered with no
                            // key, so each is created once and reused while this block stays in
                            // the composition.
                            if (summarySemantics == empty) {
                                summarySemantics = new SwitchFunction(14);
                                composer.updateRememberedValue(summarySemantics);
                            }
                            Function1 summaryModifierBlock = (Function1) summarySemantics;
                            composer.endReplaceGroup();
                            SettingsComponents.LabeledValueRow(summaryTitle, summaryValue,
                                    androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, summaryModifierBlock), composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755720, composer, 0);
                        String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755722, composer, 0);
                        kotlin.enums.EnumEntries options = SelectableOption.getEntries();
                        // The dropdown is enabled only while not locked. The same locked value
                        // both adds the summary and disables selection.
                        boolean enabled = !(Boolean) lockedState.getValue();
                        composer.startReplaceGroup(1663938630);
                        Object semantics = composer.rememberedValue();
                        if (semantics == empty) {
                            semantics = new SwitchFunction(15);
                            composer.updateRememberedValue(semantics);
                        }
                        Function1 modifierBlock = (Function1) semantics;
                        composer.endReplaceGroup();
                        Modifier itemModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, modifierBlock);
                        composer.startReplaceGroup(1663931801);
                        SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                        // The selection handler is rebuilt only when the SettingsViewModel
                        // instance changes.
                        boolean changed = composer.changedInstance(settingsViewModel);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new ActionHandler(settingsViewModel, 28);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 selectHandler = (Function1) onSelect;
                        // The returned value is treated as the formatter's remembered slot. Only
                        // when it equals the empty sentinel is a new SwitchFunction(16) built and
                        // stored.
                        Object formatter = B.f_2.m(composer, false, 1663934586);
                        if (formatter == empty) {
                            formatter = new SwitchFunction(16);
                            composer.updateRememberedValue(formatter);
                        }
                        Function1 labelFormatter = (Function1) formatter;
                        composer.endReplaceGroup();
                        // The options are every SelectableOption entry, and first is passed as the
                        // current selection.
                        SettingsComponents.OptionsDropdown(title, subtitle, options, (SelectableOption) first,
                                selectHandler, itemModifier, enabled, labelFormatter, null, null, composer, 12582912,
                                768);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
