// Stand-in for androidx.media3.decoder.vp9.VpxLibrary (the Media3 VP9 decoder extension), which the
// package registry does not serve: the same native-library probe, available only where the
// extension's JNI library (vpxV2JNI) loads.
package androidx.media3.decoder.vp9;

import androidx.media3.common.util.LibraryLoader;

public final class VpxLibrary {
    private static final LibraryLoader LOADER = new LibraryLoader("vpxV2JNI") {
        @Override
        protected void loadLibrary(String name) {
            System.loadLibrary(name);
        }
    };

    private VpxLibrary() {}

    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}
