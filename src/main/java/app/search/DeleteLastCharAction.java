package app.search;

import j9.q0_2;

public final class DeleteLastCharAction implements N7.a_2 {
    public final int kind;
    public final SearchViewModel owner;

    public DeleteLastCharAction(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.owner = searchViewModel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                SearchViewModel searchViewModel = owner;
                String query = ((SearchUiState) ((q0_2) searchViewModel.resultsFlow.q).getValue()).query;
                // On an empty query last is 0, so f1 gets 0 instead of -1. For "abc", last is 2.
                int last = query.length() >= 1 ? query.length() - 1 : 0;
                searchViewModel.submitQuery(c9.n_2.f1(query, last));
                return z7.B_2.a;
            }
            default:
                // The other kinds clear the query entirely.
                owner.submitQuery("");
                return z7.B_2.a;
        }
    }
}
