/*
 * Draws one of two Compose contents, fixed by which constructor ran. The constructor taking a
 * NavHostController sets caseIndex 0, which draws a full-size NavHost starting at "splash". That
 * NavHost gets four remembered Function1 values keyed on namesHidden and a remembered
 * NavGraphBuilder keyed on the screen's dependencies. The other constructor sets caseIndex 1 and
 * fills the same fields with focus requesters and MutableStates to draw display settings. Those
 * settings show read-only summary rows when names are hidden, two option dropdowns, and, when
 * names are shown, a text input with a save button. The field names fit case 0 only.
 */
package app.navigation;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.State;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import app.compose.interop.ComposeInterop;
import app.core.SessionHub;
import app.sync3.ContextAction;
import app.prefs.UiScale;
import app.prefs.SafeAreaMode;
import app.search.SearchSelectionLambda;
import app.settings.SettingsViewModel;
import app.settings.ui.ActionHandler;
import app.settings.ui.SaveOrResetAction;
import app.settings.ui.StateSetterLambda;
import app.sync6.SyncScheduler;
import app.ui.AuthViewModel;
import app.ui.FocusSemanticsLambda;
import app.ui.compose.SettingsComponents;
import app.util.CloseUtils;

import com.dradevex.DradeVexApp;

public final class SettingsScreenContent implements Function2 {
    public final Context context;
    /**
     * 0 from the navigation constructor, 1 from the settings constructor; invoke's default branch
     * handles 1.
     */
    public final int caseIndex;
    /**
     * Case 0: the SyncScheduler. Case 1: a MutableState holding the current UiScale.
     */
    public final Object prefs;
    /**
     * Case 0: the NavigationViewModel. Case 1: a MutableState holding the current SafeAreaMode.
     */
    public final Object repository;
    /**
     * Used in both cases; in case 1 it keys the remembered dropdown and save handlers.
     */
    public final SettingsViewModel dataStore;
    /**
     * Case 0: the SessionHub. Case 1: a MutableState whose String value the last summary row
     * shows.
     */
    public final Object callbacks;
    /**
     * Handed to NavGraphBuilder in case 0 and to TextFieldRow in case 1.
     */
    public final MutableState hiddenState;
    /**
     * Case 0: the NavHostController. Case 1: the FocusRequester given to the text input.
     */
    public final Object navigator;
    /**
     * In case 0 it keys the four NavHost callbacks. In case 1 it chooses between summary rows and
     * editable controls.
     */
    public final boolean namesHidden;
    /**
     * Case 0: the AuthViewModel. Case 1: a MutableState whose Boolean value is passed to the save
     * button.
     */
    public final Object viewModel;
    /**
     * Case 0: the FlowHolder. Case 1: a MutableState holding the input's text.
     */
    public final Object dialogs;
    /**
     * Case 0: the app object. Case 1: the FocusRequester given to the save button.
     */
    public final Object app;

