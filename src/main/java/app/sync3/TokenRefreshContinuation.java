package app.sync3;

/**
 * Resumes removeProvider. The object_id and item fields keep its locals across a suspension.
 */
public final class TokenRefreshContinuation extends app.coroutines.impl.Continuation
{
	public int label;
	public Object result;
	public String object_id;
	public Object item;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public TokenRefreshContinuation(SupabaseRemoteSync remoteSync, app.coroutines.impl.Continuation continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit flags a resume, so the callee reuses this frame.
		label |= 0x80000000;
		return owner.removeProvider(null, null, false, this);
	}
}
