package app.player2;

import app.ffmpeg.render.RecordedPlayback;
import com.dradevex.DradeVexApp;

/**
 * A DisposableEffectResult whose dispose only acts for recorded streams. It hands a TrackRefresher for this
 * repository and mediaId to BuildersKt.launch, together with the application scope.
 */
public final class RecordedStreamAction implements androidx.compose.runtime.DisposableEffectResult {
    public final String streamType;
    public final DradeVexApp app;
    public final RecordedPlayback repository;
    public final String mediaId;

    public RecordedStreamAction(String streamType, DradeVexApp app, RecordedPlayback repository, String mediaId) {
        this.streamType = streamType;
        this.app = app;
        this.repository = repository;
        this.mediaId = mediaId;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Any other stream type makes dispose do nothing. streamType must be non-null, because
        // equals is called on it.
        if (this.streamType.equals("recorded")) {
            kotlinx.coroutines.BuildersKt.launch(this.app.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackRefresher(this.repository, this.mediaId, null));
        }
    }
}
