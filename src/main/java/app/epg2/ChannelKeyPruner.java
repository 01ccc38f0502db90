/*
 * Coroutine body that prunes two Compose state maps of expansion flags, removing every key that no
 * longer matches a channel in the current list. It first builds the set of stable keys from the
 * channel list, passing each channel's position as well. Then, for each map, it collects the stale
 * keys and removes them in a second pass. It never suspends; invoke builds a fresh instance and
 * runs it to completion directly.
 */
package app.epg2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.xtream.models.XtreamLiveStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ChannelKeyPruner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $channels;
    public final SnapshotStateMap $expandedStates;
    public final SnapshotStateMap $programRowExpandedStates;

    public ChannelKeyPruner(List list, SnapshotStateMap stateMap, SnapshotStateMap stateMap2, Continuation continuation) {
        super(2, continuation);
        this.$channels = list;
        this.$expandedStates = stateMap;
        this.$programRowExpandedStates = stateMap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.$channels;
        return new ChannelKeyPruner(list, this.$expandedStates, this.$programRowExpandedStates, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies the captured list and both maps into a new instance bound to the given
        // continuation; the scope argument is not used.
        ChannelKeyPruner pruner = (ChannelKeyPruner) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pruner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Keys of the channels present now; the HashSet gives a constant-time lookup per map key
        // and collapses duplicate keys.
        HashSet hashSet = new HashSet();
        List list = this.$channels;

        int i2 = 0;
        for (Object liveStream : list) {
            // The key is computed from both the channel and its index i2 in the list.
            hashSet.add(android.support.v4.media.session.MediaSessionUtils.streamStableKey((XtreamLiveStream) liveStream, i2));
            i2++;
        }

        // drop state entries whose channel key is no longer present
        SnapshotStateMap stateMap = this.$expandedStates;
        java.util.Set keySet = stateMap.getKeys();
        // Stale keys go into a separate list so that the map is not modified while its key set is
        // being iterated.
        ArrayList expandedKeys = new ArrayList();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
			Object $this$any$iv = iterator.next();
			String it = (String)$this$any$iv;
			Boolean isActive = hashSet.contains(it);
			if (!isActive) {
            	expandedKeys.add($this$any$iv);
			}
        }
        
        iterator = expandedKeys.iterator();
        while (iterator.hasNext()) {
			Object $this$forEach$iv = iterator.next();
			String key = (String)$this$forEach$iv;
			stateMap.remove(key);
        }

        // The same two-pass pruning for the program-row flags. Example: channel keys {a, b} and
        // map keys {a, c} remove c and keep a.
        SnapshotStateMap prgStateMap = this.$programRowExpandedStates;
        java.util.Set prgStateKeySet = prgStateMap.getKeys();
        ArrayList stateKeys = new ArrayList();

        iterator = prgStateKeySet.iterator();
        while (iterator.hasNext()) {
			Object $this$any$iv = iterator.next();
			String it = (String)$this$any$iv;
			Boolean isActive = hashSet.contains(it);
			if (!isActive) {
            	stateKeys.add($this$any$iv);
			}
        }
        
        iterator = stateKeys.iterator();
        while (iterator.hasNext()) {
			Object $this$forEach$iv = iterator.next();
			String key = (String)$this$forEach$iv;
			prgStateMap.remove(key);
        }
        return Unit.INSTANCE;
    }
}
