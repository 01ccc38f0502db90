package picker

/** Version picker event: play this version (stream of one credential) of a trending title. */
data class VersionPickerItem(
    val mediaType: String,
    val streamId: String,
    val credentialId: String,
    val title: String?,
)
