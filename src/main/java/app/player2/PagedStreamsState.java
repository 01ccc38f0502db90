/*
 * Value holding three optional flows of vod, series and live streams, compared and hashed by all
 * three, with null allowed.
 */
package app.player2;

public final class PagedStreamsState {
	public final kotlinx.coroutines.flow.Flow vodStreams;
	public final kotlinx.coroutines.flow.Flow seriesStreams;
	public final kotlinx.coroutines.flow.Flow liveStreams;

	/**
	 * Each set bit in i discards its argument and leaves that flow null: bit 1 for vod, bit 2 for
	 * series, bit 4 for live. Example: i = 6 keeps only vodFlow.
	 */
	public PagedStreamsState(kotlinx.coroutines.flow.Flow vodFlow, kotlinx.coroutines.flow.Flow seriesFlow, kotlinx.coroutines.flow.Flow liveFlow, int i) {
		vodStreams = (i & 1) != 0 ? null : vodFlow;
        seriesStreams = (i & 2) != 0 ? null : seriesFlow;
        liveStreams = (i & 4) != 0 ? null : liveFlow;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PagedStreamsState)) {
			return false;
		}
		PagedStreamsState pagedStreamsState = (PagedStreamsState) obj;
		return kotlin.jvm.internal.Intrinsics.areEqual(vodStreams, pagedStreamsState.vodStreams) && kotlin.jvm.internal.Intrinsics.areEqual(seriesStreams, pagedStreamsState.seriesStreams) && kotlin.jvm.internal.Intrinsics.areEqual(liveStreams, pagedStreamsState.liveStreams);
	}

	@Override
	public final int hashCode() {
		kotlinx.coroutines.flow.Flow vod = vodStreams;
		int vodHash = vod == null ? 0 : vod.hashCode();
		// Null flows hash as 0, and each step multiplies by 31, so the vod, series and live
		// positions weigh differently.
		int hash = (vodHash * 31) + (seriesStreams == null ? 0 : seriesStreams.hashCode());
		kotlinx.coroutines.flow.Flow live = liveStreams;
		return (hash * 31) + (live != null ? live.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "PagedStreamsState(vodStreams=" + this.vodStreams + ", seriesStreams=" + this.seriesStreams + ", liveStreams=" + this.liveStreams + ")";
	}
}
