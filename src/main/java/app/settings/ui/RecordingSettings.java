/*
 * Builds the recording settings screen as one restartable Compose function. It gets the
 * DradeVexApp from the context and collects four flows into state: the recordings path, the
 * retention age, the retention size and the residue snapshot. It also remembers local UI state: a
 * coroutine scope, focus requesters and boolean menu, dialog and highlight flags. That shared
 * state is passed to section lambdas laid out in a padded, scrolling column inside a full-size
 * box. A cleanup section appears only while the snapshot is not empty, and a confirm dialog
 * appears while confirmDialogShown is true. Effects link the snapshot and the dialog flag to the
 * highlight and focus state.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.Dimens;
import app.theme.DimensKt;

import android.content.Context;

import app.cleanup.RecordedMediaResidueManager;
import app.cleanup.Snapshot;
import app.components.ScreenLambdaB;
import app.navigation.VisibilityAction;
import app.player2.ActionLambda;
import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;
import app.components.ConfirmDialogKt;
import app.ui3.ResetStateAction;
import app.ui3.SettingsContent2;

import com.dradevex.DradeVexApp;

import java.util.List;

/**
 * Abstract and made only of static members, so it serves as a holder and cannot be instantiated.
 */
public abstract class RecordingSettings {
    /**
     * Raw List of boxed Integers (0, 7, 30, 90), filled once in the static block below; readers
     * must cast each element to Integer.
     */
    public static final List dayOptions;
    /**
     * Raw List of boxed Integers (0, 5, 10, 25), filled in the same static block, sharing the
     * first boxed zero with dayOptions.
     */
    public static final List limitOptions;

