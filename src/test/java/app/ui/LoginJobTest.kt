package app.ui

import org.robolectric.RuntimeEnvironment
import app.auth.DeviceIdentifier
import app.cleanup.UserFound
import app.sync2.SerialTask
import app.ui.state.AuthEvent
import app.ui.state.DeviceCheckState
import app.ui.state.LoadState
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import accountui.AccountSettings
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.navigation.ViewModelAction
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The login route's job through the AuthViewModel the app's factory builds, against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class LoginJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun signInRoutesByDeviceSignUpAwaitsConfirmationSignOutReturnsToLogin() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        withTimeout(30_000) { app.appInitializer.join() }
        val vm = AppViewModelFactory(app, 0).create(AuthViewModel::class.java) as AuthViewModel
        val hash = DeviceIdentifier.deviceId(app)

        // The login screen's onSignedIn (SerialTask 19) as the login route builds it; the route
        // follows the event it leads to. The view model works on the main looper.
        val events = CopyOnWriteArrayList<AuthEvent>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { vm.authEvents.collect(events::add) }
        fun onSignedInEvent(): AuthEvent {
            events.clear()
            SerialTask(19, vm, app).invoke()
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                events.firstOrNull()?.let { return it }
                Thread.sleep(100)
            }
            throw AssertionError("no auth event after sign-in")
        }
        // Sign in as the login screen does: this TV is not registered yet, so the login route
        // opens deviceRegistration/<hash>.
        SignIn(vm, "viewer@example.com", "viewer-pass-1")()
        assertEquals(LoadState.Idle, vm.loadStateFlow.value)
        assertEquals(AuthEvent.RetryDeviceCheck(hash), onSignedInEvent())
        // Before the device check the fresh install's local data was taken over by this account.
        assertEquals(UserFound(vm.authRepository.currentUser()!!.id), vm.accountOwnerStore.getOwnerState())

        // The deviceRegistration screen registers this TV; the next sign-in goes home.
        RegisterDevice(vm, hash, "Living room", null).invoke(this)
        assertEquals(DeviceCheckState.Allowed, vm.deviceCheckStateFlow.value)
        assertEquals(AuthEvent.LoginComplete, onSignedInEvent())

        // Sign-out, the account page's sign-out section (SettingsScreen hands it ViewModelAction 2),
        // ends the session and the load state sends the app back to login. The section's button
        // draws the sign-out icon before its label.
        RouteJobSetup.freshComposeMainThread()
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        page.get().setContent {
            val signOutAction = ViewModelAction(vm, 2)
            AccountSettings.Content(null, { signOutAction() }, {}, {}, {}, false, "", "viewer@example.com", null, null, false, null, null)
        }
        fun node(label: String, merged: Boolean): SemanticsNode {
            repeat(100) {
                RouteJobSetup.idle(100)
                RouteJobSetup.composeRoot(page.get().window.decorView)?.let { root ->
                    root.measureAndLayoutForTest()
                    val top = if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode
                    top.all().firstOrNull { node ->
                        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
                    }?.let { return it }
                }
            }
            throw AssertionError("no $label node")
        }
        val signOut = node("Sign out", merged = true)
        val density = page.get().resources.displayMetrics.density
        // Beside the label: the button's padding (24 dp a side), the icon (20 dp) and the gap (8 dp).
        assertTrue(signOut.boundsInRoot.width - node("Sign out", merged = false).boundsInRoot.width >= 75 * density)
        signOut.config[SemanticsActions.OnClick].action!!.invoke()
        for (i in 0 until 300) {
            RouteJobSetup.idle(100)
            if (vm.authRepository.currentUser() == null && vm.loadStateFlow.value == LoadState.Idle) break
        }
        page.pause().stop().destroy()
        assertEquals(LoadState.Idle, vm.loadStateFlow.value)
        assertNull(vm.authRepository.currentUser())

        // Sign-up leaves the new account waiting for its email confirmation.
        SignUpContinuation(vm, "new@example.com", "new-pass-123", null).invoke(this)
        assertEquals(LoadState.AwaitingEmailConfirmation, vm.loadStateFlow.value)
        collector.cancel()
    }
}
