/*
 * Draws a recording retention panel as a composable lambda: a days dropdown, a limit dropdown and
 * an apply button. Labels are built from RecordingSettings.dayOptions and limitOptions. The
 * current day value comes from daysState and the current limit from host, and each falls back to
 * the first option when not offered. Selection callbacks, label lookups and the apply action are
 * remembered in the Composer's slots so they survive recomposition, and the callbacks are rebuilt
 * when the coroutine scope or application instance changes. The enabled state both gates the apply
 * button and is written through a remembered setter.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.dradevex.DradeVexApp;

import java.util.ArrayList;
import java.util.List;

import app.navigation.VisibilityAction;
import labels.LabelLookup;
import app.ui.compose.SettingsComponents;

public final class RetentionSettingsContent
implements Function2 {
    public final kotlinx.coroutines.CoroutineScope app;
    public final DradeVexApp application;
    public final FocusRequester settings;
    /**
     * Current limit, used as the selected limit only when limitOptions contains it.
     */
    public final int host;
    /**
     * Read during composition to enable the apply button, and written by the remembered setter.
     */
    public final MutableState enabledState;
    public final MutableState daysState;
    /**
     * pendingState and lastState are only handed, along with enabledState, to the apply action.
     */
    public final MutableState pendingState;
    public final MutableState lastState;

    public RetentionSettingsContent(int host, kotlinx.coroutines.CoroutineScope app, DradeVexApp application, FocusRequester settings, MutableState enabledState, MutableState daysState, MutableState pendingState, MutableState lastState) {
        this.host = host;
        this.app = app;
        this.application = application;
        this.settings = settings;
        this.enabledState = enabledState;
        this.daysState = daysState;
        this.pendingState = pendingState;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        // When changed & 3 equals 2 and comp.getSkipping() is true, drawing is skipped. For example, 2 can
        // skip, while 0 or 3 always draw.
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // One lookup serves both lists: days 0, days -1 and limit 0 all show this label, while
            // days 7 shows the format resource with 7 as its argument.
            String zeroLabel = StringResources_androidKt.stringResource(2131755461, comp, 0);
            // Option labels; non-positive values use the plain label
            comp.startReplaceGroup(698669024);
            Iterable retentionValues = RecordingSettings.dayOptions;
            // Sets only the list's capacity: the size for a collection, otherwise 10.
            int retentionCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(retentionValues, 10);
            ArrayList retentionLabels = new ArrayList<>(retentionCount);
            for (Number number : (Iterable<Number>) retentionValues) {
                int days = number.intValue();
                // Each label lookup sits in its own replace group with one fixed key, opened and
                // closed around every item.
                comp.startReplaceGroup(698670060);
                String label = days <= 0 ? zeroLabel : StringResources_androidKt.stringResource(2131755460, new Object[]{Integer.valueOf(days)}, comp, 0);
                comp.endReplaceGroup();
                retentionLabels.add(label);
            }
            comp.endReplaceGroup();
            comp.startReplaceGroup(698678927);
            Iterable limitValues = RecordingSettings.limitOptions;
            int limitCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(limitValues, 10);
            ArrayList limitLabels = new ArrayList<>(limitCount);
            for (Number number : (Iterable<Number>) limitValues) {
                int limit = number.intValue();
                comp.startReplaceGroup(698680118);
                String label = limit <= 0 ? zeroLabel : StringResources_androidKt.stringResource(2131755462, new Object[]{Integer.valueOf(limit)}, comp, 0);
                comp.endReplaceGroup();
                limitLabels.add(label);
            }
            comp.endReplaceGroup();
            // Fall back to the first option when the stored value is not offered
            List retentionOptions = RecordingSettings.dayOptions;
            State daysState = this.daysState;
            // For example, with options [7, 30] a stored 14 selects 7. An empty option list makes
            // first throw NoSuchElementException.
            int selectedDays = retentionOptions.contains(Integer.valueOf(((Number) daysState.getValue()).intValue()))
                    ? ((Number) daysState.getValue()).intValue() : ((Number) kotlin.collections.CollectionsKt.first(retentionOptions)).intValue();
            List limitOptions = RecordingSettings.limitOptions;
            int host = this.host;
            // The limit comes from host rather than from a state, so only a new host value changes
            // it.
            int selectedLimit = !limitOptions.contains(Integer.valueOf(host)) ? ((Number) kotlin.collections.CollectionsKt.first(limitOptions)).intValue() : host;
            String retentionTitle = StringResources_androidKt.stringResource(2131755687, comp, 0);
            Integer selectedDaysValue = selectedDays;
            comp.startReplaceGroup(698706611);
            kotlinx.coroutines.CoroutineScope app = this.app;
            // The | operator evaluates both changedInstance calls on every pass, so each instance
            // is checked even when the first has already changed.
            boolean appChanged = comp.changedInstance(app);
            DradeVexApp application = this.application;
            boolean daysCallbackInvalid = appChanged | comp.changedInstance(application);
            Object daysCallback = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new DispatchIntCallback with code 0 is made on first composition or when either
            // instance changes. Otherwise the remembered one is reused.
            if (daysCallbackInvalid || daysCallback == empty) {
                daysCallback = new DispatchIntCallback(app, application, 0);
                comp.updateRememberedValue(daysCallback);
            }
            Function1 onDaysSelected = (Function1) daysCallback;
            comp.endReplaceGroup();
            comp.startReplaceGroup(698714216);
            // retentionLabels is a new list on every pass and changedInstance compares by
            // identity, so this check is true each time and the LabelLookup is rebuilt.
            boolean retentionLabelsChanged = comp.changedInstance(retentionLabels);
            Object daysLabelLookup = comp.rememberedValue();
            if (retentionLabelsChanged || daysLabelLookup == empty) {
                daysLabelLookup = new LabelLookup(1, retentionLabels);
                comp.updateRememberedValue(daysLabelLookup);
            }
            Function1 daysLabel = (Function1) daysLabelLookup;
            comp.endReplaceGroup();
            SettingsComponents.OptionsDropdown(retentionTitle, null, retentionOptions, selectedDaysValue, onDaysSelected, null, false, daysLabel, null, null, comp, 0, 866);
            String limitTitle = StringResources_androidKt.stringResource(2131755688, comp, 0);
            Integer selectedLimitValue = selectedLimit;
            comp.startReplaceGroup(698725891);
            // Same rule as the days callback, with code 1 for the limit selection.
            boolean limitCallbackInvalid = comp.changedInstance(app) | comp.changedInstance(application);
            Object limitCallback = comp.rememberedValue();
            if (limitCallbackInvalid || limitCallback == empty) {
                limitCallback = new DispatchIntCallback(app, application, 1);
                comp.updateRememberedValue(limitCallback);
            }
            Function1 onLimitSelected = (Function1) limitCallback;
            comp.endReplaceGroup();
            comp.startReplaceGroup(698734002);
            boolean limitLabelsChanged = comp.changedInstance(limitLabels);
            Object limitLabelLookup = comp.rememberedValue();
            // Same identity rule as the days labels, using LabelLookup code 2.
            if (limitLabelsChanged || limitLabelLookup == empty) {
                limitLabelLookup = new LabelLookup(2, limitLabels);
                comp.updateRememberedValue(limitLabelLookup);
            }
            Function1 limitLabel = (Function1) limitLabelLookup;
            comp.endReplaceGroup();
            SettingsComponents.OptionsDropdown(limitTitle, null, limitOptions, selectedLimitValue, onLimitSelected, null, false, limitLabel, null, null, comp, 0, 866);
            String applyLabel = StringResources_androidKt.stringResource(2131755685, comp, 0);
            comp.startReplaceGroup(698742510);
            Object applyAction = comp.rememberedValue();
            MutableState enabledState = this.enabledState;
            // Remembered with no key, so the action is made once and keeps the enabledState,
            // pendingState and lastState instances it was first given.
            if (applyAction == empty) {
                MutableState lastState = this.lastState;
                MutableState pendingState = this.pendingState;
                applyAction = new VisibilityAction(enabledState, pendingState, lastState, 3);
                comp.updateRememberedValue(applyAction);
            }
            Function0 onApply = (Function0) applyAction;
            comp.endReplaceGroup();
            // Reading the value here ties the button's enabled flag to this state, so a change
            // recomposes this content.
            boolean applyEnabled = (Boolean) enabledState.getValue();
            comp.startReplaceGroup(698753036);
            Object enabledSetter = comp.rememberedValue();
            // Also created once: StateSetterLambda code 25 wraps enabledState and is passed as the
            // button's setter.
            if (enabledSetter == empty) {
                enabledSetter = new StateSetterLambda(25, enabledState);
                comp.updateRememberedValue(enabledSetter);
            }
            Function1 setEnabled = (Function1) enabledSetter;
            comp.endReplaceGroup();
            // The button receives the settings focus requester, the apply action and the current
            // enabled value, plus a fixed identifying string.
            SettingsComponents.FocusableTextButton(applyLabel, onApply, settings, applyEnabled, setEnabled, "RecordingsSettings-ApplyRetentionButton", null, false, comp, 221616,
                    192);
        }
        // Both the skip path and the drawing path return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
