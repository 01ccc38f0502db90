package app.work.constraints;

/**
 * Sends the controller's state for each tracked value to {@link #flow}.
 */
public final class ConstraintFlowEmitter {

    public final kotlinx.coroutines.channels.ProducerScope flow;

    public final ConstraintController controller;

    public ConstraintFlowEmitter(ConstraintController controller, kotlinx.coroutines.channels.ProducerScope flow) {
        this.controller = controller;
        this.flow = flow;
    }

    /**
     * A violated value sends a new ConstraintsNotMet carrying the controller's limit. Otherwise it sends the
     * shared ConstraintsMet instance.
     */
    public void onValue(Object value) {
        ConstraintController controller = this.controller;
        androidx.work.impl.constraints.ConstraintsState state;
        if (controller.isViolated(value)) {
            state = new androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet(controller.getLimit());
        } else {
            state = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet.INSTANCE;
        }
        kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.ProducerScope) flow;
        channel.offer(state);
    }
}
