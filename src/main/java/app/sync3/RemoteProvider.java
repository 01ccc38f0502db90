/*
 * Immutable record of a remote provider: an id and four required strings, a sort order that
 * defaults to 0 and an optional EPG URL. RemoteProviderSerializer builds it through the mask
 * constructor, while other code uses the checked one. equals, hashCode and toString take all seven
 * fields into account.
 */
package app.sync3;

import app.sync2.SerialWith;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.text.TextFormatter;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

@SerialWith
public final class RemoteProvider
{
	public static final RemoteProviderCompanion Companion = new RemoteProviderCompanion();
	public final String id;
	public final String name;
	public final String dns;
	public final String username;
	public final String password;
	public final int sortOrder;
	public final String epgUrl;

	// Used by the serializer; seenMask has one bit per element that was present in the input.
	public RemoteProvider(int seenMask, int sortOrder, String id, String name, String dns, String username, String password, String epgUrl)
	{
		// The mask 31 covers bits 0 to 4, id through password. A mask of 15, for instance, lacks
		// password and makes throwMissingFieldException fire, so throw null is never reached.
		if (31 != (seenMask & 31))
		{
			PluginExceptionsKt.throwMissingFieldException(seenMask, 31, RemoteProviderSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.name = name;
		this.dns = dns;
		this.username = username;
		this.password = password;
		// Bit 32 stands for sortOrder: when that key was absent, the field becomes 0 whatever
		// value was passed. Bit 64 does the same for epgUrl, with null as the default.
		this.sortOrder = (seenMask & 32) == 0 ? 0 : sortOrder;
		if ((seenMask & 64) == 0)
			this.epgUrl = null;
		else
			this.epgUrl = epgUrl;
	}

	/**
	 * sortOrder comes first here, as in the mask constructor, and only the five strings are
	 * null-checked.
	 */
	public RemoteProvider(int sortOrder, String id, String name, String dns, String username, String password, String epgUrl)
	{
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(dns, "dns");
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(password, "password");
		this.id = id;
		this.name = name;
		this.dns = dns;
		this.username = username;
		this.password = password;
		this.sortOrder = sortOrder;
		this.epgUrl = epgUrl;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (!(obj instanceof RemoteProvider))
			return false;
		RemoteProvider other = (RemoteProvider) obj;
		if (!Intrinsics.areEqual(this.id, other.id))
			return false;
		if (!Intrinsics.areEqual(this.name, other.name))
			return false;
		if (!Intrinsics.areEqual(this.dns, other.dns))
			return false;
		if (!Intrinsics.areEqual(this.username, other.username))
			return false;
		if (!Intrinsics.areEqual(this.password, other.password))
			return false;
		if (this.sortOrder != other.sortOrder)
			return false;
		if (!Intrinsics.areEqual(this.epgUrl, other.epgUrl))
			return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// id, name, dns, username and password are non-null after either constructor, so they need
		// no null guard. sortOrder is added as a raw int, and a null epgUrl adds 0.
		int hashCode1 = this.id.hashCode();
		int hashCode5 = HashUtils.combineHash(this.name, hashCode1 * 31, 31);
		int hashCode4 = HashUtils.combineHash(this.dns, hashCode5, 31);
		int hashCode3 = HashUtils.combineHash(this.username, hashCode4, 31);
		int hashCode2 = HashUtils.combineHash(this.password, hashCode3, 31);
		int hashCode0 = (hashCode2 + this.sortOrder) * 31;
		String hashCode6 = this.epgUrl;
		return hashCode0 + (hashCode6 == null ? 0 : hashCode6.hashCode());
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("RemoteProvider(id=");
		sb.append(this.id);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", dns=");
		sb.append(this.dns);
		sb.append(", username=");
		sb.append(this.username);
		sb.append(", password=");
		sb.append(this.password);
		sb.append(", sortOrder=");
		// password is written out along with the other fields.
		sb.append(this.sortOrder);
		sb.append(", epgUrl=");
		return TextFormatter.finish(sb, this.epgUrl, ")");
	}
}
