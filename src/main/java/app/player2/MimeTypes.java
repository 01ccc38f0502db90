/*
 * Maps file extensions to MIME type strings and guesses a stream's MIME type from its URL path.
 * The table covers streaming manifests, video containers and audio formats, keyed by lowercase
 * extension without the dot. guessMimeType works from the URL alone and does not consult the
 * table.
 */
package app.player2;

public abstract class MimeTypes {
    /**
     * Several extensions share one type; for example, ts, m2ts and mts all map to video/mp2t.
     */
    public static final java.util.Map<String, String> mimeTypesByExtension = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("m3u8", "application/x-mpegURL"), new kotlin.Pair("m3u", "application/x-mpegURL"), new kotlin.Pair("mpd", "application/dash+xml"), new kotlin.Pair("ism", "application/vnd.ms-sstr+xml"), new kotlin.Pair("isml", "application/vnd.ms-sstr+xml"), new kotlin.Pair("mkv", "video/x-matroska"), new kotlin.Pair("mp4", "video/mp4"), new kotlin.Pair("m4v", "video/mp4"), new kotlin.Pair("f4v", "video/mp4"), new kotlin.Pair("ts", "video/mp2t"), new kotlin.Pair("m2ts", "video/mp2t"), new kotlin.Pair("mts", "video/mp2t"), new kotlin.Pair("vob", "video/mpeg"), new kotlin.Pair("m2v", "video/mpeg"), new kotlin.Pair("mpg", "video/mpeg"), new kotlin.Pair("mpeg", "video/mpeg"), new kotlin.Pair("mp2", "video/mpeg"), new kotlin.Pair("webm", "video/webm"), new kotlin.Pair("ogv", "video/ogg"), new kotlin.Pair("ogg", "video/ogg"), new kotlin.Pair("avi", "video/x-msvideo"), new kotlin.Pair("divx", "video/x-msvideo"), new kotlin.Pair("flv", "video/x-flv"), new kotlin.Pair("mov", "video/quicktime"), new kotlin.Pair("wmv", "video/x-ms-wmv"), new kotlin.Pair("asf", "video/x-ms-asf"), new kotlin.Pair("rm", "application/vnd.rn-realmedia"), new kotlin.Pair("rmvb", "application/vnd.rn-realmedia-vbr"), new kotlin.Pair("3gp", "video/3gpp"), new kotlin.Pair("3g2", "video/3gpp2"), new kotlin.Pair("mp3", "audio/mpeg"), new kotlin.Pair("aac", "audio/mp4a-latm"), new kotlin.Pair("flac", "audio/flac"), new kotlin.Pair("m4a", "audio/mp4"), new kotlin.Pair("opus", "audio/opus"), new kotlin.Pair("wav", "audio/wav"), new kotlin.Pair("wma", "audio/x-ms-wma"), new kotlin.Pair("oga", "audio/ogg"), new kotlin.Pair("ac3", "audio/ac3"), new kotlin.Pair("eac3", "audio/eac3"), new kotlin.Pair("dts", "audio/vnd.dts"), new kotlin.Pair("dtshd", "audio/vnd.dts.hd"), new kotlin.Pair("mka", "audio/x-matroska"));

    // A purely numeric last path segment is treated as an MPEG-TS stream, anything else as HLS.
    public static String guessMimeType(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Drops the query string. A URL without '?' is kept whole because the fallback is the URL
        // itself.
        String cleanedUrl = kotlin.text.StringsKt.substringBefore(url, '?', url);
        char[] chars = new char[]{'/'};
        // Trimming slashes at both ends makes a trailing slash harmless, so a path ending in
        // 12345/ still yields segment 12345.
        String urlPath = kotlin.text.StringsKt.trim(cleanedUrl, chars);
        String lastSegment = kotlin.text.StringsKt.substringAfterLast(urlPath, '/', urlPath);
        // Example: path /a/b/12345?t=1 gives segment 12345, which is all digits, so the result is
        // video/mp2t. Segment 12345.ts contains a dot and gives the HLS type.
        if (lastSegment.length() > 0) {
            int i = 0;
            while (i < lastSegment.length()) {
                if (!Character.isDigit(lastSegment.charAt(i))) {
                    return "application/x-mpegURL";
                }
                i++;
            }
            return "video/mp2t";
        }
        // An empty segment, as from an empty or all-slash URL, falls back to the HLS type.
        return "application/x-mpegURL";
    }
}
