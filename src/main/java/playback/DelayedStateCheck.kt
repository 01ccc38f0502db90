/*
 * For a positive duration, animates the state toward its target. For a zero duration, executes a
 * RecordingsViewModel task when the current or target value differs from the destination.
 */
package playback

import v.RecordingsViewModel
import v.SslProviders
import v.execute
import y3.NavBackStackEntryData

public suspend fun DelayedStateCheck(
    duration : Float,
    state : SslProviders,
    destination : NavBackStackEntryData
){
    if(duration>0F){
        state.animateTo(duration,state.target.value)
    }
    // A negative duration matches neither branch, so nothing happens.
    if(duration==0F){
        val player = state.playback
	if(player!=null){
	    val current=state.current.value
	    if(current!=destination){
		state.executor.execute(RecordingsViewModel(destination,state,player))
	    }else if(state.target.value!=destination){
	        state.executor.execute(RecordingsViewModel(destination,state,player))
	    }
	}
    }
}
