package app.browse;

import app.ui3.JobHolder2;

/**
 * Both kinds do the same: call f(null) on the job if there is one, then clear it. A second call
 * finds null and only sets null again.
 */
public final class DisposableHolder implements c0.F_2 {
    public final int kind;
    public final JobHolder2 holder;

    public DisposableHolder(JobHolder2 jobHolder, int i) {
        this.kind = i;
        this.holder = jobHolder;
    }

    @Override
    public final void a() {
        int i = this.kind;
        JobHolder2 holder = this.holder;
        switch (i) {
            case 0:
                g9.o0_2 job = holder.scope;
                if (job != null) {
                    job.f(null);
                }
                holder.scope = null;
                return;
            default:
                g9.o0_2 currentJob = holder.scope;
                if (currentJob != null) {
                    currentJob.f(null);
                }
                holder.scope = null;
                return;
        }
    }
}
