package z3

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/**
 * R8 lambda group (navigation-compose's NavControllerSaver, inlined into MainScreenContent): kind 0
 * is the save half, which keeps the controller's back stack and state in a Bundle.
 */
class o_2(val kind: Int) : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, navController: NavHostController): Bundle? = navController.saveState()
}
