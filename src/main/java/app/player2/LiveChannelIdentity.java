/*
 * Value pairing a channel's name with an optional EPG channel id, compared, hashed and printed by
 * both fields.
 */
package app.player2;

public final class LiveChannelIdentity {
	public final String name;
	public final String epgChannelId;

	public LiveChannelIdentity(String name, String epgChannelId) {
		// The name must be non-null, while the EPG id is stored unchecked and may be null.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		this.epgChannelId = epgChannelId;
	}

	/**
	 * Returns null for channels built without an id.
	 */
	public final String getEpgChannelId() {
		return this.epgChannelId;
	}

	public final String getName() {
		return this.name;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LiveChannelIdentity)) {
			return false;
		}
		LiveChannelIdentity otherChannel = (LiveChannelIdentity) obj;
		String otherName = otherChannel.name;
		// areEqual treats two null ids as equal, so channels with the same name and no id match.
		return kotlin.jvm.internal.Intrinsics.areEqual(this.name, otherName) && kotlin.jvm.internal.Intrinsics.areEqual(this.epgChannelId, otherChannel.epgChannelId);
	}

	@Override
	public final int hashCode() {
		// epgChannelId may be null. The constructor checks only name, so a null id hashes as
		// zero.
		return (this.epgChannelId == null ? 0 : this.epgChannelId.hashCode()) + (this.name.hashCode() * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LiveChannelIdentity(name=");
		sb.append(this.name);
		sb.append(", epgChannelId=");
		return h2.f_2.z(sb, this.epgChannelId, ")");
	}
}
