/*
 * Builds the IPTV settings screen in Compose. IptvSettingsScreen turns the view model's flows into
 * state and picks an add, edit or delete provider dialog from the current mutation state. It then
 * lays out a scrolling column of sections and sync buttons, with a message banner at the bottom.
 * ValidatedInputField renders the provider form dialog, SwitchSettingItem the delete confirmation,
 * actionRow the full-resync confirmation and EpgSourceCard a surface for one provider. Each
 * composable wraps its work in a restart group and skips when its changed bits show no input
 * moved. It also registers a restart lambda that carries its arguments, and it remembers callbacks
 * in keyed groups so they are rebuilt only when the values they capture change.
 */
package app.settings.ui;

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
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.sync4.SyncSummary;



import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import app.settings.SettingsViewModel;
import app.settings.SyncSettings;
import app.ui.CaptureDelegateLambda;
import app.ui3.ActionRunner;
import app.ui3.TitleBlock;
import app.ui3.PreviewLambda;
import app.ui3.ComposeLambda;
import app.ui.compose.SettingsComponents;
import app.ui.compose.StreamUiMessage;
import app.player2.CaseLambda;
import app.player2.ActionLambda;
import app.cache.dao.CachedProvider;
import app.settings.AddProvider;
import app.settings.DeleteProvider;
import app.settings.EditProvider;
import app.settings.ProviderDialogNone;
import app.settings.ProviderMutationUiState;
import app.subtitles.model.ProviderDialog;

/**
 * Holds only static composables and helpers; being abstract, it cannot be instantiated directly.
 */
public abstract class IptvSettingsKt {

    /**
     * Seven interval choices in hours, from half an hour to a full day; 0.5 is the only fractional
     * entry, and formatHours gives it its own string.
     */
    public static final List intervalHours = kotlin.collections.CollectionsKt.listOf(new Float[]{0.5F, 1.0F, 2.0F, 4.0F, 6.0F, 12.0F, 24.0F});

    /**
     * Turns an hour count into display text. Exactly 0.5 gets a fixed string; any other value is
     * truncated to an int and formatted through a plural resource, with that int serving as both
     * the quantity and the format argument.
     */
    public static final String formatHours(Context context, float hours) {
        if (hours == 0.5F) {
            String string = context.getString(2131755633);
            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
            return string;
        }
        Resources resources = context.getResources();
        // The cast drops any fraction, e.g. 6.0F becomes 6 and selects the plural form for 6; for
        // every intervalHours entry other than 0.5 no fraction is lost.
        int count = (int) hours;
        String quantityString = resources.getQuantityString(2131689474, count, Integer.valueOf(count));
        kotlin.jvm.internal.Intrinsics.checkNotNull(quantityString);
        return quantityString;
    }

