/*
 * Draws one settings toggle row, with kind picking the setting. Each branch reads disabledState
 * and checkedState. When the disabled check holds, it first shows an empty-state message and a
 * read-only row whose text follows checkedState. It then always emits a ToggleRow that is checked
 * from checkedState and enabled by the negation of disabledState. Kinds 0 and 1 add remembered
 * focus-property modifiers and toggle through ActionHandler, while kind 2 and the default use
 * BooleanActionHandler and no modifier. Callbacks capturing viewModel are rebuilt when viewModel
 * changes.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;

public final class ToggleRowLambda implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 and 2 draws the default row.
     */
    public final int kind;
    /**
     * Captured only by the toggle callbacks, which are rebuilt when composer.changedInstance
     * reports a different instance.
     */
    public final SettingsViewModel viewModel;
    /**
     * Read as a Boolean in every branch for the enabled value. Kinds 0 and 1 decide whether the
     * read-only row appears through a section helper, while kinds 2 and default decide by reading
     * it directly.
     */
    public final MutableState disabledState;
    /**
     * Must hold a non-null Boolean, since every branch unboxes its value; null would throw a
     * NullPointerException.
     */
    public final MutableState checkedState;

    public ToggleRowLambda(int kind, MutableState disabledState, MutableState checkedState, SettingsViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.disabledState = disabledState;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // o1 must be a Number. When its low two bits equal 2 and composer.getSkipping() is true,
                    // only composer.skipToGroupEnd() runs and no row is drawn.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Skipping leaves the previously composed row in place, so a skipped pass
                        // never re-reads either state.
                        composer.skipToGroupEnd();
                    } else {
                        // Each kind opens its own fixed-key replace group, so the optional
                        // read-only row can appear or vanish without shifting the slots of the
                        // ToggleRow emitted after the group ends.
                        composer.startReplaceGroup(1585208152);
                        State disabledState = this.disabledState;
                        boolean disabled = RetentionSections.isChecked(disabledState);
                        // Fetched once so every remembered-slot check in this pass compares
                        // against the same empty marker.
                        Object empty = Composer.Companion.getEmpty();
                        Modifier.Companion modifier = Modifier.Companion;
                        State checkedState = this.checkedState;
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = StringResources_androidKt.stringResource(2131755637, composer, 0);
                            int key;
                            int valueRes;
                            // checkedState picks the key and resource id passed on below; every
                            // kind uses the same two resource ids for true and false and differs
                            // only in the keys.
                            if ((Boolean) checkedState.getValue()) {
                                key = 1585215977;
                                valueRes = 2131755109;
                            } else {
                                key = 1585217258;
                                valueRes = 2131755105;
                            }
                            // valueText is computed only on passes where the read-only row is
                            // drawn.
                            String valueText = M8.a_2.v(composer, key, valueRes, composer, false);
                            // Remembered slots are consumed in call order, so each rememberedValue
                            // read stays paired with its own update inside its own replace group.
                            // Moving one would hand a callback another slot's stored value.
                            composer.startReplaceGroup(1585220357);
                            // The focus callback captures nothing, so it is created only when the
                            // slot equals Composer.Companion.getEmpty() and is reused on later passes.
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new handlers.IndexedLambda(17);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 onFocus = (Function1) remembered;
                            composer.endReplaceGroup();
                            // The read-only row gets a modifier built from the remembered focus
                            // callback, unlike kinds 2 and default, which pass null.
                            SettingsComponents.ClickableValueRow(title, valueText, androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, onFocus), composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        String title = StringResources_androidKt.stringResource(2131755637, composer, 0);
                        String hint = StringResources_androidKt.stringResource(2131755642, composer, 0);
                        // Both states are read again on every drawn pass, so the ToggleRow follows
                        // the latest values even when the read-only row was not drawn.
                        boolean checked = (Boolean) checkedState.getValue();
                        // The enabled argument reads disabledState directly, while the read-only
                        // row above depends on RetentionSections.isChecked of the same state.
                        boolean enabled = !(Boolean) disabledState.getValue();
                        composer.startReplaceGroup(1585237765);
                        Object remembered = composer.rememberedValue();
                        // Like the first focus callback, this one is built once on first
                        // composition and reused afterwards.
                        if (remembered == empty) {
                            remembered = new handlers.IndexedLambda(18);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onFocus = (Function1) remembered;
                        composer.endReplaceGroup();
                        Modifier focusModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, onFocus);
                        composer.startReplaceGroup(1585232946);
                        // Its own replace group keeps this slot separate from the focus callback's
                        // slot just above.
                        SettingsViewModel viewModel = this.viewModel;
                        // The toggle callback captures viewModel. It is rebuilt whenever
                        // composer.changedInstance(viewModel) is true, not only when the slot equals Composer.Companion.getEmpty().
                        boolean changed = composer.changedInstance(viewModel);
                        Object rememberedToggle = composer.rememberedValue();
                        // Replacing the handler when viewModel changes keeps the toggle acting on
                        // the current viewModel rather than one captured on an earlier pass.
                        if (changed || rememberedToggle == empty) {
                            // ActionHandler kind 6 belongs to this row. Case 1 uses kind 25
                            // with the same viewModel.
                            rememberedToggle = new ActionHandler(viewModel, 6);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.endReplaceGroup();
                        // checked comes from checkedState and enabled is the negation of
                        // disabledState; the focus modifier from the second remembered callback is
                        // attached.
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, focusModifier, enabled, false, composer, 0, 64);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    // A skipped pass emits nothing new; the composer keeps the row drawn on the
                    // previous pass.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same layout as kind 0 with its own group keys and string resources; the
                        // disabled check goes through ReminderSection.readFlag instead of
                        // RetentionSections.isChecked.
                        composer.startReplaceGroup(-1423172252);
                        State disabledState = this.disabledState;
                        boolean disabled = ReminderSection.readFlag(disabledState);
                        Object empty = Composer.Companion.getEmpty();
                        Modifier.Companion modifier = Modifier.Companion;
                        State checkedState = this.checkedState;
                        // When readFlag returns true, the empty-state message and read-only row
                        // come before the toggle; otherwise only the toggle is drawn.
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = StringResources_androidKt.stringResource(2131755693, composer, 0);
                            int key;
                            int valueRes;
                            if ((Boolean) checkedState.getValue()) {
                                key = -1423164427;
                                valueRes = 2131755109;
                            } else {
                                key = -1423163146;
                                valueRes = 2131755105;
                            }
                            String valueText = M8.a_2.v(composer, key, valueRes, composer, false);
                            composer.startReplaceGroup(-1423160047);
                            Object remembered = composer.rememberedValue();
                            // Created on first composition only, since it captures nothing that
                            // could change between passes.
                            if (remembered == empty) {
                                // IndexedLambda kinds 9 and 10 fill the same focus-callback roles
                                // as IndexedLambda kinds 17 and 18 in case 0.
                                remembered = new handlers.IndexedLambda(9);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 onFocus = (Function1) remembered;
                            composer.endReplaceGroup();
                            SettingsComponents.ClickableValueRow(title, valueText, androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, onFocus), composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        String title = StringResources_androidKt.stringResource(2131755693, composer, 0);
                        String hint = StringResources_androidKt.stringResource(2131755696, composer, 0);
                        boolean checked = (Boolean) checkedState.getValue();
                        // As in kind 0, enabled reads disabledState directly, while the row above
                        // follows readFlag.
                        boolean enabled = !(Boolean) disabledState.getValue();
                        composer.startReplaceGroup(-1423142639);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new handlers.IndexedLambda(10);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onFocus = (Function1) remembered;
                        composer.endReplaceGroup();
                        Modifier focusModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, onFocus);
                        composer.startReplaceGroup(-1423147458);
                        SettingsViewModel viewModel = this.viewModel;
                        // As in kind 0, a new viewModel instance replaces the remembered
                        // ActionHandler.
                        boolean changed = composer.changedInstance(viewModel);
                        Object rememberedToggle = composer.rememberedValue();
                        if (changed || rememberedToggle == empty) {
                            rememberedToggle = new ActionHandler(viewModel, 25);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.endReplaceGroup();
                        // Same argument pattern as kind 0: checked from checkedState, enabled from
                        // the negated disabled state, and the focus modifier attached.
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, focusModifier, enabled, false, composer, 0, 64);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1663944619);
                        State disabledState = this.disabledState;
                        // These two rows read the disabled state directly and take no focus
                        // modifier or remembered focus callback.
                        boolean disabled = (Boolean) disabledState.getValue();
                        State checkedState = this.checkedState;
                        // When true, the empty-state message and a read-only row come before the
                        // toggle.
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = StringResources_androidKt.stringResource(2131755721, composer, 0);
                            int key;
                            int valueRes;
                            if ((Boolean) checkedState.getValue()) {
                                key = 1663950666;
                                valueRes = 2131755109;
                            } else {
                                key = 1663951947;
                                valueRes = 2131755105;
                            }
                            // The read-only row takes a null modifier here, so it carries no focus
                            // properties.
                            SettingsComponents.ClickableValueRow(title, M8.a_2.v(composer, key, valueRes, composer, false), null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        String title = StringResources_androidKt.stringResource(2131755721, composer, 0);
                        String hint = StringResources_androidKt.stringResource(2131755723, composer, 0);
                        // checked is read after the group ends, so a change to checkedState
                        // updates both the read-only row and the toggle in the same pass.
                        boolean checked = (Boolean) checkedState.getValue();
                        composer.startReplaceGroup(1663963375);
                        SettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        // Only the toggle callback is remembered in this branch, so this is the
                        // first slot read in the group.
                        Object rememberedToggle = composer.rememberedValue();
                        if (changed || rememberedToggle == Composer.Companion.getEmpty()) {
                            // Case 2 toggles through BooleanActionHandler kind 1 and the default
                            // branch through kind 0. Both are rebuilt when composer.changedInstance(viewModel)
                            // is true.
                            rememberedToggle = new BooleanActionHandler(viewModel, 1);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.endReplaceGroup();
                        // enabled re-reads disabledState rather than reusing disabled, which gives
                        // the same result within one pass; the modifier argument is null.
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, null, !(Boolean) disabledState.getValue(), false, composer, 0, 80);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every kind other than 0, 1 and 2, including negative kinds; it
                    // draws its own setting with the same layout as kind 2.
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1663971367);
                        State disabledState = this.disabledState;
                        // The disabled flag again comes straight from the state, so a null value
                        // throws on unboxing here.
                        boolean disabled = (Boolean) disabledState.getValue();
                        State checkedState = this.checkedState;
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = StringResources_androidKt.stringResource(2131755724, composer, 0);
                            int key;
                            int valueRes;
                            if ((Boolean) checkedState.getValue()) {
                                key = 1663979594;
                                valueRes = 2131755109;
                            } else {
                                key = 1663980875;
                                valueRes = 2131755105;
                            }
                            SettingsComponents.ClickableValueRow(title, M8.a_2.v(composer, key, valueRes, composer, false), null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        String title = StringResources_androidKt.stringResource(2131755724, composer, 0);
                        String hint = StringResources_androidKt.stringResource(2131755725, composer, 0);
                        boolean checked = (Boolean) checkedState.getValue();
                        composer.startReplaceGroup(1663993848);
                        SettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        Object rememberedToggle = composer.rememberedValue();
                        if (changed || rememberedToggle == Composer.Companion.getEmpty()) {
                            rememberedToggle = new BooleanActionHandler(viewModel, 0);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.endReplaceGroup();
                        // Mirrors the call in kind 2, with this row's title, hint and handler.
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, null, !(Boolean) disabledState.getValue(), false, composer, 0, 80);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
