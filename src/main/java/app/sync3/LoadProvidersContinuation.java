/*
 * Keeps the resume state of SupabaseRemoteSync.resolveProviderNames, with a List field and an
 * ArrayList field for that method; invokeSuspend re-enters resolveProviderNames with this object.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

public final class LoadProvidersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public List navItems;
	public ArrayList episodes;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public LoadProvidersContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit of label marks the next entry as a resumption of this frame.
		label |= 0x80000000;
		return owner.resolveProviderNames(null, this);
	}
}
