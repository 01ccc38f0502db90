package app.prefs

/** What is known of a provider the account's list no longer shows; [RecordedMiss] holds when it was first missed. */
interface ContentType
