package app.player2;

public abstract class MimeTypes {
    /**
     * Maps a lower-case extension without its dot to a MIME type. Both m3u and m3u8 map to HLS,
     * and ism and isml share one type.
     */
    public static final Object mimeTypesByExtension = A7.H_2.b0(new z7.k_2("m3u8", "application/x-mpegURL"), new z7.k_2("m3u", "application/x-mpegURL"), new z7.k_2("mpd", "application/dash+xml"), new z7.k_2("ism", "application/vnd.ms-sstr+xml"), new z7.k_2("isml", "application/vnd.ms-sstr+xml"), new z7.k_2("mkv", "video/x-matroska"), new z7.k_2("mp4", "video/mp4"), new z7.k_2("m4v", "video/mp4"), new z7.k_2("f4v", "video/mp4"), new z7.k_2("ts", "video/mp2t"), new z7.k_2("m2ts", "video/mp2t"), new z7.k_2("mts", "video/mp2t"), new z7.k_2("vob", "video/mpeg"), new z7.k_2("m2v", "video/mpeg"), new z7.k_2("mpg", "video/mpeg"), new z7.k_2("mpeg", "video/mpeg"), new z7.k_2("mp2", "video/mpeg"), new z7.k_2("webm", "video/webm"), new z7.k_2("ogv", "video/ogg"), new z7.k_2("ogg", "video/ogg"), new z7.k_2("avi", "video/x-msvideo"), new z7.k_2("divx", "video/x-msvideo"), new z7.k_2("flv", "video/x-flv"), new z7.k_2("mov", "video/quicktime"), new z7.k_2("wmv", "video/x-ms-wmv"), new z7.k_2("asf", "video/x-ms-asf"), new z7.k_2("rm", "application/vnd.rn-realmedia"), new z7.k_2("rmvb", "application/vnd.rn-realmedia-vbr"), new z7.k_2("3gp", "video/3gpp"), new z7.k_2("3g2", "video/3gpp2"), new z7.k_2("mp3", "audio/mpeg"), new z7.k_2("aac", "audio/mp4a-latm"), new z7.k_2("flac", "audio/flac"), new z7.k_2("m4a", "audio/mp4"), new z7.k_2("opus", "audio/opus"), new z7.k_2("wav", "audio/wav"), new z7.k_2("wma", "audio/x-ms-wma"), new z7.k_2("oga", "audio/ogg"), new z7.k_2("ac3", "audio/ac3"), new z7.k_2("eac3", "audio/eac3"), new z7.k_2("dts", "audio/vnd.dts"), new z7.k_2("dtshd", "audio/vnd.dts.hd"), new z7.k_2("mka", "audio/x-matroska"));

    // A purely numeric last path segment is treated as an MPEG-TS stream, anything else as HLS.
    public static String guessMimeType(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        String cleanedUrl = c9.n_2.d1(url, '?');
        char[] chars = new char[]{'/'};
        String urlPath = c9.n_2.k1(cleanedUrl, chars);
        String lastSegment = c9.n_2.a1('/', urlPath, urlPath);
        // An empty last segment falls back to HLS rather than counting as all digits. The
        // extension table is never consulted here.
        if (lastSegment.length() > 0) {
            int i = 0;
            // A segment such as 12345 yields video/mp2t. A segment such as 12a45 or index.m3u8
            // stops at its first non-digit and yields HLS.
            while (i < lastSegment.length()) {
                if (!Character.isDigit(lastSegment.charAt(i))) {
                    return "application/x-mpegURL";
                }
                i++;
            }
            return "video/mp2t";
        }
        return "application/x-mpegURL";
    }
}
