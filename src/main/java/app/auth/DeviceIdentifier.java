/*
 * Builds a device identifier by hashing the Android ID together with the device model and board.
 * When the Android ID is blank, a random UUID kept in shared preferences is used in its place.
 * deviceId reads or creates that stored fallback and builds the source string. It then digests the
 * string with the calling thread's SHA-256 instance from digestProvider and turns the digest bytes
 * into text.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;
import java.util.UUID;

public abstract class DeviceIdentifier {
    /**
     * Each thread gets its own SHA-256 MessageDigest, because a MessageDigest holds state while it
     * digests.
     */
    public static final DigestThreadLocal digestProvider = new DigestThreadLocal(new SharedFormatSupplier(1), 1);

    // Hashes the Android ID (or a stored random fallback when it is blank) together with the device model and board.
    public static String deviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // A missing Android ID is treated as empty, and the blank check below then replaces it.
        if (androidId == null) {
            androidId = "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("redict_device_id", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String fallbackId = sharedPreferences.getString("fallback_device_id", null);
        // The fallback is created and saved on the first call even when an Android ID exists, so
        // later calls always find the same value.
        if (fallbackId == null) {
            fallbackId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(fallbackId, "toString(...)");
            sharedPreferences.edit().putString("fallback_device_id", fallbackId).apply();
        }
        if (kotlin.text.StringsKt.isBlank(androidId)) {
            androidId = fallbackId;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(androidId);
        sb.append("|");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        sb.append(model);
        sb.append("|");
        String board = Build.BOARD;
        Intrinsics.checkNotNullExpressionValue(board, "BOARD");
        sb.append(board);
        String source = sb.toString();
        Object obj = digestProvider.get();
        Intrinsics.checkNotNull(obj);
        MessageDigest messageDigest = (MessageDigest) obj;
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNull(digest);
        // Each digest byte goes through CatalogMapper(0), and the pieces are joined with no
        // separator, prefix or postfix. A limit of -1 means nothing is cut off.
        return kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new CatalogMapper(0));
    }
}
