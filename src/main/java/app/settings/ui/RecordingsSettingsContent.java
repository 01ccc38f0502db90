/*
 * Composable body of the recordings path section. It shows a text field bound to pathState, a save
 * button and a reset-to-default button. An error line follows when errorMessage holds text. Every
 * callback is cached in the composer's remembered values inside its own replace group and rebuilt
 * only on first composition or when a state, scope or app it captures changes. Recomposition
 * therefore reuses the same function instances. The two button actions are RecordingPathActions of
 * kinds 0 and 1. Both share the errorMessage state that the last step reads.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ui.compose.SettingsComponents;
import com.dradevex.DradeVexApp;

public final class RecordingsSettingsContent implements Function2 {
    public final MutableState $defaultInProgress$delegate;
    public final MutableState $errorMessage$delegate;
    public final DradeVexApp $this_viewModel;
    public final FocusRequester $onDefaultEnabled;
    public final FocusRequester $onPathInputChange;
    public final FocusRequester $onSaveEnabled;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableState $saveInProgress$delegate;
    public final MutableState $pathState;
    public final MutableState $pathFieldState;

    public RecordingsSettingsContent(MutableState pathState, FocusRequester onPathInputChange, MutableState pathFieldState, kotlinx.coroutines.CoroutineScope coroutineScope, DradeVexApp dradeVexApp, FocusRequester onSaveEnabled, MutableState saveInProgress, FocusRequester onDefaultEnabled, MutableState defaultInProgress, MutableState errorMessage) {
        this.$pathState = pathState;
        this.$onPathInputChange = onPathInputChange;
        this.$pathFieldState = pathFieldState;
        this.$scope = coroutineScope;
        this.$this_viewModel = dradeVexApp;
        this.$onSaveEnabled = onSaveEnabled;
        this.$saveInProgress$delegate = saveInProgress;
        this.$onDefaultEnabled = onDefaultEnabled;
        this.$defaultInProgress$delegate = defaultInProgress;
        this.$errorMessage$delegate = errorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose skip check. The body is skipped only when the low two flag bits equal 2 and
        // composer.getSkipping() is true; otherwise it recomposes.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Labels are resolved from string resources during composition, so they follow the
            // current configuration.
            String pathLabel = StringResources_androidKt.stringResource(2131755681, composer, 0);
            MutableState pathState = this.$pathState;
            String pathResult = (String) pathState.getValue();
            composer.startReplaceGroup(698561722);
            boolean changed = composer.changed(pathState);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt on first composition, when the remembered value equals
            // Composer.Companion.getEmpty(), or when pathState is a different object.
            if (changed || rememberedValue == empty) {
                // Captures pathState and becomes the third argument of TextFieldRow.
                rememberedValue = new StateSetterLambda(22, pathState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier.Companion coroutineContext = Modifier.Companion;
            composer.startReplaceGroup(698569670);
            Object rememberedValue2 = composer.rememberedValue();
            // Has no key because it captures only the constant 8, so it is built once and kept for
            // the life of this group.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SwitchFunction(8);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // The cached function becomes the focusProperties block of the modifier passed to the
            // text field.
            Modifier modifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(coroutineContext, function12);
            // The row also receives the requester for path input changes, the path field state and
            // the string RecordingsSettings-PathInput. The trailing int is passed through to the
            // composer-aware call as it stands.
            SettingsComponents.TextFieldRow(pathLabel, pathResult, function1, this.$onPathInputChange, this.$pathFieldState, "RecordingsSettings-PathInput", null, modifier, false, composer, 1600512);
            String saveLabel = StringResources_androidKt.stringResource(2131755690, composer, 0);
            composer.startReplaceGroup(698577187);
            boolean changed2 = composer.changed(pathState);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
            // Uses | rather than || so every changed and changedInstance call runs. Each call
            // reads and updates its own slot, and short-circuiting would skip slots and misalign
            // later reads. changedInstance compares by identity.
            boolean changed3 = changed2 | composer.changedInstance(coroutineScope);
            DradeVexApp dradeVexApp = this.$this_viewModel;
            boolean changed4 = changed3 | composer.changedInstance(dradeVexApp);
            Object rememberedValue3 = composer.rememberedValue();
            MutableState errorMessageState = this.$errorMessage$delegate;
            if (changed4 || rememberedValue3 == empty) {
                // Built with the scope-first constructor, so this is kind 0, the save action.
                rememberedValue3 = new RecordingPathActions(coroutineScope, pathState, dradeVexApp, errorMessageState);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function0 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            MutableState errorMessageState2 = this.$saveInProgress$delegate;
            // Reading saveInProgress during composition subscribes this body to it, so the save
            // button is recomposed whenever that state changes.
            boolean booleanValue = (Boolean) errorMessageState2.getValue();
            composer.startReplaceGroup(698608546);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Built once per group and captures saveInProgress with kind 23.
                rememberedValue4 = new StateSetterLambda(23, errorMessageState2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function13 = (Function1) rememberedValue4;
            composer.endReplaceGroup();
            SettingsComponents.FocusableTextButton(saveLabel, function0, this.$onSaveEnabled, booleanValue, function13, "RecordingsSettings-SavePathButton", null, false, composer, 221568, 192);
            String defaultLabel = StringResources_androidKt.stringResource(2131755677, composer, 0);
            composer.startReplaceGroup(698617788);
            // Uses the same three keys as the save action in a different order. That order must
            // stay fixed from one composition to the next, because each call consumes a slot.
            boolean changed5 = composer.changedInstance(dradeVexApp) | composer.changed(pathState);
            boolean changed6 = changed5 | composer.changedInstance(coroutineScope);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed6 || rememberedValue5 == empty) {
                // Built with the app-first constructor, so this is kind 1, the reset action, which
                // also sets errorMessage to null.
                rememberedValue5 = new RecordingPathActions(dradeVexApp, coroutineScope, pathState, errorMessageState);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function02 = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            MutableState errorMessageState3 = this.$defaultInProgress$delegate;
            boolean booleanValue2 = (Boolean) errorMessageState3.getValue();
            composer.startReplaceGroup(698634245);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // Built once per group and captures defaultInProgress with kind 24.
                rememberedValue6 = new StateSetterLambda(24, errorMessageState3);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 function14 = (Function1) rememberedValue6;
            composer.endReplaceGroup();
            SettingsComponents.FocusableTextButton(defaultLabel, function02, this.$onDefaultEnabled, booleanValue2, function14, "RecordingsSettings-DefaultPathButton", null, false, composer, 221568, 192);
            // Error text appears only while non-null. The reset action clears it, and the save
            // action passes it to ValidateAndSaveRecordingsPath.
            String str = (String) errorMessageState.getValue();
            if (str != null) {
                // Colour comes from ComposeInterop.error applied to the current colour scheme, and
                // style comes from the theme's bodySmall. Both are read from composition locals
                // through composer.consume.
                ComposeInterop.text(str, null, ComposeInterop.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 131066);
            }
        } else {
            // The output of the previous composition is kept unchanged, and none of the remembered
            // callbacks are re-checked.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
