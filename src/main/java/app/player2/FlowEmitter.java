/*
 * Adapts $this_mapState so that each collector passed to b is wrapped in a MappingCollector before
 * being handed on. The kind picks the wrapper's mode: 2 for kind 0 and 8 for any other kind.
 */
package app.player2;

import app.flow.MappingCollector;

public final class FlowEmitter implements j9.h_2 {
	public final int kind;
	public final j9.Y_2 $this_mapState;

	public FlowEmitter(j9.Y_2 $this_mapState, int kind) {
		this.kind = kind;
		this.$this_mapState = $this_mapState;
	}

	@Override
	public final Object b(j9.i_2 action, kotlin.coroutines.Continuation continuation) {
		switch (kind) {
			case 0: {
				final MappingCollector mapSubFormat = new MappingCollector(action, 2);
				this.$this_mapState.b(mapSubFormat, continuation);
				// The call's own return value is dropped, and both branches return
				// COROUTINE_SUSPENDED.
				return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			}
			default: {
				final MappingCollector mapSubFormat = new MappingCollector(action, 8);
				this.$this_mapState.b(mapSubFormat, continuation);
				return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			}
		}
	}
}
