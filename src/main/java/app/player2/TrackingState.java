/*
 * Mutable record of a time range, video size, bitrate, and min, max and total values, filled in
 * one step by setSnapshot.
 */
package app.player2;

public final class TrackingState {
	public final kotlin.jvm.functions.Function0 entries;
	public long startTime;
	public long currentTime;
	public boolean dirty;
	public int widthPx;
	public int heightPx;
	public int bitrate;
	public long minValue;
	public long maxValue;
	public long totalValue;

	public TrackingState() {
		this.entries = new Z.S_2(17);
		// Long.MIN_VALUE and Integer.MIN_VALUE mark the times, size and bitrate as unset;
		// totalValue starts at -1.
		this.startTime = Long.MIN_VALUE;
		this.currentTime = Long.MIN_VALUE;
		this.totalValue = -1L;
		this.widthPx = Integer.MIN_VALUE;
		this.heightPx = Integer.MIN_VALUE;
		this.bitrate = Integer.MIN_VALUE;
	}

	public final void setSnapshot(long startTime, int widthPx, int heightPx, int bitrate, long minValue, long maxValue, long totalValue) {
		this.startTime = startTime;
		// currentTime restarts at startTime and dirty is cleared, so each new snapshot begins
		// clean.
		this.currentTime = startTime;
		this.widthPx = widthPx;
		this.heightPx = heightPx;
		this.bitrate = bitrate;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.totalValue = totalValue;
		this.dirty = false;
	}
}
