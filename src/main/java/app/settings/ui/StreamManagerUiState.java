/*
 * Immutable snapshot of a paged stream list screen: the loaded streams, whether a load is running,
 * whether another page exists, the current page number and an optional error text. equals,
 * hashCode and toString all work on these five values.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StreamManagerUiState {
    public final int currentPage;
    public final String error;
    public final boolean hasNextPage;
    public final boolean isLoading;
    public final List streams;

    /**
     * streams must be non-null, while error may be null.
     */
    public StreamManagerUiState(List list, boolean z, boolean z2, int i, String str) {
        Intrinsics.checkNotNullParameter(list, "streams");
        this.streams = list;
        this.isLoading = z;
        this.hasNextPage = z2;
        this.currentPage = i;
        this.error = str;
    }

    /**
     * Each set bit in the mask keeps that field from the source (1 streams, 2 isLoading, 4
     * hasNextPage, 8 currentPage, 16 error), and each clear bit takes the argument instead.
     * isLoading has no argument, so a clear bit 2 sets it to false. For example, mask 29
     * (1+4+8+16) keeps every field except isLoading, which becomes false.
     */
    public static StreamManagerUiState copy$default(StreamManagerUiState streamManagerUiState, List list, boolean z, int i, String str, int i2) {
        if ((i2 & 1) != 0) {
            list = streamManagerUiState.streams;
        }
        List list2 = list;
        boolean z2 = (i2 & 2) != 0 ? streamManagerUiState.isLoading : false;
        if ((i2 & 4) != 0) {
            z = streamManagerUiState.hasNextPage;
        }
        boolean z3 = z;
        int i3 = (i2 & 8) != 0 ? streamManagerUiState.currentPage : i;
        if ((i2 & 16) != 0) {
            str = streamManagerUiState.error;
        }
        streamManagerUiState.getClass();
        Intrinsics.checkNotNullParameter(list2, "streams");
        return new StreamManagerUiState(list2, z2, z3, i3, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamManagerUiState)) {
            return false;
        }
        StreamManagerUiState streamManagerUiState = (StreamManagerUiState) obj;
        // streams are compared with List.equals, so two states holding equal content in different
        // list objects are equal.
        return Intrinsics.areEqual(this.streams, streamManagerUiState.streams) && this.isLoading == streamManagerUiState.isLoading && this.hasNextPage == streamManagerUiState.hasNextPage && this.currentPage == streamManagerUiState.currentPage && Intrinsics.areEqual(this.error, streamManagerUiState.error);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, using 1231 and 1237 (the Boolean.hashCode values for
        // true and false) and 0 for a null error.
        int m = ((((((this.streams.hashCode() * 31) + (this.isLoading ? 1231 : 1237)) * 31) + (this.hasNextPage ? 1231 : 1237)) * 31) + this.currentPage) * 31;
        String str = this.error;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamManagerUiState(streams=");
        sb.append(this.streams);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", hasNextPage=");
        sb.append(this.hasNextPage);
        sb.append(", currentPage=");
        sb.append(this.currentPage);
        sb.append(", error=");
        return h2.f_2.z(sb, this.error, ")");
    }
}
