/*
 * Immutable point on a byte-count timeline: the elapsed-time instant of a completed load and the
 * running byte total at that instant, as recorded by PlaybackStatsCollector.
 */
package app.player2;

public final class LoadSample {
	public final long atMs;
	public final long totalBytes;

	public LoadSample(long j, long j2) {
		this.atMs = j;
		this.totalBytes = j2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoadSample)) {
			return false;
		}
		LoadSample loadSample = (LoadSample) obj;
		long j = loadSample.atMs;
		if (this.atMs != j) {
			return false;
		}
		return this.totalBytes == loadSample.totalBytes;
	}

	@Override
	public final int hashCode() {
		long j = this.atMs;
		// Folds each long's high 32 bits into its low 32, as Long.hashCode does. For example, atMs
		// 5 and totalBytes 7 give 5*31+7 = 162.
		int i = (int) (j ^ (j >>> 32));
		long j2 = this.totalBytes;
		return i * 31 + ((int) (j2 ^ (j2 >>> 32)));
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LoadSample(atMs=");
		sb.append(this.atMs);
		sb.append(", totalBytes=");
		return android.support.v4.media.session.a_2.g(this.totalBytes, ")", sb);
	}
}
