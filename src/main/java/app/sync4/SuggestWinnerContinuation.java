/*
 * Frame for the static suggestWinner that keeps an untyped local and a Map across a suspension. On
 * resume it records the value in result, flags label and re-enters with the repository in this$0.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Map;

public final class SuggestWinnerContinuation extends ContinuationImpl {
        public Object L$0;
        public Map L$1;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public SuggestWinnerContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return PlaylistSyncRepository.suggestWinner(this.this$0, null, null, this);
        }
    }
