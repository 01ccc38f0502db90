package app.ui

/** Shape of a media card. */
enum class CardStyle {
    Poster,
}
