package app.player.ui

import com.dradevex.DradeVexApp

/**
 * The settings view model's handle on the player side of the app. Its only caller builds it
 * lazily from the app and calls no member of it yet.
 */
class PlayerCacheRegistry(val app: DradeVexApp)
