package app.player2

/** A catalog stream as the player lists it: a live channel, a VOD movie or a series. */
interface StreamSource
