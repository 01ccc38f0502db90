/*
 * Keeps the resume state of SupabaseRemoteSync.removeSession, including a String key field;
 * invokeSuspend saves the resume value and calls removeSession again with this object.
 */
package app.sync3;

public final class ProviderDeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;
	public String key;

	public ProviderDeleteContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit of label flags a resumption.
		label |= 0x80000000;
		return owner.removeSession(null, this);
	}
}
