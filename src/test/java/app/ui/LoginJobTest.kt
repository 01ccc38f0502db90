package app.ui

import org.robolectric.RuntimeEnvironment
import app.auth.DeviceIdentifier
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.StartedDradeVexApp
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The login route's job from the program's start, with no session, against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class LoginJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /**
     * The login screen takes the email and password typed into it: creating an account with an
     * email already registered is refused; a new account waits for its email confirmation, and
     * resending the verification mails it again; its sign-in is refused until the email is
     * confirmed; a wrong password is refused; while the account's one device slot holds another TV,
     * the sign-in ends on the login screen with the device-limit message and this TV is not
     * registered; once the new account is confirmed, its sign-in opens this TV's registration,
     * which registers it and goes home.
     */
    @Test
    fun signUpResendThenSignInMeetsTheDeviceLimitThenRegistersThisTv() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        val hash = DeviceIdentifier.deviceId(app)
        fun devices() = servers.cloud.rows("user_devices").map { it["hardware_id_hash"]!!.jsonPrimitive.content }
        // The account has another TV registered (as on the website), and the stand-in's one base slot.
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" }
            val userId = app.supabaseClient.auth.currentUserOrNull()!!.id
            app.supabaseClient.from("user_devices").insert(buildJsonObject {
                put("user_id", userId); put("hardware_id_hash", "other-tv"); put("device_name", "Bedroom TV"); put("is_revoked", false)
            })
            app.supabaseClient.auth.signOut(SignOutScope.LOCAL)
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = RouteJobSetup.navController(controller)
            RouteJobSetup.awaitRoute(nav) { it == "login" }
            val root = RouteJobSetup.composeRoot(controller.get().window.decorView)!!
            fun nodes() = root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()
            fun shown() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            fun until(what: String, done: () -> Boolean) {
                repeat(200) { if (done()) return; RouteJobSetup.idle(100) }
                throw AssertionError("timed out: $what; shown ${shown()}")
            }
            fun node(label: String, action: Any): SemanticsNode {
                var found: SemanticsNode? = null
                until("an enabled '$label'") {
                    found = nodes().firstOrNull { node ->
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                            node.config.any { it.key == action } && SemanticsProperties.Disabled !in node.config
                    }
                    found != null
                }
                return found!!
            }
            fun type(field: String, text: String) {
                node(field, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            }
            fun click(label: String) = node(label, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
            fun signIn(password: String, email: String = "viewer@example.com") {
                type("Email", email)
                type("Password", password)
                click("Sign in")
            }

            // An email already registered is refused; a new account waits for its email confirmation.
            click("Create an account")
            type("Email", "viewer@example.com")
            type("Password", "new-pass-123")
            click("Create account")
            until("the refusal") { "An account with this email already exists." in shown() }
            type("Email", "new@example.com")
            click("Create account")
            until("the confirmation notice") { "Check your inbox and confirm your email address, then sign in." in shown() }
            click("Resend verification email")
            until("the resend notice") { "Verification email sent. Check your inbox." in shown() }
            assertEquals(listOf("new@example.com", "new@example.com"), servers.cloud.mailed)
            click("I already have an account")

            // Not confirmed yet: its sign-in is refused and no session is kept.
            signIn("new-pass-123", "new@example.com")
            until("the confirmation refusal") { "Please verify your email address before signing in." in shown() }
            assertNull(app.supabaseClient.auth.currentUserOrNull())

            // A mistyped password: the screen says so and stays usable.
            signIn("viewer-pass-2")
            until("the refusal") { "Incorrect email or password." in shown() }

            // The limit: back on the login screen with its message; no slot is taken for this TV.
            signIn("viewer-pass-1")
            until("the device-limit message") { shown().any { it.startsWith("You have reached the maximum number of registered devices.") } }
            assertEquals("login", nav.currentDestination?.route)
            assertNotNull(app.supabaseClient.auth.currentUserOrNull())
            assertEquals(listOf("other-tv"), devices())

            // The link in the mail followed: the new account's sign-in opens this TV's registration.
            servers.cloud.confirm("new@example.com")
            signIn("new-pass-123", "new@example.com")
            RouteJobSetup.awaitRoute(nav) { it == "deviceRegistration/{hardwareIdHash}" }
            assertFalse(shown().any { it.startsWith("You have reached") })
            click("Register Device")
            RouteJobSetup.awaitRoute(nav) { it == "home" }
            assertEquals(listOf("other-tv", hash), devices())
            val newUser = app.supabaseClient.auth.currentUserOrNull()!!
            assertEquals("new@example.com", newUser.email)
            assertEquals(newUser.id, servers.cloud.rows("user_devices").single { it["hardware_id_hash"]!!.jsonPrimitive.content == hash }["user_id"]!!.jsonPrimitive.content)
        }
    }
}
