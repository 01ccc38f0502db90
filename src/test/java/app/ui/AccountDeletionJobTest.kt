package app.ui

import android.os.Looper
import app.cache.dao.CachedProvider
import app.cleanup.OwnerStateEmpty
import app.cleanup.UserFound
import app.navigation.ViewModelAction
import app.ui.state.LoadState
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The settings account tab's "Delete account" through the AuthViewModel the app's factory builds, against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class AccountDeletionJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun deleteAccountRemovesItInTheCloudWipesThisTvAndSignsOut() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
        val vm = AppViewModelFactory(app, 0).create(AuthViewModel::class.java) as AuthViewModel
        runBlocking {
            SignIn(vm, "viewer@example.com", "viewer-pass-1")()
            // The account's local data: its owner mark and a provider in the cache.
            vm.accountOwnerStore.setOwner(vm.authRepository.currentUser()!!.id)
            app.playlistCacheRepository.refreshSeriesEntry(CachedProvider("cred-1", "Panel", servers.providerUrl, "u", "p", 0, null, 0L))
        }
        val userId = vm.authRepository.currentUser()!!.id
        // The tab's delete button (SettingsScreen's ViewModelAction 3); the view model works on the main looper.
        fun pressDelete() {
            ViewModelAction(vm, 3).invoke()
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!vm.wipeInProgress.value && vm.loadStateFlow.value != LoadState.Loading) return
                Thread.sleep(100)
            }
            throw AssertionError("account deletion still running")
        }
        fun providers() = runBlocking { app.playlistCacheRepository.loadProviders() }

        // The account API refuses (it is not found at the configured address): the error is
        // shown and the account's data and session stay on this TV.
        System.setProperty("dradevex.api.url", servers.cloudUrl + "/missing")
        pressDelete()
        val refused = "Couldn't delete your account. Check your internet and try again."
        assertEquals(LoadState.Error(refused), vm.loadStateFlow.value)
        assertEquals(refused, vm.deleteErrorMessageFlow.value)
        assertNotNull(vm.authRepository.currentUser())
        assertEquals(1, providers().size)
        assertEquals(UserFound(userId), runBlocking { vm.accountOwnerStore.getOwnerState() })

        System.setProperty("dradevex.api.url", servers.cloudUrl)
        pressDelete()
        assertEquals(LoadState.Idle, vm.loadStateFlow.value)
        assertNull(vm.authRepository.currentUser())
        assertTrue(providers().isEmpty())
        assertEquals(OwnerStateEmpty, runBlocking { vm.accountOwnerStore.getOwnerState() })
        // The cloud no longer knows the account.
        val signInAgain = runCatching {
            runBlocking { app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" } }
        }
        assertTrue(signInAgain.isFailure)
    }
}
