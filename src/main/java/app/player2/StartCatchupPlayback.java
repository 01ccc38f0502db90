/*
 * Runs runStartCatchupPlayback for a guide programme as a resumable coroutine body, handing it the
 * captured viewModel, channel, credential, programme, duration and catch-up values. invoke builds
 * a fresh copy through create, so each launch starts in state 0. invokeSuspend then calls the
 * function once and finishes with Unit when it returns or later resumes.
 */
package app.player2;

import app.epg.ChannelProgram;

/**
 * The coroutine ViewModelAction launches for a guide program inside the catch-up window: runs
 * runStartCatchupPlayback with the values it captured.
 */
public final class StartCatchupPlayback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isCurrentChannel;
    public final PlayerViewModel viewModel;
    public final int streamId;
    public final String credentialId;
    public final ChannelProgram program;
    public final int durationMinutes;
    public final int channelIndex;
    public final Boolean isCatchupAvailable;
    /**
     * Resume state: 0 before the call, 1 once the call has suspended.
     */
    public int label;

    public StartCatchupPlayback(boolean isCurrentChannel, PlayerViewModel viewModel, int streamId, String credentialId, ChannelProgram program, int durationMinutes, int channelIndex, Boolean isCatchupAvailable, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.isCurrentChannel = isCurrentChannel;
        this.viewModel = viewModel;
        this.streamId = streamId;
        this.credentialId = credentialId;
        this.program = program;
        this.durationMinutes = durationMinutes;
        this.channelIndex = channelIndex;
        this.isCatchupAvailable = isCatchupAvailable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Working on a copy keeps this instance's label untouched, so one instance can be invoked
        // more than once.
        return ((StartCatchupPlayback) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new StartCatchupPlayback(isCurrentChannel, viewModel, streamId, credentialId, program, durationMinutes, channelIndex, isCatchupAvailable, c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // The state is set to 1 before the call, so a resume after suspension goes to case
                // 1 rather than calling runStartCatchupPlayback again.
                label = 1;
                if (StartCatchupPlaybackKt.runStartCatchupPlayback(viewModel, isCurrentChannel, streamId, credentialId, program, durationMinutes, channelIndex, isCatchupAvailable, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed result from runStartCatchupPlayback is rethrown here instead
                // of completing with Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
