/*
 * Keeps the resume state of SupabaseRemoteSync.syncSettings, with a SupabaseAppSettings field and
 * a nullable Boolean field; invokeSuspend saves the resume value and re-enters syncSettings with
 * this object.
 */
package app.sync3;

public final class SignOutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public SupabaseAppSettings settings;
	public Boolean publishFilter;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public SignOutContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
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
		return owner.syncSettings(this);
	}
}
