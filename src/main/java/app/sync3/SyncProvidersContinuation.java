package app.sync3;

import java.util.List;

/**
 * Resumes checkServerProviders. The list field keeps its local across a suspension.
 */
public final class SyncProvidersContinuation extends app.coroutines.impl.Continuation
{
	public int label;
	public Object result;
	public List iterator;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public SyncProvidersContinuation(SupabaseRemoteSync remoteSync, app.coroutines.impl.Continuation continuation)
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
		return owner.checkServerProviders(null, this);
	}
}
