/*
 * Holds the suspended state of PlayerViewModel.collectSortedStreams between resumes: the saved
 * view model, key and type, the last result, and the state-machine label.
 */
package app.player2;

/**
 * Continuation state for {@link PlayerViewModel#collectSortedStreams}.
 */
public final class ViewModelResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlayerViewModel viewModel;
    public String key;
    public ContentType type;
    public Object result;
    public int label;
    public final PlayerViewModel owner;

    public ViewModelResumeContinuation(PlayerViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl competion) {
        super(competion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks this call as a resume, which is how collectSortedStreams can tell
        // a resume apart from a fresh call that passes this object.
        this.label |= Integer.MIN_VALUE;
        // On a resume all three arguments are null, and the state travels in this object instead.
        return owner.collectSortedStreams(null, null, null, this);
    }
}
