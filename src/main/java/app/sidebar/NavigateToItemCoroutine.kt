package app.sidebar

import app.navigation.NavigationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Launched once the sidebar has closed on a selection: navigates to the chosen [route] through
 * [onNavigate] (a `suspend (String) -> Unit`), in the scope it is launched in.
 */
class NavigateToItemCoroutine(
    val navigationViewModel: NavigationViewModel,
    val onNavigate: Function2<Any?, Any?, Any?>,
    val route: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        (onNavigate as suspend (String?) -> Unit)(route)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = block.startCoroutineUninterceptedOrReturn(p2)
}
