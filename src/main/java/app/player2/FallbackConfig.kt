package app.player2

/** One entry of the HTTP fallback list (User-Agent and extra headers). */
typealias FallbackConfig = PlayerHttpConfig
