/*
 * A Function1 over a String that feeds text into a SearchViewModel. Kind 0 appends the text to the
 * current query and submits the result. Any other kind loads suggestions for the text as a term.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QueryTextCallback implements Function1 {
    public final int kind;
    public final SearchViewModel owner;

    public QueryTextCallback(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.owner = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        String str = (String) obj;
        switch (i) {
            case 0: {
                // Throws for null text before the query is read.
                Intrinsics.checkNotNullParameter(str, "text");
                SearchViewModel searchViewModel = owner;
                // With query "ab" and text "c", the submitted query is "abc".
                searchViewModel.submitQuery(((SearchUiState) searchViewModel.getResultsFlow().getValue()).query + str);
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter(str, "term");
                // Passes true as the second argument, where SearchQueryAction passes false.
                owner.loadSuggestions(str, true);
                return Unit.INSTANCE;
        }
    }
}
