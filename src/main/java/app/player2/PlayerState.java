/*
 * Collects the player screen's Compose state holders, remote-key bookkeeping and action callbacks
 * in one mutable object. The state holders are snapshot states, so composables that read them
 * recompose when their values change. The key-tracking fields are plain fields and trigger nothing
 * when written. Each callback starts as a placeholder object until its setter replaces it. Most
 * setters reject null, but setErrorState, setSearchQuery, setControlsVisible and setHeldButton
 * store whatever they receive.
 */
package app.player2;

import app.compose.ui.ProviderFactory;
import app.prefs.RemoteButton;
import app.serializers.ValueDecoder;
import app.ui3.PlayerControl;

/**
 * Mutable state and callbacks shared by the player screen.
 */
public final class PlayerState {
    /**
     * Each state field is public and not final, so it can be replaced directly as well as through
     * its setter. Either way the holder itself is swapped, not its value.
     */
    public androidx.compose.runtime.MutableState controlsVisible;
    public androidx.compose.runtime.MutableIntState channelListIndex;
    public androidx.compose.runtime.MutableState selectedButton;
    /**
     * heldButton has no initializer and stays null until assigned. The booleans start false and
     * backToLiveKeyCode starts at 0.
     */
    public RemoteButton heldButton;
    /**
     * These four flags are plain booleans, not snapshot state, so writing them never causes
     * recomposition.
     */
    public boolean okLongPressHandled;
    public boolean heldButtonLongPressHandled;
    public boolean guideOkLongPressHandled;
    public boolean backToLiveLongPressHandled;
    public androidx.compose.runtime.MutableState searchQuery;
    public androidx.compose.runtime.MutableState errorState;
    public int backToLiveKeyCode;
    public androidx.compose.runtime.MutableState errorDismissed;
    /**
     * All four press times start at -1 rather than 0. This lets a reader tell "no time stored yet"
     * apart from a real millisecond timestamp.
     */
    public long okPressTimeMs = -1;
    public long heldButtonPressTimeMs = -1;
    public long guideOkPressTimeMs = -1;
    public long backToLivePressTimeMs = -1;
    /**
     * A plain field that starts false; nothing here resets it after it has been read.
     */
    public boolean consumeNextKeyUp;
    /**
     * Callback fields are public and not final. Assigning them directly skips the null checks the
     * setters perform.
     */
    public kotlin.jvm.functions.Function0 onPlayPause;
    public kotlin.jvm.functions.Function1 onChannelSelected;
    public kotlin.jvm.functions.Function0 onPrevEpisode;
    public kotlin.jvm.functions.Function0 onNextEpisode;
    public kotlin.jvm.functions.Function1 onBackToLive;
    public kotlin.jvm.functions.Function0 onSeekBack;
    public kotlin.jvm.functions.Function0 onSeekForward;
    public kotlin.jvm.functions.Function0 onLastChannel;
    public kotlin.jvm.functions.Function0 onExit;
    public kotlin.jvm.functions.Function0 onChannelUp;
    public kotlin.jvm.functions.Function0 onChannelDown;
    public kotlin.jvm.functions.Function3 onRemoteButtonAction;
    public kotlin.jvm.functions.Function0 onInteraction;
    public kotlin.jvm.functions.Function0 onOpenEpgBlockRow;
    public kotlin.jvm.functions.Function0 onLeftKey;
    public kotlin.jvm.functions.Function0 onCloseOverlay;

    public PlayerState() {
        // controlsVisible and errorDismissed both start from Boolean.FALSE. channelListIndex
        // starts at 0 and searchQuery at an empty string.
        Boolean bool = Boolean.FALSE;
        // With structuralEqualityPolicy, writing a value equal by equals to the current one is not
        // a change. For example, setting false again does not invalidate readers.
        controlsVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        selectedButton = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PlayerControl.PLAY_PAUSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // mutableIntStateOf holds a primitive int, so reads and writes of the index do not box.
        channelListIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        searchQuery = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // errorState is the only state holder that starts with null. Every other holder starts
        // with a non-null value.
        errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        errorDismissed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Every Function0 callback gets its own new ProviderFactory(15), and onChannelSelected and
        // onBackToLive each get a new ValueDecoder(14). These stay in place until the matching
        // setter replaces them.
        onPlayPause = new ProviderFactory(15);
        onChannelSelected = new ValueDecoder(14);
        onPrevEpisode = new ProviderFactory(15);
        onNextEpisode = new ProviderFactory(15);
        onBackToLive = new ValueDecoder(14);
        onSeekBack = new ProviderFactory(15);
        onSeekForward = new ProviderFactory(15);
        onLastChannel = new ProviderFactory(15);
        onExit = new ProviderFactory(15);
        onChannelUp = new ProviderFactory(15);
        onChannelDown = new ProviderFactory(15);
        onInteraction = new ProviderFactory(15);
        onOpenEpgBlockRow = new ProviderFactory(15);
        onRemoteButtonAction = new K.c_2(3);
        onLeftKey = new ProviderFactory(15);
        onCloseOverlay = new ProviderFactory(15);
    }

