package app.navigation

import androidx.navigation.NavController

/**
 * NavController callbacks of the routes (one R8 lambda group). Kind 0 is the player route's back
 * action: it pops the player entry.
 */
class NavControllerAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
