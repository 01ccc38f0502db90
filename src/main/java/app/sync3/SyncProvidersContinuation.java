/*
 * Keeps the resume state of SupabaseRemoteSync.checkServerProviders, including a List field;
 * invokeSuspend records the resume value and calls checkServerProviders again with this object.
 */
package app.sync3;

import java.util.List;

public final class SyncProvidersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public List iterator;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public SyncProvidersContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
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
		return owner.checkServerProviders(null, this);
	}
}
