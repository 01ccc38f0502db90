/*
 * Carries MovieDetailViewModel.loadOnce across a suspension by saving two view model references,
 * the result and the label; invokeSuspend records the result, flags the label and re-enters
 * loadOnce on host with itself.
 */
package app.browse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {

    public MovieDetailViewModel first;

    public MovieDetailViewModel second;

    public Object result;

    public int user;

    public final MovieDetailViewModel host;

    public ViewModelContinuation(MovieDetailViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.user |= Integer.MIN_VALUE;
        return this.host.loadOnce(this);
    }
}
