/*
 * Executes a PlaybackRecheck when the current value differs from the destination. Otherwise it
 * calls d_2.d with the progress value, 0F and a spec built from progress times duration.
 */
package playback

import g9.CoroutineScope
import v.PlaybackRecheck
import v.PlaybackRepository
import v.SslProviders
import v.d_2
import v.execute
import y3.NavBackStackEntryData
import app.ui.CaptureDelegateLambda

public suspend fun PlaybackSeeker(
	scope : CoroutineScope,
	state : SslProviders ,
	destination : NavBackStackEntryData,
	repository : PlaybackRepository,
){
    if(state.current.value!=destination){
	// Without a playback object no recheck runs.
	val player = state.playback
	if(player!=null){
	    state.executor.execute(PlaybackRecheck(destination,state,player))
	}
    }else{
	// nanoseconds to milliseconds
	val durationMillis = (repository.durationNanos.value/1000000L)
	val start = state.progress.e()
	// For example, progress 0.5 with a 120000 ms duration gives 60000.
	val spec = d_2.o((state.progress.e()*durationMillis).toInt())
	d_2.d(start,0F,spec,CaptureDelegateLambda(scope,state,destination,0xe))
    }
}
