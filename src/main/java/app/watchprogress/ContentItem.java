package app.watchprogress;

/**
 * A cached episode as the watch-progress queries read it: season, episode number, its length in
 * whole seconds and its episode id.
 */
public final class ContentItem {

    public final int seasonNum;

    public final int episodeNum;

    public final int durationSecs;

    public final String episodeId;

    public ContentItem(int seasonNum, int episodeNum, int durationSecs, String episodeId) {
        this.seasonNum = seasonNum;
        this.episodeNum = episodeNum;
        this.durationSecs = durationSecs;
        this.episodeId = episodeId;
    }
}
