package app.channels;

import java.util.List;

/** Static helpers the app's Java lambdas call (R8 outlines). */
public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * The title that stands at index in titles while ids still holds id at that position (the
     * index was looked up in ids); otherwise, or when titles has no entry there, fallback.
     */
    public static String getChannelTitle(List ids, List titles, int index, String id, String fallback) {
        if (index < 0 || index >= ids.size() || index >= titles.size() || !java.util.Objects.equals(ids.get(index), id)) {
            return fallback;
        }
        Object title = titles.get(index);
        return title != null ? title.toString() : fallback;
    }
}
