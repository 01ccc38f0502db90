package com.dradevex.recording

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.cache.recording.Recording
import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository
import app.db.cursor.BytesReportTask
import app.db.cursor.Cancelled
import app.db.cursor.FailedEncrypted
import app.db.cursor.FailedOther
import app.db.cursor.MarkRecordingActive
import app.db.cursor.RecordingDownloadRetryJob
import app.db.cursor.RecordingExceptionHandler
import app.db.cursor.RecordingIoException
import app.db.cursor.RecordingOutcome
import app.db.cursor.RecordingServiceWork
import app.db.cursor.RestoreRecordingsJob
import app.db.cursor.RetentionSweepWork
import app.db.cursor.StartRecordingCoroutine
import app.db.cursor.Succeeded
import app.navigation.entry.RecordingScheduler
import app.ui.CoroutineErrorHandler
import com.dradevex.DradeVexApp
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request

/**
 * Foreground service that records live streams to `.ts` files.
 *
 * ACTION_START_RECORDING with extra `recording_id` records that row's stream URL into its file
 * until the row's end time; ACTION_STOP_RECORDING with the same extra ends it early. A restart of
 * the service without an intent restores the rows left in RECORDING.
 */
class RecordingService : Service() {

    /** Running recording jobs by recording id. */
    val pendingItems: MutableMap<Long, Job> = ConcurrentHashMap()

    /** Start id of the latest start command, handed to stopSelfResult. */
    @Volatile
    var startId: Int = 0

    /** Ids whose stop was requested; their loop ends at the next check. */
    private val stopRequested: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** The HTTP call currently streaming each recording, cancelled on stop. */
    private val activeCalls: MutableMap<Long, Call> = ConcurrentHashMap()

