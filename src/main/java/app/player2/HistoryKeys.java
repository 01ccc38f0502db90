package app.player2;

/**
 * Builds the watch history key of a content type:
 * "redict::history::" followed by the type's name.
 */
public final class HistoryKeys {
    public static final HistoryKeys INSTANCE = new HistoryKeys();

    public static String historyKey(ContentType type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // The key is built from name(), not the ordinal, so renaming a ContentType constant gives
        // a different key.
        return h2.f_2.v("redict::history::", type.name());
    }
}
