/*
 * Steps through a playlist held as parallel url and label lists, with the position kept in Compose
 * state. direction 0 moves to the next entry and any other value moves to the previous one. Each
 * step writes the new index, its url and its label into the three MutableStates. At either end of
 * the list it changes nothing.
 */
package app.player2;

import ads.remote.AppHelpers;

import java.util.List;

public final class TrackNavigation implements kotlin.jvm.functions.Function0 {
    public final int direction;
    public final List urls;
    public final List labels;
    public final androidx.compose.runtime.MutableState currentIndex;
    public final androidx.compose.runtime.MutableState currentUrl;
    public final androidx.compose.runtime.MutableState currentLabel;

    public TrackNavigation(List urls, List labels, androidx.compose.runtime.MutableState currentIndex,
                           androidx.compose.runtime.MutableState currentUrl, androidx.compose.runtime.MutableState currentLabel, int direction) {
        this.direction = direction;
        this.urls = urls;
        this.labels = labels;
        this.currentIndex = currentIndex;
        this.currentUrl = currentUrl;
        this.currentLabel = currentLabel;
    }

    @Override
    public final Object invoke() {
        switch (direction) {
            case 0: {
                // Example: with index 2 and three urls, idx becomes 3, fails the idx < size test,
                // and no state changes.
                int idx = AppHelpers.readInt(currentIndex) + 1;
                if (idx < urls.size()) {
                    currentIndex.setValue(Integer.valueOf(idx));
                    String url = (String) urls.get(idx);
                    currentUrl.setValue(url);
                    // labels may be shorter than urls. A missing label becomes an empty string
                    // instead of throwing.
                    String label = "";
                    if (idx >= 0 && idx < labels.size()) {
                        label = (String) labels.get(idx);
                    }
                    currentLabel.setValue(label);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int idx = AppHelpers.readInt(currentIndex) - 1;
                // Only the lower bound is tested, so the step relies on the stored index already
                // lying within urls. For example, index 0 gives -1 and nothing changes.
                if (idx >= 0) {
                    currentIndex.setValue(Integer.valueOf(idx));
                    String url = (String) urls.get(idx);
                    currentUrl.setValue(url);
                    String label = "";
                    if (idx >= 0 && idx < labels.size()) {
                        label = (String) labels.get(idx);
                    }
                    // The label is written last, after the index and url, in the same order as the
                    // forward step.
                    currentLabel.setValue(label);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
