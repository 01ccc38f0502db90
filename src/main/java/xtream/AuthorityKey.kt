package xtream

/** Host and port of a URL, compared to tell whether two URLs point at the same server. */
data class AuthorityKey(val host: String, val port: Int)
