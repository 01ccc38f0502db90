/*
 * A Function0 that edits the search query held by a SearchViewModel. Kind 0 removes the last
 * character, and any other kind clears the query. Both change the query only through submitQuery.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeleteLastCharAction implements Function0 {
    public final int kind;
    public final SearchViewModel owner;

    public DeleteLastCharAction(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.owner = searchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SearchViewModel searchViewModel = owner;
                // Reads the query from the results flow's value when invoke runs, not when this
                // object was built.
                String query = ((SearchUiState) searchViewModel.getResultsFlow().getValue()).query;
                // On an empty query last is 0, so take gets 0 instead of -1. For "abc", last is 2.
                int last = query.length() >= 1 ? query.length() - 1 : 0;
                searchViewModel.submitQuery(kotlin.text.StringsKt.take(query, last));
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 resets the query to the empty string.
                owner.submitQuery("");
                return Unit.INSTANCE;
        }
    }
}
