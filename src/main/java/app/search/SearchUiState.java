/*
 * An immutable snapshot of the search screen. It holds the query text, scored results, searching
 * and searched flags, whether the cache is empty, the search history, two string lookup maps, a
 * request to focus the first result, and an optional error. A change means building a new
 * instance, usually through copy, whose bit mask picks which fields come from the old state.
 * equals, hashCode and toString cover all ten fields, so two states with equal contents are equal.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import app.cache.search.ScoredItem;
import app.sync.BuilderFormats;

import java.util.List;
import java.util.Map;

public final class SearchUiState {

    /**
     * The constructor does not null-check this field. Only copy does.
     */
    public final String query;
    public final List<ScoredItem> results;
    public final boolean isSearching;
    public final boolean hasSearched;
    public final boolean isCacheEmpty;
    public final List<String> searchHistory;
    public final Map<String, String> categories;
    public final Map<String, String> providers;
    public final boolean shouldFocusFirstResult;
    /**
     * The one field that may be null. hashCode maps a null error to 0.
     */
    public final String error;

    public SearchUiState(String query, List<ScoredItem> results, boolean isSearching, boolean hasSearched,
                         boolean isCacheEmpty, List<String> searchHistory, Map<String, String> categories, Map<String, String> providers,
                         boolean shouldFocusFirstResult, String error) {
        // The lists and maps are checked here, but query and error are not.
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(searchHistory, "searchHistory");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(providers, "providers");
        this.query = query;
        this.results = results;
        this.isSearching = isSearching;
        this.hasSearched = hasSearched;
        this.isCacheEmpty = isCacheEmpty;
        this.searchHistory = searchHistory;
        this.categories = categories;
        this.providers = providers;
        this.shouldFocusFirstResult = shouldFocusFirstResult;
        this.error = error;
    }

    // Each bit set in mask takes that field from source instead of the given argument.
    public static SearchUiState copy(SearchUiState source, String query, List<ScoredItem> results,
                                     boolean isSearching, boolean hasSearched, boolean isCacheEmpty,
                                     List<String> searchHistory, Map<String, String> categories, Map<String, String> providers,
                                     boolean shouldFocusFirstResult, String error, int mask) {
        // With mask 3 (1 | 2), query and results come from source and the other eight fields come
        // from the arguments. With mask 1023, every field comes from source, giving a copy equal
        // to it.
        String newQuery = (mask & 1) != 0 ? source.query : query;
        List<ScoredItem> newResults = (mask & 2) != 0 ? source.results : results;
        boolean newIsSearching = (mask & 4) != 0 ? source.isSearching : isSearching;
        boolean newHasSearched = (mask & 8) != 0 ? source.hasSearched : hasSearched;
        boolean newIsCacheEmpty = (mask & 16) != 0 ? source.isCacheEmpty : isCacheEmpty;
        List<String> newSearchHistory = (mask & 32) != 0 ? source.searchHistory : searchHistory;
        Map<String, String> newCategories = (mask & 64) != 0 ? source.categories : categories;
        Map<String, String> newProviders = (mask & 128) != 0 ? source.providers : providers;
        boolean newShouldFocusFirstResult = (mask & 256) != 0 ? source.shouldFocusFirstResult : shouldFocusFirstResult;
        String newError = (mask & 512) != 0 ? source.error : error;
        // The checks run on the merged values, so a null argument passes when its mask bit takes
        // that field from source.
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newResults, "results");
        Intrinsics.checkNotNullParameter(newSearchHistory, "searchHistory");
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        Intrinsics.checkNotNullParameter(newProviders, "providers");
        return new SearchUiState(newQuery, newResults, newIsSearching, newHasSearched, newIsCacheEmpty,
                newSearchHistory, newCategories, newProviders, newShouldFocusFirstResult, newError);
    }

    public final List<String> getSearchHistory() {
        return searchHistory;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchUiState)) return false;
        SearchUiState searchUiState = (SearchUiState) o;
        // All ten fields take part. Reference-typed fields are compared through Intrinsics.a, and
        // booleans with ==.
        return Intrinsics.areEqual(this.query, searchUiState.query) &&
               Intrinsics.areEqual(this.results, searchUiState.results) &&
               this.isSearching == searchUiState.isSearching &&
               this.hasSearched == searchUiState.hasSearched &&
               this.isCacheEmpty == searchUiState.isCacheEmpty &&
               Intrinsics.areEqual(this.searchHistory, searchUiState.searchHistory) &&
               Intrinsics.areEqual(this.categories, searchUiState.categories) &&
               Intrinsics.areEqual(this.providers, searchUiState.providers) &&
               this.shouldFocusFirstResult == searchUiState.shouldFocusFirstResult &&
               Intrinsics.areEqual(this.error, searchUiState.error);
    }

    public final int hashCode() {
        // Each boolean adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // The running total is multiplied by 31 before the next field is added.
        int g = BuilderFormats.combineHash((((BuilderFormats.combineHash(this.query.hashCode() * 31, 31, this.results) + (this.isSearching ? 1231 : 1237)) * 31 + (this.hasSearched ? 1231 : 1237)) * 31 + (this.isCacheEmpty ? 1231 : 1237)) * 31, 31, this.searchHistory);
        int i = (this.categories.hashCode() + g) * 31 + this.providers.hashCode();
        int i2 = ((i * 31) + (this.shouldFocusFirstResult ? 1231 : 1237)) * 31;
        String str = this.error;
        // A null error adds 0, in line with the null-aware comparison in equals.
        return i2 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchUiState(query=");
        sb.append(this.query);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", isSearching=");
        sb.append(this.isSearching);
        sb.append(", hasSearched=");
        sb.append(this.hasSearched);
        sb.append(", isCacheEmpty=");
        sb.append(this.isCacheEmpty);
        sb.append(", searchHistory=");
        sb.append(this.searchHistory);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", providers=");
        sb.append(this.providers);
        sb.append(", shouldFocusFirstResult=");
        sb.append(this.shouldFocusFirstResult);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
