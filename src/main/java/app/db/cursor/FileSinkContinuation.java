/*
 * Suspended state for RecordingScheduler.rescheduleScheduledRecordings. It keeps the repository,
 * the Recording being handled and the iterator across suspensions, so the walk over recordings can
 * continue from the element where it paused.
 */
package app.db.cursor;

import app.cache.recording.Recording;
import app.cache.recording.RecordingsRepository;
import app.navigation.entry.RecordingScheduler;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSinkContinuation extends ContinuationImpl {
    public RecordingsRepository stage;
    public Recording currentStream;
    public RecordingScheduler sink;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.rescheduleScheduledRecordings(null, this);
    }

    public final RecordingScheduler scheduler;

    public FileSinkContinuation(RecordingScheduler recordingScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.scheduler = recordingScheduler;
    }
}
