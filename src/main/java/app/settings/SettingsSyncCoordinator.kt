/*
 * Loads five startup values concurrently and writes each into a Ref the caller passed in. The
 * caller reads the Refs after this returns.
 */
package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun CoroutineScope.SettingsSyncCoordinator(
    firstFlagRef: ObjectRef<Boolean>,
    floatRef: FloatRef,
    firstLongRef: LongRef,
    secondLongRef: LongRef,
    secondFlagRef: ObjectRef<Boolean>,
    app: DradeVexApp
) {
    // All five jobs start before the first await, so their work can overlap.
    val settingsDeferred = this.async { SettingsFlowAwaiter(app) }
    val primaryDeferred = this.async { PrimaryStateCoroutine(app) }
    val secondaryDeferred = this.async { SecondaryStateCoroutine(app) }
    val vodDeferred = this.async { VodFlowCollector(app).run() }
    val seriesDeferred = this.async { SeriesFlowCollector(app).run() }
    
    // A result of another type throws ClassCastException. Numeric results are converted, so an Int
    // still fills a LongRef.
    firstFlagRef.element=settingsDeferred.await() as Boolean
    floatRef.element=(primaryDeferred.await() as Number).toFloat()
    firstLongRef.element=(secondaryDeferred.await() as Number).toLong()
    secondLongRef.element=(vodDeferred.await() as Number).toLong()
    secondFlagRef.element=seriesDeferred.await() as Boolean
}
