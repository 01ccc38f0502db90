// Stand-in for androidx.media3.decoder.av1.Gav1Library (the Media3 AV1 decoder extension), which the
// package registry does not serve: the same native-library probe, available only where the
// extension's JNI library (gav1JNI) loads.
package androidx.media3.decoder.av1;

import androidx.media3.common.util.LibraryLoader;

public final class Gav1Library {
    private static final LibraryLoader LOADER = new LibraryLoader("gav1JNI") {
        @Override
        protected void loadLibrary(String name) {
            System.loadLibrary(name);
        }
    };

    private Gav1Library() {}

    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}
