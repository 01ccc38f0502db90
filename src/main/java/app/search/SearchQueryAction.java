/*
 * A Function0 that asks a SearchViewModel to load suggestions for the query held in a State, with
 * false as the second argument. All three branches make the same call, so kind does not change the
 * result.
 */
package app.search;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchQueryAction implements Function0 {
    public final int kind;
    public final SearchViewModel owner;
    public final State state;

    public SearchQueryAction(SearchViewModel searchViewModel, State state2, int i) {
        this.kind = i;
        this.owner = searchViewModel;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SearchViewModel searchViewModel = owner;
                State state2 = this.state;
                // The State is read when invoke runs, so suggestions follow the latest query
                // rather than the query at construction.
                searchViewModel.loadSuggestions(((SearchUiState) state2.getValue()).query, false);
                return Unit.INSTANCE;
            }
            case 1: {
                SearchViewModel searchViewModel2 = owner;
                State mutableState = this.state;
                searchViewModel2.loadSuggestions(((SearchUiState) mutableState.getValue()).query, false);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 also lands here and behaves the same way.
            default: {
                SearchViewModel searchViewModel3 = owner;
                State state3 = this.state;
                searchViewModel3.loadSuggestions(((SearchUiState) state3.getValue()).query, false);
                return Unit.INSTANCE;
            }
        }
    }
}
