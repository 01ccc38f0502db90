package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

import app.cleanup.PlaybackRecoveryManager;
import app.services.AppServices;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reapplies a fallback media item for key, but only while generation still equals the counter held
 * in owner.forgottenList.
 */
public final class ResumePlaybackJob extends F7.i_2 implements kotlin.jvm.functions.Function2 {
    public final PlaybackRecoveryManager owner;
    public final int generation;
    public final String key;

    public ResumePlaybackJob(PlaybackRecoveryManager owner, int generation, String key, D7.c_2 c) {
        super(2, c);
        this.owner = owner;
        this.generation = generation;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g9.B_2 scope = (g9.B_2) obj;
        return ((ResumePlaybackJob) u((D7.c_2) obj2, scope)).x(kotlin.Unit.INSTANCE);
    }

    @Override
    public final D7.c_2 u(D7.c_2 c, Object obj) {
        // Each copy keeps the same owner, generation and key, so a rerun still checks against its
        // original generation.
        return new ResumePlaybackJob(owner, generation, key, c);
    }

    @Override
    public final Object x(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Skip if a newer request has taken over
        if (((AtomicInteger) owner.forgottenList).get() != generation) {
            return kotlin.Unit.INSTANCE;
        }
        AppServices appServices = (AppServices) owner.searchHistory;
        ExoPlayer player = appServices.getPlayer();
        // With no player there is nothing to apply, and the job ends without error.
        if (player != null) {
            PlaybackRecoveryManager.applyFallbackMediaItem(owner, player, key);
        }
        return kotlin.Unit.INSTANCE;
    }
}
