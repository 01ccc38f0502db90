package app.browse;

/**
 * Action that returns true when the held value already handles the request. Otherwise it falls
 * back to connection.a().
 */
public final class ConnectionCheckAction implements N7.a_2 {
    public final int classId;
    public final v0.x_2 connection;
    public final v0.l_2 controller;
    public final c0.V_2 stateHolder;

    public ConnectionCheckAction(v0.x_2 connection, v0.l_2 controller, c0.V_2 mutableState, int i) {
        this.classId = i;
        this.connection = connection;
        this.controller = controller;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                v0.x_2 current = (v0.x_2) this.stateHolder.getValue();
                boolean zHandled = true;
                // A null held value counts as unhandled.
                if (current == null || !current.a()) {
                    zHandled = this.connection.a();
                    // controller.g(7, true) runs only when the fallback returns true. Both classId
                    // branches behave the same.
                    if (zHandled) {
                        ((v0.o_2) this.controller).g(7, true);
                    }
                }
                return Boolean.valueOf(zHandled);
            default:
                v0.x_2 current2 = (v0.x_2) this.stateHolder.getValue();
                boolean zHandled2 = true;
                if (current2 == null || !current2.a()) {
                    zHandled2 = this.connection.a();
                    if (zHandled2) {
                        ((v0.o_2) this.controller).g(7, true);
                    }
                }
                return Boolean.valueOf(zHandled2);
        }
    }
}
