package app.core;

public final class WorkSpecTag {
    public final String tag;
    public final String workSpecId;

    public WorkSpecTag(String tag, String workSpecId) {
        // Each argument goes to O7.k_2.e together with its own name before it is stored.
        O7.k_2.e("tag", tag);
        O7.k_2.e("workSpecId", workSpecId);
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
