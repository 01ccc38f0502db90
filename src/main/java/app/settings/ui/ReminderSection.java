/*
 * Builds a scrolling settings screen from a bold title and three section headers, driven by five
 * view-model flows collected as Compose state. ReminderScreen creates a full-size Box node and,
 * inside it, a Column node with padding and spacing taken from LocalDimens. It then emits the
 * title, a header of toggle rows, ReminderDialogSection for the seriesGridColumns value, and a
 * header for provider settings. Both composables open a restart group and, when the runtime
 * returns a scope, register a lambda that calls them again with the same arguments. readFlag
 * unboxes the boolean state that disables the value control.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function1;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;
import java.util.List;

public abstract class ReminderSection {

    /**
     * Fixed options 7, 14, 30, 60, 90 and 180, kept in ascending order and built once in the
     * static block.
     */
    public static final List periodDays;
    /**
     * Fixed options 4 through 8, kept in ascending order.
     */
    public static final List reminderDays;

    static {
        Integer[] numArr = new Integer[]{4, 5, 6, 7, 8};
        reminderDays = kotlin.collections.CollectionsKt.listOf(numArr);
        Integer[] numArr2 = new Integer[]{7, 14, 30, 60, 90, 180};
        periodDays = kotlin.collections.CollectionsKt.listOf(numArr2);
    }

    public static final void ReminderDialogSection(int value, Function1 onValueChange, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1084347484);
        // The body is skipped only when the masked flags equal 146 (128 + 16 + 2) and composer.getSkipping()
        // holds. For that, each argument must have produced its lower bit (2, 16, 128) rather than
        // 4, 32 or 256, and bit 0 of changed must be clear.
        if ((((composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one content lambda under key -535263495 across
            // recompositions, with tracking on. The header content is therefore reused rather than
            // rebuilt on every pass. It captures enabled, value and onValueChange with the tag 1.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755585, composer, 0), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-535263495, true, new SectionHeaderLambda(enabled, value, onValueChange, 1), composer, 54), composer, 384, 2);
        }
        // Re-invokes this section when the composition restarts it
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A null scope means the runtime has nothing to restart, so no lambda is registered.
        if (restartScope != null) {
            // The restart lambda keeps the caller's original changed argument, not the flags
            // computed above.
            restartScope.updateScope(new ActionLambda(value, onValueChange, enabled, changed, 1));
        }
    }

    /**
     * The navController argument, a FocusRequester, is not read in the body. It is only forwarded
     * to the restart lambda, so a restart calls this method with the same arguments.
     */
    public static final void ReminderScreen(SettingsViewModel viewModel, FocusRequester navController, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(384905727);
        Modifier restartModifier;
        // Only viewModel's bits are computed, and 0x180 always adds bit 128, so the test reduces
        // to bit 1 set and bit 0 clear. For example, changed 0 with an unchanged viewModel gives 2
        // | 0x180 = 0x182, which masks to 0x82 = 130, so the body may skip. A changed viewModel
        // gives 0x184, which masks to 0x80 = 128, so the body runs.
        if (((((changed & 6) == 0 ? changed | (composer.changedInstance(viewModel) ? 4 : 2) : changed) | 0x180) & 0x83) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip, the incoming modifier is kept so that the restart lambda passes it back
            // unchanged.
            restartModifier = modifier;
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            // Collecting each flow here means a new value on any of them invalidates this group
            // and runs it again. Four of the results are cast to MutableState, which throws
            // ClassCastException if collectAsState returns another State type.
            State countState = ComposeInterop.collectAsState(viewModel.seriesGridColumns, composer);
            MutableState sourceState = (MutableState) ComposeInterop.collectAsState(viewModel.seriesWatchProgressRetentionDays, composer);
            MutableState optionsState = (MutableState) ComposeInterop.collectAsState(viewModel.hideSeriesTab, composer);
            MutableState targetState = (MutableState) ComposeInterop.collectAsState(viewModel.seriesHistoryEnabled, composer);
            MutableState lockedState = (MutableState) ComposeInterop.collectAsState(viewModel.matchSiteSettings, composer);
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            // For example, 0x0000000100000002 becomes 3.
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created; otherwise the existing node at this position
            // is reused. Each of the two startReusableNode calls is matched by one of the two
            // endNode calls at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setter functions are fetched once and reused for the inner Column node below.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, boxLocals, setLocals);
            Integer boxKeyValue = boxKey;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, boxKeyValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, boxModifier, setModifier);
            // Scrolling is added to the full-size modifier and padding is added after it, so the
            // padded content scrolls together. The scroll state starts at offset 0.
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.runtime.ProvidableCompositionLocal localSpacing = DimensKt.LocalDimens;
            Modifier paddedModifier = ComposeInterop.padding(scrollModifier, ((Dimens) composer.consume(localSpacing)).getScreenPadding());
            androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are spaced by the item spacing from LocalDimens and aligned to the start.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(localSpacing)).getItemSpacing()), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, columnLocals, setLocals);
            ComposeInterop.updaterInit(composer, columnKey, setKeyHash);
            ComposeInterop.updaterReconcile(composer, applyKeyHash);
            ComposeInterop.updaterSet(composer, columnModifier, setModifier);
            String title = StringResources_androidKt.stringResource(2131755698, composer, 0);
            long titleColor = ComposeInterop.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // Pads only below the title, by the title spacing from LocalDimens.
            Modifier titleModifier = ComposeInterop.padding(baseModifier, 0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(localSpacing)).getTitleSpacing(), 7);
            // From here on, the restart lambda receives Modifier.Companion instead of the incoming
            // modifier.
            restartModifier = baseModifier;
            ComposeInterop.text(title, titleModifier, titleColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            // The toggle-row header content captures lockedState, optionsState and viewModel.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755645, composer, 0), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(976620942, true, new ToggleRowLambda(1, lockedState, optionsState, viewModel), composer, 54), composer, 384, 2);
            // Reading the value subscribes this group to seriesGridColumns. A value that is not a
            // Number throws ClassCastException.
            int count = ((Number) countState.getValue()).intValue();
            // The replace group pins the remembered callback to a fixed slot, which it needs to be
            // found again on the next composition.
            composer.startReplaceGroup(-1097911197);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when viewModel changed or the slot still holds the
            // Composer.Companion.getEmpty() marker. Otherwise the stored instance is reused.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionHandler(viewModel, 24);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCountChange = (Function1) remembered;
            composer.endReplaceGroup();
            // The value control is disabled whenever lockedState holds true. Passing changed 0
            // makes ReminderDialogSection compare all three arguments itself.
            ReminderDialogSection(count, onCountChange, !readFlag(lockedState), composer, 0);
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755646, composer, 0), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1310816905, true, new ProviderSettingsContent(viewModel, lockedState, targetState, sourceState, 2), composer, 54), composer, 384, 2);
            // Closes the Column node and then the Box node, in the reverse of the order they were
            // started.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Tag 5 routes the restart through ScreenLambdaWithState back to ReminderScreen.
            restartScope.updateScope(new ScreenLambdaWithState(viewModel, navController, restartModifier, changed, 5));
        }
    }

    /**
     * Unboxes the state's Boolean. A null value throws NullPointerException and a non-Boolean
     * value throws ClassCastException.
     */
    public static final boolean readFlag(State state) {
        return (Boolean) state.getValue();
    }
}
