/*
 * Keeps the resume state of the static SupabaseRemoteSync.pushEpisodeMetadata, which takes the
 * owner as its first argument; invokeSuspend stores the resume value and re-enters it with this
 * object.
 */
package app.sync3;

public final class SessionCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;
	public SupabaseRemoteSync remoteSync;

	public SessionCheckContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit of label marks that re-entry as a resumption.
		label |= 0x80000000;
		SupabaseRemoteSync sync = owner;
		Object outcome = SupabaseRemoteSync.pushEpisodeMetadata(sync, null, this);
		return outcome;
	}
}
