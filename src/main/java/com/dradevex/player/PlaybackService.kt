package com.dradevex.player

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import androidx.media3.exoplayer.ExoPlayer
import base.LifecycleOwner
import app.holder.TypedHolder
import channel.ChannelHelper
import checks.StateChecks
import commands.CommandSets
import compat.NotificationBuilder
import exo.ControllerListener
import exo.ExoPlayerHandle
import foreground.ForegroundHelper
import loader.LoaderOptions
import options.NotificationOptions
import provider.NotificationProvider
import app.ffmpeg.render.PackageAllowlist
import render.PlayerListener
import results.ResultCallback
import session.ArrayUtilsHelper
import session.ControllerRequest
import session.Log2
import session.RealtimeRemote
import session.SessionHandle
import session.SessionOptions
import session.SessionService
import tokens.TokenFactory
import util.SessionBuilder
import util.ThreadHelper

class PlaybackService : SessionService() {
    val callbackFunction = TypedHolder(15, this)

    companion object {
        // Media key codes: play (126), pause (127), play/pause (85).
        val TRACKED_CODES = setOf(126, 127, 85)

        @Volatile
        var instance: ExoPlayerHandle? = null
    }

    var session: SessionHandle? = null
    var playerListener: PlayerListener? = null
    var currentPlayer: ExoPlayerHandle? = null

    override fun onGetSession(request: ControllerRequest): SessionHandle? {
        // Only allowlisted packages get the shared session; any other caller receives null and is
        // logged with its uid.
        val allow = PackageAllowlist.isAllowed(request.packageName(), getPackageName())
        if (!allow) Log.w("PlaybackService", "onGetSession refused ${request.packageName()} (uid ${request.info.userInfo.uid})")
        return if (allow) session else null
    }

