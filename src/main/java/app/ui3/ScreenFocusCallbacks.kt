package app.ui3

import androidx.compose.ui.focus.FocusRequester

/**
 * The focus hooks a screen gets from the navigation view model: the rail's [menuFocusRequesters]
 * and setters that store the screen's first-category, initial-category and content focus
 * requesters and whether its category dialog is open.
 */
class ScreenFocusCallbacks(
    @JvmField val menuFocusRequesters: Map<String, FocusRequester>,
    @JvmField val setFirstCategoryFocusRequester: Function1<Any?, Unit>,
    @JvmField val setInitialCategoryFocusRequester: Function1<Any?, Unit>,
    @JvmField val setContentFocusRequester: Function1<Any?, Unit>,
    @JvmField val setCategoryDialogVisible: Function1<Any?, Unit>,
)
