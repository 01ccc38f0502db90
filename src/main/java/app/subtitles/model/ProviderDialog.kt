package app.subtitles.model

/**
 * Which provider dialog the IPTV settings page shows: idle/none, or adding, editing or deleting
 * a provider (the subclasses in app.settings).
 */
abstract class ProviderDialog
