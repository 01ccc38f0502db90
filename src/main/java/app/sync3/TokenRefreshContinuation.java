/*
 * Keeps the resume state of SupabaseRemoteSync.removeProvider, with a String field and an Object
 * field; invokeSuspend records the resume value and re-enters removeProvider with this object.
 */
package app.sync3;

public final class TokenRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public String object_id;
	public Object item;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public TokenRefreshContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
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
		return owner.removeProvider(null, null, false, this);
	}
}
