/*
 * Saves the message and state label for EventDispatcher.dispatch across suspensions; resuming
 * stores the delivered value, sets the label's sign bit and re-enters dispatch with null arguments
 * and this continuation.
 */
package app.realtime.events;

import io.github.jan.supabase.realtime.RealtimeMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {

    public RealtimeMessage message;
    public Object result;
    public final EventDispatcher dispatcher;
    public int label;


    public DispatchContinuation(final EventDispatcher dispatcher, final ContinuationImpl __continuation) {
        super(__continuation);
        this.dispatcher = dispatcher;
    }


    @Override
    public final Object invokeSuspend(final Object any) {
        this.result = any;
        this.label = 0x80000000 | this.label;
        return this.dispatcher.dispatch(null, null, this);
    }
}