    public final void setErrorDismissed(androidx.compose.runtime.MutableState state) {
        // "<set-?>" is the parameter name the check reports. A null argument throws here, before
        // the field changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.errorDismissed = state;
    }

    public final void setErrorState(androidx.compose.runtime.MutableState state) {
        // No null check here, so null is stored and getErrorState will then return null instead of
        // a state holder.
        this.errorState = state;
    }

    public final void setOnOpenEpgBlockRow(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onOpenEpgBlockRow = action;
    }

    public final void setChannelListIndex(androidx.compose.runtime.MutableIntState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        // Swaps the holder, not its value. Code that still holds the previous MutableIntState
        // keeps reading and writing that old one, and this object no longer sees those writes.
        this.channelListIndex = state;
    }

    /**
     * Like setErrorState and setControlsVisible, this stores the value without an O7.k_2.e call.
     */
    public final void setSearchQuery(androidx.compose.runtime.MutableState state) {
        // A null argument is stored as is, and getSearchQuery then returns null.
        this.searchQuery = state;
    }

    public final void setOnInteraction(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onInteraction = action;
    }

    public final void setOnSeekForward(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSeekForward = action;
    }

    public final void setOnRemoteButtonAction(kotlin.jvm.functions.Function3 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        // The only Function3 callback. A replacement must accept three arguments, matching
        // whatever invokes it.
        this.onRemoteButtonAction = action;
    }

    public final void setOnBackToLive(kotlin.jvm.functions.Function1 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        // onBackToLive is a Function1, so a replacement is invoked with one argument, unlike the
        // Function0 callbacks.
        this.onBackToLive = action;
    }

    public final void setOnLastChannel(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onLastChannel = action;
    }

    public final void setOnPlayPause(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onPlayPause = action;
    }

    public final void setOnSeekBack(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSeekBack = action;
    }

    public final void setOnCloseOverlay(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onCloseOverlay = action;
    }

    public final void setOnLeftKey(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onLeftKey = action;
    }

    public final void setOnPrevEpisode(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onPrevEpisode = action;
    }

    public final void setOnNextEpisode(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onNextEpisode = action;
    }

    public final void setOnExit(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onExit = action;
    }

    public final void setOnChannelDown(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onChannelDown = action;
    }

    public final void setOnChannelUp(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onChannelUp = action;
    }

    public final void setSelectedButton(androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        // As with the other checked setters, a null argument throws and the previous holder stays
        // in place.
        this.selectedButton = state;
    }

    public final void setControlsVisible(androidx.compose.runtime.MutableState state) {
        // Stores null without complaint, unlike setSelectedButton just above.
        this.controlsVisible = state;
    }

    public final void setOnChannelSelected(kotlin.jvm.functions.Function1 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onChannelSelected = action;
    }

    public final androidx.compose.runtime.MutableState getControlsVisible() {
        // Returns the shared holder itself. Writing through it is seen by every reader that uses
        // this PlayerState's current holder.
        return this.controlsVisible;
    }

    public final androidx.compose.runtime.MutableIntState getChannelListIndex() {
        return this.channelListIndex;
    }

    public final androidx.compose.runtime.MutableState getSelectedButton() {
        return this.selectedButton;
    }

    public final androidx.compose.runtime.MutableState getSearchQuery() {
        return this.searchQuery;
    }

    public final androidx.compose.runtime.MutableState getErrorState() {
        return this.errorState;
    }

    public final androidx.compose.runtime.MutableState getErrorDismissed() {
        return this.errorDismissed;
    }

    public final kotlin.jvm.functions.Function0 getOnPlayPause() {
        return this.onPlayPause;
    }