    /**
     * Parameters land in fields whose names do not match them; for example, syncScheduler goes to
     * prefs and sessionHub goes to callbacks. Case 0 casts each field back to the matching type.
     */
    public SettingsScreenContent(NavHostController navController, boolean z, DradeVexApp dradeVexApp, AuthViewModel authViewModel, Context context, SyncScheduler syncScheduler, NavigationViewModel navigationViewModel, SettingsViewModel settingsViewModel, SessionHub sessionHub, FlowHolder flowHolder, MutableState mutableState) {
        this.caseIndex = 0;
        this.navigator = navController;
        this.namesHidden = z;
        this.app = dradeVexApp;
        this.viewModel = authViewModel;
        this.context = context;
        this.prefs = syncScheduler;
        this.repository = navigationViewModel;
        this.dataStore = settingsViewModel;
        this.callbacks = sessionHub;
        this.dialogs = flowHolder;
        this.hiddenState = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Both cases skip all content and only call composer.skipToGroupEnd() when the low two bits
                    // of o1 equal 2 and composer.getSkipping() is true.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A fraction of 1.0f makes the NavHost take the whole available size.
                        Modifier spacing = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        composer.startReplaceGroup(8168118);
                        boolean namesHidden = this.namesHidden;
                        // Each of the four callbacks is keyed on namesHidden alone, so flipping it
                        // rebuilds all four and nothing else does.
                        boolean changed = composer.changed(namesHidden);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || rememberedValue == empty) {
                            // The four FocusSemanticsLambda values differ only in their first
                            // argument, 4 to 7, and each captures namesHidden.
                            rememberedValue = new FocusSemanticsLambda(4, namesHidden);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 callback1 = (Function1) rememberedValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(8171158);
                        boolean changed1 = composer.changed(namesHidden);
                        Object rememberedValue1 = composer.rememberedValue();
                        if (changed1 || rememberedValue1 == empty) {
                            rememberedValue1 = new FocusSemanticsLambda(5, namesHidden);
                            composer.updateRememberedValue(rememberedValue1);
                        }
                        Function1 callback2 = (Function1) rememberedValue1;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(8174262);
                        boolean changed2 = composer.changed(namesHidden);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new FocusSemanticsLambda(6, namesHidden);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 callback3 = (Function1) rememberedValue2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(8177334);
                        boolean changed3 = composer.changed(namesHidden);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new FocusSemanticsLambda(7, namesHidden);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 callback4 = (Function1) rememberedValue3;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(8205022);
                        DradeVexApp app = (DradeVexApp) this.app;
                        // The builder is rebuilt when any of nine inputs changes. hiddenState is
                        // passed to it but is not a key, so a new MutableState there alone keeps
                        // the old builder.
                        boolean changed4 = composer.changed(app) | composer.changed((AuthViewModel) this.viewModel) | composer.changed((NavHostController) navigator);
                        Context context = this.context;
                        boolean changed5 = changed4 | composer.changed(context) | composer.changed((SyncScheduler) this.prefs) | composer.changed((NavigationViewModel) this.repository);
                        SettingsViewModel dataStore = this.dataStore;
                        boolean changed6 = changed5 | composer.changed(dataStore);
                        SessionHub callbacks = (SessionHub) this.callbacks;
                        boolean changed7 = changed6 | composer.changed(callbacks) | composer.changed((FlowHolder) this.dialogs);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed7 || rememberedValue4 == empty) {
                            NavGraphBuilder builder = new NavGraphBuilder(app, (AuthViewModel) this.viewModel, (NavHostController) navigator, context, (SyncScheduler) this.prefs, (NavigationViewModel) this.repository, dataStore, callbacks, (FlowHolder) this.dialogs, this.hiddenState, 0);
                            composer.updateRememberedValue(builder);
                            rememberedValue4 = builder;
                        }
                        Function1 callback5 = (Function1) rememberedValue4;
                        composer.endReplaceGroup();
                        // The four callbacks go in the positions NavHost uses for enter, exit,
                        // pop-enter and pop-exit transitions. The builder defines the graph's
                        // destinations, and the start route "splash" has to be one of them.
                        androidx.navigation.compose.NavHostKt.NavHost((NavHostController) navigator, "splash", spacing, androidx.compose.ui.Alignment.Companion.getTopStart(), null, callback1, callback2, callback3, callback4, null, callback5, composer, 0, 0, 512);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-530123763);
                        // repository and prefs are read as State here. Their values are cast to
                        // SafeAreaMode and UiScale below, so they have to hold those types.
                        State hiddenPrefsState = (MutableState) this.repository;
                        State displayPrefsState = (MutableState) prefs;
                        boolean namesHidden = this.namesHidden;
                        Context context = this.context;
                        // When names are hidden, read-only summary rows show the current values.
                        // The group opened above is closed by the composer.endReplaceGroup() below either
                        // way.
                        if (namesHidden) {
                            // Fallback text for the last summary row when the stored value is
                            // empty.
                            String namesLabel = StringResources_androidKt.stringResource(2131755564, composer, 0);
                            // An empty-state message heads the summary rows.
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            // CloseUtils turns the current enum values into display text using the
                            // context.
                            SettingsComponents.ClickableValueRow(StringResources_androidKt.stringResource(2131755597, composer, 0), CloseUtils.formatNameParts(context, (UiScale) displayPrefsState.getValue()), null, composer, 0, 4);
                            SettingsComponents.ClickableValueRow(StringResources_androidKt.stringResource(2131755595, composer, 0), CloseUtils.formatHiddenNames(context, (SafeAreaMode) hiddenPrefsState.getValue()), null, composer, 0, 4);
                            String valueLabel = StringResources_androidKt.stringResource(2131755562, composer, 0);
                            String value = (String) ((MutableState) this.callbacks).getValue();
                            // For example, an empty value shows namesLabel instead, while "abc" is
                            // shown as is. A null value would throw at length().
                            SettingsComponents.ClickableValueRow(valueLabel, value.length() == 0 ? namesLabel : value, null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        // The dropdown's title uses the same string resource as the first summary
                        // row's label.
                        String displayTitle = StringResources_androidKt.stringResource(2131755597, composer, 0);
                        String displaySubtitle = StringResources_androidKt.stringResource(2131755594, composer, 0);
                        // The dropdown offers every UiScale constant in declaration order and
                        // receives the current value.
                        kotlin.enums.EnumEntries displayOptions = UiScale.getEntries();
                        UiScale displayPrefs = (UiScale) displayPrefsState.getValue();
                        // Both dropdowns are drawn either way but are disabled while names are
                        // hidden: namesHidden true gives enabled false.
                        boolean enabled = !namesHidden;
                        composer.startReplaceGroup(-530084033);
                        SettingsViewModel dataStore = this.dataStore;
                        boolean changed = composer.changed(dataStore);
                        Object rememberedAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || rememberedAction == empty) {
                            // The two ActionHandler values differ only in their second argument, 0
                            // here and 1 for the second dropdown. Both are rebuilt only when
                            // dataStore changes.
                            rememberedAction = new ActionHandler(dataStore, 0);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function1 onSelectDisplay = (Function1) rememberedAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-530081591);
                        boolean changed1 = composer.changed(context);
                        Object rememberedDisplayLabel = composer.rememberedValue();
                        if (changed1 || rememberedDisplayLabel == empty) {
                            // Option label functions that are rebuilt only when context changes.
                            // They differ in their second argument, 1 here and 2 for the second
                            // dropdown.
                            rememberedDisplayLabel = new ContextAction(context, 1);
                            composer.updateRememberedValue(rememberedDisplayLabel);
                        }
                        Function1 onDisplayLabel = (Function1) rememberedDisplayLabel;
                        composer.endReplaceGroup();
                        SettingsComponents.OptionsDropdown(displayTitle, displaySubtitle, displayOptions, displayPrefs, onSelectDisplay, null, enabled, onDisplayLabel, null, null, composer, 0, 800);
                        String hiddenTitle = StringResources_androidKt.stringResource(2131755595, composer, 0);
                        String hiddenSubtitle = StringResources_androidKt.stringResource(2131755588, composer, 0);
                        kotlin.enums.EnumEntries hiddenOptions = SafeAreaMode.getEntries();
                        SafeAreaMode hiddenPrefs = (SafeAreaMode) hiddenPrefsState.getValue();
                        composer.startReplaceGroup(-530065596);
                        boolean changed2 = composer.changed(dataStore);
                        Object rememberedHidden = composer.rememberedValue();
                        if (changed2 || rememberedHidden == empty) {
                            rememberedHidden = new ActionHandler(dataStore, 1);
                            composer.updateRememberedValue(rememberedHidden);
                        }
                        Function1 onSelectHidden = (Function1) rememberedHidden;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-530062996);
                        boolean changed3 = composer.changed(context);
                        Object rememberedHiddenLabel = composer.rememberedValue();
                        if (changed3 || rememberedHiddenLabel == empty) {
                            rememberedHiddenLabel = new ContextAction(context, 2);
                            composer.updateRememberedValue(rememberedHiddenLabel);
                        }
                        Function1 onHiddenLabel = (Function1) rememberedHiddenLabel;
                        composer.endReplaceGroup();
                        // The second dropdown works like the first, over the SafeAreaMode values
                        // and with the second handler pair.
                        SettingsComponents.OptionsDropdown(hiddenTitle, hiddenSubtitle, hiddenOptions, hiddenPrefs, onSelectHidden, null, enabled, onHiddenLabel, null, null, composer, 0, 800);
                        // The editable input and save button are drawn only when names are shown,
                        // the reverse of the summary rows above.
                        if (!namesHidden) {
                            String namePartsLabel = StringResources_androidKt.stringResource(2131755562, composer, 0);
                            MutableState dialogState = (MutableState) this.dialogs;
                            // Current text of the input; the change setter writes back to this
                            // same state.
                            String namePartsValue = (String) dialogState.getValue();
                            composer.startReplaceGroup(-530051139);
                            Object rememberedInput = composer.rememberedValue();
                            // This remember has no keys: the setter is built on first composition
                            // and kept, so it stays bound to the first dialogs state it saw.
                            if (rememberedInput == empty) {
                                rememberedInput = new StateSetterLambda(6, dialogState);
                                composer.updateRememberedValue(rememberedInput);
                            }
                            Function1 onNamePartsChange = (Function1) rememberedInput;
                            composer.endReplaceGroup();
                            Modifier.Companion companion = Modifier.Companion;
                            composer.startReplaceGroup(-530040776);
                            Object rememberedSearch = composer.rememberedValue();
                            if (rememberedSearch == empty) {
                                rememberedSearch = new SearchSelectionLambda(11);
                                composer.updateRememberedValue(rememberedSearch);
                            }
                            Function1 onSearch = (Function1) rememberedSearch;
                            composer.endReplaceGroup();
                            // focusProperties applies the remembered SearchSelectionLambda to the
                            // input; that lambda is created once and never rebuilt.
                            Modifier modifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(companion, onSearch);
                            // navigator holds a FocusRequester in this case, so the cast succeeds
                            // only for instances made by the second constructor.
                            SettingsComponents.TextFieldRow(namePartsLabel, namePartsValue, onNamePartsChange, (FocusRequester) navigator, hiddenState, "DisplaySettings-HiddenNamePartsInput", null, modifier, false, composer, 1600896);
                            // Helper text under the input, coloured with the theme's
                            // onSurfaceVariant and set in bodySmall.
                            ComposeInterop.text(StringResources_androidKt.stringResource(2131755563, composer, 0), null, ComposeInterop.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 131066);
                            String saveLabel = StringResources_androidKt.stringResource(2131755565, composer, 0);
                            composer.startReplaceGroup(-530023893);
                            boolean changed4 = composer.changed(dataStore);
                            Object rememberedSave = composer.rememberedValue();
                            if (changed4 || rememberedSave == empty) {
                                // Captures dialogState and is rebuilt only when dataStore changes.
                                rememberedSave = new SaveOrResetAction(dataStore, dialogState);
                                composer.updateRememberedValue(rememberedSave);
                            }
                            Function0 saveAction = (Function0) rememberedSave;
                            composer.endReplaceGroup();
                            MutableState saveState = (MutableState) this.viewModel;
                            // Unboxing throws NullPointerException if the state holds null. The
                            // value is passed to the button together with a setter that writes the
                            // same state.
                            boolean saveEnabled = (Boolean) saveState.getValue();
                            composer.startReplaceGroup(-530010918);
                            Object rememberedEnabled = composer.rememberedValue();
                            if (rememberedEnabled == empty) {
                                // Built once and kept; it writes to the state held in viewModel.
                                rememberedEnabled = new StateSetterLambda(7, saveState);
                                composer.updateRememberedValue(rememberedEnabled);
                            }
                            Function1 onSaveEnabled = (Function1) rememberedEnabled;
                            composer.endReplaceGroup();
                            // app holds a FocusRequester in this case, and it is used for the
                            // button.
                            SettingsComponents.FocusableTextButton(saveLabel, saveAction, (FocusRequester) this.app, saveEnabled, onSaveEnabled, "DisplaySettings-SaveHiddenNameParts", null, false, composer, 221568, 192);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets caseIndex 1. focusRequester goes to navigator and focusRequester2 to app, while
     * mutableState2 through mutableState6 go to viewModel, prefs, repository, callbacks and
     * dialogs, in that order.
     */
    public SettingsScreenContent(boolean z, Context context, SettingsViewModel settingsViewModel, FocusRequester focusRequester, MutableState mutableState, FocusRequester focusRequester2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.caseIndex = 1;
        this.namesHidden = z;
        this.context = context;
        this.dataStore = settingsViewModel;
        this.navigator = focusRequester;
        this.hiddenState = mutableState;
        this.app = focusRequester2;
        this.viewModel = mutableState2;
        this.prefs = mutableState3;
        this.repository = mutableState4;
        this.callbacks = mutableState5;
        this.dialogs = mutableState6;
    }
}
