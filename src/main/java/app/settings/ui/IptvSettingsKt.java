package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.sync4.SyncSummary;

import app.ui3.SwitchSettingItemUpdate;

import Z.j1_2;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import app.settings.SettingsViewModel;
import app.settings.SyncSettings;
import app.ui.CaptureDelegateLambda;
import app.ui.SyncIntervalContent;
import app.ui3.ActionRunner;
import app.ui3.TitleBlock;
import app.ui3.PreviewLambda;
import app.ui3.ComposeLambda;
import app.ui.compose.SettingsComponents;
import app.settings.ui.StateSetterLambda;
import app.ui.compose.StreamUiMessage;
import app.player2.CaseLambda;
import app.player2.ViewModelCallLambda;
import app.cache.dao.CachedProvider;
import app.settings.AddProvider;
import app.settings.DeleteProvider;
import app.settings.EditProvider;
import app.settings.ProviderDialogNone;
import app.settings.ProviderMutationUiState;
import app.subtitles.model.ProviderDialog;

public abstract class IptvSettingsKt {

    /**
     * Interval choices in hours. 0.5 is the only fractional entry, and formatHours handles it
     * separately, so any new fractional value needs its own branch there.
     */
    public static final List intervalHours = A7.t_2.s0(new Float[]{0.5F, 1.0F, 2.0F, 4.0F, 6.0F, 12.0F, 24.0F});

    /**
     * Builds the label for an interval given in hours. Half an hour uses a fixed string; every
     * other value uses the plural resource with a whole-hour count.
     */
    public static final String formatHours(Context context, float hours) {
        // Half an hour gets its own string because the (int) cast below would turn 0.5 into 0 and
        // pick the zero plural form. Every other entry of intervalHours is whole, so the cast is
        // exact for them: 12.0F gives count 12.
        if (hours == 0.5F) {
            String string = context.getString(2131755633);
            O7.k_2.b(string);
            return string;
        }
        Resources resources = context.getResources();
        // This truncates rather than rounds. A value like 1.5F would be counted and shown as 1.
        int count = (int) hours;
        String quantityString = resources.getQuantityString(2131689474, count, Integer.valueOf(count));
        O7.k_2.b(quantityString);
        return quantityString;
    }

