package app.nav

import androidx.compose.ui.focus.FocusRequester

/** An event that hands its handler the focus controller to move focus with. */
class NavigationEvent(@JvmField val controller: FocusRequester)
