/*
 * Keeps the resume state of SupabaseRemoteSync.fetchProviders, with fields for a row list, its
 * iterator, the current item and index, a retry flag and a long.
 */
package app.sync3;

import java.util.Iterator;
import java.util.List;

public final class ProviderLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public boolean retry;
	public long attemptId;
	public Iterator iterator;
	public List rows;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;
	public Object item;
	public int index;

	public ProviderLoadContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// After the resume value is stored, the top bit of label is set so that fetchProviders
		// treats the call as a resumption.
		label |= 0x80000000;
		return owner.fetchProviders(null, 0L, this);
	}
}
