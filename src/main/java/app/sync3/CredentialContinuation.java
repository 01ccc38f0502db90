package app.sync3;

/**
 * Resumes countWatchHistory, which takes this continuation as its first argument, not its last.
 */
public final class CredentialContinuation extends app.coroutines.impl.Continuation
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;

	public CredentialContinuation(SupabaseRemoteSync remoteSync, app.coroutines.impl.Continuation continuation)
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
		SupabaseRemoteSync remoteSync = owner;
		Object outcome = remoteSync.countWatchHistory(this, null, null);
		return outcome;
	}
}
