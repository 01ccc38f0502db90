/*
 * Keeps the resume state of SupabaseRemoteSync.collectChangedEntries, with a long field and a Set
 * field; invokeSuspend records the resume value and calls the method again with this object.
 */
package app.sync3;

import java.util.Set;

public final class SetCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public long provider;
	public Set entries;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public SetCacheContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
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
		return owner.collectChangedEntries(null, null, 0L, this);
	}
}
