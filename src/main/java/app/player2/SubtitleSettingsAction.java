package app.player2;

import app.prefs.RemoteButton;
import app.ui.util.ComposeUiHelpersKt;
import app.ui3.KeyPressType;

/**
 * Passes a remote-button press to onPlayerAction, reading the current state on each press instead
 * of at construction.
 */
public final class SubtitleSettingsAction implements kotlin.jvm.functions.Function3 {
    public final N7.a_2 actionEight;
    public final N7.a_2 actionFive;
    public final N7.a_2 actionFour;
    public final N7.a_2 actionNine;
    public final N7.a_2 actionOne;
    public final N7.a_2 actionSeven;
    public final N7.a_2 actionSix;
    public final N7.a_2 actionThree;
    public final N7.a_2 actionTwo;
    public final c0.V_2 controller;
    public final boolean enabled;
    public final c0.V_2 flow;
    public final OverlayType overlayType;
    public final PlayerViewModel owner;

    public SubtitleSettingsAction(boolean z, OverlayType overlayType, N7.a_2 function0, N7.a_2 function02, N7.a_2 function03, N7.a_2 function04, N7.a_2 function05, N7.a_2 function06, N7.a_2 function07, N7.a_2 function08, N7.a_2 function09, c0.V_2 mutableState, c0.V_2 mutableState2, PlayerViewModel playerViewModel) {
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
        // obj3 must be a non-null Integer, because unboxing null throws.
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteButton, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyPressType, "source");
        boolean booleanValue = ((Boolean) this.controller.getValue()).booleanValue();
        boolean z = ((PlayerUiState) this.flow.getValue()).isCatchupMode;
        boolean z2 = this.enabled;
        // True when this action is disabled or the player is in catchup mode.
        boolean z3 = !z2 || ((PlayerUiState) this.flow.getValue()).isCatchupMode;
        // An open subtitle, audio or quality picker each counts.
        boolean pickerOpen = ((PlayerUiState) this.flow.getValue()).showSubtitlePicker || ((PlayerUiState) this.flow.getValue()).showAudioPicker || ((PlayerUiState) this.flow.getValue()).showQualityPicker;
        // The arguments are positional. ViewModelAction variants 18, 19 and 20 sit between the
        // stored actions and must keep those slots.
        return ComposeUiHelpersKt.onPlayerAction(remoteButton, keyPressType, intValue, booleanValue, z2, z, this.overlayType, z3, pickerOpen, new ViewModelAction(this.owner, 18), this.actionOne, this.actionTwo, this.actionThree, this.actionFour, this.actionFive, new ViewModelAction(this.owner, 19), this.actionSix, this.actionSeven, new ViewModelAction(this.owner, 20), this.actionEight, this.actionNine);
    }
}
