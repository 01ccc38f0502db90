/*
 * Returns true only when the first emitted cloud username and password are both non-null and
 * non-blank.
 */
package app.ui

import kotlinx.coroutines.flow.first

import com.dradevex.DradeVexApp

class CloudCredentialsCheck(private val app: DradeVexApp) {
    operator suspend fun invoke(): Boolean {
        val user = app.imageLoader.cloudUsername.first()
        val password = app.imageLoader.cloudPassword.first()
        return !(user.isNullOrBlank() || password.isNullOrBlank())
    }
}
