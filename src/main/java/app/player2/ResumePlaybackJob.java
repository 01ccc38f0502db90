/*
 * Coroutine body built with a snapshot of a retry counter. When it runs, it compares that snapshot
 * with the current counter, then fetches the PlayerController from the manager and, if an
 * ExoPlayer is active, asks the manager to reload the current item for the given key. The body
 * never suspends.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

import app.cleanup.PlaybackRecoveryManager;
import app.playback.PlayerController;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reapplies a fallback media item for key, but only while generation still equals the counter held
 * in owner.retryCount.
 */
public final class ResumePlaybackJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackRecoveryManager owner;
    public final int generation;
    public final String key;

    public ResumePlaybackJob(PlaybackRecoveryManager owner, int generation, String key, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.owner = owner;
        this.generation = generation;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // invoke returns whatever invokeSuspend produces, which here is always Unit.
        return ((ResumePlaybackJob) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new ResumePlaybackJob(owner, generation, key, c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Skip if a newer request has taken over
        if (((AtomicInteger) owner.getRetryCount()).get() != generation) {
            return kotlin.Unit.INSTANCE;
        }
        PlayerController playerController = (PlayerController) owner.getController();
        ExoPlayer player = playerController.currentPlayer();
        // With no active player the job simply ends, and nothing is retried.
        if (player != null) {
            owner.reloadCurrentItem(player, key);
        }
        return kotlin.Unit.INSTANCE;
    }
}
