package app.ui3

/** Direction of a focus move in a grid or the guide. */
enum class GridDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT,
}
