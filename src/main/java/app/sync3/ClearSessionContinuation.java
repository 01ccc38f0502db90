package app.sync3;

/**
 * Resumes refreshSession. Only label and result are saved.
 */
public final class ClearSessionContinuation extends app.coroutines.impl.Continuation
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;

	public ClearSessionContinuation(SupabaseRemoteSync remoteSync, app.coroutines.impl.Continuation continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit marks a resume.
		label |= 0x80000000;
		return owner.refreshSession(this);
	}
}
