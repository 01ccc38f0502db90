package app.browse;

import app.ui3.JobHolder2;

/**
 * Both kinds do the same: cancel the job if there is one, then clear it. A second call
 * finds null and only sets null again.
 */
public final class DisposableHolder implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final JobHolder2 holder;

    public DisposableHolder(JobHolder2 jobHolder, int i) {
        this.kind = i;
        this.holder = jobHolder;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        JobHolder2 holder = this.holder;
        switch (i) {
            case 0:
                kotlinx.coroutines.Job job = holder.scope;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                holder.scope = null;
                return;
            default:
                kotlinx.coroutines.Job currentJob = holder.scope;
                if (currentJob != null) {
                    currentJob.cancel((java.util.concurrent.CancellationException) null);
                }
                holder.scope = null;
                return;
        }
    }
}