    /**
     * Confirmation dialog for removing a provider. The screen shows it for DeleteProvider with the
     * provider name and the mutation's progress and error.
     */
    public static final void SwitchSettingItem(String providerName, boolean inProgress, String errorMessage,
            Function0 onDismiss, Function0 onConfirm, q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(331889693);
        // Each argument owns a bit slot in dirty: 4 or 2 for the first, then 32 or 16, 256 or 128,
        // 2048 or 1024, and 16384 or 8192. The higher value of each pair means the argument
        // changed since the last call. 0x30000 marks the modifier slot so it is never compared.
        // 74898 is 0x12492, the "unchanged" bit of every slot.
        int dirty = changed | (composer.f(providerName) ? 4 : 2) | (composer.g(inProgress) ? 32 : 16)
                | (composer.f(errorMessage) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024)
                | (composer.h(onConfirm) ? 16384 : 8192) | 0x30000;
        q0.m_2 actualModifier;
        // Skip when no argument changed and the composer allows skipping
        if ((0x12493 & dirty) == 74898 && composer.F()) {
            composer.W();
            actualModifier = modifier;
        } else {
            actualModifier = q0.m_2.a;
            composer.c0(-1936449748);
            // The remembered dismiss handler is rebuilt only when inProgress or onDismiss changed.
            // It captures both, so a stale copy would act on an old progress flag.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object remembered = composer.Q();
            if (invalid != 0 || remembered == c0.l_2.a) {
                remembered = new ActionRunner(inProgress, onDismiss, 1);
                composer.n0(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            composer.p(false);
            // The confirm button, the dismiss button and the dismiss request all capture
            // inProgress. The title block shows the provider name together with errorMessage.
            Z.v0_2.a(onDismissRequest, k0.i_2.c(470982245, new ActionLambda(inProgress, onConfirm, 1), composer),
                    actualModifier, k0.i_2.c(998376295, new ActionLambda(inProgress, onDismiss, 2), composer),
                    IptvSettingsSingletons.deleteDialogTitle,
                    k0.i_2.c(1789467370, new TitleBlock(providerName, 1, errorMessage), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, null, composer, 1772976, 16272);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda gets the caller's changed, not dirty, so the next recomposition
            // compares the arguments afresh.
            restartScope.d = new SwitchSettingItemUpdate(providerName, inProgress, errorMessage, onDismiss, onConfirm,
                    actualModifier, changed);
        }
    }

    /**
     * Confirmation dialog for a forced full resync. The screen shows it only while its
     * showResyncDialog flag is true.
     */
    public static final void actionRow(Function0 onConfirm, Function0 onDismiss, q0.m_2 modifier, c0.q_2 composer,
            int changed) {
        composer.e0(761895625);
        q0.m_2 actualModifier;
        if (((changed | (composer.h(onConfirm) ? 4 : 2) | 0x180) & 0x93) == 146 && composer.F()) {
            composer.W();
            actualModifier = modifier;
        } else {
            actualModifier = q0.m_2.a;
            Z.v0_2.a(onDismiss, k0.i_2.c(1242913665, new PreviewLambda(7, onConfirm), composer), actualModifier,
                    k0.i_2.c(-1157719745, new PreviewLambda(8, onDismiss), composer),
                    IptvSettingsSingletons.resyncDialogTitle, IptvSettingsSingletons.resyncDialogText, null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772982, 16272);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new CaptureDelegateLambda(onConfirm, onDismiss, actualModifier, changed);
        }
    }

    /**
     * Settings screen for providers and sync. It observes the view model, shows the provider
     * dialogs, the sync buttons and a message banner, and keeps the local sync choices in
     * remembered state.
     */
    public static final void IptvSettingsScreen(SettingsViewModel viewModel, v0.x_2 focusRequester,
            q0.p_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(698390435);
        q0.p_2 actualModifier;
        // Only viewModel is compared, and only when the caller left its slot in changed at zero.
        if (((((changed & 6) == 0 ? changed | (composer.h(viewModel) ? 4 : 2) : changed) | 0x180) & 0x83) == 130
                && composer.F()) {
            composer.W();
            actualModifier = modifier;
        } else {
            q0.m_2 companion = q0.m_2.a;
            Context context = (Context) composer.j(R0.O_2.b);
            // Each view model stream is observed as a state, so a new value recomposes this
            // function.
            c0.V_2 providersState = d2.h_2.W((j9.o0_2) viewModel.providers.getValue(), composer);
            c0.V_2 syncSettingsState = d2.h_2.W(viewModel.syncSettings, composer);
            c0.Y0_2 isSyncingState = d2.h_2.W(viewModel.isSyncing, composer);
            c0.V_2 syncStatusState = d2.h_2.W(viewModel.syncStatus, composer);
            c0.V_2 syncErrorState = d2.h_2.W(viewModel.syncError, composer);
            c0.V_2 syncDetailState = d2.h_2.W(viewModel.syncDetail, composer);
            c0.V_2 syncSummariesState = d2.h_2.W(viewModel.syncSummaries, composer);
            c0.Y0_2 mutationState = d2.h_2.W(viewModel.providerMutationState, composer);
            c0.V_2 syncScheduleState = d2.h_2.W(viewModel.syncSchedule, composer);
            c0.V_2 activeProviderState = d2.h_2.W(viewModel.activeProviderId, composer);
            composer.c0(800298662);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                // Auto sync starts off and the interval starts at 12 hours. Both stay that way
                // until SyncSettingsEffect copies in the stored settings.
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 autoSyncEnabled = (c0.V_2) remembered;
            Object remembered1 = B.f_2.m(composer, false, 800300676);
            if (remembered1 == empty) {
                remembered1 = c0.r_2.C(12.0F);
                composer.n0(remembered1);
            }
            c0.V_2 intervalHoursState = (c0.V_2) remembered1;
            Object remembered2 = B.f_2.m(composer, false, 800302785);
            v0.x_2 syncNowFocus = (v0.x_2) (remembered2 == empty ? B.f_2.v(composer) : remembered2);
            Object remembered3 = B.f_2.m(composer, false, 800304550);
            if (remembered3 == empty) {
                remembered3 = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered3);
            }
            c0.V_2 syncNowFocused = (c0.V_2) remembered3;
            Object remembered4 = B.f_2.m(composer, false, 800312001);
            v0.x_2 resyncFocus = (v0.x_2) (remembered4 == empty ? B.f_2.v(composer) : remembered4);
            Object remembered5 = B.f_2.m(composer, false, 800314022);
            if (remembered5 == empty) {
                remembered5 = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered5);
            }
            c0.V_2 resyncFocused = (c0.V_2) remembered5;
            Object remembered6 = B.f_2.m(composer, false, 800316294);
            if (remembered6 == empty) {
                remembered6 = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered6);
            }
            c0.V_2 showResyncDialog = (c0.V_2) remembered6;
            Object remembered7 = B.f_2.m(composer, false, 800318369);
            if (remembered7 == empty) {
                remembered7 = c0.r_2.C(null);
                composer.n0(remembered7);
            }
            c0.V_2 message = (c0.V_2) remembered7;
            composer.p(false);
            SyncSettings syncSettings = (SyncSettings) syncSettingsState.getValue();
            composer.c0(800321516);
            // The effect lambda is rebuilt only when the settings state object itself changes, not
            // when its value does.
            boolean settingsChanged = composer.f(syncSettingsState);
            Object remembered8 = composer.Q();
            if (settingsChanged || remembered8 == empty) {
                remembered8 = new SyncSettingsEffect(autoSyncEnabled, intervalHoursState, syncSettingsState, null);
                composer.n0(remembered8);
            }
            Function2 settingsEffect = (Function2) remembered8;
            composer.p(false);
            // The effect is keyed on the current settings value, so it runs again every time the
            // stored settings change.
            c0.r_2.f(settingsEffect, composer, syncSettings);
            // Show the dialog matching the current provider mutation
            ProviderDialog dialog = ((ProviderMutationUiState) mutationState.getValue()).dialog;
            // Every c0 group opened in these branches is closed by p(false) on every path,
            // including the one that throws. Keep the pairs balanced when adding a branch.
            if (dialog instanceof AddProvider) {
                composer.c0(800330358);
                String title = d2.h_2.u0(2131755611, composer);
                boolean inProgress = ((ProviderMutationUiState) mutationState.getValue()).isLoading;
                String error = ((ProviderMutationUiState) mutationState.getValue()).error;
                composer.c0(800342417);
                boolean dismissChanged = composer.h(viewModel);
                Object dismissRemembered = composer.Q();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new ViewModelActionLambda(viewModel, 3);
                    composer.n0(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composer.p(false);
                composer.c0(800344763);
                boolean saveChanged = composer.h(viewModel);
                Object saveRemembered = composer.Q();
                if (saveChanged || saveRemembered == empty) {
                    saveRemembered = new ViewModelValueLambda(viewModel, 4);
                    composer.n0(saveRemembered);
                }
                Function1 onSave = (Function1) saveRemembered;
                composer.p(false);
                // 224688 is 0x36DB0. It fills the name, server URL, username, password and EPG
                // slots of changed, so these literal empty strings are never compared.
                ValidatedInputField(title, "", "", "", "", "", inProgress, error, onDismiss, onSave, null, composer,
                        224688);
                composer.p(false);
            } else if (dialog instanceof EditProvider) {
                composer.c0(800351651);
                String title = d2.h_2.u0(2131755614, composer);
                CachedProvider provider = ((EditProvider) dialog).provider;
                String epgUrl = provider.epgUrl;
                // A provider without an EPG URL opens with an empty EPG field instead of null.
                String epgValue = epgUrl == null ? "" : epgUrl;
                boolean inProgress = ((ProviderMutationUiState) mutationState.getValue()).isLoading;
                String error = ((ProviderMutationUiState) mutationState.getValue()).error;
                composer.c0(800367089);
                boolean dismissChanged = composer.h(viewModel);
                Object dismissRemembered = composer.Q();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new ViewModelActionLambda(viewModel, 5);
                    composer.n0(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composer.p(false);
                composer.c0(800369466);
                // The save handler is also rebuilt when the dialog changes, so it never keeps the
                // provider of an earlier edit dialog.
                boolean saveChanged = composer.h(viewModel) | composer.f(dialog);
                Object saveRemembered = composer.Q();
                if (saveChanged || saveRemembered == empty) {
                    saveRemembered = new CaseLambda(10, viewModel, dialog);
                    composer.n0(saveRemembered);
                }
                Function1 onSave = (Function1) saveRemembered;
                composer.p(false);
                ValidatedInputField(title, provider.name, provider.serverUrl, provider.username, provider.password,
                        epgValue, inProgress, error, onDismiss, onSave, null, composer, 0);
                composer.p(false);
            } else if (dialog instanceof DeleteProvider) {
                composer.c0(800376970);
                CachedProvider provider = ((DeleteProvider) dialog).provider;
                boolean inProgress = ((ProviderMutationUiState) mutationState.getValue()).isLoading;
                String error = ((ProviderMutationUiState) mutationState.getValue()).error;
                composer.c0(800383217);
                boolean dismissChanged = composer.h(viewModel);
                Object dismissRemembered = composer.Q();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new ViewModelActionLambda(viewModel, 6);
                    composer.n0(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composer.p(false);
                composer.c0(800385516);
                // Rebuilt when the dialog changes, so confirming always targets the provider
                // shown.
                boolean confirmChanged = composer.h(viewModel) | composer.f(dialog);
                Object confirmRemembered = composer.Q();
                if (confirmChanged || confirmRemembered == empty) {
                    confirmRemembered = new ViewModelCallLambda(4, viewModel, dialog);
                    composer.n0(confirmRemembered);
                }
                Function0 onConfirm = (Function0) confirmRemembered;
                composer.p(false);
                SwitchSettingItem(provider.name, inProgress, error, onDismiss, onConfirm, null, composer, 0);
                composer.p(false);
            } else {
                // Any ProviderDialog type not handled above throws. Its group is closed first so
                // the composer stays balanced.
                if (!(dialog instanceof ProviderDialogNone)) {
                    composer.c0(800328934);
                    composer.p(false);
                    throw new A8.J_2();
                }
                composer.c0(800389192);
                composer.p(false);
            }
            D.z_2 fillMaxSize = D.Y_2.c;
            O0.P_2 boxPolicy = D.n_2.d(q0.c_2.q, false);
            long boxHash = composer.T;
            // Folds the 64-bit key into an int. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            c0.j0_2 boxLocals = composer.l();
            q0.p_2 boxModifier = q0.a_2.c(composer, fillMaxSize);
            Q0.g_2.e.getClass();
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            // When S is set, a new layout node is built from constructor. Otherwise the existing
            // node is reused, and the setters below update it in place.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            // Measure policy, locals, key hash and modifier are applied in this order for each
            // node below as well.
            c0.r_2.K(setMeasurePolicy, composer, boxPolicy);
            Q0.e_2 setLocals = Q0.f_2.d;
            c0.r_2.K(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Q0.e_2 setKeyHash = Q0.f_2.f;
            c0.r_2.y(composer, boxKeyHashValue, setKeyHash);
            Q0.d_2 applyKeyHash = Q0.f_2.g;
            c0.r_2.G(composer, applyKeyHash);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, boxModifier);
            D.r_2 boxScope = D.r_2.b;
            q0.p_2 scrollModifier = x.z_2.s(fillMaxSize, x.z_2.r(composer), true, true);
            c0.Z0_2 localDimens = DimensKt.LocalDimens;
            q0.p_2 paddedModifier = D.a_2.o(scrollModifier, ((Dimens) composer.j(localDimens)).getContentPadding());
            D.r_2 arrangement = D.f_2.a;
            D.v_2 columnPolicy = D.t_2.a(D.f_2.g(((Dimens) composer.j(localDimens)).getSpacingMedium()), q0.c_2.B,
                    composer, 0);
            long columnHash = composer.T;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            c0.j0_2 columnLocals = composer.l();
            q0.p_2 columnModifier = q0.a_2.c(composer, paddedModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, columnPolicy);
            c0.r_2.K(setLocals, composer, columnLocals);
            v3.c0_2.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            c0.r_2.K(setModifier, composer, columnModifier);
            String heading = d2.h_2.u0(2131755620, composer);
            long headingColor = Z.v0_2.i(composer).o;
            app.serializers.Q_2 headingStyle = Z.v0_2.j(composer).g;
            f1.s_2 headingWeight = f1.s_2.x;
            j1_2.b(heading, D.a_2.s(companion, 0.0F, 0.0F, 0.0F, ((Dimens) composer.j(localDimens)).getSpacingSmall(), 7),
                    headingColor, 0L, null, headingWeight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer,
                    1572864, 0, 131000);
            SettingsComponents.SettingsSection(d2.h_2.u0(2131755632, composer), null,
                    k0.i_2.c(503812786, new ProviderSectionContent(viewModel, providersState, syncSummariesState,
                            activeProviderState, 0), composer), composer, 384, 2);
            SettingsComponents.SettingsSection(d2.h_2.u0(2131755630, composer), null,
                    k0.i_2.c(-1452120293, new SyncIntervalContent(autoSyncEnabled, context, intervalHoursState,
                            viewModel, syncScheduleState), composer), composer, 384, 2);
            int labelKey;
            int labelRes;
            // While a sync runs, the button shows the other label.
            if ((Boolean) isSyncingState.getValue()) {
                labelKey = -1524397136;
                labelRes = 2131755635;
            } else {
                labelKey = -1524395471;
                labelRes = 2131755634;
            }
            String syncLabel = M8.a_2.v(composer, labelKey, labelRes, composer, false);
            composer.c0(-1524393078);
            boolean syncChanged = composer.h(viewModel);
            Object syncRemembered = composer.Q();
            if (syncChanged || syncRemembered == empty) {
                syncRemembered = new ViewModelActionLambda(viewModel, 4);
                composer.n0(syncRemembered);
            }
            Function0 onSyncNow = (Function0) syncRemembered;
            composer.p(false);
            boolean syncNowIsFocused = (Boolean) syncNowFocused.getValue();
            composer.c0(-1524387297);
            Object syncFocusRemembered = composer.Q();
            if (syncFocusRemembered == empty) {
                // The focus setters capture only a remembered state, so they are created once and
                // never rebuilt.
                syncFocusRemembered = new BooleanStateSetter(12, syncNowFocused);
                composer.n0(syncFocusRemembered);
            }
            Function1 onSyncNowFocusChange = (Function1) syncFocusRemembered;
            composer.p(false);
            // Both buttons are disabled while isSyncing is true, so neither a second sync nor a
            // full resync can start during a sync.
            SettingsComponents.SettingsButton(syncLabel, onSyncNow, syncNowFocus, syncNowIsFocused,
                    onSyncNowFocusChange, "IptvSettings-SyncNowButton", null, !(Boolean) isSyncingState.getValue(),
                    composer, 221568, 64);
            String resyncLabel = d2.h_2.u0(2131755616, composer);
            composer.c0(-1524372180);
            Object resyncRemembered = composer.Q();
            if (resyncRemembered == empty) {
                // This handler and the dismiss handler below share the same remembered flag that
                // controls the resync dialog.
                resyncRemembered = new DialogVisibilityLambda(0, showResyncDialog);
                composer.n0(resyncRemembered);
            }
            Function0 onResync = (Function0) resyncRemembered;
            composer.p(false);
            boolean resyncIsFocused = (Boolean) resyncFocused.getValue();
            composer.c0(-1524365817);
            Object resyncFocusRemembered = composer.Q();
            if (resyncFocusRemembered == empty) {
                resyncFocusRemembered = new BooleanStateSetter(13, resyncFocused);
                composer.n0(resyncFocusRemembered);
            }
            Function1 onResyncFocusChange = (Function1) resyncFocusRemembered;
            composer.p(false);
            SettingsComponents.SettingsButton(resyncLabel, onResync, resyncFocus, resyncIsFocused,
                    onResyncFocusChange, "IptvSettings-ForceFullResyncButton", null,
                    !(Boolean) isSyncingState.getValue(), composer, 221616, 64);
            // Closes the settings column. The resync dialog and the banner below belong to the
            // outer box.
            composer.p(true);
            composer.c0(-8075334);
            // The dialog is composed only while showResyncDialog is true.
            if ((Boolean) showResyncDialog.getValue()) {
                composer.c0(-8072269);
                boolean confirmChanged = composer.h(viewModel);
                Object confirmRemembered = composer.Q();
                if (confirmChanged || confirmRemembered == empty) {
                    confirmRemembered = new ConfirmResyncLambda(showResyncDialog, viewModel);
                    composer.n0(confirmRemembered);
                }
                Function0 onConfirmResync = (Function0) confirmRemembered;
                Object dismissRemembered = B.f_2.m(composer, false, -8066802);
                if (dismissRemembered == empty) {
                    dismissRemembered = new DialogVisibilityLambda(1, showResyncDialog);
                    composer.n0(dismissRemembered);
                }
                Function0 onDismissResync = (Function0) dismissRemembered;
                composer.p(false);
                actionRow(onConfirmResync, onDismissResync, null, composer, 48);
            }
            composer.p(false);
            String syncStatus = (String) syncStatusState.getValue();
            composer.c0(-8062721);
            // The handler is rebuilt when any of the three state objects or viewModel changes.
            boolean statusChanged = composer.f(syncStatusState) | composer.f(syncErrorState)
                    | composer.f(syncDetailState) | composer.h(viewModel);
            Object statusRemembered = composer.Q();
            if (statusChanged || statusRemembered == empty) {
                statusRemembered = new SyncMessageEffect(message, viewModel, syncStatusState, syncErrorState,
                        syncDetailState, null);
                composer.n0(statusRemembered);
            }
            Function2 statusEffect = (Function2) statusRemembered;
            composer.p(false);
            // The effect is keyed on the status value only. A new error or detail that arrives
            // with an unchanged status does not restart it.
            c0.r_2.f(statusEffect, composer, syncStatus);
            StreamUiMessage currentMessage = (StreamUiMessage) message.getValue();
            String messageText = currentMessage != null ? currentMessage.text : null;
            composer.c0(-8034828);
            // The handler is rebuilt for a new message object, but the effect itself is keyed on
            // messageText.
            boolean messageChanged = composer.f(currentMessage);
            Object messageRemembered = composer.Q();
            if (messageChanged || messageRemembered == empty) {
                messageRemembered = new MessageDismissEffect(currentMessage, message, null);
                composer.n0(messageRemembered);
            }
            Function2 messageEffect = (Function2) messageRemembered;
            composer.p(false);
            // A following message with identical text does not restart this effect.
            c0.r_2.f(messageEffect, composer, messageText);
            composer.c0(-8024007);
            // The banner exists only while a message is set. isError picks the background, border,
            // text and detail colors together.
            if (currentMessage != null) {
                // The banner is placed in the outer box, not the scrolling column, so it stays put
                // while the settings scroll.
                q0.p_2 messageModifier = D.Y_2.e(boxScope.d(companion, q0.c_2.x), 1.0F);
                boolean isError = currentMessage.isError;
                long background;
                if (isError) {
                    composer.c0(-8016495);
                    background = Z.v0_2.i(composer).y;
                } else {
                    composer.c0(-8015021);
                    background = Z.v0_2.i(composer).c;
                }
                composer.p(false);
                q0.p_2 backgroundModifier = x.z_2.e(messageModifier, background,
                        J.e_2.a(((Dimens) composer.j(localDimens)).getCornerRadius()));
                float borderWidth = ((Dimens) composer.j(localDimens)).getBorderWidth();
                long borderColor;
                if (isError) {
                    composer.c0(-8005176);
                    borderColor = Z.v0_2.i(composer).w;
                } else {
                    composer.c0(-8003990);
                    borderColor = Z.v0_2.i(composer).a;
                }
                composer.p(false);
                q0.p_2 messageBoxModifier = D.a_2.o(x.z_2.h(backgroundModifier, borderWidth, borderColor,
                        J.e_2.a(((Dimens) composer.j(localDimens)).getCornerRadius())),
                        ((Dimens) composer.j(localDimens)).getSpacingMedium());
                O0.P_2 messageBoxPolicy = D.n_2.d(q0.c_2.u, false);
                long messageBoxHash = composer.T;
                int messageBoxKeyHash = (int) (messageBoxHash ^ messageBoxHash >>> 32);
                c0.j0_2 messageBoxLocals = composer.l();
                q0.p_2 messageBoxMaterialized = q0.a_2.c(composer, messageBoxModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.q0();
                }
                c0.r_2.K(setMeasurePolicy, composer, messageBoxPolicy);
                c0.r_2.K(setLocals, composer, messageBoxLocals);
                v3.c0_2.s(messageBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                c0.r_2.K(setModifier, composer, messageBoxMaterialized);
                q0.f_2 centerHorizontally = q0.c_2.C;
                D.v_2 messageColumnPolicy = D.t_2.a(D.f_2.c, centerHorizontally, composer, 48);
                long messageColumnHash = composer.T;
                int messageColumnKeyHash = (int) (messageColumnHash ^ messageColumnHash >>> 32);
                c0.j0_2 messageColumnLocals = composer.l();
                q0.p_2 messageColumnModifier = q0.a_2.c(composer, companion);
                composer.g0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.q0();
                }
                c0.r_2.K(setMeasurePolicy, composer, messageColumnPolicy);
                c0.r_2.K(setLocals, composer, messageColumnLocals);
                v3.c0_2.s(messageColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                c0.r_2.K(setModifier, composer, messageColumnModifier);
                long textColor;
                if (isError) {
                    composer.c0(-1469218447);
                    textColor = Z.v0_2.i(composer).z;
                } else {
                    composer.c0(-1469216909);
                    textColor = Z.v0_2.i(composer).d;
                }
                composer.p(false);
                app.serializers.Q_2 textStyle = Z.v0_2.j(composer).l;
                f1.s_2 textWeight = f1.s_2.w;
                j1_2.b(currentMessage.text, null, textColor, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 1572864, 0, 131002);
                composer.c0(-1469206434);
                String detail = currentMessage.detail;
                // The detail line is optional. Without it, only the message text is shown.
                if (detail != null) {
                    long detailColor;
                    if (isError) {
                        composer.c0(-1097576880);
                        detailColor = Z.v0_2.i(composer).z;
                    } else {
                        composer.c0(-1097575342);
                        detailColor = Z.v0_2.i(composer).d;
                    }
                    composer.p(false);
                    j1_2.b(detail, null, detailColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                            Z.v0_2.j(composer).o, composer, 0, 24960, 110586);
                }
                // Closes the detail group, then the message column, then the message box.
                composer.p(false);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            // Closes the outer box opened for the whole screen.
            composer.p(true);
            actualModifier = companion;
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenRestartLambda(viewModel, focusRequester, actualModifier, changed, 2);
        }
    }

    /**
     * Full-width card for one provider. Its content gets the enabled switch, the sync summary, the
     * active flag and the edit and delete actions.
     */
    public static final void EpgSourceCard(CachedProvider provider, boolean active, boolean enabled,
            Function1 onEnabledChange, Function0 onEdit, Function0 onDelete, q0.m_2 modifier, SyncSummary syncSummary,
            c0.q_2 composer, int changed) {
        composer.e0(-1454229963);
        q0.m_2 actualModifier;
        // Same slot scheme as above over seven compared arguments. 0x180000 marks the modifier
        // slot, and syncSummary uses 8388608 or 4194304.
        if (((changed | (composer.f(provider) ? 4 : 2) | (composer.g(active) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | (composer.h(onEnabledChange) ? 2048 : 1024)
                | (composer.h(onEdit) ? 16384 : 8192) | (composer.h(onDelete) ? 131072 : 65536) | 0x180000
                | (composer.f(syncSummary) ? 8388608 : 4194304)) & 0x492493) == 4793490 && composer.F()) {
            composer.W();
            actualModifier = modifier;
        } else {
            actualModifier = q0.m_2.a;
            long containerColor = ((Z.s_2) composer.j(Z.t_2.a)).r;
            J.d_2 shape = ((Z.z0_2) composer.j(Z.A0_2.a)).b;
            Z.X0_2.a(D.Y_2.e(actualModifier, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F,
                    k0.i_2.c(-991377840, new ProviderCardContent(provider, enabled, onEnabledChange, syncSummary,
                            active, onEdit, onDelete), composer), composer, 12582912, 120);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            // Restarts with the caller's changed so every argument is compared again.
            restartScope.d = new ScreenLoadCoroutine(provider, active, enabled, onEnabledChange, onEdit, onDelete,
                    actualModifier, syncSummary, changed);
        }
    }

    /**
     * Form dialog for adding or editing a provider. The initial values seed the field states, and
     * onSave is handed to the form content.
     */
    public static final void ValidatedInputField(String title, String name, String serverUrl, String username,
            String password, String epgUrl, boolean inProgress, String errorMessage, Function0 onDismiss,
            Function1 onSave, q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(2044572758);
        // title is always compared. Every other string is compared only when the caller left its
        // slot in changed at zero.
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(serverUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(username) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(password) ? 16384 : 8192;
        }
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.f(epgUrl) ? 131072 : 65536) : dirty)
                | (composer.g(inProgress) ? 1048576 : 524288) | (composer.f(errorMessage) ? 8388608 : 4194304)
                | (composer.h(onDismiss) ? 67108864 : 33554432) | (composer.h(onSave) ? 536870912 : 268435456);
        q0.m_2 actualModifier;
        if ((dirty2 & 0x12492493) == 306783378 && composer.F()) {
            composer.W();
            actualModifier = modifier;
        } else {
            actualModifier = q0.m_2.a;
            // Field states are reset whenever their initial value changes
            composer.c0(-436279333);
            int nameChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (nameChanged != 0 || remembered == empty) {
                remembered = c0.r_2.C(name);
                composer.n0(remembered);
            }
            c0.V_2 nameState = (c0.V_2) remembered;
            composer.p(false);
            composer.c0(-436277127);
            int serverUrlChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object remembered1 = composer.Q();
            if (serverUrlChanged != 0 || remembered1 == empty) {
                remembered1 = c0.r_2.C(serverUrl);
                composer.n0(remembered1);
            }
            c0.V_2 serverUrlState = (c0.V_2) remembered1;
            composer.p(false);
            composer.c0(-436274813);
            int usernameChanged = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
            Object remembered2 = composer.Q();
            if (usernameChanged != 0 || remembered2 == empty) {
                remembered2 = c0.r_2.C(username);
                composer.n0(remembered2);
            }
            c0.V_2 usernameState = (c0.V_2) remembered2;
            composer.p(false);
            composer.c0(-436272189);
            int passwordChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
            Object remembered3 = composer.Q();
            if (passwordChanged != 0 || remembered3 == empty) {
                remembered3 = c0.r_2.C(password);
                composer.n0(remembered3);
            }
            c0.V_2 passwordState = (c0.V_2) remembered3;
            composer.p(false);
            composer.c0(-436269633);
            int epgUrlChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
            Object remembered4 = composer.Q();
            if (epgUrlChanged != 0 || remembered4 == empty) {
                remembered4 = c0.r_2.C(epgUrl);
                composer.n0(remembered4);
            }
            c0.V_2 epgUrlState = (c0.V_2) remembered4;
            // Password visibility and showErrors start false and survive changes to the initial
            // field values.
            Object remembered5 = B.f_2.m(composer, false, -436266872);
            if (remembered5 == empty) {
                remembered5 = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered5);
            }
            c0.V_2 passwordVisible = (c0.V_2) remembered5;
            Object remembered6 = B.f_2.m(composer, false, -436264792);
            if (remembered6 == empty) {
                remembered6 = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered6);
            }
            c0.V_2 showErrors = (c0.V_2) remembered6;
            composer.p(false);
            Context context = (Context) composer.j(R0.O_2.b);
            composer.c0(-436261501);
            Object remembered7 = composer.Q();
            // One focus requester per field plus one for the save button, each created once for
            // the dialog's lifetime.
            v0.x_2 nameFocus = (v0.x_2) (remembered7 == empty ? B.f_2.v(composer) : remembered7);
            Object remembered8 = B.f_2.m(composer, false, -436259645);
            v0.x_2 serverUrlFocus = (v0.x_2) (remembered8 == empty ? B.f_2.v(composer) : remembered8);
            Object remembered9 = B.f_2.m(composer, false, -436257693);
            v0.x_2 epgUrlFocus = (v0.x_2) (remembered9 == empty ? B.f_2.v(composer) : remembered9);
            Object remembered10 = B.f_2.m(composer, false, -436255677);
            v0.x_2 usernameFocus = (v0.x_2) (remembered10 == empty ? B.f_2.v(composer) : remembered10);
            Object remembered11 = B.f_2.m(composer, false, -436253661);
            v0.x_2 passwordFocus = (v0.x_2) (remembered11 == empty ? B.f_2.v(composer) : remembered11);
            Object remembered12 = B.f_2.m(composer, false, -436251773);
            v0.x_2 saveFocus = (v0.x_2) (remembered12 == empty ? B.f_2.v(composer) : remembered12);
            composer.p(false);
            R0.N0_2 keyboardController = (R0.N0_2) composer.j(R0.o0_2.p);
            x.S0 scrollState = x.z_2.r(composer);
            Object remembered13 = composer.Q();
            if (remembered13 == empty) {
                remembered13 = c0.r_2.q(composer);
                composer.n0(remembered13);
            }
            g9.B_2 scope = (g9.B_2) remembered13;
            composer.c0(-436244181);
            Object remembered14 = composer.Q();
            if (remembered14 == empty) {
                remembered14 = new I.c_2();
                composer.n0(remembered14);
            }
            I.c_2 nameViewRequester = (I.c_2) remembered14;
            Object remembered15 = B.f_2.m(composer, false, -436242101);
            if (remembered15 == empty) {
                remembered15 = new I.c_2();
                composer.n0(remembered15);
            }
            I.c_2 serverUrlViewRequester = (I.c_2) remembered15;
            Object remembered16 = B.f_2.m(composer, false, -436239925);
            if (remembered16 == empty) {
                remembered16 = new I.c_2();
                composer.n0(remembered16);
            }
            I.c_2 epgUrlViewRequester = (I.c_2) remembered16;
            Object remembered17 = B.f_2.m(composer, false, -436237685);
            if (remembered17 == empty) {
                remembered17 = new I.c_2();
                composer.n0(remembered17);
            }
            I.c_2 usernameViewRequester = (I.c_2) remembered17;
            Object remembered18 = B.f_2.m(composer, false, -436235445);
            if (remembered18 == empty) {
                remembered18 = new I.c_2();
                composer.n0(remembered18);
            }
            I.c_2 passwordViewRequester = (I.c_2) remembered18;
            Object remembered19 = B.f_2.m(composer, false, -436233301);
            if (remembered19 == empty) {
                remembered19 = new I.c_2();
                composer.n0(remembered19);
            }
            I.c_2 errorViewRequester = (I.c_2) remembered19;
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            composer.c0(-436231141);
            Object remembered20 = composer.Q();
            if (remembered20 == empty) {
                // Keyed on the unit constant, so this effect runs once when the dialog enters
                // composition, not on every recomposition.
                remembered20 = new FocusRequestEffect(saveFocus, null);
                composer.n0(remembered20);
            }
            Function2 focusEffect = (Function2) remembered20;
            composer.p(false);
            c0.r_2.f(focusEffect, composer, unit);
            composer.c0(-436225460);
            // The error handler is rebuilt when errorMessage or errorViewRequester changes. Keying
            // the effect on errorMessage relaunches it for each new error.
            boolean errorChanged = (dirty2 & 0x1c00000) == 8388608 | composer.h(errorViewRequester);
            Object remembered21 = composer.Q();
            if (errorChanged || remembered21 == empty) {
                remembered21 = new ChannelIdentity(errorMessage, errorViewRequester, null);
                composer.n0(remembered21);
            }
            Function2 errorEffect = (Function2) remembered21;
            composer.p(false);
            c0.r_2.f(errorEffect, composer, errorMessage);
            // Required fields show an error once validation was requested and they are blank
            String nameError = ((Boolean) showErrors.getValue()).booleanValue()
                    && c9.n_2.I0((String) nameState.getValue()) ? context.getString(2131755608) : null;
            String serverUrlError = ((Boolean) showErrors.getValue()).booleanValue()
                    && c9.n_2.I0((String) serverUrlState.getValue()) ? context.getString(2131755610) : null;
            String usernameError = ((Boolean) showErrors.getValue()).booleanValue()
                    && c9.n_2.I0((String) usernameState.getValue()) ? context.getString(2131755636) : null;
            String passwordError = ((Boolean) showErrors.getValue()).booleanValue()
                    && c9.n_2.I0((String) passwordState.getValue()) ? context.getString(2131755609) : null;
            composer.c0(-436201499);
            // Rebuilt only when inProgress or onDismiss changed, as in SwitchSettingItem.
            int dismissChanged = ((dirty2 & 0x380000) == 1048576 ? 1 : 0) | ((dirty2 & 0xe000000) != 67108864 ? 0 : 1);
            Object remembered22 = composer.Q();
            if (dismissChanged != 0 || remembered22 == empty) {
                remembered22 = new ActionRunner(inProgress, onDismiss, 2);
                composer.n0(remembered22);
            }
            Function0 onDismissRequest = (Function0) remembered22;
            composer.p(false);
            // The form content and the field list share the same field states, focus requesters
            // and showErrors. A field added in one must be wired into the other.
            Z.v0_2.a(onDismissRequest,
                    k0.i_2.c(2094447374, new FormContent(inProgress, saveFocus, nameFocus, nameState, serverUrlState,
                            usernameState, passwordState, onSave, epgUrlState, showErrors), composer),
                    actualModifier, k0.i_2.c(1239907916, new ActionLambda(inProgress, onDismiss, 3), composer),
                    k0.i_2.c(385368458, new ComposeLambda(title, 8), composer),
                    k0.i_2.c(-41901271,
                            new ProviderFormFields(scrollState, nameError, inProgress, nameFocus, serverUrlFocus,
                                    keyboardController, nameViewRequester, scope, nameState, serverUrlError,
                                    epgUrlFocus, serverUrlViewRequester, serverUrlState, usernameFocus,
                                    epgUrlViewRequester, epgUrlState, usernameError, passwordFocus,
                                    usernameViewRequester, usernameState, passwordError, saveFocus,
                                    passwordViewRequester, passwordState, errorMessage, errorViewRequester,
                                    passwordVisible), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772976, 16272);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            // Restarts with the caller's changed, so slots the caller fixed stay uncompared.
            restartScope.d = new ProviderFormRestart(title, name, serverUrl, username, password, epgUrl, inProgress,
                    errorMessage, onDismiss, onSave, actualModifier, changed);
        }
    }

    /**
     * The requester is attached first, and the wrapping handler captures that same requester
     * together with scope.
     */
    public static final q0.p_2 withDragScroll(q0.p_2 modifier, I.c_2 requester, g9.B_2 scope) {
        return v0.d_2.v(I.d_2.a(modifier, requester), new CaseLambda(9, scope, requester));
    }

    public static final q0.p_2 withPointerHandling(q0.p_2 modifier, v0.x_2 requester, v0.x_2 nextRequester,
            boolean enabled) {
        return I0.c_2.e(modifier, new StateSetterLambda(1, requester, nextRequester, enabled));
    }
}
