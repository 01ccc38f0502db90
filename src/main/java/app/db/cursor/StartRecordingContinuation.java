/*
 * Suspended state for RecordingService.startRecording. It keeps the output file, the buffered
 * stream, the byte counter, timestamps and a saved count across suspensions. invokeSuspend stores
 * the resumed value, sets the sign bit of label and re-enters startRecording with zero, null and
 * false arguments, passing this object last.
 */
package app.db.cursor;

import com.dradevex.recording.RecordingService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartRecordingContinuation extends ContinuationImpl {
    public int savedCount;
    public Object result;
    public int label;
    public RecordingService recordingService;
    public long lastTime;
    public long startTime;
    public String filePath;
    public BufferedOutputStream outputStream;
    public File outputFile;
    public AtomicLong bytesWritten;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RecordingService.Companion companion = RecordingService.Companion;
        return this.service.startRecording(0L, null, null, null, false, false, 0L, null, this);
    }

    public final RecordingService service;

    public StartRecordingContinuation(RecordingService recordingService, ContinuationImpl continuation) {
        super(continuation);
        this.service = recordingService;
    }
}
