/*
 * Function reference that maps a File to the bytes available on its filesystem by running StatFs
 * on the absolute path. It returns null instead of throwing when StatFs rejects the path or access
 * is denied, so callers must handle a missing value.
 */
package app.db.cursor;

import android.os.StatFs;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StatFsFreeBytesFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance that takes one argument.
     */
    public static final StatFsFreeBytesFunction STATFS_FREE_BYTES = new StatFsFreeBytesFunction(1, AppHelpers.class, "statFsFreeBytesOrNull", "statFsFreeBytesOrNull(Ljava/io/File;)Ljava/lang/Long;", 1);

    @Override
    public final Object invoke(Object p0) {
        File file = (File) p0;
        try {
            return Long.valueOf(new StatFs(file.getAbsolutePath()).getAvailableBytes());
        } catch (IllegalArgumentException | SecurityException unused) {
            return null;
        }
    }

    public StatFsFreeBytesFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
