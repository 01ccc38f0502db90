/*
 * Keeps the resume state of SupabaseRemoteSync.countWatchHistory; invokeSuspend records the value
 * it was resumed with and calls that method again with this object.
 */
package app.sync3;

public final class CredentialContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;

	public CredentialContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit of label flags that this is a resumption rather than a first call.
		label |= 0x80000000;
		SupabaseRemoteSync remoteSync = owner;
		Object outcome = remoteSync.countWatchHistory(this, null, null);
		return outcome;
	}
}
