/*
 * Suspended state for RecordingService.runRecordingLoop. Its fields keep the loop's locals across
 * suspensions: the output file and buffered stream, an AtomicLong byte counter, timestamps, retry
 * and saved counts, and the repository and Recording involved. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters runRecordingLoop with this object as the last
 * argument.
 */
package app.db.cursor;

import com.dradevex.recording.RecordingService;

import app.cache.recording.Recording;
import app.cache.recording.RecordingsRepository;

import java.io.BufferedOutputStream;
import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingLoopContinuation extends ContinuationImpl {
    public String filePath;
    public String streamName;
    public BufferedOutputStream outputStream;
    public File outputFile;
    public AtomicLong bytesWritten;
    public RecordingService recordingService;
    public RecordingsRepository copier;
    public Recording stopper;
    public long startTime;
    public long lastTime;
    public long bytesTotal;
    public long elapsedMs;
    public int retryCount;
    public int savedCount;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RecordingService.Companion companion = RecordingService.Companion;
        return this.service.runRecordingLoop(0L, null, null, null, null, 0L, null, this);
    }

    public final RecordingService service;

    public RecordingLoopContinuation(RecordingService recordingService, ContinuationImpl continuation) {
        super(continuation);
        this.service = recordingService;
    }
}
