/*
 * Provides content lambdas that take the Composer and an Integer of changed flags and emit one
 * piece of UI chosen by kind. The choices are a toggle button row, a primary Button, one dropdown
 * per remote button, a focusable text button with a checked state, or a toggle row with a
 * three-state label. Every branch starts with the same skip test. When not skipping, a branch
 * reads its inputs from the untyped state, content and action fields, so each field's runtime type
 * must match what that kind casts it to. Callbacks built inside are cached through rememberedValue
 * and updateRememberedValue, and every start group call is paired with an end group call so the
 * composer's slots line up between passes.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.db.cursor.AppHelpers;
import app.player2.CaseLambda;
import app.prefs.RemoteButton;
import app.prefs.RemoteButtonMap;
import app.prefs.RemoteTrigger;
import app.search.SearchLambda;
import app.settings.SettingsViewModel;
import app.settings.ui.ActionHandler;
import app.settings.ui.RemoteTriggerOption;
import app.settings.ui.StateSetterLambda;
import app.ui.compose.SettingsComponents;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchComposable implements Function2 {
    public final int kind;
    /**
     * Kinds 0 and 3 read this as a FocusRequester, kinds 1 and default as a MutableState, and kind
     * 2 as a Function2.
     */
    public final Object state;
    /**
     * Read as a String in kind 0, a Function1 in kind 1, a Map from RemoteButton to option lists
     * in kind 2, and a SettingsViewModel in the default kind.
     */
    public final Object content;
    /**
     * A Function0 in kinds 0, 1 and 3, a RemoteButtonMap in kind 2, and a MutableState holding a
     * nullable Boolean in the default kind.
     */
    public final Object action;
    /**
     * Read by every kind, both to enable the emitted control and, in kinds 2 and 3, to show the
     * empty-state message when false.
     */
    public final boolean enabled;

    /**
     * Always builds kind 3: action is the click handler, content the MutableState holding the checked
     * Boolean, and state the FocusRequester passed to FocusableTextButton.
     */
    public DispatchComposable(boolean enabled, Function0 action, FocusRequester state, MutableState content) {
        this.kind = 3;
        this.enabled = enabled;
        this.action = action;
        this.state = state;
        this.content = content;
    }

    /**
     * Parameter order differs from the next constructor. A value placed in the wrong position
     * shows up only as a cast failure in invoke.
     */
    public DispatchComposable(Object content, Function0 action, boolean enabled, Object state, int kind) {
        this.kind = kind;
        this.content = content;
        this.action = action;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * All payload parameters are Object, so nothing here checks that they fit the chosen kind.
     */
    public DispatchComposable(int kind, Object content, Object action, Object state, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only the low two bits matter. For example, 2 & 3 = 2 and 6 & 3 = 2 may skip,
                // while 3 & 3 = 3 always draws.
                int changedFlags = (((Number) obj2).intValue() & 3);
                if (changedFlags == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    String prefKey = (String) this.content;
                    Function0 getValue = (Function0) this.action;
                    boolean isEnabled = this.enabled;
                    Object navController = this.state;
                    Modifier modifier = Modifier.Companion;
                    // state is cast to FocusRequester only when enabled. When disabled it is never read,
                    // so any value is accepted.
                    if (isEnabled) {
                        modifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, (FocusRequester) navController);
                    }

                    AppHelpers.ToggleButtonRow(prefKey, getValue, modifier, composer, 0, 0);
                }

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer1 = (Composer) obj;
                int changedFlags1 = (((Number) obj2).intValue() & 3);
                if (changedFlags1 == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {

                    // The replace group brackets only the remembered handler, so its slot keeps a
                    // fixed position whatever Button emits afterwards.
                    composer1.startReplaceGroup(1270931242);
                    // The non-short-circuit | runs both changed calls on every pass, so the
                    // composer reads the same slots in the same order each time.
                    boolean changed = composer1.changed((Function1) this.content) | composer1.changed((Function0) this.action);
                    Object remembered = composer1.rememberedValue();
                    // A new ToggleAction is built only when an input changed or Q() returned
                    // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ToggleAction(
                                (Function1) this.content, (Function0) this.action, (MutableState) this.state, 0
                        );
                        // Storing the new instance lets later passes reuse it until a key changes.
                        composer1.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    // The group is closed before Button, which is composed outside it.
                    composer1.endReplaceGroup();
                    // Only onClick, enabled and ButtonStyles.primaryStyle as the content lambda
                    // get real values here.
                    androidx.compose.material3.ButtonKt.Button(onClick, null, this.enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonStyles.primaryStyle, composer1, 805306368, 506);

                }

                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (((Number) obj2).intValue() & 3);
                if (changedFlags2 == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {

                    // The conditional message sits in its own group, so the rows after it keep the
                    // same composer positions whether enabled is true or false.
                    composer2.startReplaceGroup(-591996644);
                    if (!this.enabled) {
                        SettingsComponents.EmptyStateMessage(null, composer2, 0);
                    }

                    composer2.endReplaceGroup();

                    // One dropdown row per remote button
                    Iterator it = RemoteButton.ALL.iterator();
                    // index counts rows from 0 and is used only to pick out the first row.
                    int index = 0;
                    for (; it.hasNext(); index += 1) {
                        Object next = it.next();
                        // index can only go negative after wrapping past Integer.MAX_VALUE.
                        // throwIndexOverflow throws then, so the throw null after it is never
                        // reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        RemoteButton button = (RemoteButton) next;
                        String label = button.getLabel();
                        // A button with no entry in content gets an empty list instead of null, so
                        // OptionsDropdown always receives a List.
                        List list = (List) ((Map) this.content).get(button);
                        if (list == null) {
                            list = kotlin.collections.EmptyList.INSTANCE;
                        }

                        // A button with no assignment yields a RemoteTriggerOption built with null
                        // and false.
                        RemoteTrigger assignment = (RemoteTrigger) ((Map) ((RemoteButtonMap) this.action).assignments).get(button);
                        boolean isDefault = false;
                        // isDefault is true only when the assignment equals the entry in
                        // DEFAULT_ASSIGNMENTS. If the button has no default entry, areEqual
                        // compares against null and gives false for any non-null assignment.
                        if (assignment != null) {
                            Object defaultAssignment = ((Map) RemoteButtonMap.DEFAULT_ASSIGNMENTS).get(button);
                            isDefault = Intrinsics.areEqual(defaultAssignment, assignment);
                        }

                        RemoteTriggerOption item = new RemoteTriggerOption(assignment, isDefault);
                        // This group opens for every row, so the inner group added only for the
                        // first row does not shift the slots of later rows.
                        composer2.startReplaceGroup(-591974488);
                        Modifier modifier = Modifier.Companion;
                        // Only the first row gets the extra focus modifier, and only when enabled.
                        // SearchLambda(9) is built only when Q() returns Composer.Companion.getEmpty().
                        if (this.enabled && index == 0) {
                            composer2.startReplaceGroup(-830953069);
                            Object rememberedFocus = composer2.rememberedValue();
                            if (rememberedFocus == Composer.Companion.getEmpty()) {
                                rememberedFocus = new SearchLambda(9);
                                composer2.updateRememberedValue(rememberedFocus);
                            }

                            Function1 focusProperties = (Function1) rememberedFocus;
                            composer2.endReplaceGroup();
                            modifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, focusProperties);
                        }

                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-830966308);
                        // Keyed on the callback in state and on this row's button, so each row's
                        // select handler is rebuilt when either differs from the previous pass.
                        boolean changed2 = composer2.changed((Function2) this.state) | composer2.changed(button);
                        Object rememberedSelect = composer2.rememberedValue();
                        if (changed2 || rememberedSelect == Composer.Companion.getEmpty()) {
                            // The handler carries both the state callback and the button of this
                            // row.
                            rememberedSelect = new CaseLambda(8, (Function2) this.state, button);
                            composer2.updateRememberedValue(rememberedSelect);
                        }

                        Function1 onSelect = (Function1) rememberedSelect;
                        Object rememberedDismiss = B.f_2.m(composer2, false, -830961955);
                        // The dismiss handler has no keys, so one instance is created per slot and
                        // then reused.
                        if (rememberedDismiss == Composer.Companion.getEmpty()) {
                            rememberedDismiss = new SearchLambda(10);
                            composer2.updateRememberedValue(rememberedDismiss);
                        }

                        Function1 onDismiss = (Function1) rememberedDismiss;
                        // Closes the group opened before the select handler.
                        composer2.endReplaceGroup();

                        // enabled is the same for every row. The modifier is plain for all rows
                        // except the first one when enabled.
                        SettingsComponents.OptionsDropdown(label, null, list, item, onSelect, modifier, this.enabled, onDismiss, null, null, composer2, 12582912, 770);

                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer3 = (Composer) obj;

                int changedFlags3 = (((Number) obj2).intValue() & 3);
                if (changedFlags3 == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // Uses the same pattern as kind 2: the conditional message gets its own group.
                    composer3.startReplaceGroup(1822438948);
                    if (!this.enabled) {
                        SettingsComponents.EmptyStateMessage(null, composer3, 0);
                    }

                    composer3.endReplaceGroup();
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755561, composer3, 0);
                    MutableState buttonState = (MutableState) this.content;
                    // Reading the state value during composition ties this content to later
                    // changes of it. A null value makes booleanValue throw.
                    boolean isChecked = ((Boolean) buttonState.getValue()).booleanValue();

                    composer3.startReplaceGroup(1822448694);
                    // Keyed only on the MutableState instance, so setting its value does not
                    // rebuild the setter.
                    boolean changed3 = composer3.changed(buttonState);
                    Object rememberedSetter = composer3.rememberedValue();
                    if (changed3 || rememberedSetter == Composer.Companion.getEmpty()) {
                        // The setter carries the same state instance whose value was read above.
                        rememberedSetter = new StateSetterLambda(5, buttonState);
                        composer3.updateRememberedValue(rememberedSetter);
                    }

                    Function1 onCheckedChange = (Function1) rememberedSetter;
                    composer3.endReplaceGroup();

                    String tag = "ControlsSettings-Reset";
                    // enabled here is the same flag that decides whether the message above is
                    // shown.
                    SettingsComponents.FocusableTextButton(stringResource, (Function0) this.action, (FocusRequester) this.state, isChecked, onCheckedChange, tag, null, this.enabled, composer3, 196608, 64);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer4 = (Composer) obj;
                // Each of the three non-throwing branches below assigns this.
                String valueLabel;
                int changedFlags4 = (((Number) obj2).intValue() & 3);
                if (changedFlags4 == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755589, composer4, 0);
                    // A nullable Boolean whose three possible values map to three different label
                    // resources read through M8.a_2.v.
                    Boolean currentValue = (Boolean) ((MutableState) this.action).getValue();
                    // null, FALSE and TRUE each select a label. Since equals compares values, no
                    // Boolean reaches the throwing branch, which closes its group before throwing
                    // NoWhenBranchMatchedException.
                    if (currentValue == null) {
                        valueLabel = M8.a_2.v(composer4, 92200876, 2131755576, composer4, false);
                    }
                    else if (currentValue.equals(Boolean.FALSE)) {
                        valueLabel = M8.a_2.v(composer4, 92203756, 2131755577, composer4, false);
                    }
                    else {
                        if (!currentValue.equals(Boolean.TRUE)) {
                            composer4.startReplaceGroup(92199435);
                            composer4.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        valueLabel = M8.a_2.v(composer4, 92206605, 2131755599, composer4, false);
                    }

                    // A disabled row always shows unchecked. For example, TRUE with enabled false
                    // gives false, and only TRUE with enabled true gives true.
                    boolean checked = ((Boolean) ((MutableState) this.state).getValue()).booleanValue() && this.enabled;
                    androidx.compose.ui.Modifier.Companion baseModifier = Modifier.Companion;

                    // Remembered without keys, so SearchLambda(14) is created on the first pass
                    // and reused afterwards.
                    composer4.startReplaceGroup(92217490);
                    Object rememberedFocus = composer4.rememberedValue();
                    if (rememberedFocus == Composer.Companion.getEmpty()) {
                        rememberedFocus = new SearchLambda(14);
                        composer4.updateRememberedValue(rememberedFocus);
                    }

                    Function1 focusProperties = (Function1) rememberedFocus;
                    composer4.endReplaceGroup();
                    // Unlike kind 2, this branch applies focusProperties on every draw, not only
                    // when enabled.
                    Modifier modifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(baseModifier, focusProperties);

                    composer4.startReplaceGroup(92212611);
                    SettingsViewModel viewModel = (SettingsViewModel) this.content;
                    // The view model is compared with h(), not f(). The handler is rebuilt only on
                    // a reported change or when Q() returns Composer.Companion.getEmpty().
                    boolean changedInstance = composer4.changedInstance(viewModel);
                    Object rememberedToggle = composer4.rememberedValue();
                    if (changedInstance || rememberedToggle == Composer.Companion.getEmpty()) {
                        rememberedToggle = new ActionHandler(
                                viewModel, 2
                        );
                        composer4.updateRememberedValue(rememberedToggle);
                    }

                    Function1 onToggle = (Function1) rememberedToggle;
                    composer4.endReplaceGroup();

                    // enabled feeds both the checked value above and the row's own enabled
                    // argument.
                    SettingsComponents.ToggleRow(stringResource2, valueLabel, checked, onToggle, modifier, this.enabled, false, composer4, 0, 64);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
