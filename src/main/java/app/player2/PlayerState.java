package app.player2;

import app.compose.ui.ProviderFactory;
import app.prefs.RemoteButton;
import app.serializers.ValueDecoder;
import app.ui3.PlayerControl;

/**
 * Mutable state and callbacks shared by the player screen.
 */
public final class PlayerState {
    public androidx.compose.runtime.MutableState playWhenReady;
    public androidx.compose.runtime.MutableIntState listState;
    public androidx.compose.runtime.MutableState controlMode;
    /**
     * sleepTimer has no initializer and stays null until assigned. The booleans start false and
     * retryCount starts at 0.
     */
    public RemoteButton sleepTimer;
    public boolean isFullscreen;
    public boolean isLive;
    public boolean isBookmarked;
    public boolean isRepeating;
    public androidx.compose.runtime.MutableState searchQuery;
    public androidx.compose.runtime.MutableState errorMessage;
    public int retryCount;
    public androidx.compose.runtime.MutableState muted;
    /**
     * All four timestamps start at -1 rather than 0, so a first reading of 0 still differs from
     * the initial value.
     */
    public long lastPositionMs = -1;
    public long lastDurationMs = -1;
    public long lastSavedMs = -1;
    public long lastUpdateMs = -1;
    public boolean showControls;
    public kotlin.jvm.functions.Function0 onPlay;
    public kotlin.jvm.functions.Function1 onSeek;
    public kotlin.jvm.functions.Function0 onPrevious;
    public kotlin.jvm.functions.Function0 onNext;
    public kotlin.jvm.functions.Function1 onSpeedChanged;
    public kotlin.jvm.functions.Function0 onSkipBack;
    public kotlin.jvm.functions.Function0 onSkipForward;
    public kotlin.jvm.functions.Function0 onRewind;
    public kotlin.jvm.functions.Function0 onStop;
    public kotlin.jvm.functions.Function0 onRepeat;
    public kotlin.jvm.functions.Function0 onShare;
    public kotlin.jvm.functions.Function3 onTrackChanged;
    public kotlin.jvm.functions.Function0 onFavorite;
    public kotlin.jvm.functions.Function0 onLike;
    public kotlin.jvm.functions.Function0 onLoadMore;
    public kotlin.jvm.functions.Function0 onRetry;

    public PlayerState() {
        // playWhenReady and muted both start from Boolean.FALSE. listState starts at 0 and
        // searchQuery at an empty string.
        Boolean bool = Boolean.FALSE;
        playWhenReady = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        controlMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PlayerControl.PLAY_PAUSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        listState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        searchQuery = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        errorMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        muted = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Every callback is non-null from construction, and the setters below replace them.
        onPlay = new ProviderFactory(15);
        onSeek = new ValueDecoder(14);
        onPrevious = new ProviderFactory(15);
        onNext = new ProviderFactory(15);
        onSpeedChanged = new ValueDecoder(14);
        onSkipBack = new ProviderFactory(15);
        onSkipForward = new ProviderFactory(15);
        onRewind = new ProviderFactory(15);
        onStop = new ProviderFactory(15);
        onRepeat = new ProviderFactory(15);
        onShare = new ProviderFactory(15);
        onFavorite = new ProviderFactory(15);
        onLike = new ProviderFactory(15);
        onTrackChanged = new K.c_2(3);
        onLoadMore = new ProviderFactory(15);
        onRetry = new ProviderFactory(15);
    }

    public final void setMuted(androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.muted = state;
    }

    /**
     * Unlike most setters here, there is no O7.k_2.e call, so any value is stored as given, null
     * included.
     */
    public final void setErrorMessage(androidx.compose.runtime.MutableState state) {
        this.errorMessage = state;
    }

    public final void setOnLike(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onLike = action;
    }

    public final void setListState(androidx.compose.runtime.MutableIntState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.listState = state;
    }

    /**
     * Like setErrorMessage and setPlayWhenReady, this stores the value without an O7.k_2.e call.
     */
    public final void setSearchQuery(androidx.compose.runtime.MutableState state) {
        this.searchQuery = state;
    }

    public final void setOnFavorite(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onFavorite = action;
    }

    public final void setOnSkipForward(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSkipForward = action;
    }

    public final void setOnTrackChanged(kotlin.jvm.functions.Function3 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onTrackChanged = action;
    }

    public final void setOnSpeedChanged(kotlin.jvm.functions.Function1 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSpeedChanged = action;
    }

    public final void setOnRewind(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onRewind = action;
    }

    public final void setOnPlay(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onPlay = action;
    }

    public final void setOnSkipBack(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSkipBack = action;
    }

    public final void setOnRetry(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onRetry = action;
    }

    public final void setOnLoadMore(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onLoadMore = action;
    }

    public final void setOnPrevious(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onPrevious = action;
    }

    public final void setOnNext(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onNext = action;
    }

    public final void setOnStop(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onStop = action;
    }

    public final void setOnShare(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onShare = action;
    }

    public final void setOnRepeat(kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onRepeat = action;
    }

    public final void setControlMode(androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.controlMode = state;
    }

    public final void setPlayWhenReady(androidx.compose.runtime.MutableState state) {
        this.playWhenReady = state;
    }

    public final void setOnSeek(kotlin.jvm.functions.Function1 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSeek = action;
    }
}
