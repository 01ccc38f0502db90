/*
 * Runs the foreground media playback service that wraps an ExoPlayer, taken from the companion's
 * instance field, in a MediaSession. onCreate posts a placeholder notification and starts
 * foreground, then stops at once if no live player is waiting. Otherwise it installs the
 * notification provider, builds the session and attaches a listener. onDestroy undoes these steps
 * in reverse and releases the player, clearing instance only while it still points at that player.
 * Only packages that PackageAllowlist accepts can reach the session.
 */
package com.dradevex.player

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import session.Log2
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.holder.TypedHolder
import channel.ChannelHelper
import app.ffmpeg.render.PackageAllowlist
import render.PlayerListener
import tokens.TokenFactory

class PlaybackService : MediaSessionService() {
    val callbackFunction = TypedHolder(15, this)

    companion object {
        // Media key codes: play (126), pause (127), play/pause (85).
        val TRACKED_CODES = setOf(126, 127, 85)

        // Only read and set to null in this class; onCreate takes the player from it.
        @Volatile
        var instance: ExoPlayer? = null
    }

    var session: MediaSession? = null
    var playerListener: PlayerListener? = null
    var currentPlayer: ExoPlayer? = null

    /**
     * A refused controller gets null, and the refusal is logged with its package and uid.
     */
    override fun onGetSession(request: MediaSession.ControllerInfo): MediaSession? {
        val allow = PackageAllowlist.isAllowed(request.packageName, getPackageName())
        if (!allow) Log.w("PlaybackService", "onGetSession refused ${request.packageName} (uid ${request.uid})")
        return if (allow) session else null
    }

    /**
     * Skips the update when the player is a released ExoPlayer or has an empty timeline, so only a
     * player with something loaded reaches the default notification logic.
     */
    override fun onUpdateNotification(sessionHandle: MediaSession, startForeground: Boolean) {
        val player = sessionHandle.player
        val exo = if (Log2.isExoPlayer(player)) player as ExoPlayer else null
        if (exo != null) {
            if (exo.isReleased) return
        }
        val timeline = sessionHandle.player.currentTimeline
        if (timeline.windowCount == 0) return

        super.onUpdateNotification(sessionHandle, startForeground)
    }

    override fun onCreate() {
        super.onCreate()

        ChannelHelper.initialize()
        val channel = ChannelHelper.createChannel()
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager!!.createNotificationChannel(channel)

        // The placeholder notification on the playback_service channel is posted before the player
        // checks, so even the early-exit paths have entered foreground.
        val compat = NotificationCompat.Builder(this, "playback_service")
        compat.setSmallIcon(2131230920)
        compat.setContentTitle("Playback")
        compat.setOngoing(true)

        val notification = compat.build()
        val sdk = Build.VERSION.SDK_INT
        // From API 29 the media playback service type is passed with notification id 1001; older
        // releases use the two-argument call with the same id.
        if (sdk >= 34) {
            ServiceCompat.startForeground(this, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else if (sdk >= 29) {
            ServiceCompat.startForeground(this, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(1001, notification)
        }

        val handle = instance
        if (handle == null) {
            Log.w("PlaybackService", "⚠️ PlaybackService created but currentPlayer is null — stopping after foreground placeholder")
            stopSelf()
            return
        }
        if (handle.isReleased) {
            Log.w("PlaybackService", "⚠️ PlaybackService created but currentPlayer is released — stopping after foreground placeholder")
            stopSelf()
            return
        }
        val builder = DefaultMediaNotificationProvider.Builder(this)
        // The provider uses the same channel id as the placeholder.
        builder.setNotificationIdProvider(TokenFactory(6))
        builder.setChannelId("playback_service")
        builder.setChannelName(2131755418)
        val options = builder.build()
        setMediaNotificationProvider(options)
        // currentPlayer is set only after both checks pass, so onDestroy has nothing to clean up
        // when onCreate stopped early.
        currentPlayer = handle

        val callback = callbackFunction
        // The default bitmap loader of MediaSession.Builder caps artwork at the platform's
        // bitmap limit (at least 320dp in pixels below API 27).
        val sessionHandle = MediaSession.Builder(this, handle)
            .setCallback(callback as MediaSession.Callback)
            .build()
        this.session = sessionHandle
        addSession(sessionHandle)

        val listener = PlayerListener(handle, this)
        playerListener = listener
        handle.addListener(listener)
    }

    override fun onDestroy() {
        // A released player yields null, so neither removeListener nor release is called on it.
        val player = currentPlayer
        val safePlayer = if (player == null) null else {
            if (player.isReleased) null else player
        }

        val listener = playerListener
        if (listener != null && safePlayer != null) {
            safePlayer.removeListener(listener)
        }
        playerListener = null
        val session = session
        // The session is removed from the service only while it is still registered; it is then
        // released separately.
        if (session != null && sessions.contains(session)) {
            removeSession(session)
        }
        val sess = this.session
        if (sess != null) {
            try {
                // Any failure during teardown is swallowed so onDestroy still completes.
                sess.release()
            } catch (e: Exception) {
                // Failures while tearing down the session are ignored.
            }
        }
        this.session = null
        val handle = instance
        // Cleared only when instance is still this service's player, so a different player placed
        // there is not dropped.
        if (handle == player && player != null) {
            instance = null
        }
        // The player is released last, after its listener and session are gone.
        safePlayer?.release()
        currentPlayer = null

        super.onDestroy()
    }

    override fun onTaskRemoved(intent: Intent?) {
        val p = currentPlayer
        // A released player leaves nothing to play, so removing the task stops the service.
        if (p != null && p.isReleased) {
            stopSelf()
            return
        }
        // Reached when the player is missing or still live; the service stops in this case too.
        stopSelf()
    }
}
