/*
 * Immutable state for a movie detail screen. It holds the loaded movie, its watch progress, an
 * error text and two flags, and gives value equality, a matching hash and a readable toString.
 * Callers derive a new state through copy$default, choosing with a bit mask which fields keep
 * their old values, instead of changing fields in place.
 */
package app.browse;

import kotlin.jvm.internal.Intrinsics;

import app.player2.VodDetailUiModel;
import app.watchprogress.WatchProgress;

public final class MovieDetailUiState {
    public final VodDetailUiModel movie;
    public final WatchProgress vodProgress;
    public final String error;
    public final boolean isFavorite;
    public final boolean isLoading;

    /**
     * Parameter order differs from field declaration order: movie, isLoading, progress,
     * isFavorite, error. copy$default, equals and hashCode all follow this constructor order.
     */
    public MovieDetailUiState(VodDetailUiModel vodDetailUiModel, boolean isLoading, WatchProgress watchProgress, boolean isFavorite, String error) {
        super();
        this.movie = vodDetailUiModel;
        this.isLoading = isLoading;
        this.vodProgress = watchProgress;
        this.isFavorite = isFavorite;
        this.error = error;
    }

    /**
     * Each set mask bit keeps the old value for one parameter: 1 movie, 2 isLoading, 4
     * vodProgress, 8 isFavorite, 16 error. For example, mask 29 (1+4+8+16) keeps every field
     * except isLoading, so only the passed isLoading is used.
     */
    public static MovieDetailUiState copy$default(MovieDetailUiState state, VodDetailUiModel movie, boolean isLoading, WatchProgress vodProgress, boolean isFavorite, String error, int mask) {
        if ((mask & 1) != 0) {
            movie = state.movie;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            vodProgress = state.vodProgress;
        }
        if ((mask & 8) != 0) {
            isFavorite = state.isFavorite;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        return new MovieDetailUiState(movie, isLoading, vodProgress, isFavorite, error);
    }

    @Override
    public final boolean equals(Object object) {
        MovieDetailUiState obj;
        if (this == object) {
            return true;
        }
        if (!(object instanceof MovieDetailUiState)) {
            return false;
        }
        obj = (MovieDetailUiState) object;
        if (!Intrinsics.areEqual(this.movie, obj.movie)) {
            return false;
        }
        if (this.isLoading != obj.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vodProgress, obj.vodProgress)) {
            return false;
        }
        if (this.isFavorite != obj.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, obj.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        VodDetailUiModel poster = this.movie;
        // Folds the fields in constructor order with multiplier 31, counting null as 0 and
        // booleans as 1231 or 1237, the values Boolean.hashCode uses. States that are equal under
        // equals therefore get the same hash.
        int i = ((poster == null ? 0 : poster.hashCode()) * 31 + (this.isLoading ? 1231 : 1237)) * 31;
        WatchProgress progress = this.vodProgress;
        int i1 = ((i + (progress == null ? 0 : progress.hashCode())) * 31 + (this.isFavorite ? 1231 : 1237)) * 31;
        String error = this.error;
        return i1 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces MovieDetailUiState(movie=..., isLoading=..., vodProgress=..., isFavorite=...,
        // error=...), with null fields printed as null.
        String str = "vodProgress=";
        String str2 = "movie=";
        String str3 = "MovieDetailUiState(";
        StringBuilder stringBuilder = new StringBuilder(str3);
        stringBuilder.append(str2);
        stringBuilder.append(this.movie);
        String str4 = ", isLoading=";
        stringBuilder.append(str4);
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", ");
        stringBuilder.append(str);
        stringBuilder.append(this.vodProgress);
        stringBuilder.append(", isFavorite=");
        stringBuilder.append(this.isFavorite);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
