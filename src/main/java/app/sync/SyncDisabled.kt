package app.sync

/** Auto sync is switched off; scheduled playlist syncs are cancelled. */
object SyncDisabled