    public final kotlin.jvm.functions.Function0 getOnPrevEpisode() {
        return this.onPrevEpisode;
    }

    public final kotlin.jvm.functions.Function0 getOnNextEpisode() {
        return this.onNextEpisode;
    }

    public final kotlin.jvm.functions.Function0 getOnSeekBack() {
        return this.onSeekBack;
    }

    public final kotlin.jvm.functions.Function0 getOnSeekForward() {
        return this.onSeekForward;
    }

    public final kotlin.jvm.functions.Function0 getOnLastChannel() {
        return this.onLastChannel;
    }

    public final kotlin.jvm.functions.Function0 getOnExit() {
        return this.onExit;
    }

    public final kotlin.jvm.functions.Function0 getOnChannelUp() {
        return this.onChannelUp;
    }

    public final kotlin.jvm.functions.Function0 getOnChannelDown() {
        return this.onChannelDown;
    }

    public final kotlin.jvm.functions.Function0 getOnInteraction() {
        return this.onInteraction;
    }

    public final kotlin.jvm.functions.Function0 getOnOpenEpgBlockRow() {
        return this.onOpenEpgBlockRow;
    }

    public final kotlin.jvm.functions.Function0 getOnLeftKey() {
        return this.onLeftKey;
    }

    public final kotlin.jvm.functions.Function0 getOnCloseOverlay() {
        return this.onCloseOverlay;
    }

    public final kotlin.jvm.functions.Function1 getOnChannelSelected() {
        // Returns the current callback object, which is either the initial placeholder or the last
        // value set.
        return this.onChannelSelected;
    }

    public final kotlin.jvm.functions.Function1 getOnBackToLive() {
        return this.onBackToLive;
    }

    public final kotlin.jvm.functions.Function3 getOnRemoteButtonAction() {
        return this.onRemoteButtonAction;
    }

    public final RemoteButton getHeldButton() {
        // Returns null until setHeldButton is first called, and again after null is set.
        return this.heldButton;
    }

    public final void setHeldButton(RemoteButton value) {
        // Accepts null, which clears the held button.
        this.heldButton = value;
    }

    public final boolean isOkLongPressHandled() {
        return this.okLongPressHandled;
    }

    public final void setOkLongPressHandled(boolean value) {
        this.okLongPressHandled = value;
    }

    public final boolean isHeldButtonLongPressHandled() {
        return this.heldButtonLongPressHandled;
    }

    public final void setHeldButtonLongPressHandled(boolean value) {
        this.heldButtonLongPressHandled = value;
    }

    public final boolean isGuideOkLongPressHandled() {
        return this.guideOkLongPressHandled;
    }

    public final void setGuideOkLongPressHandled(boolean value) {
        this.guideOkLongPressHandled = value;
    }

    public final boolean isBackToLiveLongPressHandled() {
        return this.backToLiveLongPressHandled;
    }

    public final void setBackToLiveLongPressHandled(boolean value) {
        this.backToLiveLongPressHandled = value;
    }

    public final int getBackToLiveKeyCode() {
        // Returns 0 until a key code has been stored.
        return this.backToLiveKeyCode;
    }

    public final void setBackToLiveKeyCode(int value) {
        this.backToLiveKeyCode = value;
    }

    public final long getOkPressTimeMs() {
        // Returns -1 until a time has been stored. The same holds for the other three press-time
        // getters.
        return this.okPressTimeMs;
    }

    public final void setOkPressTimeMs(long value) {
        this.okPressTimeMs = value;
    }

    public final long getHeldButtonPressTimeMs() {
        return this.heldButtonPressTimeMs;
    }

    public final void setHeldButtonPressTimeMs(long value) {
        this.heldButtonPressTimeMs = value;
    }

    public final long getGuideOkPressTimeMs() {
        return this.guideOkPressTimeMs;
    }

    public final void setGuideOkPressTimeMs(long value) {
        this.guideOkPressTimeMs = value;
    }

    public final long getBackToLivePressTimeMs() {
        return this.backToLivePressTimeMs;
    }

    public final void setBackToLivePressTimeMs(long value) {
        this.backToLivePressTimeMs = value;
    }

    public final boolean isConsumeNextKeyUp() {
        return this.consumeNextKeyUp;
    }

    public final void setConsumeNextKeyUp(boolean value) {
        // A plain write: readers of this flag are not notified.
        this.consumeNextKeyUp = value;
    }
}
