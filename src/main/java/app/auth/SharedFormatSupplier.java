/*
 * Creates a new formatter or digest on every get, chosen by kind. DigestThreadLocal calls it for
 * kinds 0, 2, 3 and 4, so each thread can hold its own instance.
 */
package app.auth;

import java.util.TimeZone;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class SharedFormatSupplier implements Supplier {
    public final int kind;

    public SharedFormatSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0: {
                    // The Z is a literal in the pattern, so setting the zone to UTC is what makes
                    // the written time match it.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format;
                }
                case 1:
                    return MessageDigest.getInstance("SHA-256");
                case 2: {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    // Non-lenient parsing rejects out-of-range values such as month 13 instead of
                    // rolling them over.
                    format.setLenient(false);
                    return format;
                }
                case 3:
                    // Kind 3 keeps lenient parsing and the default time zone.
                    return new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                default: {
                    // The default kind uses the device locale, unlike the fixed US locale of the
                    // other formats.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    format.setLenient(false);
                    return format;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
