/*
 * Reads the provider count via attributeHolder; SubscriptionStatusRefresh runs it on IO.
 */
package app.ui

import com.dradevex.DradeVexApp

class ProviderCountQuery(private val app: DradeVexApp) {
    operator suspend fun invoke(): Int {
        return app.database.attributeHolder().getProviderCount()
    }
}
