/*
 * Keeps the resume state of SupabaseRemoteSync.syncWatchProgress, with fields of mixed types for
 * that method to use; invokeSuspend stores the resume value and calls the method again with this
 * object.
 */
package app.sync3;

import java.util.List;

public final class FetchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public long clientId;
	public boolean attemptId;
	public int provider;
	public Object period;
	public String entity;
	public Object startedAt;
	public List refreshToken;
	public Object resourceId;
	public Object object_id;
	public long supabaseConfig;
	public final SupabaseRemoteSync owner;
	public Object item;

	public FetchContinuation2(SupabaseRemoteSync remoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = remoteSync;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// Setting the top bit of label tells the re-entered method that it is resuming this frame,
		// not starting a new call.
		label |= 0x80000000;
		return owner.syncWatchProgress(null, null, null, 0L, false, this);
	}
}
