/*
 * Keeps the resume state of RemoteSyncService.createProvider and, once that method finishes,
 * passes its outcome on. invokeSuspend stores the resume value, flags the resumption in label and
 * re-enters createProvider with this object.
 */
package app.sync3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public final RemoteSyncService owner;
	public RemoteSyncService remoteSyncService;
	public RemoteSyncService service;

	public UpdateContinuation(RemoteSyncService remoteSyncService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSyncService;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		label |= 0x80000000;
		Object outcome = owner.createProvider(null, null, this);
		CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		// The suspension marker is returned unchanged, so the caller suspends too. A finished
		// outcome is handed to ComposeInterop.boxResult before it is returned.
		if (outcome == singleton)
		{
			return outcome;
		}
		return app.compose.interop.ComposeInterop.boxResult(outcome);
	}
}
