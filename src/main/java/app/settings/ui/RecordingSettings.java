package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.Dimens;
import app.theme.DimensKt;
import Z.j1_2;
import Z.k1;
import Z.l1_2;

import android.content.Context;

import app.cleanup.RecordedMediaResidueManager;
import app.cleanup.Snapshot;
import app.components.ScreenLambdaB;
import app.effects.StateSyncLambda;
import app.player2.ActionLambda;
import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;
import app.ui.dialogs.ConfirmationDialog;
import app.ui3.SettingsContent2;

import com.dradevex.DradeVexApp;

import java.util.List;

public abstract class RecordingSettings {
    public static final List dayOptions;
    public static final List limitOptions;

    static {
        Integer zero = 0;
        // Both lists keep this order and start with 0, and they share the same boxed zero.
        dayOptions = A7.t_2.s0(new Integer[]{zero, 7, 30, 90});
        limitOptions = A7.t_2.s0(new Integer[]{zero, 5, 10, 25});
    }

    /**
     * Builds the recording settings column: a title, three sections, an optional cleanup section
     * and an optional confirmation dialog.
     */
    public static final void RecordingSettingsContent(SettingsViewModel settingsViewModel, q0.p_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(-901872157);
        q0.p_2 usedModifier;
        // The OR always sets bit 4, so the test passes only when bit 0 of changed is clear. A
        // changed of 0 gives 0x30 & 0x11 = 16 and may skip; 1 gives 17 and always rebuilds.
        if (((changed | 0x30) & 0x11) == 16 && composer.F()) {
            composer.W();
            usedModifier = modifier;
        } else {
            q0.m_2 defaultModifier = q0.m_2.a;
            Context applicationContext = ((Context) composer.j(R0.O_2.b)).getApplicationContext();
            DradeVexApp app = applicationContext instanceof DradeVexApp ? (DradeVexApp) applicationContext : null;
            // Without the DradeVexApp instance nothing is built. A wrapper with variant 1
            // and defaultModifier is still attached when a scope exists, and the method returns
            // early.
            if (app == null) {
                c0.o0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenContentWrapper(settingsViewModel, defaultModifier, changed, 1);
                    return;
                }
                return;
            }
            // The coroutine scope is created only when the read value is the empty marker, so one
            // scope serves every section that captures it.
            Object scopeValue = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (scopeValue == empty) {
                scopeValue = c0.r_2.q(composer);
                composer.n0(scopeValue);
            }
            g9.B_2 coroutineScope = (g9.B_2) scopeValue;
            // The empty string given here is the value the fallback below tests for.
            c0.Y0_2 recordingDirectoryState = d2.h_2.V(app.getImageLoader().recordingDirectory, "", composer, 48);
            A7.D_2 emptyList = A7.D_2.q;
            // The initial value is a Snapshot of two empty lists, so the cleanup section starts
            // hidden.
            c0.V_2 snapshotState = d2.h_2.V(((RecordedMediaResidueManager) app.recordedMediaResidueManager.getValue()).dataFlow,
                    new Snapshot(emptyList, emptyList), composer, 0);
            String storedDirectory = (String) recordingDirectoryState.getValue();
            composer.c0(-1758673401);
            boolean directoryChanged = composer.f(storedDirectory);
            Object directoryValue = composer.Q();
            // The path is rebuilt when directoryChanged is true or nothing was stored yet. Any
            // non-empty string is taken as it is.
            if (directoryChanged || directoryValue == empty) {
                String currentDirectory = (String) recordingDirectoryState.getValue();
                // Without a stored directory the app's own files directory is used
                directoryValue = c0.r_2.C(currentDirectory.length() == 0
                        ? h2.f_2.H(app.getFilesDir().getAbsolutePath(), "/recordings")
                        : currentDirectory);
                composer.n0(directoryValue);
            }
            c0.V_2 directoryPathState = (c0.V_2) directoryValue;
            Object selectedFolderValue = B.f_2.m(composer, false, -1758668811);
            if (selectedFolderValue == empty) {
                selectedFolderValue = c0.r_2.C(null);
                composer.n0(selectedFolderValue);
            }
            c0.V_2 selectedFolderState = (c0.V_2) selectedFolderValue;
            composer.p(false);
            c0.V_2 retentionState = d2.h_2.V(app.getImageLoader().retentionSetting, 0, composer, 48);
            // Integer division drops the remainder: 5120 gives 5, and any value below 1024 gives
            // 0.
            int sizeLimit = ((Number) d2.h_2.V(app.getImageLoader().sizeLimit, 0, composer, 48).getValue()).intValue() / 1024;
            composer.c0(-1758655864);
            Object pathRequesterValue = composer.Q();
            v0.x_2 pathRequester = (v0.x_2) (pathRequesterValue == empty ? B.f_2.v(composer) : pathRequesterValue);
            Object pathMenuValue = B.f_2.m(composer, false, -1758654195);
            if (pathMenuValue == empty) {
                pathMenuValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(pathMenuValue);
            }
            c0.V_2 pathMenuOpen = (c0.V_2) pathMenuValue;
            Object pathFieldRequesterValue = B.f_2.m(composer, false, -1758652152);
            v0.x_2 pathFieldRequester = (v0.x_2) (pathFieldRequesterValue == empty ? B.f_2.v(composer) : pathFieldRequesterValue);
            Object cleanupRequesterValue = B.f_2.m(composer, false, -1758650168);
            v0.x_2 cleanupRequester = (v0.x_2) (cleanupRequesterValue == empty ? B.f_2.v(composer) : cleanupRequesterValue);
            Object pathDialogValue = B.f_2.m(composer, false, -1758648499);
            if (pathDialogValue == empty) {
                pathDialogValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(pathDialogValue);
            }
            c0.V_2 pathDialogOpen = (c0.V_2) pathDialogValue;
            Object pathErrorValue = B.f_2.m(composer, false, -1758646579);
            if (pathErrorValue == empty) {
                pathErrorValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(pathErrorValue);
            }
            c0.V_2 pathErrorShown = (c0.V_2) pathErrorValue;
            Object cleanupSectionRequesterValue = B.f_2.m(composer, false, -1758644504);
            v0.x_2 cleanupSectionRequester = (v0.x_2) (cleanupSectionRequesterValue == empty ? B.f_2.v(composer)
                    : cleanupSectionRequesterValue);
            Object cleanupExpandedValue = B.f_2.m(composer, false, -1758642803);
            if (cleanupExpandedValue == empty) {
                cleanupExpandedValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(cleanupExpandedValue);
            }
            c0.V_2 cleanupExpanded = (c0.V_2) cleanupExpandedValue;
            Object limitRequesterValue = B.f_2.m(composer, false, -1758640440);
            v0.x_2 limitRequester = (v0.x_2) (limitRequesterValue == empty ? B.f_2.v(composer) : limitRequesterValue);
            Object limitMenuValue = B.f_2.m(composer, false, -1758638451);
            if (limitMenuValue == empty) {
                limitMenuValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(limitMenuValue);
            }
            c0.V_2 limitMenuOpen = (c0.V_2) limitMenuValue;
            Object confirmDialogValue = B.f_2.m(composer, false, -1758633043);
            if (confirmDialogValue == empty) {
                confirmDialogValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(confirmDialogValue);
            }
            c0.V_2 confirmDialogShown = (c0.V_2) confirmDialogValue;
            Object confirmHandledValue = B.f_2.m(composer, false, -1758627539);
            if (confirmHandledValue == empty) {
                confirmHandledValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(confirmHandledValue);
            }
            c0.V_2 confirmHandled = (c0.V_2) confirmHandledValue;
            Object limitHighlightedValue = B.f_2.m(composer, false, -1758625171);
            if (limitHighlightedValue == empty) {
                limitHighlightedValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(limitHighlightedValue);
            }
            c0.V_2 limitHighlighted = (c0.V_2) limitHighlightedValue;
            Object cleanupHighlightedValue = B.f_2.m(composer, false, -1758609683);
            if (cleanupHighlightedValue == empty) {
                cleanupHighlightedValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(cleanupHighlightedValue);
            }
            c0.V_2 cleanupHighlighted = (c0.V_2) cleanupHighlightedValue;
            composer.p(false);
            composer.c0(-1758608045);
            boolean snapshotChanged = composer.f(snapshotState);
            Object syncValue = composer.Q();
            if (snapshotChanged || syncValue == empty) {
                // Rebuilt when snapshotChanged is true, so the effect captures the current
                // snapshotState.
                syncValue = new StateSyncLambda(cleanupExpanded, snapshotState, cleanupHighlighted, 2);
                composer.n0(syncValue);
            }
            Function0 syncEffect = (Function0) syncValue;
            composer.p(false);
            c0.r_2.j(syncEffect, composer);
            Boolean isEmpty = ((Snapshot) snapshotState.getValue()).isEmpty();
            composer.c0(-1758604477);
            boolean snapshotChangedAgain = composer.f(snapshotState);
            Object resetValue = composer.Q();
            if (snapshotChangedAgain || resetValue == empty) {
                resetValue = new RecordingPathResetEffect(cleanupRequester, snapshotState, cleanupHighlighted, null);
                composer.n0(resetValue);
            }
            Function2 resetEffect = (Function2) resetValue;
            composer.p(false);
            c0.r_2.f(resetEffect, composer, isEmpty);
            Boolean confirmShown = (Boolean) confirmDialogShown.getValue();
            composer.c0(-1758591941);
            Object toggleValue = composer.Q();
            // Built only once, with no change check. This works because the four states it
            // captures are themselves created only once above.
            if (toggleValue == empty) {
                toggleValue = new ToggleGate(limitRequester, confirmDialogShown, confirmHandled, limitHighlighted, null);
                composer.n0(toggleValue);
            }
            Function2 toggleEffect = (Function2) toggleValue;
            composer.p(false);
            c0.r_2.f(toggleEffect, composer, confirmShown);
            D.z_2 fillModifier = D.Y_2.c;
            O0.P_2 boxPolicy = D.n_2.d(q0.c_2.q, false);
            long boxKey = composer.T;
            // Folds the 64-bit key into an int by XOR of its two halves: 0x0000000100000002 gives
            // 1 ^ 2 = 3.
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            c0.j0_2 boxLocals = composer.l();
            q0.p_2 boxModifier = q0.a_2.c(composer, fillModifier);
            Q0.z_2 nodeFactory = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, boxPolicy);
            Q0.e_2 setLocals = Q0.f_2.d;
            c0.r_2.K(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            Q0.e_2 setHash = Q0.f_2.f;
            c0.r_2.y(composer, boxHashValue, setHash);
            Q0.d_2 applyHash = Q0.f_2.g;
            c0.r_2.G(composer, applyHash);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, boxModifier);
            q0.p_2 scrollModifier = x.z_2.s(fillModifier, x.z_2.r(composer), true, true);
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 paddedModifier = D.a_2.o(scrollModifier, ((Dimens) composer.j(localDimensions)).getPadding());
            D.r_2 topArrangement = D.f_2.a;
            D.v_2 columnPolicy = D.t_2.a(D.f_2.g(((Dimens) composer.j(localDimensions)).getSpacing()), q0.c_2.B, composer, 0);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            c0.j0_2 columnLocals = composer.l();
            q0.p_2 columnModifier = q0.a_2.c(composer, paddedModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, columnPolicy);
            c0.r_2.K(setLocals, composer, columnLocals);
            v3.c0_2.s(columnHash, composer, setHash, composer, applyHash);
            c0.r_2.K(setModifier, composer, columnModifier);
            // The title comes first, then the sections in the order of these calls.
            String title = d2.h_2.u0(2131755682, composer);
            long titleColor = ((Z.s_2) composer.j(Z.t_2.a)).o;
            app.serializers.Q_2 titleStyle = ((k1) composer.j(l1_2.a)).g;
            f1.s_2 titleWeight = f1.s_2.x;
            j1_2.b(title, D.a_2.s(defaultModifier, 0.0F, 0.0F, 0.0F, ((Dimens) composer.j(localDimensions)).getTitlePadding(), 7),
                    titleColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            // This block receives cleanupRequester, the same object the reset effect above
            // captures.
            SettingsComponents.section(d2.h_2.u0(2131755691, composer), null,
                    k0.i_2.c(-866845388, new PlaybackRepositoryBlock(directoryPathState, pathRequester, pathMenuOpen, coroutineScope,
                            app, pathFieldRequester, pathDialogOpen, cleanupRequester, pathErrorShown, selectedFolderState), composer),
                    composer, 384, 2);
            SettingsComponents.section(d2.h_2.u0(2131755676, composer), null,
                    k0.i_2.c(1920182635, new ScreenLambdaB(7, recordingDirectoryState, app), composer), composer, 384, 2);
            // limitRequester, limitHighlighted and confirmDialogShown are the same objects the
            // toggle gate holds, so this section and the gate act on shared state.
            SettingsComponents.section(d2.h_2.u0(2131755683, composer), null,
                    k0.i_2.c(-427054228, new RetentionSettingsContent(sizeLimit, coroutineScope, app, limitRequester, limitMenuOpen,
                            retentionState, limitHighlighted, confirmDialogShown), composer), composer, 384, 2);
            composer.c0(-1154602029);
            // The cleanup section appears only while the snapshot is non-empty. An empty Snapshot,
            // like the initial two empty lists, hides it.
            if (!((Snapshot) snapshotState.getValue()).isEmpty()) {
                String cleanupTitle = d2.h_2.u0(2131755680, composer);
                SettingsContent2 cleanupContent = new SettingsContent2(app, cleanupSectionRequester, cleanupExpanded, snapshotState, 4);
                SettingsComponents.section(cleanupTitle, null, k0.i_2.c(1411393423, cleanupContent, composer), composer, 384, 2);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // Shown only while confirmDialogShown is true, and both handlers receive that same
            // state object.
            if ((Boolean) confirmDialogShown.getValue()) {
                String dialogTitle = d2.h_2.u0(2131755686, composer);
                String dialogText = d2.h_2.u0(2131755684, composer);
                String confirmLabel = d2.h_2.u0(2131755081, composer);
                String dismissLabel = d2.h_2.u0(2131755074, composer);
                composer.c0(-1758294671);
                boolean appChanged = composer.h(app);
                Object confirmValue = composer.Q();
                // Rebuilt when appChanged is true. The dismiss handler captures only the state, so
                // it is built once.
                if (appChanged || confirmValue == empty) {
                    confirmValue = new ActionLambda(5, app, confirmDialogShown);
                    composer.n0(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = B.f_2.m(composer, false, -1758274764);
                if (dismissValue == empty) {
                    dismissValue = new StateResetLambda(3, confirmDialogShown);
                    composer.n0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.p(false);
                ConfirmationDialog.show(dialogTitle, dialogText, confirmLabel, dismissLabel, onConfirm, onDismiss, true, null, composer,
                        1769472, 128);
            }
            usedModifier = defaultModifier;
        }
        // After a full pass the wrapper gets defaultModifier and variant 2. After a skip it gets
        // the caller's modifier.
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentWrapper(settingsViewModel, usedModifier, changed, 2);
        }
    }
}
