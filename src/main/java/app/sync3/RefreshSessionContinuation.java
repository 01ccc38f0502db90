/*
 * Keeps the resume state of SupabaseRemoteSync.resetSession; invokeSuspend stores the resume value
 * and calls resetSession again with this object.
 */
package app.sync3;

/**
 * Resumes resetSession, which saves no locals besides the owner.
 */
public final class RefreshSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public RefreshSessionContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// Setting the top bit of label marks that call as a resumption of this frame.
		label |= 0x80000000;
		return owner.resetSession(this);
	}
}
