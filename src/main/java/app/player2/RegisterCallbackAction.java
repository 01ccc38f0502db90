/*
 * Coroutine body that asks CodecCapabilityCache about decoder support for one captured media
 * Format, using the TrackSelectionController's context, and returns Unit without suspending.
 */
package app.player2;

import app.ffmpeg.render.CodecCapabilityCache;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import java.util.concurrent.ConcurrentHashMap;

public final class RegisterCallbackAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TrackSelectionController this$0;
    /**
     * The Format passed to the capability query.
     */
    public final Format callback;

    public RegisterCallbackAction(TrackSelectionController controller, Format callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        RegisterCallbackAction action = (RegisterCallbackAction) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // Only the controller and the format carry over; the scope argument is not used.
        return new RegisterCallbackAction(this.this$0, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the incoming result before any query is made.
        kotlin.ResultKt.throwOnFailure(result);
        ConcurrentHashMap concurrentHashMap = CodecCapabilityCache.cache;
        // Queries the decoder capability for the captured format through CodecCapabilityCache with
        // the controller's context and the default codec selector.
        CodecCapabilityCache.queryCapability(this.this$0.context, MediaCodecSelector.DEFAULT, this.callback);
        return kotlin.Unit.INSTANCE;
    }
}
