package app.home.ui

import androidx.compose.ui.focus.FocusRequester

/**
 * Where focus can enter the home screen: [content] is the continue-watching row's requester (null
 * while the row is not shown and mounted), [fallback] the target when there is none
 * (FocusRequester.Cancel keeps focus where it is).
 */
data class HomeFocusTargets(
    val content: FocusRequester?,
    val fallback: FocusRequester,
)
