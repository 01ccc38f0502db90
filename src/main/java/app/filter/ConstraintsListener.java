/*
 * Callback that receives a WorkSpec along with its new ConstraintState.
 */
package app.filter;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onStateChanged(WorkSpec workSpec, ConstraintState state);
}
