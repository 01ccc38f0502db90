package app.search;

import j9.q0_2;

public final class QueryTextCallback implements N7.k_2 {
    public final int kind;
    public final SearchViewModel owner;

    public QueryTextCallback(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.owner = searchViewModel;
    }

    @Override
    public final Object e(Object obj) {
        int i = kind;
        String str = (String) obj;
        switch (i) {
            case 0: {
                O7.k_2.e("text", str);
                SearchViewModel searchViewModel = owner;
                // Appends the text to the current query instead of replacing it. For example, "ab"
                // plus "c" submits "abc".
                searchViewModel.submitQuery(((SearchUiState) ((q0_2) searchViewModel.resultsFlow.q).getValue()).query + str);
                return z7.B_2.a;
            }
            default:
                O7.k_2.e("term", str);
                // Passes true, whereas SearchQueryAction reloads with false.
                owner.loadSuggestions(str, true);
                return z7.B_2.a;
        }
    }
}
