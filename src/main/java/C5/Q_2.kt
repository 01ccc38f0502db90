package C5

import android.content.Context
import androidx.navigation.NavHostController
import N5.z0_2

/**
 * R8 lambda group (rememberNavController's initial value, inlined into MainScreenContent): kind 5
 * creates the navigation controller for [context].
 */
class Q_2(val context: Context, val kind: Int) : () -> NavHostController {
    override fun invoke(): NavHostController = z0_2.newNavController(context)
}
