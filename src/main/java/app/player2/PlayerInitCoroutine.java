/*
 * Coroutine body that sets up the player through ExoPlayerBuilder.setupPlayer, reusing the
 * ExoPlayer held by PlaybackService while that player is not released. A released service player
 * is cleared from the service, and setupPlayer then receives null. Failures other than
 * cancellation are logged rather than thrown. The view model's playerInitPending flag is cleared
 * whatever the outcome.
 */
package app.player2;

import android.util.Log;

import app.browse.PlayerActionHandler;

import com.dradevex.player.PlaybackService;

import java.util.Set;
import java.util.concurrent.CancellationException;

public final class PlayerInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final PlayerViewModel viewModel;
	public final float playerVolume;

	public PlayerInitCoroutine(PlayerViewModel playerViewModel, float f, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = playerViewModel;
		this.playerVolume = f;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
		PlayerInitCoroutine coroutine = (PlayerInitCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// The body never suspends, so its return value is ignored and Unit is returned directly.
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new PlayerInitCoroutine(viewModel, playerVolume, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		PlayerViewModel viewModel = this.viewModel;
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		try {
			PlaybackService.Companion.getClass();
			Set exclusions = PlaybackService.Companion.getTRACKED_CODES();
			androidx.media3.exoplayer.ExoPlayer exoPlayerHandle = PlaybackService.Companion.getInstance();
			androidx.media3.exoplayer.ExoPlayer validPlayer;
			// Only reuse the service's player while it has not been released.
			if (exoPlayerHandle != null) {
				if (!exoPlayerHandle.isReleased()) {
					validPlayer = exoPlayerHandle;
				} else {
					validPlayer = null;
				}
			} else {
				validPlayer = null;
			}
			// Reached only when the service held a player that was already released; clearing it
			// means the next lookup finds null.
			if (exoPlayerHandle != null && validPlayer == null) {
				Log.w("PlayerViewModel", "\u26a0\ufe0f Dropping released PlaybackService player reference");
				PlaybackService.Companion.setInstance(null);
			}
			// Passes null when no usable player exists, along with the per-domain HTTP config map
			// and two PlayerActionHandler callbacks bound to this view model.
			ExoPlayerBuilder.setupPlayer(viewModel.getNetworkFactory(), playerVolume, viewModel.successfulHttpConfigs, validPlayer, new PlayerActionHandler(viewModel, 12), new PlayerActionHandler(viewModel, 13));
		} catch (CancellationException e) {
			// CancellationException extends Exception, so it is caught and rethrown first to let
			// cancellation propagate instead of being logged.
			throw e;
		} catch (Exception e) {
			Log.e("PlayerViewModel", "Player initialization failed: " + e.getMessage());
		} finally {
			// Runs on success, failure and cancellation alike, so the pending flag never stays set
			// after this body ends.
			viewModel.playerInitPending.set(false);
		}
		return kotlin.Unit.INSTANCE;
	}
}
