/*
 * Keeps the resume state of the suspending SupabaseRemoteSync.refreshSession; invokeSuspend stores
 * the resume value and calls refreshSession again with this object.
 */
package app.sync3;

public final class ClearSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;

	public ClearSessionContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// Setting the top bit of label marks the re-entry as a resumption of this frame.
		label |= 0x80000000;
		return owner.refreshSession(this);
	}
}
