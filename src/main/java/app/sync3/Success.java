/*
 * A ContentItem that carries a Map, and its equality, hash and text all come from that map. Two
 * Success values with equal maps therefore compare equal and hash alike.
 */
package app.sync3;

import app.content.ContentItem;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Success implements ContentItem
{
	public final Map mapping;

	public Success(Map map)
	{
		this.mapping = map;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (!(obj instanceof Success))
			return false;
		Success other = (Success) obj;
		if (!Intrinsics.areEqual(this.mapping, other.mapping))
			return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// The hash is delegated to the map, which matches equals, since equals compares only the
		// map.
		return this.mapping.hashCode();
	}

	@Override
	public final String toString()
	{
		return "Success(mapping=" + this.mapping + ")";
	}
}
