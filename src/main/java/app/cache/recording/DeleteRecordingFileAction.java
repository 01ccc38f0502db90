/*
 * Deletes the file behind one recording as a coroutine body and reports success as a Boolean.
 * invoke makes a fresh copy through create, carrying the same repository and recording, then runs
 * invokeSuspend on it at once. The repository supplies the Context from which the allowed storage
 * roots are read. A path outside those roots, or an exception while deleting, yields FALSE.
 */
package app.cache.recording;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.epg2.AppUtils;

import android.util.Log;

import java.io.File;

import logging.Log2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class DeleteRecordingFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingsRepository repository;
    public final app.cache.recording.Recording recording;

    public DeleteRecordingFileAction(RecordingsRepository recordingsRepository, app.cache.recording.Recording recording, Continuation continuation) {
        super(2, continuation);
        this.repository = recordingsRepository;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((DeleteRecordingFileAction) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRecordingFileAction(this.repository, this.recording, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.recording.filePath;
        // The scope check comes before any File is built, so an out-of-scope path is only logged
        // and never touched.
        if (!AppUtils.Companion.isPathAllowed(str, AppUtils.Companion.getAllowedRoots(this.repository.getContext()))) {
            Log.w("RecordingsRepository", "Skipping delete of out-of-scope file: ".concat(str));
            return Boolean.FALSE;
        }
        try {
            File file = new File(str);
            // A file that is already gone counts as success; otherwise the result is whatever
            // delete() reports.
            return Boolean.valueOf(!file.exists() || file.delete());
        } catch (Exception e) {
            // Only the exception's simple class name is logged, not its message.
            Log2.warn("Failed to delete recording file (", e.getClass().getSimpleName(), ")", "RecordingsRepository");
            return Boolean.FALSE;
        }
    }
}
