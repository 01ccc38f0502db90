/*
 * Starts PlaybackService under Robolectric, once with a player placed in its static instance slot
 * and once without. With a player, the service goes to the foreground under notification id 1001
 * and builds a session around that same player. Without one, it still posts the foreground
 * notification and then stops itself.
 */
package com.dradevex.player

import android.app.Application
import androidx.media3.exoplayer.ExoPlayer
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackServiceTest {
    @After
    fun clearPlayer() {
        // The player lives in a static slot and outlives the test, so it is released and the slot
        // cleared before the next test builds its own.
        PlaybackService.instance?.release()
        PlaybackService.instance = null
    }

    @Test
    fun servesTheAppPlayerInTheForeground() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        PlaybackService.instance = player
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertFalse(shadowOf(service).isStoppedBySelf)
        assertNotNull(service.session)
        assertEquals(player, service.session!!.player)
    }

    @Test
    fun stopsWithoutAPlayer() {
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
