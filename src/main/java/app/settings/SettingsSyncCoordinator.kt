package app.settings

import com.dradevex.DradeVexApp
import g9.CoroutineScope
import g9.f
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
    // All five jobs start before any await, so they run concurrently.
    val settingsDeferred = this.f { SettingsFlowAwaiter(app) }
    val primaryDeferred = this.f { PrimaryStateCoroutine(app) }
    val secondaryDeferred = this.f { SecondaryStateCoroutine(app) }
    val vodDeferred = this.f { VodFlowCollector(app) }
    val seriesDeferred = this.f { SeriesFlowCollector(app) }
    
    // Awaited in start order; a failed job or wrong result type throws here and leaves later refs
    // unset.
    firstFlagRef.element=settingsDeferred.await() as Boolean
    floatRef.element=(primaryDeferred.await() as Number).toFloat()
    firstLongRef.element=(secondaryDeferred.await() as Number).toLong()
    secondLongRef.element=(vodDeferred.await() as Number).toLong()
    secondFlagRef.element=seriesDeferred.await() as Boolean
}