    private val serviceScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler, 1),
    )

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(CHANNEL_ID, "Recordings", NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        this.startId = startId
        // A start through startForegroundService must reach startForeground promptly, whatever
        // the action.
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            buildNotification("Recording"),
            if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0,
        )
        serviceStarted.set(true)
        val recordingId = intent?.getLongExtra(EXTRA_RECORDING_ID, -1L) ?: -1L
        when (intent?.action) {
            ACTION_START_RECORDING -> if (recordingId != -1L) launchRecording(recordingId) else stopIfIdle()
            ACTION_STOP_RECORDING -> if (recordingId != -1L) {
                serviceScope.launch { stopRecording(recordingId, null, "Stopped") }
            }
            // Restarted by the system after the process died: resume or fail the rows left in
            // RECORDING.
            // RestoreRecordingsJob stops the service itself when nothing is left to record.
            null -> serviceScope.launch { RestoreRecordingsJob(this@RecordingService).run() }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        serviceStarted.set(false)
        isRecording.set(false)
        activeCalls.values.forEach { it.cancel() }
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun launchRecording(recordingId: Long) {
        if (pendingItems.containsKey(recordingId)) {
            Log.i(TAG, "Recording $recordingId: already running - start ignored")
            return
        }
        stopRequested.remove(recordingId)
        activeRecordingIds.add(recordingId)
        val job = serviceScope.launch(RecordingExceptionHandler(recordingId, this)) {
            RecordingServiceWork(this@RecordingService, recordingId).execute()
        }
        pendingItems[recordingId] = job
        job.invokeOnCompletion {
            pendingItems.remove(recordingId)
            activeRecordingIds.remove(recordingId)
            stopRequested.remove(recordingId)
            isRecording.set(activeRecordingIds.isNotEmpty())
            stopIfIdle()
        }
    }

    private fun stopIfIdle() {
        if (pendingItems.isEmpty()) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelfResult(startId)
        }
    }

    private fun buildNotification(text: String) =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("Recording")
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

    /**
     * Hands the recording to the backstop worker, which starts this service again for it (the
     * row may already be RECORDING, hence `resume`).
     */
    fun scheduleRecording(recordingId: Long, endTimeMs: Long) {
        val inputData = Data.Builder()
            .putLong(EXTRA_RECORDING_ID, recordingId)
            .putLong("end_time_ms", endTimeMs)
            .putBoolean("resume", true)
            .build()
        val request = OneTimeWorkRequest.Builder(ScheduledRecordingWorker::class.java)
            .setInputData(inputData)
            .addTag("scheduled_recording_$recordingId")
            .build()
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("scheduled_recording_$recordingId")
        WorkManager.getInstance(applicationContext).enqueue(request)
    }

    /** Shows the current recording in the foreground notification. */
    suspend fun notifyRecording(recording: Recording?) {
        val text = recording?.streamName ?: "Recording"
        withContext(Dispatchers.Main) {
            try {
                NotificationManagerCompat.from(this@RecordingService).notify(NOTIFICATION_ID, buildNotification(text))
            } catch (e: SecurityException) {
                Log.w(TAG, "Recording notification not shown (${e.javaClass.simpleName})")
            }
        }
    }

    /** Logs a failed recording and tells the user through a notification of its own. */
    fun reportFailure(recordingId: Long, streamName: String, title: String, message: String) {
        Log.w(TAG, "Recording $recordingId ($streamName): $title - $message")
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle(title)
            .setContentText("$streamName: $message")
            .setAutoCancel(true)
            .build()
        try {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID + 1 + (recordingId and 0xffffL).toInt(), notification)
        } catch (e: SecurityException) {
            Log.w(TAG, "Failure notification not shown (${e.javaClass.simpleName})")
        }
    }

    /**
     * Marks the row RECORDING, arms the stop worker for [limit] and copies the stream into
     * [outputStream] until then; the row's final status follows the outcome.
     */
    suspend fun startRecording(
        recordingId: Long,
        recording: Recording,
        outputFile: File,
        outputStream: BufferedOutputStream,
        stopped: Boolean,
        cancelled: Boolean,
        limit: Long,
        recordingDao: RecordingsRepository,
    ) {
        MarkRecordingActive(recordingDao, recordingId).invoke()
        isRecording.set(true)
        RecordingScheduler(applicationContext, 3).scheduleStopRecording(recordingId, limit)
        notifyRecording(recording)
        if (stopped || cancelled) stopRequested.add(recordingId)
        val bytesWritten = AtomicLong(outputFile.length())
        var outcome: RecordingOutcome = FailedOther(IOException("Recording did not run"))
        try {
            outcome = runRecordingLoop(recordingId, recording, outputFile, outputStream, bytesWritten, limit, recordingDao)
        } finally {
            withContext(NonCancellable) {
                try {
                    outputStream.flush()
                    outputStream.close()
                } catch (e: IOException) {
                    Log.w(TAG, "Recording $recordingId: closing the file failed (${e.message})")
                }
                updateStopState(this@RecordingService, recordingId, recording, recordingDao, outputFile, cancelled, recordingId in stopRequested, bytesWritten.get(), outcome)
                finalizeRecording(this@RecordingService, recordingId)
            }
        }
    }

    /**
     * Streams [recording]'s URL into [outputStream] until [endTime] or a stop, reconnecting after
     * failures while time is left. A 4xx answer or an encrypted stream ends it at once.
     */
    suspend fun runRecordingLoop(
        recordingId: Long,
        recording: Recording,
        outputFile: File,
        outputStream: BufferedOutputStream,
        bytesWritten: AtomicLong,
        endTime: Long,
        recordingDao: RecordingsRepository,
    ): RecordingOutcome {
        val app = applicationContext as DradeVexApp
        var retryCount = 0
        var outcome: RecordingOutcome = Succeeded.INSTANCE
        while (System.currentTimeMillis() < endTime && recordingId !in stopRequested) {
            val call = app.okHttpClient.newCall(Request.Builder().url(recording.streamUrl).build())
            activeCalls[recordingId] = call
            val deadlineReached = Ref.BooleanRef()
            outcome = try {
                coroutineScope {
                    RecordingDownloadRetryJob(call, this@RecordingService, outputStream, recordingId, bytesWritten, outputFile, endTime, deadlineReached)
                        .run(this)
                }
            } finally {
                activeCalls.remove(recordingId)
            }
            BytesReportTask(recordingDao, recordingId, bytesWritten).execute()
            when (outcome) {
                is Succeeded, is Cancelled, is FailedEncrypted -> return outcome
                is FailedOther -> {
                    // A stop cancels the call, which surfaces here as an I/O failure.
                    if (recordingId in stopRequested) return Cancelled.INSTANCE
                    if (outcome.cause is RecordingIoException) return outcome
                    retryCount++
                    Log.w(TAG, "Recording $recordingId: attempt $retryCount failed (${outcome.cause.message}) - reconnecting")
                    delay(RETRY_DELAY_MS)
                }
            }
        }
        return if (outcome is FailedOther && System.currentTimeMillis() < endTime) outcome else Succeeded.INSTANCE
    }

    /**
     * Ends [recordingId]: its stream call is cancelled and its loop returns. A recording that is
     * not running here only has its alarm and workers dropped.
     */
    suspend fun stopRecording(recordingId: Long, recording: Recording?, reason: String?) {
        Log.i(TAG, "Recording $recordingId: stop requested (${reason ?: "no reason"})")
        stopRequested.add(recordingId)
        activeCalls[recordingId]?.cancel()
        if (!pendingItems.containsKey(recordingId)) {
            RecordingScheduler(applicationContext, 3).cancelStartAlarm(recordingId)
            withContext(Dispatchers.Main) { stopIfIdle() }
        }
    }

    /**
     * Restarts [recordingId]: a running recording drops its stream connection and its loop
     * reconnects, appending to the same file; one not running here is started again.
     */
    suspend fun restartRecording(recordingId: Long, reason: String?) {
        Log.i(TAG, "Recording $recordingId: restart requested (${reason ?: "no reason"})")
        val call = activeCalls[recordingId]
        if (call != null) {
            call.cancel()
            return
        }
        withContext(Dispatchers.Main) { launchRecording(recordingId) }
    }

    companion object {
        private const val TAG = "RecordingService"
        const val ACTION_START_RECORDING = "com.dradevex.ACTION_START_RECORDING"
        const val ACTION_STOP_RECORDING = "com.dradevex.ACTION_STOP_RECORDING"
        const val EXTRA_RECORDING_ID = "recording_id"
        private const val CHANNEL_ID = "recording_service"
        private const val NOTIFICATION_ID = 1002
        private const val RETRY_DELAY_MS = 2_000L

        /** Ids being recorded by this process right now. */
        @JvmStatic
        val activeRecordingIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()

        /** Set once the service has handled a start command; the backstop worker waits for it. */
        @JvmStatic
        val serviceStarted = AtomicBoolean(false)

        /** True while at least one recording is running. */
        @JvmStatic
        val isRecording = AtomicBoolean(false)

        @JvmStatic
        fun deleteIfTooSmall(filePath: String) {
            // An empty path is skipped without touching the file system.
            if (filePath.length == 0) {
                return
            }

            val file = File(filePath)
            // 18800 bytes are 100 MPEG-TS packets of 188 bytes each.
            if (file.exists() && file.length() < 18800) {
                // The delete result is only logged; a failed delete is not retried.
                Log.i("RecordingService", "cleanUpRecordingFile deleted=" + file.delete() + ": " + filePath)
            }
        }

        /**
         * Loads the row and opens its file, then hands over to [startRecording] through
         * [StartRecordingCoroutine], which also reports a startup that could not be completed.
         */
        @JvmStatic
        suspend fun runRecording(service: RecordingService, recordingId: Long) {
            val app = service.applicationContext as? DradeVexApp ?: return
            app.initializeAsync()
            val recordingDao = app.recordingsRepository
            val recording = recordingDao.getRecordingById(recordingId)
            if (recording == null) {
                Log.w(TAG, "Recording $recordingId: row not found - nothing to record")
                return
            }
            if (recording.status != RecordingStatus.SCHEDULED && recording.status != RecordingStatus.RECORDING) {
                Log.i(TAG, "Recording $recordingId: status ${recording.status} - not started")
                return
            }
            val reasonRef = Ref.ObjectRef<String?>()
            val stoppedRef = Ref.BooleanRef()
            val cancelledRef = Ref.BooleanRef()
            val limitRef = Ref.LongRef()
            limitRef.element = recording.endTime
            var outputFile: File? = null
            var outputStream: BufferedOutputStream? = null
            when {
                System.currentTimeMillis() >= recording.endTime -> reasonRef.element = "Recording end time already passed"
                recording.streamUrl.isNullOrBlank() -> reasonRef.element = "No stream URL for this recording"
                recording.filePath.isEmpty() -> reasonRef.element = "No output file for this recording"
                else -> try {
                    val file = File(recording.filePath)
                    file.parentFile?.mkdirs()
                    // Appends, so a resumed recording keeps what was written before.
                    outputStream = BufferedOutputStream(FileOutputStream(file, true), 188 * 1024)
                    outputFile = file
                } catch (e: IOException) {
                    reasonRef.element = "Could not open the output file: ${e.message}"
                }
            }
            cancelledRef.element = recordingId in service.stopRequested
            StartRecordingCoroutine(reasonRef, recordingDao, recordingId, service, recording, outputFile, outputStream, stoppedRef, cancelledRef, limitRef)
                .invoke()
        }

        /**
         * Writes the final status of a recording that has stopped: CANCELLED when it was
         * cancelled, FAILED for an encrypted stream, a failure or a file with no usable data,
         * COMPLETED otherwise.
         */
        @JvmStatic
        suspend fun updateStopState(
            service: RecordingService,
            recordingId: Long,
            recording: Recording,
            recordingDao: RecordingsRepository,
            outputFile: File,
            isCancelled: Boolean,
            isStopping: Boolean,
            bytesWritten: Long,
            outcome: RecordingOutcome,
        ) {
            deleteIfTooSmall(outputFile.path)
            when {
                isCancelled -> recordingDao.updateStatus(recordingId, RecordingStatus.CANCELLED)
                outcome is FailedEncrypted -> {
                    recordingDao.markFailed(recordingId, "Stream is encrypted (${outcome.percentage}% scrambled packets)")
                    service.reportFailure(recordingId, recording.streamName, "Recording failed", "The stream is encrypted")
                }
                !outputFile.exists() -> {
                    recordingDao.markFailed(recordingId, "No data received")
                    service.reportFailure(recordingId, recording.streamName, "Recording failed", "No data received")
                }
                outcome is FailedOther && !isStopping -> {
                    val message = outcome.cause.message ?: outcome.cause.javaClass.simpleName
                    recordingDao.markFailed(recordingId, message)
                    service.reportFailure(recordingId, recording.streamName, "Recording failed", message)
                }
                else -> recordingDao.updateStatus(recordingId, RecordingStatus.COMPLETED)
            }
            Log.i(TAG, "Recording $recordingId: finished with $bytesWritten bytes (${outcome.javaClass.simpleName})")
        }

        /**
         * Drops the stop worker of a recording that has ended, applies the retention policy to the
         * finished recordings and stops an idle service.
         */
        @JvmStatic
        suspend fun finalizeRecording(service: RecordingService, recordingId: Long) {
            WorkManager.getInstance(service.applicationContext).cancelAllWorkByTag("stop_recording_$recordingId")
            RetentionSweepWork(service.applicationContext as DradeVexApp).execute()
            withContext(Dispatchers.Main) { service.stopIfIdle() }
        }
    }
}