    /**
     * Delete confirmation dialog for one provider, showing its name, the loading flag and an
     * optional error. The caller's confirm and dismiss callbacks are passed into the button slots.
     */
    public static final void SwitchSettingItem(String providerName, boolean inProgress, String errorMessage,
            Function0 onDismiss, Function0 onConfirm, Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(331889693);
        // Each parameter owns a three-bit field in this mask, starting at bit 1 and moving up
        // three bits per parameter. providerName adds 4 (changed) or 2 (same), inProgress 32 or
        // 16, errorMessage 256 or 128, and so on. 0x30000 sets both low bits of the sixth field,
        // the modifier's, which marks it static. The skip test below masks bit 0 plus the low bit
        // of each field; e.g. an inProgress change adds 32 instead of 16, so bit 4 is clear and
        // the test fails.
        int dirty = changed | (composer.changed(providerName) ? 4 : 2) | (composer.changed(inProgress) ? 32 : 16)
                | (composer.changed(errorMessage) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onConfirm) ? 16384 : 8192) | 0x30000;
        Modifier.Companion actualModifier;
        // Skip when no argument changed and the composer allows skipping
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            // On the skip path the caller's modifier is kept, so the restart lambda below is
            // handed the same value it was given.
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            // On a full run the modifier used is always Modifier.Companion.
            actualModifier = Modifier.Companion;
            composer.startReplaceGroup(-1936449748);
            // The dismiss request is rebuilt only when inProgress reads changed (32 under mask
            // 0x70) or onDismiss does (2048 under 0x1c00); a new providerName or errorMessage
            // reuses the stored one.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            // The empty marker means the slot was never written, so the first composition always
            // builds the ActionRunner.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionRunner(inProgress, onDismiss, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            composer.endReplaceGroup();
            // Passes the remembered dismiss request to the dialog. The first button lambda is
            // built from ActionRow around onConfirm and the second from ActionRow around
            // onDismiss, both with the same inProgress flag. The title is the fixed
            // deleteDialogTitle, and the text lambda comes from TitleBlock with the name and
            // error. rememberComposableLambda keeps each lambda stable under its own key.
            ComposeInterop.alertDialog(onDismissRequest, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(470982245, true, new ActionRow(inProgress, onConfirm, 1), composer, 54),
                    actualModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(998376295, true, new ActionRow(inProgress, onDismiss, 2), composer, 54),
                    ButtonSpecs.deleteDialogTitle,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1789467370, true, new TitleBlock(providerName, 1, errorMessage), composer, 54), null, 0L, 0L, 0L,
                    0L, 0.0F, null, composer, 1772976, 16272);
        }
        // endRestartGroup yields null when there is no recompose scope to update. Otherwise
        // SwitchSettingItemUpdate captures every argument and the original changed bits, so the
        // runtime can rerun this function on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchSettingItemUpdate(providerName, inProgress, errorMessage, onDismiss, onConfirm,
                    actualModifier, changed));
        }
    }

    /**
     * Full-resync confirmation dialog. A dismiss request goes straight to onDismiss. Its two
     * button lambdas come from PreviewLambda around onConfirm and onDismiss, and the title and
     * text are fixed ButtonSpecs values.
     */
    public static final void actionRow(Function0 onConfirm, Function0 onDismiss, Modifier.Companion modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(761895625);
        Modifier.Companion actualModifier;
        // Only onConfirm is compared here (4 changed, 2 same), and 0x180 marks the modifier
        // static. onDismiss's field at bits 4-6 comes solely from the caller's changed value. With
        // the 48 passed by the screen: 48 | 2 | 0x180 is 0x1B2, and masked by 0x93 that gives 0x92
        // = 146, so a repeat call with the same onConfirm skips.
        if (((changed | (composer.changedInstance(onConfirm) ? 4 : 2) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            ComposeInterop.alertDialog(onDismiss, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1242913665, true, new PreviewLambda(7, onConfirm), composer, 54), actualModifier,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1157719745, true, new PreviewLambda(8, onDismiss), composer, 54),
                    ButtonSpecs.resyncDialogTitle, ButtonSpecs.resyncDialogText, null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772982, 16272);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // CaptureDelegateLambda gets both callbacks, the modifier actually used and the
            // caller's changed bits, so a restart reruns actionRow with identical inputs.
            restartScope.updateScope(new CaptureDelegateLambda(onConfirm, onDismiss, actualModifier, changed));
        }
    }

    /**
     * Provider and sync settings screen. It reads every view-model flow it needs as state and
     * keeps local UI state in remembered slots. It launches effects keyed on settings, status and
     * message values, then emits an outer box. That box holds the scrolling settings column and,
     * while a message is set, a banner pinned to its bottom.
     */
    public static final void IptvSettingsScreen(SettingsViewModel viewModel, FocusRequester focusRequester,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(698390435);
        Modifier actualModifier;
        // If either of bits 1-2 of the caller's changed is set, the viewModel field is used as
        // given; otherwise the instance is compared and 4 or 2 is added. 0x180 marks the modifier
        // static. Mask 0x83 checks bit 0 plus the viewModel and modifier fields, and 130 means
        // neither changed and no recomposition was forced.
        if (((((changed & 6) == 0 ? changed | (composer.changedInstance(viewModel) ? 4 : 2) : changed) | 0x180) & 0x83) == 130
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // LocalContext is read here and passed into the second section's content lambda.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // Each collectAsState turns a view-model StateFlow into Compose state, so reading
            // getValue further down subscribes this scope and a new emission recomposes it.
            // categoriesLoader is itself read through getValue to obtain the flow that is
            // collected.
            MutableState providersState = (MutableState) ComposeInterop.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.categoriesLoader.getValue(), composer);
            MutableState syncSettingsState = (MutableState) ComposeInterop.collectAsState(viewModel.syncSettings, composer);
            State isSyncingState = ComposeInterop.collectAsState(viewModel.syncing, composer);
            MutableState syncStatusState = (MutableState) ComposeInterop.collectAsState(viewModel.errorMessage, composer);
            MutableState syncErrorState = (MutableState) ComposeInterop.collectAsState(viewModel.importFailed, composer);
            MutableState syncDetailState = (MutableState) ComposeInterop.collectAsState(viewModel.syncError, composer);
            MutableState syncSummariesState = (MutableState) ComposeInterop.collectAsState(viewModel.syncSummaries, composer);
            State mutationState = ComposeInterop.collectAsState(viewModel.contentState, composer);
            MutableState syncScheduleState = (MutableState) ComposeInterop.collectAsState(viewModel.matchSiteSettings, composer);
            MutableState activeProviderState = (MutableState) ComposeInterop.collectAsState(viewModel.pendingImports, composer);
            // The remembered slots that follow are created once per screen instance and keep their
            // values across recompositions. autoSyncEnabled starts false, intervalHoursState
            // starts at 12 hours, the two focus flags and showResyncDialog start false, and
            // message starts null. All of them are dropped when the screen leaves composition.
            composer.startReplaceGroup(800298662);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState autoSyncEnabled = (MutableState) remembered;
            Object remembered1 = B.f_2.m(composer, false, 800300676);
            if (remembered1 == empty) {
                remembered1 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(12.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered1);
            }
            MutableState intervalHoursState = (MutableState) remembered1;
            Object remembered2 = B.f_2.m(composer, false, 800302785);
            FocusRequester syncNowFocus = (FocusRequester) (remembered2 == empty ? B.f_2.v(composer) : remembered2);
            Object remembered3 = B.f_2.m(composer, false, 800304550);
            if (remembered3 == empty) {
                remembered3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered3);
            }
            MutableState syncNowFocused = (MutableState) remembered3;
            Object remembered4 = B.f_2.m(composer, false, 800312001);
            FocusRequester resyncFocus = (FocusRequester) (remembered4 == empty ? B.f_2.v(composer) : remembered4);
            Object remembered5 = B.f_2.m(composer, false, 800314022);
            if (remembered5 == empty) {
                remembered5 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered5);
            }
            MutableState resyncFocused = (MutableState) remembered5;
            Object remembered6 = B.f_2.m(composer, false, 800316294);
            if (remembered6 == empty) {
                remembered6 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered6);
            }
            MutableState showResyncDialog = (MutableState) remembered6;
            Object remembered7 = B.f_2.m(composer, false, 800318369);
            if (remembered7 == empty) {
                // A null message means no banner; the banner block further down is composed only
                // while this holds a StreamUiMessage.
                remembered7 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered7);
            }
            MutableState message = (MutableState) remembered7;
            composer.endReplaceGroup();
            SyncSettings syncSettings = (SyncSettings) syncSettingsState.getValue();
            composer.startReplaceGroup(800321516);
            // settingsEffect is rebuilt when syncSettingsState compares unequal to the stored one.
            // The LaunchedEffect below restarts only when its key syncSettings differs, so a new
            // lambda alone does not relaunch a running coroutine.
            boolean settingsChanged = composer.changed(syncSettingsState);
            Object remembered8 = composer.rememberedValue();
            if (settingsChanged || remembered8 == empty) {
                remembered8 = new LoadingStateCoroutine(autoSyncEnabled, intervalHoursState, syncSettingsState, null);
                composer.updateRememberedValue(remembered8);
            }
            Function2 settingsEffect = (Function2) remembered8;
            composer.endReplaceGroup();
            // Keyed on the current SyncSettings value. Each new value cancels the running effect
            // and starts it again with the remembered lambda, which holds autoSyncEnabled,
            // intervalHoursState and syncSettingsState.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(syncSettings, settingsEffect, composer, 0);
            // Show the dialog matching the current provider mutation
            ProviderDialog dialog = ((ProviderMutationUiState) mutationState.getValue()).dialog;
            // AddProvider opens the form with every field empty. The title comes from a string
            // resource, and isLoading and error are read fresh from the mutation state on each
            // recomposition.
            if (dialog instanceof AddProvider) {
                composer.startReplaceGroup(800330358);
                String title = StringResources_androidKt.stringResource(2131755611, composer, 0);
                boolean inProgress = ((ProviderMutationUiState) mutationState.getValue()).isLoading;
                String error = ((ProviderMutationUiState) mutationState.getValue()).error;
                composer.startReplaceGroup(800342417);
                // The dismiss callback captures only viewModel, so it is rebuilt just when a
                // different view-model instance arrives.
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new SwitchAction(viewModel, 3);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(800344763);
                boolean saveChanged = composer.changedInstance(viewModel);
                Object saveRemembered = composer.rememberedValue();
                if (saveChanged || saveRemembered == empty) {
                    saveRemembered = new ActionHandler(viewModel, 4);
                    composer.updateRememberedValue(saveRemembered);
                }
                Function1 onSave = (Function1) saveRemembered;
                composer.endReplaceGroup();
                // 224688 is 0x36DB0, which sets the static pattern (both low bits) in the fields
                // of the five literal "" arguments, name through epgUrl. ValidatedInputField
                // therefore does not compare them, and because none of them ever reads as changed,
                // this call site never resets its field states.
                ValidatedInputField(title, "", "", "", "", "", inProgress, error, onDismiss, onSave, null, composer,
                        224688);
                composer.endReplaceGroup();
            } else if (dialog instanceof EditProvider) {
                composer.startReplaceGroup(800351651);
                String title = StringResources_androidKt.stringResource(2131755614, composer, 0);
                CachedProvider provider = ((EditProvider) dialog).provider;
                String epgUrl = provider.epgUrl;
                // A null epgUrl becomes an empty string, so the EPG field starts empty instead of
                // holding null.
                String epgValue = epgUrl == null ? "" : epgUrl;
                boolean inProgress = ((ProviderMutationUiState) mutationState.getValue()).isLoading;
                String error = ((ProviderMutationUiState) mutationState.getValue()).error;
                composer.startReplaceGroup(800367089);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new SwitchAction(viewModel, 5);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(800369466);
                // Unlike dismiss, the save callback also captures the dialog, so it is rebuilt
                // when a different EditProvider arrives, not only when viewModel changes.
                boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(dialog);
                Object saveRemembered = composer.rememberedValue();
                if (saveChanged || saveRemembered == empty) {
                    saveRemembered = new CaseLambda(10, viewModel, dialog);
                    composer.updateRememberedValue(saveRemembered);
                }
                Function1 onSave = (Function1) saveRemembered;
                composer.endReplaceGroup();
                // Passing 0 as changed leaves every field undetermined, so ValidatedInputField
                // compares each argument itself. For example, a different provider.name reads as
                // changed and reseeds the name field state with that name.
                ValidatedInputField(title, provider.name, provider.dns, provider.username, provider.password,
                        epgValue, inProgress, error, onDismiss, onSave, null, composer, 0);
                composer.endReplaceGroup();
            } else if (dialog instanceof DeleteProvider) {
                composer.startReplaceGroup(800376970);
                CachedProvider provider = ((DeleteProvider) dialog).provider;
                boolean inProgress = ((ProviderMutationUiState) mutationState.getValue()).isLoading;
                String error = ((ProviderMutationUiState) mutationState.getValue()).error;
                composer.startReplaceGroup(800383217);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new SwitchAction(viewModel, 6);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(800385516);
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(dialog);
                Object confirmRemembered = composer.rememberedValue();
                if (confirmChanged || confirmRemembered == empty) {
                    confirmRemembered = new ActionLambda(4, viewModel, dialog);
                    composer.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirm = (Function0) confirmRemembered;
                composer.endReplaceGroup();
                SwitchSettingItem(provider.name, inProgress, error, onDismiss, onConfirm, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                // ProviderDialogNone composes only an empty group. Any other ProviderDialog
                // subtype opens and closes a group, keeping start and end calls paired, and then
                // throws NoWhenBranchMatchedException, which aborts composing this screen.
                if (!(dialog instanceof ProviderDialogNone)) {
                    composer.startReplaceGroup(800328934);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(800389192);
                composer.endReplaceGroup();
            }
            // The outer box fills the screen with top-start alignment; its BoxScope is used later
            // to pin the banner to the bottom center.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR of its high and low halves, e.g. a
            // high half of 0x1 and a low half of 0x2 give 3.
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode is paired with an endNode further down. On first composition a new
            // layout node is built with the ComposeUiNode constructor; otherwise the existing node
            // is reused and refreshed by the updater calls that follow.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash, the deactivated-node check and the
            // modifier are applied in this order. The same setter functions are reused for the
            // column and banner nodes below.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, boxKeyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The column's modifier starts from fillMaxSize, adds vertical scrolling with a
            // remembered scroll state that starts at 0, then applies the theme's content padding
            // from LocalDimens.
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillMaxSize, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.runtime.ProvidableCompositionLocal localDimens = DimensKt.LocalDimens;
            Modifier paddedModifier = ComposeInterop.padding(scrollModifier, ((Dimens) composer.consume(localDimens)).getContentPadding());
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are placed start-aligned with spacingMedium between each neighbouring pair.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(localDimens)).getSpacingMedium()), Alignment.Companion.getStart(),
                    composer, 0);
            long columnHash = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, columnLocals, setLocals);
            ComposeInterop.updaterInit(composer, columnKeyHash, setKeyHash);
            ComposeInterop.updaterReconcile(composer, applyKeyHash);
            ComposeInterop.updaterSet(composer, columnModifier, setModifier);
            // The heading is bold titleLarge in onBackground. The padding call passes zeros for
            // the first three sides and spacingSmall for the fourth.
            String heading = StringResources_androidKt.stringResource(2131755620, composer, 0);
            long headingColor = ComposeInterop.onBackground(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            TextStyle headingStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            FontWeight headingWeight = FontWeight.Companion.getBold();
            ComposeInterop.text(heading, ComposeInterop.padding(companion, 0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(localDimens)).getSpacingSmall(), 7),
                    headingColor, 0L, null, headingWeight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer,
                    1572864, 0, 131000);
            // Each SectionHeader gets a title string and a content lambda. The first content
            // lambda is ProviderSettingsContent over viewModel, providersState, syncSummariesState
            // and activeProviderState. The second is RecordingDialogContent over the local
            // auto-sync and interval states, the context, viewModel and syncScheduleState.
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755632, composer, 0), null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(503812786, true, new ProviderSettingsContent(viewModel, providersState, syncSummariesState,
                            activeProviderState, 0), composer, 54), composer, 384, 2);
            SettingsComponents.SectionHeader(StringResources_androidKt.stringResource(2131755630, composer, 0), null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1452120293, true, new app.ui.RecordingDialogContent(autoSyncEnabled, context, intervalHoursState,
                            viewModel, syncScheduleState), composer, 54), composer, 384, 2);
            int labelKey;
            int labelRes;
            // While a sync runs the button uses a different label resource, and each label is
            // composed under its own group key.
            if ((Boolean) isSyncingState.getValue()) {
                labelKey = -1524397136;
                labelRes = 2131755635;
            } else {
                labelKey = -1524395471;
                labelRes = 2131755634;
            }
            String syncLabel = M8.a_2.v(composer, labelKey, labelRes, composer, false);
            composer.startReplaceGroup(-1524393078);
            // onSyncNow captures viewModel and is rebuilt only when that instance changes.
            boolean syncChanged = composer.changedInstance(viewModel);
            Object syncRemembered = composer.rememberedValue();
            if (syncChanged || syncRemembered == empty) {
                syncRemembered = new SwitchAction(viewModel, 4);
                composer.updateRememberedValue(syncRemembered);
            }
            Function0 onSyncNow = (Function0) syncRemembered;
            composer.endReplaceGroup();
            boolean syncNowIsFocused = (Boolean) syncNowFocused.getValue();
            composer.startReplaceGroup(-1524387297);
            Object syncFocusRemembered = composer.rememberedValue();
            if (syncFocusRemembered == empty) {
                // The focus-change setter captures only syncNowFocused, a remembered state whose
                // identity never changes, so it is created once without any change check.
                syncFocusRemembered = new StateSetterLambda(12, syncNowFocused);
                composer.updateRememberedValue(syncFocusRemembered);
            }
            Function1 onSyncNowFocusChange = (Function1) syncFocusRemembered;
            composer.endReplaceGroup();
            // The button is disabled while isSyncingState reads true, so no second sync can be
            // started from it during a run; the string is this button's test tag.
            SettingsComponents.FocusableTextButton(syncLabel, onSyncNow, syncNowFocus, syncNowIsFocused,
                    onSyncNowFocusChange, "IptvSettings-SyncNowButton", null, !(Boolean) isSyncingState.getValue(),
                    composer, 221568, 64);
            String resyncLabel = StringResources_androidKt.stringResource(2131755616, composer, 0);
            composer.startReplaceGroup(-1524372180);
            Object resyncRemembered = composer.rememberedValue();
            if (resyncRemembered == empty) {
                // onResync is built once around showResyncDialog; the confirmation dialog further
                // down is composed only while that state reads true.
                resyncRemembered = new ToggleStateAction(0, showResyncDialog);
                composer.updateRememberedValue(resyncRemembered);
            }
            Function0 onResync = (Function0) resyncRemembered;
            composer.endReplaceGroup();
            boolean resyncIsFocused = (Boolean) resyncFocused.getValue();
            composer.startReplaceGroup(-1524365817);
            Object resyncFocusRemembered = composer.rememberedValue();
            if (resyncFocusRemembered == empty) {
                resyncFocusRemembered = new StateSetterLambda(13, resyncFocused);
                composer.updateRememberedValue(resyncFocusRemembered);
            }
            Function1 onResyncFocusChange = (Function1) resyncFocusRemembered;
            composer.endReplaceGroup();
            // The resync button uses the same syncing-based enabled flag as the sync button, so
            // both are disabled together during a sync.
            SettingsComponents.FocusableTextButton(resyncLabel, onResync, resyncFocus, resyncIsFocused,
                    onResyncFocusChange, "IptvSettings-ForceFullResyncButton", null,
                    !(Boolean) isSyncingState.getValue(), composer, 221616, 64);
            // Closes the column node. What follows is emitted straight into the outer box, so the
            // banner overlays the column instead of scrolling with it.
            composer.endNode();
            // This group is opened whether or not the dialog shows, so the slot layout of later
            // siblings stays the same in both cases.
            composer.startReplaceGroup(-8075334);
            if ((Boolean) showResyncDialog.getValue()) {
                composer.startReplaceGroup(-8072269);
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object confirmRemembered = composer.rememberedValue();
                if (confirmChanged || confirmRemembered == empty) {
                    // The confirm callback captures showResyncDialog and viewModel and is rebuilt
                    // only when viewModel changes.
                    confirmRemembered = new SaveOrResetAction(showResyncDialog, viewModel);
                    composer.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirmResync = (Function0) confirmRemembered;
                Object dismissRemembered = B.f_2.m(composer, false, -8066802);
                if (dismissRemembered == empty) {
                    dismissRemembered = new ToggleStateAction(1, showResyncDialog);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismissResync = (Function0) dismissRemembered;
                composer.endReplaceGroup();
                // 48 puts the static pattern in onDismiss's field. onDismissResync is remembered
                // once, so actionRow only needs to compare onConfirm.
                actionRow(onConfirmResync, onDismissResync, null, composer, 48);
            }
            composer.endReplaceGroup();
            String syncStatus = (String) syncStatusState.getValue();
            composer.startReplaceGroup(-8062721);
            // The status effect is rebuilt when any of the three sync states or viewModel differ,
            // and it receives the message state with them. The LaunchedEffect restarts only when
            // the status string read from syncStatusState changes, including a change to or from
            // null.
            boolean statusChanged = composer.changed(syncStatusState) | composer.changed(syncErrorState)
                    | composer.changed(syncDetailState) | composer.changedInstance(viewModel);
            Object statusRemembered = composer.rememberedValue();
            if (statusChanged || statusRemembered == empty) {
                statusRemembered = new SubmitCredentialsJob(message, viewModel, syncStatusState, syncErrorState,
                        syncDetailState, null);
                composer.updateRememberedValue(statusRemembered);
            }
            Function2 statusEffect = (Function2) statusRemembered;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(syncStatus, statusEffect, composer, 0);
            StreamUiMessage currentMessage = (StreamUiMessage) message.getValue();
            // The message effect is keyed on the text only. Replacing the message with one
            // carrying the same text does not restart it, while the lambda is rebuilt whenever the
            // StreamUiMessage compares unequal.
            String messageText = currentMessage != null ? currentMessage.text : null;
            composer.startReplaceGroup(-8034828);
            boolean messageChanged = composer.changed(currentMessage);
            Object messageRemembered = composer.rememberedValue();
            if (messageChanged || messageRemembered == empty) {
                messageRemembered = new MessageDismissEffect(currentMessage, message, null);
                composer.updateRememberedValue(messageRemembered);
            }
            Function2 messageEffect = (Function2) messageRemembered;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(messageText, messageEffect, composer, 0);
            composer.startReplaceGroup(-8024007);
            // The banner is composed only while message is non-null; the surrounding group is
            // opened either way.
            if (currentMessage != null) {
                // align comes from the outer BoxScope and pins the banner to the bottom center at
                // full width.
                Modifier messageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(companion, Alignment.Companion.getBottomCenter()), 1.0F);
                boolean isError = currentMessage.isError;
                long background;
                // Each color choice opens a branch-specific group, and the single endReplaceGroup
                // after the if closes whichever one was opened. Error messages use errorContainer,
                // error and onErrorContainer; others use primaryContainer, primary and
                // onPrimaryContainer.
                if (isError) {
                    composer.startReplaceGroup(-8016495);
                    background = ComposeInterop.errorContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                } else {
                    composer.startReplaceGroup(-8015021);
                    background = ComposeInterop.primaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                }
                composer.endReplaceGroup();
                // Background and border share the same rounded shape built from cornerRadius.
                // spacingMedium padding is applied after the border, so the text sits inset from
                // the outline.
                Modifier backgroundModifier = ComposeInterop.background(messageModifier, background,
                        ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimens)).getCornerRadius()));
                float borderWidth = ((Dimens) composer.consume(localDimens)).getBorderWidth();
                long borderColor;
                if (isError) {
                    composer.startReplaceGroup(-8005176);
                    borderColor = ComposeInterop.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                } else {
                    composer.startReplaceGroup(-8003990);
                    borderColor = ComposeInterop.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                }
                composer.endReplaceGroup();
                Modifier messageBoxModifier = ComposeInterop.padding(ComposeInterop.border(backgroundModifier, borderWidth, borderColor,
                        ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimens)).getCornerRadius())),
                        ((Dimens) composer.consume(localDimens)).getSpacingMedium());
                // Inside the banner a center-aligned box holds a column that centers its children
                // horizontally.
                MeasurePolicy messageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                long messageBoxHash = composer.getCompositeKeyHashCode();
                int messageBoxKeyHash = (int) (messageBoxHash ^ messageBoxHash >>> 32);
                androidx.compose.runtime.CompositionLocalMap messageBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier messageBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, messageBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(composer, messageBoxPolicy, setMeasurePolicy);
                ComposeInterop.updaterSet(composer, messageBoxLocals, setLocals);
                ComposeInterop.updaterInit(composer, messageBoxKeyHash, setKeyHash);
            ComposeInterop.updaterReconcile(composer, applyKeyHash);
                ComposeInterop.updaterSet(composer, messageBoxMaterialized, setModifier);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy messageColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                long messageColumnHash = composer.getCompositeKeyHashCode();
                int messageColumnKeyHash = (int) (messageColumnHash ^ messageColumnHash >>> 32);
                androidx.compose.runtime.CompositionLocalMap messageColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier messageColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(composer, messageColumnPolicy, setMeasurePolicy);
                ComposeInterop.updaterSet(composer, messageColumnLocals, setLocals);
                ComposeInterop.updaterInit(composer, messageColumnKeyHash, setKeyHash);
            ComposeInterop.updaterReconcile(composer, applyKeyHash);
                ComposeInterop.updaterSet(composer, messageColumnModifier, setModifier);
                long textColor;
                if (isError) {
                    composer.startReplaceGroup(-1469218447);
                    textColor = ComposeInterop.onErrorContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                } else {
                    composer.startReplaceGroup(-1469216909);
                    textColor = ComposeInterop.onPrimaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                }
                composer.endReplaceGroup();
                TextStyle textStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                FontWeight textWeight = FontWeight.Companion.getSemiBold();
                // The main text is always drawn in semibold bodySmall with the on-container color
                // chosen above.
                ComposeInterop.text(currentMessage.text, null, textColor, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 1572864, 0, 131002);
                composer.startReplaceGroup(-1469206434);
                // The detail line is composed only when present, in labelSmall with the same
                // on-container color as the main text.
                String detail = currentMessage.detail;
                if (detail != null) {
                    long detailColor;
                    if (isError) {
                        composer.startReplaceGroup(-1097576880);
                        detailColor = ComposeInterop.onErrorContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-1097575342);
                        detailColor = ComposeInterop.onPrimaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    }
                    composer.endReplaceGroup();
                    ComposeInterop.text(detail, null, detailColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                            androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall(), composer, 0, 24960, 110586);
                }
                composer.endReplaceGroup();
                // These two endNode calls close the banner's column and box, and the one after the
                // group closes the outer box; dropping or reordering any of them would misnest the
                // layout tree.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            actualModifier = companion;
        }
        // ScreenLambdaWithState receives viewModel, focusRequester and the original changed bits.
        // Its modifier is the caller's value on the skip path and Modifier.Companion otherwise.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenLambdaWithState(viewModel, focusRequester, actualModifier, changed, 2));
        }
    }

    /**
     * One provider shown as a full-width surface in surfaceVariant with the small shape from the
     * theme. All inner content comes from the IptvSettingsScreen lambda class, which receives the
     * provider, the enabled flag and its change handler, syncSummary, the active flag and the edit
     * and delete callbacks.
     */
    public static final void EpgSourceCard(CachedProvider provider, boolean active, boolean enabled,
            Function1 onEnabledChange, Function0 onEdit, Function0 onDelete, Modifier.Companion modifier, SyncSummary syncSummary,
            Composer composer, int changed) {
        composer.startRestartGroup(-1454229963);
        Modifier.Companion actualModifier;
        // Eight fields are checked: the seven value arguments plus the modifier's field, which
        // 0x180000 marks static. syncSummary sits in the last field (8388608 changed, 4194304
        // same). Mask 0x492493 with target 0x492492 skips only when no field reads changed and bit
        // 0 is clear.
        if (((changed | (composer.changed(provider) ? 4 : 2) | (composer.changed(active) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onEnabledChange) ? 2048 : 1024)
                | (composer.changedInstance(onEdit) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536) | 0x180000
                | (composer.changed(syncSummary) ? 8388608 : 4194304)) & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            // surfaceVariant is read from LocalColorScheme and the small shape from LocalShapes.
            long containerColor = ComposeInterop.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.foundation.shape.CornerBasedShape shape = ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).getSmall();
            ComposeInterop.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-991377840, true, new IptvSettingsScreen(provider, enabled, onEnabledChange, syncSummary,
                            active, onEdit, onDelete), composer, 54), composer, 12582912, 120);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ScreenLoadCoroutine carries every argument, the modifier used and the caller's
            // changed bits, so the card can be recomposed on its own.
            restartScope.updateScope(new ScreenLoadCoroutine(provider, active, enabled, onEnabledChange, onEdit, onDelete,
                    actualModifier, syncSummary, changed));
        }
    }

    /**
     * Form dialog for a provider's name, server URL, username, password and EPG URL. The incoming
     * strings only seed local editable states, which FormContent receives together with onSave. It
     * also keeps per-field focus and bring-into-view requesters, a scroll state, a
     * composition-bound coroutine scope, and blank-field errors that appear once showErrors is
     * true.
     */
    public static final void ValidatedInputField(String title, String name, String serverUrl, String username,
            String password, String epgUrl, boolean inProgress, String errorMessage, Function0 onDismiss,
            Function1 onSave, Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(2044572758);
        // title is always compared. name through password are compared only when the caller left
        // their field at zero, so a static or same pattern set by the caller is kept as given.
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(serverUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(username) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(password) ? 16384 : 8192;
        }
        // epgUrl follows the same rule, after which inProgress, errorMessage, onDismiss and onSave
        // are always compared; e.g. a changed errorMessage contributes 8388608 and an unchanged
        // one 4194304.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.changed(epgUrl) ? 131072 : 65536) : dirty)
                | (composer.changed(inProgress) ? 1048576 : 524288) | (composer.changed(errorMessage) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismiss) ? 67108864 : 33554432) | (composer.changedInstance(onSave) ? 536870912 : 268435456);
        Modifier.Companion actualModifier;
        // 0x12492493 keeps bit 0 and the low bit of all ten fields; 306783378 (0x12492492) means
        // no field changed and no recomposition was forced.
        if ((dirty2 & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            // Field states are reset whenever their initial value changes
            composer.startReplaceGroup(-436279333);
            // A value of 32 under mask 0x70 means name changed, which discards the edits held in
            // nameState and seeds it with the new name. The same pattern follows for serverUrl
            // (256), username (2048), password (16384) and epgUrl (131072).
            int nameChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameChanged != 0 || remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(name, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState nameState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-436277127);
            int serverUrlChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object remembered1 = composer.rememberedValue();
            if (serverUrlChanged != 0 || remembered1 == empty) {
                remembered1 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(serverUrl, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered1);
            }
            MutableState serverUrlState = (MutableState) remembered1;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-436274813);
            int usernameChanged = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (usernameChanged != 0 || remembered2 == empty) {
                remembered2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(username, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState usernameState = (MutableState) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-436272189);
            int passwordChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
            Object remembered3 = composer.rememberedValue();
            if (passwordChanged != 0 || remembered3 == empty) {
                remembered3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(password, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered3);
            }
            MutableState passwordState = (MutableState) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-436269633);
            int epgUrlChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
            Object remembered4 = composer.rememberedValue();
            if (epgUrlChanged != 0 || remembered4 == empty) {
                remembered4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(epgUrl, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered4);
            }
            MutableState epgUrlState = (MutableState) remembered4;
            Object remembered5 = B.f_2.m(composer, false, -436266872);
            if (remembered5 == empty) {
                remembered5 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered5);
            }
            // passwordVisible and showErrors start false and are keyed on no argument, so a new
            // name or URL does not reset them.
            MutableState passwordVisible = (MutableState) remembered5;
            Object remembered6 = B.f_2.m(composer, false, -436264792);
            if (remembered6 == empty) {
                remembered6 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered6);
            }
            // showErrors is passed to FormContent; until it reads true, the four required-field
            // errors computed below stay null.
            MutableState showErrors = (MutableState) remembered6;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-436261501);
            Object remembered7 = composer.rememberedValue();
            // Six focus requesters, one per field plus the save button, are each remembered once
            // and shared by FormContent and FieldsSection.
            FocusRequester nameFocus = (FocusRequester) (remembered7 == empty ? B.f_2.v(composer) : remembered7);
            Object remembered8 = B.f_2.m(composer, false, -436259645);
            FocusRequester serverUrlFocus = (FocusRequester) (remembered8 == empty ? B.f_2.v(composer) : remembered8);
            Object remembered9 = B.f_2.m(composer, false, -436257693);
            FocusRequester epgUrlFocus = (FocusRequester) (remembered9 == empty ? B.f_2.v(composer) : remembered9);
            Object remembered10 = B.f_2.m(composer, false, -436255677);
            FocusRequester usernameFocus = (FocusRequester) (remembered10 == empty ? B.f_2.v(composer) : remembered10);
            Object remembered11 = B.f_2.m(composer, false, -436253661);
            FocusRequester passwordFocus = (FocusRequester) (remembered11 == empty ? B.f_2.v(composer) : remembered11);
            Object remembered12 = B.f_2.m(composer, false, -436251773);
            FocusRequester saveFocus = (FocusRequester) (remembered12 == empty ? B.f_2.v(composer) : remembered12);
            composer.endReplaceGroup();
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object remembered13 = composer.rememberedValue();
            if (remembered13 == empty) {
                // createCompositionCoroutineScope yields a scope tied to this composition that is
                // cancelled when the dialog leaves. FieldsSection receives it together with the
                // bring-into-view requesters.
                remembered13 = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered13);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) remembered13;
            composer.startReplaceGroup(-436244181);
            Object remembered14 = composer.rememberedValue();
            if (remembered14 == empty) {
                // One BringIntoViewRequester for each of the five fields and one for the error
                // text, all handed to FieldsSection with the scroll state.
                remembered14 = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(remembered14);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester nameViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) remembered14;
            Object remembered15 = B.f_2.m(composer, false, -436242101);
            if (remembered15 == empty) {
                remembered15 = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(remembered15);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester serverUrlViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) remembered15;
            Object remembered16 = B.f_2.m(composer, false, -436239925);
            if (remembered16 == empty) {
                remembered16 = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(remembered16);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester epgUrlViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) remembered16;
            Object remembered17 = B.f_2.m(composer, false, -436237685);
            if (remembered17 == empty) {
                remembered17 = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(remembered17);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester usernameViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) remembered17;
            Object remembered18 = B.f_2.m(composer, false, -436235445);
            if (remembered18 == empty) {
                remembered18 = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(remembered18);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester passwordViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) remembered18;
            Object remembered19 = B.f_2.m(composer, false, -436233301);
            if (remembered19 == empty) {
                remembered19 = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(remembered19);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester errorViewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) remembered19;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-436231141);
            Object remembered20 = composer.rememberedValue();
            if (remembered20 == empty) {
                // Keyed on Unit, this effect starts once when the dialog enters composition and is
                // never restarted by recomposition; it receives saveFocus.
                remembered20 = new ProviderRefreshSuspend(saveFocus, null);
                composer.updateRememberedValue(remembered20);
            }
            Function2 focusEffect = (Function2) remembered20;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, focusEffect, composer, 0);
            composer.startReplaceGroup(-436225460);
            // The error effect is rebuilt when errorMessage's field reads changed (8388608 under
            // 0x1c00000) or a different errorViewRequester instance is seen. The LaunchedEffect
            // restarts whenever errorMessage differs, including a change to or from null.
            boolean errorChanged = (dirty2 & 0x1c00000) == 8388608 | composer.changedInstance(errorViewRequester);
            Object remembered21 = composer.rememberedValue();
            if (errorChanged || remembered21 == empty) {
                remembered21 = new ChannelIdentity(errorMessage, errorViewRequester, null);
                composer.updateRememberedValue(remembered21);
            }
            Function2 errorEffect = (Function2) remembered21;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(errorMessage, errorEffect, composer, 0);
            // Required fields show an error once validation was requested and they are blank
            String nameError = ((Boolean) showErrors.getValue()).booleanValue()
                    && kotlin.text.StringsKt.isBlank((String) nameState.getValue()) ? context.getString(2131755608) : null;
            // For example, with showErrors true and a server URL of only spaces, isBlank returns
            // true and the server-URL error string is set. The EPG URL has no such check and may
            // stay empty.
            String serverUrlError = ((Boolean) showErrors.getValue()).booleanValue()
                    && kotlin.text.StringsKt.isBlank((String) serverUrlState.getValue()) ? context.getString(2131755610) : null;
            String usernameError = ((Boolean) showErrors.getValue()).booleanValue()
                    && kotlin.text.StringsKt.isBlank((String) usernameState.getValue()) ? context.getString(2131755636) : null;
            String passwordError = ((Boolean) showErrors.getValue()).booleanValue()
                    && kotlin.text.StringsKt.isBlank((String) passwordState.getValue()) ? context.getString(2131755609) : null;
            composer.startReplaceGroup(-436201499);
            // The dismiss request is rebuilt when inProgress (1048576 under 0x380000) or onDismiss
            // (67108864 under 0xe000000) reads changed, so it is built from the current loading
            // flag.
            int dismissChanged = ((dirty2 & 0x380000) == 1048576 ? 1 : 0) | ((dirty2 & 0xe000000) != 67108864 ? 0 : 1);
            Object remembered22 = composer.rememberedValue();
            if (dismissChanged != 0 || remembered22 == empty) {
                remembered22 = new ActionRunner(inProgress, onDismiss, 2);
                composer.updateRememberedValue(remembered22);
            }
            Function0 onDismissRequest = (Function0) remembered22;
            composer.endReplaceGroup();
            // The dialog gets the remembered dismiss request and four lambdas. The first is
            // FormContent with inProgress, the save and name focus requesters, the five field
            // states, onSave and showErrors. The second is ActionRow around onDismiss and the
            // third is ComposeLambda with the title. The fourth is FieldsSection, which gets the
            // scroll state and, per field, the error, focus requester, bring-into-view requester
            // and state, plus the server error and passwordVisible.
            ComposeInterop.alertDialog(onDismissRequest,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2094447374, true, new FormContent(inProgress, saveFocus, nameFocus, nameState, serverUrlState,
                            usernameState, passwordState, onSave, epgUrlState, showErrors), composer, 54),
                    actualModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1239907916, true, new ActionRow(inProgress, onDismiss, 3), composer, 54),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(385368458, true, new ComposeLambda(title, 8), composer, 54),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-41901271, true, new FieldsSection(scrollState, nameError, inProgress, nameFocus, serverUrlFocus,
                                    keyboardController, nameViewRequester, scope, nameState, serverUrlError,
                                    epgUrlFocus, serverUrlViewRequester, serverUrlState, usernameFocus,
                                    epgUrlViewRequester, epgUrlState, usernameError, passwordFocus,
                                    usernameViewRequester, usernameState, passwordError, saveFocus,
                                    passwordViewRequester, passwordState, errorMessage, errorViewRequester,
                                    passwordVisible), composer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772976, 16272);
        }
        // ScreenContentCoroutine captures all ten value arguments, the modifier used and the
        // caller's changed bits for a standalone restart.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContentCoroutine(title, name, serverUrl, username, password, epgUrl, inProgress,
                    errorMessage, onDismiss, onSave, actualModifier, changed));
        }
    }

    /**
     * Attaches requester to this element through bringIntoViewRequester, then registers a
     * focus-change callback built from scope and that same requester, so the callback refers to
     * the requester attached to this very element.
     */
    public static final Modifier withDragScroll(Modifier modifier, androidx.compose.foundation.relocation.BringIntoViewRequester requester, kotlinx.coroutines.CoroutineScope scope) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(modifier, requester), (kotlin.jvm.functions.Function1) new CaseLambda(9, scope, requester));
    }

    /**
     * Adds a preview key-event handler. onPreviewKeyEvent sees key events before the focused child
     * does, and the handler is a KeyEventDispatcher built from requester, nextRequester and the
     * enabled flag.
     */
    public static final Modifier withPointerHandling(Modifier modifier, FocusRequester requester, FocusRequester nextRequester,
            boolean enabled) {
        return androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, new app.ui.compose.KeyEventDispatcher(1, requester, nextRequester, enabled));
    }
}