    static {
        Integer zero = 0;
        dayOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{zero, 7, 30, 90});
        limitOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{zero, 5, 10, 25});
    }

    /**
     * Follows the Compose calling convention: composer is the active composer, and changed carries
     * the caller's change bits used by the skip test below.
     */
    public static final void RecordingSettingsContent(SettingsViewModel settingsViewModel, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-901872157);
        Modifier usedModifier;
        // The OR always sets bit 4, so the test equals 16 only when bit 0 of changed is clear.
        // changed = 0 gives 0x30 & 0x11 = 16 and allows skipping, while changed = 1 gives 0x31 &
        // 0x11 = 17 and forces a full run.
        if (((changed | 0x30) & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Reads LocalContext during composition and takes its application context, so the cast
            // below depends on the Application subclass rather than on the activity.
            Context applicationContext = ((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            DradeVexApp app = applicationContext instanceof DradeVexApp ? (DradeVexApp) applicationContext : null;
            // Without the DradeVexApp instance nothing is built. A wrapper with variant 1
            // and defaultModifier is still attached when a scope exists, and the method returns
            // early.
            if (app == null) {
                // Closes the restart group opened at the top before leaving, so the composer's
                // group stack stays balanced on this early path.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenContentWrapper(settingsViewModel, defaultModifier, changed, 1));
                    return;
                }
                return;
            }
            // This is the first remembered slot after the early return. The scope is created on
            // the first composition, then reused on every recomposition and handed to the path and
            // retention sections.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // Holds an empty string until the path flow emits; the empty case is mapped to a
            // default path further down.
            State recordingDirectoryState = ComposeInterop.collectAsState(app.getImageLoader().getRecordingsStoragePath(), "", composer, 0);
            kotlin.collections.EmptySet emptyList = kotlin.collections.EmptySet.INSTANCE;
            // Starts from a Snapshot of two empty sets until the residue manager's flow emits. The
            // result is cast to MutableState because it is passed on as one.
            MutableState snapshotState = (MutableState) ComposeInterop.collectAsState(((RecordedMediaResidueManager) app.recordedMediaResidueManager.getValue()).getDataFlow(), new Snapshot(emptyList, emptyList), composer, 0);
            String storedDirectory = (String) recordingDirectoryState.getValue();
            composer.startReplaceGroup(-1758673401);
            // Keyed on the collected path. When the flow emits a different string, the remembered
            // state is rebuilt from it, replacing anything a section wrote into
            // directoryPathState. While the path is unchanged, such writes survive recomposition.
            boolean directoryChanged = composer.changed(storedDirectory);
            Object directoryValue = composer.rememberedValue();
            if (directoryChanged || directoryValue == empty) {
                // For example, an emitted "" yields the value built from the files directory and
                // "/recordings", while a non-empty path such as "/storage/rec" is kept as it is.
                String currentDirectory = (String) recordingDirectoryState.getValue();
                // Without a stored directory the app's own files directory is used
                directoryValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(currentDirectory.length() == 0
                        ? h2.f_2.H(app.getFilesDir().getAbsolutePath(), "/recordings")
                        : currentDirectory, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(directoryValue);
            }
            MutableState directoryPathState = (MutableState) directoryValue;
            // Starts as null and is kept across recompositions; only the path section receives it.
            Object selectedFolderValue = B.f_2.m(composer, false, -1758668811);
            if (selectedFolderValue == empty) {
                selectedFolderValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedFolderValue);
            }
            MutableState selectedFolderState = (MutableState) selectedFolderValue;
            composer.endReplaceGroup();
            // Retention age, collected with initial 0 and cast to MutableState for the retention
            // section.
            MutableState retentionState = (MutableState) ComposeInterop.collectAsState(app.getImageLoader().getRecordingsRetentionMaxAgeDays(), 0, composer, 0);
            // Integer division by 1024 truncates: an emitted 5120 gives 5, 2048 gives 2, and
            // anything below 1024 gives 0. The int is read here and passed by value to the
            // retention section.
            int sizeLimit = ((Number) ComposeInterop.collectAsState(app.getImageLoader().getRecordingsRetentionMaxSizeMb(), 0, composer, 0).getValue()).intValue() / 1024;
            // Every remember in this group runs unkeyed in a fixed order, so each requester and
            // flag is created once and found again by position on later recompositions. Adding a
            // remember conditionally would shift the slots.
            composer.startReplaceGroup(-1758655864);
            Object pathRequesterValue = composer.rememberedValue();
            FocusRequester pathRequester = (FocusRequester) (pathRequesterValue == empty ? B.f_2.v(composer) : pathRequesterValue);
            Object pathMenuValue = B.f_2.m(composer, false, -1758654195);
            if (pathMenuValue == empty) {
                // All flags here start as FALSE under structural equality, so writing the value a
                // flag already holds does not trigger recomposition.
                pathMenuValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pathMenuValue);
            }
            MutableState pathMenuOpen = (MutableState) pathMenuValue;
            Object pathFieldRequesterValue = B.f_2.m(composer, false, -1758652152);
            FocusRequester pathFieldRequester = (FocusRequester) (pathFieldRequesterValue == empty ? B.f_2.v(composer) : pathFieldRequesterValue);
            Object cleanupRequesterValue = B.f_2.m(composer, false, -1758650168);
            FocusRequester cleanupRequester = (FocusRequester) (cleanupRequesterValue == empty ? B.f_2.v(composer) : cleanupRequesterValue);
            Object pathDialogValue = B.f_2.m(composer, false, -1758648499);
            if (pathDialogValue == empty) {
                pathDialogValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pathDialogValue);
            }
            MutableState pathDialogOpen = (MutableState) pathDialogValue;
            Object pathErrorValue = B.f_2.m(composer, false, -1758646579);
            if (pathErrorValue == empty) {
                pathErrorValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pathErrorValue);
            }
            MutableState pathErrorShown = (MutableState) pathErrorValue;
            Object cleanupSectionRequesterValue = B.f_2.m(composer, false, -1758644504);
            FocusRequester cleanupSectionRequester = (FocusRequester) (cleanupSectionRequesterValue == empty ? B.f_2.v(composer)
                    : cleanupSectionRequesterValue);
            Object cleanupExpandedValue = B.f_2.m(composer, false, -1758642803);
            if (cleanupExpandedValue == empty) {
                cleanupExpandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cleanupExpandedValue);
            }
            // Shared by the cleanup section and the SideEffect action below.
            MutableState cleanupExpanded = (MutableState) cleanupExpandedValue;
            Object limitRequesterValue = B.f_2.m(composer, false, -1758640440);
            FocusRequester limitRequester = (FocusRequester) (limitRequesterValue == empty ? B.f_2.v(composer) : limitRequesterValue);
            Object limitMenuValue = B.f_2.m(composer, false, -1758638451);
            if (limitMenuValue == empty) {
                limitMenuValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(limitMenuValue);
            }
            MutableState limitMenuOpen = (MutableState) limitMenuValue;
            Object confirmDialogValue = B.f_2.m(composer, false, -1758633043);
            if (confirmDialogValue == empty) {
                confirmDialogValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmDialogValue);
            }
            // Controls the confirm dialog composed after the layout. The retention section,
            // ToggleGate, onConfirm and onDismiss all receive this same state.
            MutableState confirmDialogShown = (MutableState) confirmDialogValue;
            Object confirmHandledValue = B.f_2.m(composer, false, -1758627539);
            if (confirmHandledValue == empty) {
                confirmHandledValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmHandledValue);
            }
            // Within this function only ToggleGate receives it.
            MutableState confirmHandled = (MutableState) confirmHandledValue;
            Object limitHighlightedValue = B.f_2.m(composer, false, -1758625171);
            if (limitHighlightedValue == empty) {
                limitHighlightedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(limitHighlightedValue);
            }
            MutableState limitHighlighted = (MutableState) limitHighlightedValue;
            Object cleanupHighlightedValue = B.f_2.m(composer, false, -1758609683);
            if (cleanupHighlightedValue == empty) {
                cleanupHighlightedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cleanupHighlightedValue);
            }
            MutableState cleanupHighlighted = (MutableState) cleanupHighlightedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1758608045);
            boolean snapshotChanged = composer.changed(snapshotState);
            Object syncValue = composer.rememberedValue();
            // The action is rebuilt only when a different snapshotState object arrives; otherwise
            // the remembered one is reused.
            if (snapshotChanged || syncValue == empty) {
                syncValue = new VisibilityAction(cleanupExpanded, snapshotState, cleanupHighlighted, 2);
                composer.updateRememberedValue(syncValue);
            }
            Function0 syncEffect = (Function0) syncValue;
            composer.endReplaceGroup();
            // SideEffect runs the action after every successful composition, so it sees the
            // committed values of cleanupExpanded, snapshotState and cleanupHighlighted.
            androidx.compose.runtime.EffectsKt.SideEffect(syncEffect, composer, 0);
            Boolean isEmpty = ((Snapshot) snapshotState.getValue()).isEmpty();
            composer.startReplaceGroup(-1758604477);
            boolean snapshotChangedAgain = composer.changed(snapshotState);
            Object resetValue = composer.rememberedValue();
            if (snapshotChangedAgain || resetValue == empty) {
                resetValue = new RecordingPathResetEffect(cleanupRequester, snapshotState, cleanupHighlighted, null);
                composer.updateRememberedValue(resetValue);
            }
            Function2 resetEffect = (Function2) resetValue;
            composer.endReplaceGroup();
            // Keyed on isEmpty alone, so the coroutine is cancelled and relaunched only when the
            // snapshot flips between empty and non-empty. A new resetEffect object, built because
            // snapshotState changed, does not restart it by itself.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(isEmpty, resetEffect, composer, 0);
            Boolean confirmShown = (Boolean) confirmDialogShown.getValue();
            composer.startReplaceGroup(-1758591941);
            Object toggleValue = composer.rememberedValue();
            // Remembered once with no key, so the same ToggleGate is reused. The LaunchedEffect
            // below restarts it whenever confirmShown changes, that is, on every opening and
            // closing of the dialog.
            if (toggleValue == empty) {
                toggleValue = new ToggleGate(limitRequester, confirmDialogShown, confirmHandled, limitHighlighted, null);
                composer.updateRememberedValue(toggleValue);
            }
            Function2 toggleEffect = (Function2) toggleValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(confirmShown, toggleEffect, composer, 0);
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves; for
            // example, 0x0000000500000003 gives 5 ^ 3 = 6.
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Inline Box node: it is created while inserting or reused otherwise. Measure policy,
            // locals, key hash and modifier are then applied in that order before any children are
            // emitted. The second endNode further down closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, boxHashValue, setHash);
            kotlin.jvm.functions.Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, applyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, boxModifier, setModifier);
            // The column gets fillMaxSize, then vertical scroll from a remembered ScrollState
            // starting at 0, then LocalDimens padding. The padding therefore lies inside the
            // scrolled content.
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier paddedModifier = ComposeInterop.padding(scrollModifier, ((Dimens) composer.consume(localDimensions)).getPadding());
            androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are separated by the LocalDimens spacing value and aligned to the start
            // edge.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(localDimensions)).getSpacing()), Alignment.Companion.getStart(), composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // Second node, the Column, nested inside the Box and reusing the same node factory and
            // setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, columnLocals, setLocals);
            ComposeInterop.updaterInit(composer, columnHash, setHash);
            ComposeInterop.updaterReconcile(composer, applyHash);
            ComposeInterop.updaterSet(composer, columnModifier, setModifier);
            String title = StringResources_androidKt.stringResource(2131755682, composer, 0);
            long titleColor = ComposeInterop.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // Three paddings are passed as 0 and only the fourth takes titlePadding from
            // LocalDimens; the weight is bold and the style is titleLarge.
            ComposeInterop.text(title, ComposeInterop.padding(defaultModifier, 0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(localDimensions)).getTitlePadding(), 7),
                    titleColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            // Each SectionHeader takes a resource title and a remembered composable lambda. This
            // path section receives the path, focus and flag states together with the coroutine
            // scope and app.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755691, composer, 0), null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-866845388, true, new RecordingsSettingsContent(directoryPathState, pathRequester, pathMenuOpen, coroutineScope,
                            app, pathFieldRequester, pathDialogOpen, cleanupRequester, pathErrorShown, selectedFolderState), composer, 54),
                    composer, 384, 2);
            // Content comes from ScreenLambdaB variant 7, built from the collected path state and
            // app.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755676, composer, 0), null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1920182635, true, new ScreenLambdaB(7, recordingDirectoryState, app), composer, 54), composer, 384, 2);
            // The retention section shares limitRequester, limitHighlighted and confirmDialogShown
            // with ToggleGate, so actions there drive that effect.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755683, composer, 0), null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-427054228, true, new RetentionSettingsContent(sizeLimit, coroutineScope, app, limitRequester, limitMenuOpen,
                            retentionState, limitHighlighted, confirmDialogShown), composer, 54), composer, 384, 2);
            // The conditional section has its own replace group, so showing or hiding it does not
            // disturb the slots of the calls after it.
            composer.startReplaceGroup(-1154602029);
            if (!((Snapshot) snapshotState.getValue()).isEmpty()) {
                String cleanupTitle = StringResources_androidKt.stringResource(2131755680, composer, 0);
                SettingsContent2 cleanupContent = new SettingsContent2(app, cleanupSectionRequester, cleanupExpanded, snapshotState, 4);
                SettingsComponents.SectionHeader(cleanupTitle, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1411393423, true, cleanupContent, composer, 54), composer, 384, 2);
            }
            composer.endReplaceGroup();
            // Closes the Column, then the Box. The dialog below is composed after both, outside
            // the scrolling column.
            composer.endNode();
            composer.endNode();
            if ((Boolean) confirmDialogShown.getValue()) {
                String dialogTitle = StringResources_androidKt.stringResource(2131755686, composer, 0);
                String dialogText = StringResources_androidKt.stringResource(2131755684, composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(2131755081, composer, 0);
                String dismissLabel = StringResources_androidKt.stringResource(2131755074, composer, 0);
                composer.startReplaceGroup(-1758294671);
                // onConfirm is rebuilt when the app instance differs from the previous
                // composition; onDismiss has no key and is created once.
                boolean appChanged = composer.changedInstance(app);
                Object confirmValue = composer.rememberedValue();
                if (appChanged || confirmValue == empty) {
                    confirmValue = new ActionLambda(5, app, confirmDialogShown);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = B.f_2.m(composer, false, -1758274764);
                if (dismissValue == empty) {
                    dismissValue = new ResetStateAction(3, confirmDialogShown);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                ConfirmDialogKt.ConfirmDialog(dialogTitle, dialogText, confirmLabel, dismissLabel, onConfirm, onDismiss, true, composer,
                        1769472);
            }
            // In this branch the restart wrapper receives Modifier.Companion; in the skip branch
            // it receives the incoming modifier.
            usedModifier = defaultModifier;
        }
        // Normal exit. When a restart scope exists, ScreenContentWrapper with variant 2 is
        // registered so Compose can rerun this function with the same view model, modifier and
        // change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentWrapper(settingsViewModel, usedModifier, changed, 2));
        }
    }
}
