/*
 * Immutable value holding one provider's connection details: four required strings plus an
 * optional sort order and EPG URL. It is built either by the checked public constructor or by
 * ProviderRequestSerializer through the mask constructor. equals, hashCode and toString all cover
 * the same six fields.
 */
package app.sync3;

import app.sync2.SerialWith;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.text.TextFormatter;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

@SerialWith
public final class ProviderRequest
{
	public static final ProviderRequestCompanion Companion = new ProviderRequestCompanion();
	public final String name;
	public final String dns;
	public final String username;
	public final String password;
	public final Integer sortOrder;
	public final String epgUrl;

	// Used by the serializer; seenMask has one bit per element that was present in the input.
	public ProviderRequest(int seenMask, String name, String dns, String username, String password, Integer sortOrder, String epgUrl)
	{
		// The mask 15 covers bits 0 to 3, the four required strings. If any bit is unset, as in
		// mask 7 where password is missing, throwMissingFieldException reports it, and the throw
		// null after it is never reached.
		if (15 != (seenMask & 15))
		{
			PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ProviderRequestSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.name = name;
		this.dns = dns;
		this.username = username;
		this.password = password;
		// The bits with values 16 and 32 stand for sortOrder and epg_url. When a key was absent
		// from the input, its field gets the default null.
		if ((seenMask & 16) == 0)
			this.sortOrder = null;
		else
			this.sortOrder = sortOrder;
		if ((seenMask & 32) == 0)
			this.epgUrl = null;
		else
			this.epgUrl = epgUrl;
	}

	/**
	 * Only the four strings are null-checked here; sortOrder and epgUrl may be null.
	 */
	public ProviderRequest(String name, String dns, String username, String password, Integer sortOrder, String epgUrl)
	{
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(dns, "dns");
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(password, "password");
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
		if (!(obj instanceof ProviderRequest))
			return false;
		ProviderRequest other = (ProviderRequest) obj;
		if (!Intrinsics.areEqual(this.name, other.name))
			return false;
		if (!Intrinsics.areEqual(this.dns, other.dns))
			return false;
		if (!Intrinsics.areEqual(this.username, other.username))
			return false;
		if (!Intrinsics.areEqual(this.password, other.password))
			return false;
		if (!Intrinsics.areEqual(this.sortOrder, other.sortOrder))
			return false;
		if (!Intrinsics.areEqual(this.epgUrl, other.epgUrl))
			return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// The hash of name seeds a chain in which HashUtils.combineHash folds in the next three
		// strings. The nullable fields add 0 when null, so values that are equal under equals hash
		// alike.
		int hashCode1 = this.name.hashCode() * 31;
		int hashCode4 = HashUtils.combineHash(this.dns, hashCode1, 31);
		int hashCode3 = HashUtils.combineHash(this.username, hashCode4, 31);
		int hashCode2 = HashUtils.combineHash(this.password, hashCode3, 31);
		Integer hashCode0 = this.sortOrder;
		int hashCode5 = (hashCode2 + (hashCode0 == null ? 0 : hashCode0.hashCode())) * 31;
		String hashCode6 = this.epgUrl;
		return hashCode5 + (hashCode6 != null ? hashCode6.hashCode() : 0);
	}

	@Override
	public final String toString()
	{
		// Fields appear in declaration order, password included, and the builder, epgUrl and ")"
		// are handed to TextFormatter.finish for the last part.
		StringBuilder sb = new StringBuilder("ProviderRequest(name=");
		sb.append(this.name);
		sb.append(", dns=");
		sb.append(this.dns);
		sb.append(", username=");
		sb.append(this.username);
		sb.append(", password=");
		sb.append(this.password);
		sb.append(", sortOrder=");
		sb.append(this.sortOrder);
		sb.append(", epgUrl=");
		return TextFormatter.finish(sb, this.epgUrl, ")");
	}
}
