/*
 * Builds the output file path for a recording. The stream name has every character other than a
 * letter, digit, underscore or hyphen replaced by an underscore. The stream id and a short SHA-256
 * based suffix of the config follow, and a helper then finishes the string with the timestamp and
 * ".ts".
 */
package app.db.cursor;

import app.http.plugins.ConfigAction;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public abstract class RecordingFiles {
    public static final Regex UNSAFE_CHARS_PATTERN = new Regex("[^a-zA-Z0-9_\\-]");

    public static String buildOutputPath(int streamId, long timestamp, String storagePath, String streamName, String config) {
        String safeName = UNSAFE_CHARS_PATTERN.replace(streamName, "_");
        String hashSuffix;
        // A null or empty config gives the fixed suffix noconf, so for the same storage path and
        // stream, unconfigured recordings differ only by timestamp.
        if (config == null || config.length() == 0) {
            hashSuffix = "noconf";
        } else {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                // SHA-256 is a required algorithm on Java platforms, so this branch is not
                // expected to run. sneakyThrow rethrows the checked exception without wrapping it.
                throw sneakyThrow(e);
            }
            byte[] bytes = config.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            // Only the first four bytes of the hash go into the file name.
            List hashList;
            // A SHA-256 digest is 32 bytes, so this branch is the one taken, and the copy stops
            // once four bytes have been added.
            if (4 < hash.length) {
                ArrayList arrayList = new ArrayList(4);
                int i = 0;
                for (byte b : hash) {
                    arrayList.add(Byte.valueOf(b));
                    if (++i == 4) {
                        break;
                    }
                }
                hashList = arrayList;
            } else {
                hashList = ArraysKt.toList(hash);
            }
            hashSuffix = kotlin.collections.CollectionsKt.joinToString(hashList, "", "", "", -1, "...", new ConfigAction(10));
        }
        // With storage /rec, name "My Cam", stream id 3 and no config, the builder holds
        // /rec/My_Cam_3_noconf_ before the helper adds the rest.
        return android.support.v4.media.session.a_2.g(timestamp, ".ts",
                new StringBuilder().append(storagePath).append("/").append(safeName).append("_").append(streamId)
                        .append("_").append(hashSuffix).append("_"));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
