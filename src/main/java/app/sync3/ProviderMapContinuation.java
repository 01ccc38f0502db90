/*
 * Keeps the resume state of SupabaseRemoteSync.filterExpired, with one Map field and two Set
 * fields; invokeSuspend records the resume value and re-enters filterExpired with this object.
 */
package app.sync3;

import java.util.Map;
import java.util.Set;

public final class ProviderMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public Map hash;
	public Set entities;
	public Set keys;
	public final SupabaseRemoteSync owner;

	public ProviderMapContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit of label marks a resumption.
		label |= 0x80000000;
		return owner.filterExpired(null, null, 0L, this);
	}
}
