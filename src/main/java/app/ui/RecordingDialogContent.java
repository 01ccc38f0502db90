/*
 * Supplies four composable blocks behind one Function2 that takes a Composer and a change-flag
 * int, reading five untyped slots chosen by kind. Kind 0 draws a button that runs a remembered
 * kind 0 RecordingDialogAction and is disabled while the loading state is true. Kind 1 draws a
 * column of two focusable text fields plus an optional error message. Kind 2 draws a toggle and an
 * interval dropdown; while a locked state is true it adds a read-only summary and disables both
 * controls. Any other kind hosts a navigation dialog destination for one back stack entry.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTextStyles;
import app.theme.Dimens;
import app.theme.DimensKt;
import android.content.Context;

import app.settings.SettingsViewModel;
import app.settings.ui.ProviderToggleHandler;
import app.settings.ui.IptvSettingsKt;
import app.sync3.ContextAction;
import app.ui.compose.SettingsComponents;
import app.ui3.ThemeLambdas;


import androidx.compose.runtime.State;

import com.dradevex.DradeVexApp;

import java.util.List;

/** Composable content blocks; {@link #kind} selects which captured values are used and how. */
public final class RecordingDialogContent implements Function2 {
    /**
     * Selects the block. Values 0 to 2 are distinct, and any other value runs the navigation
     * dialog branch.
     */
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object fifth;
    public final Object third;

