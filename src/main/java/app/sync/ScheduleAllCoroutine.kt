/*
 * Passes the result through CredentialEntity.toArrayList, wraps it with the config in an
 * EntitlementState, and hands that to host.events.b.
 */
package app.sync

import c0.V_2

class ScheduleAllCoroutine(private val host: HydrateContinuation, private val config: V_2) {

    suspend fun invokeSuspend(result: Any?) {
        host.events.b(EntitlementState(0, CredentialEntity.toArrayList(result), config))
    }
}
