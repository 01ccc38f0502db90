/*
 * Coroutine body that asks Media3's MediaCodecUtil for the decoders available for a fixed list of
 * video MIME types, then for a list of audio MIME types. Each type is queried on its own, so a
 * failure for one type is logged under the "TrackManager" tag and the loop moves on to the next.
 * The body finishes with Unit after both lists have been probed.
 */
package app.player2;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class TrackDecoderProbe extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerViewModel manager;

    public TrackDecoderProbe(PlayerViewModel playerViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each call builds a fresh instance through create and runs its body at once with Unit as
        // the resume value; the result is always Unit.
        TrackDecoderProbe trackDecoderProbe = (TrackDecoderProbe) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        trackDecoderProbe.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TrackDecoderProbe(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any probing starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ((Boolean) PlayerViewModel.Companion.getVERBOSE_PLAYER_LOGS().getValue()).booleanValue();
        this.manager.trackSelectionController.getClass();
        for (String mimeType : (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"video/avc", "video/hevc", "video/mp4",
                "video/x-matroska", "video/mp2t"})) {
            try {
                // The two false arguments ask for non-secure decoders without tunneling support.
                List decoderInfos = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(mimeType, false, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoderInfos, "getDecoderInfos(...)");
                kotlin.collections.CollectionsKt.joinToString(decoderInfos, ", ", "", "", -1, "...", new app.serializers.B_2(20));
            } catch (Exception e) {
                // Cancellation is rethrown rather than logged, so cancelling the coroutine stops
                // the probe instead of moving on to the next type.
                if (e instanceof CancellationException) {
                    throw (CancellationException) e;
                }
                Log.w("TrackManager", "⚠️ Could not enumerate video decoders for " + mimeType + ": " + e.getMessage());
            }
        }
        // Audio types are probed only after every video type, with the same per-type failure
        // handling.
        for (String mimeType : (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"audio/ac3", "audio/eac3", "audio/vnd.dts",
                "audio/vorbis", "audio/opus", "audio/flac"})) {
            try {
                List decoderInfos = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(mimeType, false, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoderInfos, "getDecoderInfos(...)");
                kotlin.collections.CollectionsKt.joinToString(decoderInfos, ", ", "", "", -1, "...", new app.serializers.B_2(21));
            } catch (Exception e) {
                if (e instanceof CancellationException) {
                    throw (CancellationException) e;
                }
                Log.w("TrackManager", "⚠️ Could not enumerate audio decoders for " + mimeType + ": " + e.getMessage());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