    /**
     * Kind 2 constructor. Its slots agree with the generic constructor's mapping, where the first
     * argument goes to fourth, the second to fifth and the rest to first, second and third.
     */
    public RecordingDialogContent(MutableState enabledState, Context context, MutableState intervalState,
            SettingsViewModel settingsViewModel, MutableState lockedState) {
        kind = 2;
        first = enabledState;
        this.fourth = context;
        this.second = intervalState;
        this.fifth = settingsViewModel;
        this.third = lockedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        // The empty sentinel is read once and shared by every remember check in all branches.
        Object empty = Composer.Companion.getEmpty();
        Object fifth = this.fifth;
        Object second = this.second;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the flag equal 2 and composer.getSkipping() is true, only
                    // composer.skipToGroupEnd() runs, and nothing in the else-branch is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1587907381);
                        boolean changed = composer.changedInstance((AuthViewModel) fourth);
                        DradeVexApp app = (DradeVexApp) fifth;
                        boolean invalid = changed | composer.changedInstance(app);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt only when viewModel or app changes, or when the
                        // stored slot is still the Composer.Companion.getEmpty() sentinel. Replacing the three state
                        // holders alone leaves the old action in place.
                        if (invalid || remembered == empty) {
                            MutableState resultState = (MutableState) third;
                            MutableState errorState = (MutableState) first;
                            MutableState loadingState = (MutableState) second;
                            AuthViewModel viewModel = (AuthViewModel) fourth;
                            // The slots are reordered for RecordingDialogAction's kind 0
                            // constructor: fourth becomes its view model, first its error state,
                            // second its loading state and third its result state.
                            remembered = new RecordingDialogAction(viewModel, errorState, loadingState, app, resultState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        MutableState loadingState = (MutableState) second;
                        // The button is enabled only while loadingState holds false. Because the
                        // action sets loadingState to true before launching, a press disables the
                        // button until something sets it back to false, so the UI cannot start a
                        // second launch meanwhile.
                        androidx.compose.material3.ButtonKt.Button(onClick, null, !(Boolean) loadingState.getValue(), null, null, null, null, null, null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(622398115, true, new ScreenContentLambda(3, loadingState), composer, 54), composer,
                                805306368, 506);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // Children are spaced by the medium spacing from LocalDimens and aligned
                        // to the start.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedBy(
                                ((Dimens) composer.consume(DimensKt.LocalDimens)).getSpacingMedium());
                        androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        long compoundKey = composer.getCompositeKeyHashCode();
                        // Same fold as in the other column blocks: the high and low 32 bits of the
                        // composite key are XORed. For example, 0x0000000500000003 gives 5 ^ 3 =
                        // 6.
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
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
                        MutableState firstTextState = (MutableState) first;
                        String firstText = (String) firstTextState.getValue();
                        // Each field gets its own FocusRequester, from fourth and fifth
                        // respectively, so focus can be requested on either field through those
                        // objects.
                        Modifier firstModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), (FocusRequester) fourth);
                        composer.startReplaceGroup(-1543375746);
                        Object onFirstChange = composer.rememberedValue();
                        // The update handlers are remembered without keys, so each stays bound to
                        // the state object from first composition even if first or second later
                        // hold different states.
                        if (onFirstChange == empty) {
                            onFirstChange = new StateUpdater(10, firstTextState);
                            composer.updateRememberedValue(onFirstChange);
                        }
                        Function1 firstChangeHandler = (Function1) onFirstChange;
                        composer.endReplaceGroup();
                        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(firstText, firstChangeHandler, firstModifier, false, false, null, (kotlin.jvm.functions.Function2) ThemeLambdas.ENTRY_C, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257464);
                        MutableState secondTextState = (MutableState) second;
                        String secondText = (String) secondTextState.getValue();
                        Modifier secondModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), (FocusRequester) fifth);
                        composer.startReplaceGroup(-1543362372);
                        Object onSecondChange = composer.rememberedValue();
                        if (onSecondChange == empty) {
                            onSecondChange = new StateUpdater(11, secondTextState);
                            composer.updateRememberedValue(onSecondChange);
                        }
                        Function1 secondChangeHandler = (Function1) onSecondChange;
                        composer.endReplaceGroup();
                        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(secondText, secondChangeHandler, secondModifier, false, false, null, (kotlin.jvm.functions.Function2) ThemeLambdas.ENTRY_D, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257464);
                        // The group brackets the optional message, so the slot table keeps the
                        // same shape whether the message appears or not.
                        composer.startReplaceGroup(-1543351893);
                        MutableState messageState = (MutableState) third;
                        // The message row appears only while third holds a non-null String. It is
                        // drawn with the error color of the local color scheme and
                        // AppTextStyles.messageStyle.
                        if ((String) messageState.getValue() != null) {
                            String message = (String) messageState.getValue();
                            androidx.compose.ui.text.TextStyle messageStyle = AppTextStyles.messageStyle;
                            ComposeInterop.text(message, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, messageStyle, composer, 0, 12582912, 131066);
                        }
                        composer.endReplaceGroup();
                        // Closes the Column node. Both fields and the optional message are its
                        // children.
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1469403289);
                        MutableState lockedState = (MutableState) third;
                        // third must hold a non-null Boolean. It is read three times in this
                        // block, and each read unboxes it and throws NullPointerException on null.
                        boolean locked = (Boolean) lockedState.getValue();
                        Context context = (Context) fourth;
                        MutableState intervalState = (MutableState) second;
                        MutableState enabledState = (MutableState) first;
                        // While locked, a divider and two read-only rows summarise the toggle
                        // value and the interval. The interval row passes the float in second
                        // through IptvSettingsKt.formatHours.
                        if (locked) {
                            SettingsComponents.SettingsDivider(null, composer, 0, 1);
                            // The row's value comes from one of two calls chosen by enabledState,
                            // each made with its own group key.
                            SettingsComponents.LabeledValueRow(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755629, composer, 0),
                                    ((Boolean) enabledState.getValue()).booleanValue()
                                    ? M8.a_2.v(composer, -1469394973, 2131755109, composer, false)
                                    : M8.a_2.v(composer, -1469393692, 2131755105, composer, false), null, composer,
                                    0, 4);
                            SettingsComponents.LabeledValueRow(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755628, composer, 0),
                                    IptvSettingsKt.formatHours(context, ((Number) intervalState.getValue()).floatValue()),
                                    null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        String switchTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755629, composer, 0);
                        boolean enabled = (Boolean) enabledState.getValue();
                        composer.startReplaceGroup(-1469375807);
                        SettingsViewModel settingsViewModel = (SettingsViewModel) fifth;
                        boolean changed = composer.changedInstance(settingsViewModel);
                        Object onToggle = composer.rememberedValue();
                        // Both handlers are keyed only on the SettingsViewModel instance.
                        // Replacing enabledState or intervalState with new objects keeps the
                        // handlers bound to the old ones.
                        if (changed || onToggle == empty) {
                            // ProviderToggleHandler gets the states in opposite order for its two
                            // uses: the toggle (0) receives enabled then interval, and the
                            // dropdown (1) receives interval then enabled.
                            onToggle = new ProviderToggleHandler(0, enabledState, intervalState, settingsViewModel);
                            composer.updateRememberedValue(onToggle);
                        }
                        Function1 toggleHandler = (Function1) onToggle;
                        composer.endReplaceGroup();
                        // The toggle shows enabledState and is interactive only while not locked.
                        SettingsComponents.ToggleRow(switchTitle, null, enabled, toggleHandler, null,
                                !(Boolean) lockedState.getValue(), false, composer, 0, 82);
                        String intervalTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755628, composer, 0);
                        String intervalSubtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755618, composer, 0);
                        // Options come from IptvSettingsKt.intervalHours, and the current interval
                        // is boxed to a Float to be passed as the selected item.
                        List options = IptvSettingsKt.intervalHours;
                        float interval = ((Number) intervalState.getValue()).floatValue();
                        boolean intervalEnabled = !(Boolean) lockedState.getValue();
                        Float selected = interval;
                        composer.startReplaceGroup(-1469355423);
                        boolean changed2 = composer.changedInstance(settingsViewModel);
                        Object onSelect = composer.rememberedValue();
                        if (changed2 || onSelect == empty) {
                            onSelect = new ProviderToggleHandler(1, intervalState, enabledState, settingsViewModel);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 selectHandler = (Function1) onSelect;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1469349180);
                        boolean changed3 = composer.changedInstance(context);
                        Object formatter = composer.rememberedValue();
                        // Only the label formatter depends on the Context, so only it is rekeyed
                        // on a change of that instance.
                        if (changed3 || formatter == empty) {
                            formatter = new ContextAction(context, 3);
                            composer.updateRememberedValue(formatter);
                        }
                        Function1 labelFormatter = (Function1) formatter;
                        composer.endReplaceGroup();
                        SettingsComponents.OptionsDropdown(intervalTitle, intervalSubtitle, options, selected,
                                selectHandler, null, intervalEnabled, labelFormatter, null, null, composer, 0, 800);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // fourth holds the NavBackStackEntry and fifth the DialogNavigator. The
                        // effect is rebuilt when either instance changes.
                        androidx.navigation.NavBackStackEntry navController = (androidx.navigation.NavBackStackEntry) fourth;
                        boolean changed = composer.changedInstance(navController);
                        androidx.navigation.compose.DialogNavigator navigator = (androidx.navigation.compose.DialogNavigator) fifth;
                        boolean invalid = changed | composer.changedInstance(navigator);
                        Object effect = composer.rememberedValue();
                        if (invalid || effect == empty) {
                            androidx.compose.runtime.snapshots.SnapshotStateList stateHolder = (androidx.compose.runtime.snapshots.SnapshotStateList) second;
                            effect = new app.compose.core.ScreenLambda(stateHolder, navController, navigator, 25);
                            composer.updateRememberedValue(effect);
                        }
                        // DisposableEffect is keyed on the back stack entry, so a different entry
                        // disposes the old effect and runs the new one. The ScreenLambda also
                        // captures the SnapshotStateList in second.
                        androidx.compose.runtime.EffectsKt.DisposableEffect(navController, (Function1) effect, composer, 0);
                        androidx.navigation.compose.DialogNavigator.Destination destination = (androidx.navigation.compose.DialogNavigator.Destination) third;
                        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-497631156, true, new C8.b_2(10, destination, navController), composer, 54);
                        // LocalOwnersProvider provides the entry to the content as its lifecycle,
                        // view model store and saved state owner, backed by the
                        // SaveableStateHolder in first. The content itself is built from the
                        // Destination in third and the entry.
                        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(navController, (androidx.compose.runtime.saveable.SaveableStateHolder) first, (Function2) content, composer, 384);
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind is stored unchecked. For the default branch, obj must be a NavBackStackEntry, obj2 a
     * DialogNavigator, obj3 a SaveableStateHolder, obj4 a SnapshotStateList and obj5 a
     * Destination.
     */
    public RecordingDialogContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        kind = i;
        fourth = obj;
        fifth = obj2;
        first = obj3;
        second = obj4;
        third = obj5;
    }
}
