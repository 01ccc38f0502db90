package app.work.constraints;

/**
 * Sends the controller's state for each tracked value to {@link #flow}.
 */
public final class ConstraintFlowEmitter {

    public final i9.z_2 flow;

    public final ConstraintController controller;

    public ConstraintFlowEmitter(ConstraintController controller, i9.z_2 flow) {
        this.controller = controller;
        this.flow = flow;
    }

    /**
     * A violated value sends a new b_2 carrying the controller's limit. Otherwise it sends the
     * shared a_2.a instance.
     */
    public void onValue(Object value) {
        ConstraintController controller = this.controller;
        e4.c_2 state;
        if (controller.isViolated(value)) {
            state = new e4.b_2(controller.getLimit());
        } else {
            state = e4.a_2.a;
        }
        i9.o_2 channel = (i9.y_2) flow;
        channel.t(state);
    }
}
