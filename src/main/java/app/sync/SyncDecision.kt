package app.sync

/** MainActivity's decision whether the playlist sync runs at startup. */
sealed interface SyncDecision

/** Auto sync is switched off; scheduled playlist syncs are cancelled. */
object SyncDisabled : SyncDecision

/** A sync ran within the interval and no no-delete run is owed. */
object SyncNotDue : SyncDecision

/** A sync is due; [noDelete] asks for a run that deletes nothing. */
class SyncDue(val noDelete: Boolean) : SyncDecision
