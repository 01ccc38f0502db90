package app.sync3;

/**
 * Resumes recordEmptyResponseStreak, which saves no locals besides the owner.
 */
public final class RefreshSessionContinuation extends app.coroutines.impl.Continuation
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public RefreshSessionContinuation(SupabaseRemoteSync remoteSync, app.coroutines.impl.Continuation continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit flags a resume.
		label |= 0x80000000;
		return owner.recordEmptyResponseStreak(this);
	}
}
