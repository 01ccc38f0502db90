package app.sync3;

/**
 * Resumes syncSettings. The settings object and the publishFilter flag survive between
 * suspensions.
 */
public final class SignOutContinuation extends app.coroutines.impl.Continuation
{
	public int label;
	public Object result;
	public SupabaseAppSettings settings;
	public Boolean publishFilter;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public SignOutContinuation(SupabaseRemoteSync remoteSync, app.coroutines.impl.Continuation continuation)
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
		return owner.syncSettings(null, this);
	}
}
