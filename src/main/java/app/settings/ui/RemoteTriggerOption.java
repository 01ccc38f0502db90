/*
 * Pairs a RemoteTrigger with a flag marking it as the default choice; equality, hashing and the
 * text form are all built from both fields.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.RemoteTrigger;

public final class RemoteTriggerOption {
    public final boolean isDefaultChoice;
    public final RemoteTrigger trigger;

    public RemoteTriggerOption(RemoteTrigger remoteTrigger, boolean isDefaultChoice) {
        this.trigger = remoteTrigger;
        this.isDefaultChoice = isDefaultChoice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteTriggerOption)) {
            return false;
        }
        RemoteTriggerOption remoteTriggerOption = (RemoteTriggerOption) obj;
        // Intrinsics.areEqual treats two null triggers as equal and otherwise defers to
        // RemoteTrigger.equals; the flags must match as well.
        return Intrinsics.areEqual(this.trigger, remoteTriggerOption.trigger) && this.isDefaultChoice == remoteTriggerOption.isDefaultChoice;
    }

    @Override
    public final int hashCode() {
        RemoteTrigger remoteTrigger = this.trigger;
        // A null trigger counts as 0, and the flag adds Boolean.hashCode's 1231 or 1237. For
        // example, a null trigger with true gives 0 * 31 + 1231 = 1231.
        return ((remoteTrigger == null ? 0 : remoteTrigger.hashCode()) * 31) + (this.isDefaultChoice ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RemoteTriggerOption(trigger=" + this.trigger + ", isDefaultChoice=" + this.isDefaultChoice + ")";
    }
}
