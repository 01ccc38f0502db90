/*
 * Keeps the resume state of the top-level suspend function MediaUtilKt.mapAndFilterSuspend, with
 * fields for two Function2 values, a FavoriteDataStore, an iterator, a pending list and the
 * current FavoriteTombstone.
 */
package app.sync3;

import app.favorites.FavoriteDataStore;
import app.favorites.FavoriteTombstone;
import app.subtitles.model.MediaUtilKt;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ExchangeCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public int label;
	public Object result;
	public Function2 request;
	public Function2 response;
	public FavoriteDataStore client;
	public Iterator iterator;
	public List pending;
	public FavoriteTombstone entry;

	public ExchangeCodeContinuation(kotlin.coroutines.Continuation completion)
	{
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// There is no owner here, so the function is re-entered directly, with the top bit of
		// label set to mark a resumption.
		label |= 0x80000000;
		return MediaUtilKt.mapAndFilterSuspend(null, null, null, null, this);
	}
}