    override fun onUpdateSession(sessionHandle: SessionHandle, startForeground: Boolean) {
        val player = sessionHandle.player()
        val exo = if (Log2.isExoPlayer(player)) player as ExoPlayer else null
        if (exo != null) {
            val handle = exo as ExoPlayerHandle
            handle.refreshState()
            // A released player gets no notification update.
            if (handle.released) return
        }
        val playerHandle = sessionHandle.player() as LifecycleOwner
        val timeline = (playerHandle as ExoPlayerHandle).currentTimeline()
        // An empty timeline has nothing to show, so the update is skipped.
        if (timeline.windowCount() == 0) return

        val controller = sessionController(null)
        if (controller.service.accept(sessionHandle) &&
            controller.isAllowedFor(sessionHandle)) {
            // Each accepted update takes a fresh counter value for its listener. The else branch
            // also bumps the counter when it cancels the pending notification.
            val token = ++controller.counter
            val connector = controller.connectorFor(sessionHandle)
            connector.connect()
            val state = connector.state
            val commands = if (state.isReady()) state.commands else CommandSets.empty
            val listener = ControllerListener(controller, token, sessionHandle)
            // The update is posted to the player's own looper rather than run on the calling
            // thread.
            val handler = Handler((sessionHandle.player() as ExoPlayerHandle).looper)
            ThreadHelper.post(handler, RealtimeRemote(0, controller, sessionHandle, commands, listener, startForeground))
        } else {
            val svc = controller.service
            // From API 24 (N) stopForeground takes a flags value; older releases take a boolean.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) svc.stopForeground(1) else svc.stopForeground(true)
            controller.isForeground = false
            val pending = controller.pending
            if (pending != null) {
                controller.notifications.manager.cancel(null, pending.id)
                ++controller.counter
                controller.pending = null
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        ChannelHelper.initialize()
        val channel = ChannelHelper.createChannel()
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)

        val compat = NotificationBuilder(this, "playback_service")
        compat.notification.icon = 2131230920
        compat.contentTitle = NotificationBuilder.limitLength("Playback")
        compat.setFlag(2, true)

        val notification = compat.build()
        val sdk = Build.VERSION.SDK_INT
        // Foreground is entered before the player checks below, so the service is always promoted.
        // It then stops itself if there is no usable player.
        if (sdk >= 34) {
            ForegroundHelper.startForegroundApi34(this, notification)
        } else if (sdk >= 29) {
            ForegroundHelper.startForegroundApi29(this, notification)
        } else {
            startForeground(1001, notification)
        }

        // Reads the shared player, which must be assigned before the service is created. Otherwise
        // the service stops right after showing the placeholder notification.
        val handle = instance
        if (handle == null) {
            Log.w("PlaybackService", "⚠️ PlaybackService created but currentPlayer is null — stopping after foreground placeholder")
            stopSelf()
            return
        }
        handle.refreshState()
        if (handle.released) {
            Log.w("PlaybackService", "⚠️ PlaybackService created but currentPlayer is released — stopping after foreground placeholder")
            stopSelf()
            return
        }
        val builder = SessionBuilder(this, 1)
        builder.tokenFactory = TokenFactory(6)
        builder.channelId = "playback_service"
        builder.iconRes = 2131755418
        // The builder may be turned into options only once; the flag set just after makes a second
        // use fail this check.
        StateChecks.checkState(!builder.flag)
        val options = SessionOptions(builder)
        builder.flag = true
        val controller = sessionController(null)
        controller.state = 1
        val svc = controller.service
        val sessions = svc.sessions()
        val count = sessions.size
        for (i in 0 until count) {
            val sHandle = sessions[i]
            svc.onUpdateSessionInternal(sHandle, false)
        }
        ThreadHelper.post(handler, ResultCallback(19, this, options))
        currentPlayer = handle

        val ctrl = Bundle()
        val localCtrl = Bundle()
        val cmds = CommandSets.empty
        val callback = callbackFunction
        var defaultMax = ArrayUtilsHelper.defaultMax.get() as Int
        // Below API 27 the bitmap limit is raised to at least 320dp in pixels. For example, at
        // density 2.0 that is 640 px.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            val dp320 = TypedValue.applyDimension(1, 320.0f, resources.displayMetrics).toInt()
            defaultMax = maxOf(defaultMax, dp320)
        }
        val richBmp = defaultMax
        val nop = LoaderOptions().apply {
            maxBitmapSize = -1
            this.service = this@PlaybackService
            maxBitmapSize = richBmp
            enabled = true
        }
        val notifProvider = NotificationProvider(NotificationOptions(nop))
        val sessionHandle = SessionHandle(
            this,
            handle,
            cmds,
            cmds,
            cmds,
            callback,
            ctrl,
            localCtrl,
            notifProvider
        )
        this.session = sessionHandle
        addSession(sessionHandle)

        val listener = PlayerListener(handle, this)
        playerListener = listener
        handle.listeners.add(listener)
    }

    override fun onDestroy() {
        val player = currentPlayer
        // A released player is treated as absent, so no listener removal or release is attempted
        // on it.
        val safePlayer = if (player == null) null else {
            player.refreshState()
            if (player.released) null else player
        }

        val listener = playerListener
        if (listener != null && safePlayer != null) {
            safePlayer.removeListener(listener)
        }
        playerListener = null
        val session = session
        // The session is released only if it is still registered with this service.
        if (session != null && sessions().contains(session)) {
            release(session)
        }
        val sess = this.session
        if (sess != null) {
            try {
                // Registry removal is done under the shared lock, and any failure during teardown
                // is swallowed so onDestroy still completes.
                synchronized(SessionHandle.lock) {
                    SessionHandle.registry.remove(sess.session.id)
                }
                sess.session.release()
            } catch (e: Exception) {
                // Failures while tearing down the session are ignored.
            }
        }
        this.session = null
        val handle = instance
        // The static reference is cleared only if it still points at this service's player, so a
        // newer player assigned meanwhile is kept.
        if (handle == player && player != null) {
            instance = null
        }
        // The player is released after the session teardown and before super.onDestroy().
        safePlayer?.releaseInternal()
        currentPlayer = null

        super.onDestroy()
    }

    override fun onTaskRemoved(intent: Intent?) {
        val p = currentPlayer
        // While the player is releasing, removing the task does not stop the service.
        if (p != null && p.isReleasing()) return
        stopSelf()
    }
}
