/*
 * Keeps the resume state of SupabaseRemoteSync.applySettings; invokeSuspend records the resume
 * value and calls applySettings again with this object.
 */
package app.sync3;

public final class SaveSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public final SupabaseRemoteSync owner;

	public SaveSessionContinuation(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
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
		return owner.applySettings(null, this);
	}
}
