package app.player2;

import app.compose.ui.ProviderFactory;
import app.prefs.RemoteButton;
import app.serializers.ValueDecoder;
import app.ui3.PlayerControl;

/**
 * Mutable state and callbacks shared by the player screen.
 */
public final class PlayerState {
    public c0.V_2 playWhenReady;
    public c0.b0_2 listState;
    public c0.V_2 controlMode;
    /**
     * sleepTimer has no initializer and stays null until assigned. The booleans start false and
     * retryCount starts at 0.
     */
    public RemoteButton sleepTimer;
    public boolean isFullscreen;
    public boolean isLive;
    public boolean isBookmarked;
    public boolean isRepeating;
    public c0.V_2 searchQuery;
    public c0.V_2 errorMessage;
    public int retryCount;
    public c0.V_2 muted;
    /**
     * All four timestamps start at -1 rather than 0, so a first reading of 0 still differs from
     * the initial value.
     */
    public long lastPositionMs = -1;
    public long lastDurationMs = -1;
    public long lastSavedMs = -1;
    public long lastUpdateMs = -1;
    public boolean showControls;
    public N7.a_2 onPlay;
    public N7.k_2 onSeek;
    public N7.a_2 onPrevious;
    public N7.a_2 onNext;
    public N7.k_2 onSpeedChanged;
    public N7.a_2 onSkipBack;
    public N7.a_2 onSkipForward;
    public N7.a_2 onRewind;
    public N7.a_2 onStop;
    public N7.a_2 onRepeat;
    public N7.a_2 onShare;
    public N7.o_2 onTrackChanged;
    public N7.a_2 onFavorite;
    public N7.a_2 onLike;
    public N7.a_2 onLoadMore;
    public N7.a_2 onRetry;

    public PlayerState() {
        // playWhenReady and muted both start from Boolean.FALSE. listState starts at 0 and
        // searchQuery at an empty string.
        Boolean bool = Boolean.FALSE;
        playWhenReady = c0.r_2.C(bool);
        controlMode = c0.r_2.C(PlayerControl.PLAY_PAUSE);
        listState = new c0.b0_2(0);
        searchQuery = c0.r_2.C("");
        errorMessage = c0.r_2.C(null);
        muted = c0.r_2.C(bool);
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

    public final void setMuted(c0.V_2 state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.muted = state;
    }

    /**
     * Unlike most setters here, there is no O7.k_2.e call, so any value is stored as given, null
     * included.
     */
    public final void setErrorMessage(c0.V_2 state) {
        this.errorMessage = state;
    }

    public final void setOnLike(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onLike = action;
    }

    public final void setListState(c0.b0_2 state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.listState = state;
    }

    /**
     * Like setErrorMessage and setPlayWhenReady, this stores the value without an O7.k_2.e call.
     */
    public final void setSearchQuery(c0.V_2 state) {
        this.searchQuery = state;
    }

    public final void setOnFavorite(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onFavorite = action;
    }

    public final void setOnSkipForward(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSkipForward = action;
    }

    public final void setOnTrackChanged(N7.o_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onTrackChanged = action;
    }

    public final void setOnSpeedChanged(N7.k_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSpeedChanged = action;
    }

    public final void setOnRewind(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onRewind = action;
    }

    public final void setOnPlay(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onPlay = action;
    }

    public final void setOnSkipBack(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSkipBack = action;
    }

    public final void setOnRetry(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onRetry = action;
    }

    public final void setOnLoadMore(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onLoadMore = action;
    }

    public final void setOnPrevious(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onPrevious = action;
    }

    public final void setOnNext(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onNext = action;
    }

    public final void setOnStop(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onStop = action;
    }

    public final void setOnShare(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onShare = action;
    }

    public final void setOnRepeat(N7.a_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onRepeat = action;
    }

    public final void setControlMode(c0.V_2 state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.controlMode = state;
    }

    public final void setPlayWhenReady(c0.V_2 state) {
        this.playWhenReady = state;
    }

    public final void setOnSeek(N7.k_2 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onSeek = action;
    }
}
