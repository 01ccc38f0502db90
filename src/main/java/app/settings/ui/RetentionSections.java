/*
 * Compose settings screen pieces that read the view model's flows as state and lay them out.
 * showSettings emits a full-size box holding a padded, vertically scrolling column with a bold
 * title and three section headers, and a number picker built by showPicker after the first one.
 * Both composables open a restart group and skip their body when the composer reports their inputs
 * unchanged. Each also registers a lambda carrying the same arguments, so the runtime can rerun it
 * alone. The picker's change handler is remembered across recompositions, and the picker is
 * disabled while one collected boolean state is true.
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

import app.theme.Dimens;
import app.theme.DimensKt;
import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;
import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class RetentionSections {

    /**
     * Five fixed choices, 4 through 8, in ascending order.
     */
    public static final List<Integer> sizeOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{4, 5, 6, 7, 8});

    /**
     * Six fixed day counts, 7 through 180, in ascending order.
     */
    public static final List<Integer> retentionDays = kotlin.collections.CollectionsKt.listOf(new Integer[]{7, 14, 30, 60, 90, 180});

    /**
     * Renders a titled section whose content lambda gets the current value, the change callback
     * and the enabled flag; the value shown comes only from the caller's argument, so the caller
     * must pass the updated number back in on the next composition.
     */
    public static final void showPicker(int value, Function1 onValueChange, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(341596196);
        // Skips the body when none of the arguments changed since the last composition.
        if ((((composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            // Mask 147 keeps bit 0 and the low bit of each argument's pair, and 146 means every
            // argument is unchanged with bit 0 clear. With changed 0 and nothing new, 2|16|128 =
            // 146 and the body is skipped. If only value changed, 4|16|128 = 148 masks to 144 and
            // the body runs. A caller bit 0 makes the result odd and also forces the body to run.
            composer.skipToGroupEnd();
        } else {
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755585, composer, 0), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(890680185, true, new SectionHeaderLambda(enabled, value, onValueChange, 0), composer, 54), composer, 384, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original changed flags, so a scoped recomposition calls
            // showPicker again with the same inputs; it is registered only when endRestartGroup
            // returns a scope.
            scope.updateScope(new ActionLambda(value, onValueChange, enabled, changed, 0));
        }
    }

    public static final void showSettings(SettingsViewModel settingsViewModel, FocusRequester navController, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(824449431);
        Modifier appliedModifier;
        // Only the view model is compared. When the caller's bits 1 and 2 are clear, its instance
        // is checked (4 changed, 2 same), and 384 fills the slots of the other two parameters.
        // Mask 131 then equals 130 only for an unchanged view model with bit 0 clear. For example,
        // changed 0 with the same instance gives 2|384 = 386, which masks to 130, so the body is
        // skipped.
        if (((((changed & 6) == 0 ? changed | (composer.changedInstance(settingsViewModel) ? 4 : 2) : changed) | 384) & 131) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept for the restart lambda; after a full
            // composition appliedModifier holds Modifier.Companion instead.
            appliedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;

            // These states are read below or handed to the section lambdas, so a new value from
            // any of the five flows reaches the UI through recomposition.
            State seriesCount = ComposeInterop.collectAsState(settingsViewModel.moviesGridColumns, composer);
            MutableState cacheSize = (MutableState) ComposeInterop.collectAsState(settingsViewModel.vodWatchProgressRetentionDays, composer);
            MutableState favourites = (MutableState) ComposeInterop.collectAsState(settingsViewModel.hideMoviesTab, composer);
            MutableState matchSiteSettings = (MutableState) ComposeInterop.collectAsState(settingsViewModel.moviesHistoryEnabled, composer);
            MutableState siteSettings = (MutableState) ComposeInterop.collectAsState(settingsViewModel.matchSiteSettings, composer);

            // Outer box node
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHashLong = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high half into its low
            // half, e.g. 0x100000002 gives 1 ^ 2 = 3.
            int boxKeyHash = (int) (boxKeyHashLong ^ boxKeyHashLong >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The first composition creates the layout node and later passes reuse the one at this
            // slot, so the updaters below run on both paths to keep it current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Applies the box's top-start measure policy, the current composition locals, the key
            // hash and the materialized full-size modifier to that node.
            ComposeInterop.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, boxKeyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 updateKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, updateKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, boxModifier, setModifier);

            // Scrollable column node inside the box
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.runtime.ProvidableCompositionLocal localSpacing = DimensKt.LocalDimens;
            Modifier columnModifier = ComposeInterop.padding(scrollModifier, ((Dimens) composer.consume(localSpacing)).getSpacingLarge());
            androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are start-aligned and spaced by the medium spacing, while the large spacing
            // pads the column itself.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(localSpacing)).getSpacingMedium()), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHashLong = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKeyHashLong ^ columnKeyHashLong >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the box's node constructor and updater functions to create or reuse the
                // column node.
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, columnLocals, setLocals);
            ComposeInterop.updaterInit(composer, columnKeyHash, setKeyHash);
            ComposeInterop.updaterReconcile(composer, updateKeyHash);
            ComposeInterop.updaterSet(composer, columnNodeModifier, setModifier);

            String subtitle = StringResources_androidKt.stringResource(2131755640, composer, 0);
            long subtitleColor = ComposeInterop.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextStyle subtitleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight subtitleWeight = FontWeight.Companion.getBold();
            Modifier subtitleModifier = ComposeInterop.padding(companion, 0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(localSpacing)).getSpacingSmall(), 7);
            appliedModifier = companion;
            // The title text uses titleLarge with bold weight and the onBackground colour.
            ComposeInterop.text(subtitle, subtitleModifier, subtitleColor, 0L, null, subtitleWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 1572864, 0, 131000);

            // First section; its lambda receives the siteSettings and favourites states plus the
            // view model.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755645, composer, 0), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1416164646, true, new ToggleRowLambda(0, siteSettings, favourites, settingsViewModel), composer, 54), composer, 384, 2);

            int seriesCountValue = ((Number) seriesCount.getValue()).intValue();
            composer.startReplaceGroup(-1495211945);
            boolean viewModelChanged = composer.changedInstance(settingsViewModel);
            Object onSeriesCountChange = composer.rememberedValue();
            // The handler is rebuilt only when the view model instance changed or the slot still
            // holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            if (viewModelChanged || onSeriesCountChange == Composer.Companion.getEmpty()) {
                onSeriesCountChange = new ActionHandler(settingsViewModel, 5);
                composer.updateRememberedValue(onSeriesCountChange);
            }
            composer.endReplaceGroup();
            // The picker is enabled only while siteSettings is false, so a true value gives
            // enabled = false. Passing 0 as changed leaves the skip decision to showPicker's own
            // comparisons.
            showPicker(seriesCountValue, (Function1) onSeriesCountChange, !isChecked(siteSettings), composer, 0);

            // Last section, emitted inside the column after the picker; it gets the view model and
            // three of the collected states.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755646, composer, 0), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-871273201, true, new ProviderSettingsContent(settingsViewModel, siteSettings, matchSiteSettings, cacheSize, 1), composer, 54), composer, 384, 2);

            // Closes the column node, then the box node, matching the two startReusableNode calls
            // in reverse order; dropping one would leave later content inside the wrong parent.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays showSettings with the original changed flags and
            // whichever modifier appliedModifier holds.
            scope.updateScope(new ScreenLambdaWithState(settingsViewModel, navController, appliedModifier, changed, 3));
        }
    }

    /**
     * Unboxes a Boolean state; a null value throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public static final boolean isChecked(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
