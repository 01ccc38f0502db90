package app.sync3;

import java.util.Map;
import java.util.Set;

/**
 * Resumes filterExpired. The map and both sets keep its locals across suspensions.
 */
public final class ProviderMapContinuation extends app.coroutines.impl.Continuation
{
	public int label;
	public Object result;
	public Map hash;
	public Set entities;
	public Set keys;
	public final SupabaseRemoteSync owner;

	public ProviderMapContinuation(SupabaseRemoteSync remoteSync, app.coroutines.impl.Continuation continuation)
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
		return owner.filterExpired(null, null, 0L, this);
	}
}
