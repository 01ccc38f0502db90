/*
 * Gives each thread its own value, created on that thread's first get and chosen by kind. Kinds 0,
 * 2, 3 and 4 take it from the supplier cast to SharedFormatSupplier. Kind 1 creates a fresh
 * SHA-256 digest, and any other kind calls the supplier directly.
 */
package app.auth;

import java.security.MessageDigest;
import java.util.function.Supplier;

public final class DigestThreadLocal extends ThreadLocal {
    public final int kind;
    public final Supplier supplier;

    public DigestThreadLocal(Supplier supplier, int i) {
        this.kind = i;
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        try {
            switch (this.kind) {
                case 0:
                    return ((SharedFormatSupplier) this.supplier).get();
                // Kind 1 only null-checks the supplier, so the supplier's own kind plays no part
                // here.
                case 1:
                    ((SharedFormatSupplier) this.supplier).getClass();
                    return MessageDigest.getInstance("SHA-256");
                case 2:
                    return ((SharedFormatSupplier) this.supplier).get();
                case 3:
                    return ((SharedFormatSupplier) this.supplier).get();
                case 4:
                    return ((SharedFormatSupplier) this.supplier).get();
                default:
                    return this.supplier.get();
            }
        } catch (Throwable thrown) {
            // Any failure, such as a missing digest algorithm, escapes unchecked from the first
            // get on that thread.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
