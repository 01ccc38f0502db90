package app.cleanup

/**
 * The stored account owner as one read found it: a user ([UserFound]), nothing stored
 * ([OwnerStateEmpty]) or a failed read ([OwnerStateError]). Not sealed: UserFound is a Java class,
 * and Java classes can't extend a Kotlin sealed type.
 */
interface OwnerState

/** No owner id is stored, or only a blank one. */
data object OwnerStateEmpty : OwnerState

/** The owner id could not be read; not the same as none stored. */
data object OwnerStateError : OwnerState
