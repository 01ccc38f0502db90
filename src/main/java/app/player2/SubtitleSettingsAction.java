/*
 * Key handler that turns a remote button press into a call to ComposeUiHelpersKt.onPlayerAction.
 * Each invocation reads the current Boolean from controller and the current PlayerUiState from
 * flow, then derives the flags that call needs. It passes those flags along with the overlay type,
 * the nine captured actions and three new ViewModelAction objects built on owner with codes 18, 19
 * and 20. The result of onPlayerAction is returned unchanged.
 */
package app.player2;

import app.prefs.RemoteButton;
import app.ui.util.ComposeUiHelpersKt;
import app.ui3.KeyPressType;

public final class SubtitleSettingsAction implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 actionEight;
    public final kotlin.jvm.functions.Function0 actionFive;
    public final kotlin.jvm.functions.Function0 actionFour;
    public final kotlin.jvm.functions.Function0 actionNine;
    public final kotlin.jvm.functions.Function0 actionOne;
    public final kotlin.jvm.functions.Function0 actionSeven;
    public final kotlin.jvm.functions.Function0 actionSix;
    public final kotlin.jvm.functions.Function0 actionThree;
    public final kotlin.jvm.functions.Function0 actionTwo;
    public final androidx.compose.runtime.MutableState controller;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState flow;
    public final OverlayType overlayType;
    public final PlayerViewModel owner;

    public SubtitleSettingsAction(boolean z, OverlayType overlayType, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08, kotlin.jvm.functions.Function0 function09, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, PlayerViewModel playerViewModel) {
        this.enabled = z;
        this.overlayType = overlayType;
        this.actionOne = function0;
        this.actionTwo = function02;
        this.actionThree = function03;
        this.actionFour = function04;
        this.actionFive = function05;
        this.actionSix = function06;
        this.actionSeven = function07;
        this.actionEight = function08;
        this.actionNine = function09;
        this.controller = mutableState;
        this.flow = mutableState2;
        this.owner = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RemoteButton remoteButton = (RemoteButton) obj;
        KeyPressType keyPressType = (KeyPressType) obj2;
        int intValue = (Integer) obj3;
        // A null count throws while being unboxed on the line above; a null button or key press
        // type throws here, before any state is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteButton, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyPressType, "source");
        boolean booleanValue = ((Boolean) this.controller.getValue()).booleanValue();
        boolean z = ((PlayerUiState) this.flow.getValue()).isCatchupMode;
        boolean z2 = this.enabled;
        // Example: with enabled false this flag is true whatever the mode; with enabled true it
        // follows isCatchupMode.
        boolean z3 = !z2 || ((PlayerUiState) this.flow.getValue()).isCatchupMode;
        // This is true as soon as any one of the subtitle, audio or quality pickers is showing.
        boolean pickerOpen = ((PlayerUiState) this.flow.getValue()).showSubtitlePicker || ((PlayerUiState) this.flow.getValue()).showAudioPicker || ((PlayerUiState) this.flow.getValue()).showQualityPicker;
        // onPlayerAction takes its arguments by position, so the ViewModelAction objects must stay
        // exactly where they are among the captured actions: 18 before actionOne, 19 after
        // actionFive and 20 after actionSeven.
        return ComposeUiHelpersKt.onPlayerAction(remoteButton, keyPressType, intValue, booleanValue, z2, z, this.overlayType, z3, pickerOpen, new ViewModelAction(this.owner, 18), this.actionOne, this.actionTwo, this.actionThree, this.actionFour, this.actionFive, new ViewModelAction(this.owner, 19), this.actionSix, this.actionSeven, new ViewModelAction(this.owner, 20), this.actionEight, this.actionNine);
    }
}
