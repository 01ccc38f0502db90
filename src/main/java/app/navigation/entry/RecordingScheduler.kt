/*
 * Schedules, reschedules and cancels recordings. scheduleRecording arms an AlarmManager start
 * alarm aimed at RecordingService, stores whether that alarm is exact, and enqueues a fallback
 * ScheduledRecordingWorker. scheduleStopRecording enqueues a StopRecordingWorker for the end time.
 * Alarms and workers are keyed by recording ID through the request code, the data URI and the tags
 * scheduled_recording_<id> and stop_recording_<id>, so cancelStartAlarm and cancelAllWorkByTag can
 * find them later. The same instance also serves as a MediaCodec adapter factory, an EmojiCompat
 * metadata loader and a resource-font loader, all using the Context fixed at construction.
 */
package app.navigation.entry

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.util.TypedValue
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.fastJoinToString
import androidx.core.content.res.ResourcesCompat
import androidx.emoji2.text.EmojiCompat
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Log as Media3Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.cache.recording.ProgressFlagTask
import app.cache.recording.Recording
import app.cache.recording.RecordingQueryTask
import app.cache.recording.RecordingStatus
import app.cache.recording.RecordingsRepository

import com.dradevex.MainActivity
import com.dradevex.recording.RecordingService
import com.dradevex.recording.ScheduledRecordingWorker
import com.dradevex.recording.StopRecordingWorker

import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Implements both EmojiCompat.MetadataRepoLoader and MediaCodecAdapter.Factory, so one instance
 * can be handed to either library.
 */
class RecordingScheduler : EmojiCompat.MetadataRepoLoader, MediaCodecAdapter.Factory {

    /**
     * Set once by a constructor. Every method uses it for system services, intents, WorkManager
     * and resources.
     */
    val context: Context

    /**
     * Keeps the given Context exactly as passed, unlike the Int constructor, which may switch to
     * the application context.
     */
    constructor(context: Context, marker: Short) {
        this.context = context
    }

    /**
     * Picks the adapter from the API level and a device feature. For example, an API 30 device
     * without the TV-screen feature gets a synchronous adapter, while API 31 and above always gets
     * an asynchronous one.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        val vSDK_INT: Int = Build.VERSION.SDK_INT
        // Below API 31, only API 28+ devices reporting the tv_screen feature get the asynchronous
        // adapter. All others go through SynchronousMediaCodecAdapter.Factory.
        if (vSDK_INT < 31) {
            val deviceContext: Context? = this.context
            if (
                (deviceContext == null || vSDK_INT < 28 || !deviceContext.getPackageManager()
                    .hasSystemFeature("com.amazon.hardware.tv_screen"))
            ) {
                return SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
            }
        }
        // The track type only feeds the debug log; the choice of adapter does not depend on it.
        val trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType)
        Media3Log.d(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " +
                    Util.getTrackTypeString(trackType)
        )
        // forceEnableAsynchronous makes the default factory build an asynchronous adapter whatever
        // its own API checks say, and the async crypto flag is enabled for that adapter too.
        val adapterFactory = DefaultMediaCodecAdapterFactory(context).forceEnableAsynchronous()
        adapterFactory.experimentalSetAsyncCryptoFlagEnabled(true)
        return adapterFactory.createAdapter(configuration)
    }

    /**
     * Runs the library's default EmojiCompat loader on a single background thread, reaching
     * private library members by reflection; the callback is handed to that loader rather than
     * being called here.
     */
    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        // A private static thread-creating lambda from ConcurrencyHelpers, invoked with the thread
        // name and the runnable; if that member cannot be found, Class.forName or
        // getDeclaredMethod throws before anything is queued.
        val threadName = Class.forName("androidx.emoji2.text.ConcurrencyHelpers").getDeclaredMethod("lambda\$createBackgroundPriorityExecutor\$0", String::class.java, Runnable::class.java).apply { isAccessible = true }
        val threadFactory = ThreadFactory { runnable -> threadName.invoke(null, "EmojiCompatInitializer", runnable) as Thread }
        // Zero core threads, at most one worker, a 15-second keep-alive and core timeout allowed,
        // so the thread exits once loading goes idle; waiting tasks queue in an unbounded deque.
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        ).apply { allowCoreThreadTimeOut(true) }
        val loaderClass = Class.forName("androidx.emoji2.text.EmojiCompatInitializer\$BackgroundDefaultLoader")
        val loader = loaderClass.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(context)
        // doLoad receives the same executor as its second argument, so the loader can schedule
        // further work on that one thread.
        val doLoad = loaderClass.getDeclaredMethod("doLoad", EmojiCompat.MetadataRepoLoaderCallback::class.java, ThreadPoolExecutor::class.java).apply { isAccessible = true }
        executor.execute { doLoad.invoke(loader, callback, executor) }
    }

    /**
     * Builds the start PendingIntent for RecordingService. The ID goes into the extra, the data
     * URI and the request code, so different IDs give distinct PendingIntents while repeat calls
     * for one ID match the same one. It returns null only when a flag such as FLAG_NO_CREATE finds
     * nothing.
     */
    fun createStartPendingIntent(flags: Int, recordingId: Long): PendingIntent? {
        val intent = Intent(context, RecordingService::class.java)
        intent.setAction("com.dradevex.ACTION_START_RECORDING")
        intent.putExtra("recording_id", recordingId)
        intent.setData(Uri.parse("redict://recording/start/" + recordingId))
        // Always request an immutable PendingIntent
        val immutableFlags = flags or 0x4000000
        // Masks to the low 31 bits so the Int request code is never negative; for example, ID
        // 0x100000005 becomes 5. IDs that differ only above bit 30 share a request code but still
        // differ in the data URI.
        val requestCode = (recordingId and 0x7fffffffL).toInt()
        // API 26+ uses getForegroundService so the service may be started as a foreground service
        // when the alarm fires; older versions use getService.
        if (Build.VERSION.SDK_INT >= 26) {
            return PendingIntent.getForegroundService(context, requestCode, intent, immutableFlags)
        }
        return PendingIntent.getService(context, requestCode, intent, immutableFlags)
    }

    /**
     * Does nothing when no start PendingIntent exists for the ID or no AlarmManager is available.
     * It is called on stop requests and when scheduling finds the end time already passed.
     */
    fun cancelStartAlarm(recordingId: Long) {
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        if (alarmManager != null) {
            // Only look up an existing PendingIntent, never create one
            val startPendingIntent = createStartPendingIntent(536870912, recordingId)
            if (startPendingIntent != null) {
                // Cancelling both the alarm and the PendingIntent itself means a later
                // FLAG_NO_CREATE lookup for this ID returns null.
                alarmManager.cancel(startPendingIntent)
                startPendingIntent.cancel()
                Log.i("RecordingScheduler", "Recording " + recordingId + ": start alarm cancelled")
                return
            }
        }
    }

    /**
     * Returns null for a null font. On API 26+ with non-empty variation settings, it applies them
     * through a shared per-thread Paint and returns that Paint's typeface; otherwise it returns
     * the loaded typeface unchanged.
     */
    fun loadTypeface(font: ResourceFont?): Typeface? {
        var typeface: Typeface? = null
        if (font is ResourceFont) {
            val loaded: Typeface? =
                if (context.isRestricted()) {
                    null
                } else {
                    ResourcesCompat.getFont(
                        context,
                        font.resId,
                        TypedValue(),
                        0,
                        null
                    )
                }
            loaded!!
            val family = font.variationSettings
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                if (loaded == null) {
                    return typeface
                }
                val axesRaw = family.settings
                // Empty settings skip the Paint path and fall through to return the plain loaded
                // typeface.
                if (!axesRaw.isEmpty()) {
                    // Reuses the per-thread Paint held privately by Compose's TypefaceCompatApi26,
                    // creating and storing one the first time on this thread.
                    @Suppress("UNCHECKED_CAST") val paintHolder = Class.forName("androidx.compose.ui.text.font.TypefaceCompatApi26").getDeclaredField("threadLocalPaint").apply { isAccessible = true }.get(null) as ThreadLocal<Paint?>
                    var paint = paintHolder.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        paintHolder.set(paint)
                    }
                    // Clearing the settings before setTypeface keeps settings from an earlier call
                    // on this thread out of the new typeface.
                    paint.setFontVariationSettings(null)
                    paint.setTypeface(loaded)
                    val density = Density(context)
                    // On API 31+ the configuration's fontWeightAdjustment is used unless it is
                    // Int.MAX_VALUE, which marks it undefined; in every other case 0 means no
                    // weight axis is appended.
                    val requestedWeight: Int =
                        if (sdkInt >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Int.MAX_VALUE) {
                            context.getResources().getConfiguration().fontWeightAdjustment
                        } else {
                            0
                        }
                    // A private Compose helper that renders one FontVariation.Setting as text
                    // using the density; fastJoinToString joins the results with its default ", "
                    // separator.
                    val axisSetting = Class.forName("androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt").getDeclaredMethod("toAndroidString\$lambda\$0", Density::class.java, FontVariation.Setting::class.java).apply { isAccessible = true }
                    val settingsString =
                        if (requestedWeight == 0) {
                            axesRaw.fastJoinToString(
                                transform = { setting -> axisSetting.invoke(null, density, setting) as CharSequence }
                            )
                        } else {
                            val joinedAxes = axesRaw.fastJoinToString(
                                transform = { setting -> axisSetting.invoke(null, density, setting) as CharSequence }
                            )
                            // The adjustment is added to the regular weight 400 and clamped to
                            // 1..1000. For example, +300 appends 'wght' 700.0, and -500 gives
                            // -100, which clamps to 1.0.
                            val resolvedWeight = (requestedWeight + 400.0F).coerceIn(1.0f, 1000.0f)
                            val builder = StringBuilder().append(joinedAxes).append(
                                if (axesRaw.isEmpty()) "" else ","
                            ).append("'wght' ").append(resolvedWeight)
                            builder.toString()
                        }
                    // Setting variation settings makes the Paint derive a typeface from the one
                    // set above, and getTypeface returns that derived typeface.
                    paint.setFontVariationSettings(settingsString)
                    return paint.getTypeface()
                }
            }
            typeface = loaded
        }
        return typeface
    }

    /**
     * Re-arms every recording whose status is SCHEDULED through scheduleRecording. Any whose end
     * time has already passed are therefore marked CANCELLED on the way, and each exactness flag
     * is stored again.
     */
    suspend fun rescheduleScheduledRecordings(repository: RecordingsRepository) {
        val dao = repository.dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE status = 'SCHEDULED'", 0)
        val signal = CancellationSignal()
        // A non-transactional read with a fresh CancellationSignal. Each row is then cast to
        // Recording, so a row of another type throws ClassCastException.
        val recordings = CoroutinesRoom.execute(dao.database, false, signal, RecordingQueryTask(dao, query, 6)) as List<*>
        for (item in recordings) {
            val rec = item as Recording
            scheduleRecording(rec.id, rec.startTime, rec.endTime, repository)
            Log.i(
                "RecordingScheduler",
                "Rescheduled recording " +
                        rec.id +
                        " after exact alarm permission granted"
            )
        }
    }

    /**
     * Arms a recording's start in three steps: an AlarmManager start alarm, a stored exact/inexact
     * flag, and a fallback ScheduledRecordingWorker. If the end time has passed, it disarms
     * everything and marks the recording CANCELLED instead. Calling it again for the same ID
     * replaces both the alarm and the fallback worker.
     */
    suspend fun scheduleRecording(
        recordingId: Long,
        startTimeMs: Long,
        endTimeMs: Long,
        repository: RecordingsRepository
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // An end time equal to now counts as passed. Stop work is cancelled too, so no stop fires
        // for a recording that was never armed.
        if (currentTimeMillis >= endTimeMs) {
            cancelStartAlarm(recordingId)
            WorkManager.getInstance(context).cancelAllWorkByTag("scheduled_recording_$recordingId")
            WorkManager.getInstance(context).cancelAllWorkByTag("stop_recording_$recordingId")
            repository.updateStatus(recordingId, RecordingStatus.CANCELLED)
            Log.i(
                "RecordingScheduler",
                "Recording " +
                        recordingId +
                        ": end time " +
                        endTimeMs +
                        " already passed — marked CANCELLED, not armed"
            )
            return
        }
        val alarmManager =
            context.getSystemService(AlarmManager::class.java)
        val startPendingIntent =
            if (alarmManager != null) {
                // 134217728 is FLAG_UPDATE_CURRENT, so an existing start PendingIntent for this ID
                // is reused with fresh extras, and arming it replaces the previous alarm.
                createStartPendingIntent(134217728, recordingId)
            } else {
                null
            }
        var isExact = false
        if (alarmManager != null && startPendingIntent != null) {
            val exactWanted = System.currentTimeMillis()
            // A start time in the past is clamped to now, so the alarm fires at once; for example,
            // a start five seconds ago is armed for the current time.
            val exactAt = if (startTimeMs < exactWanted) exactWanted else startTimeMs
            // Below API 31 no runtime check is made; from 31 on, canScheduleExactAlarms decides.
            isExact = if (Build.VERSION.SDK_INT < 31) {
                true
            } else {
                alarmManager.canScheduleExactAlarms()
            }
            try {
                if (isExact) {
                    // Type 0 is RTC_WAKEUP, so exactAt is wall-clock milliseconds and the alarm
                    // wakes the device, even in idle mode.
                    alarmManager.setExactAndAllowWhileIdle(
                        0,
                        exactAt,
                        startPendingIntent
                    )
                } else {
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. The activity intent opens MainActivity.
                    val flags = 201326592
                    val activity = PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, MainActivity::class.java),
                        flags
                    )
                    // The inexact alarm lets the system defer delivery; the stored flag records
                    // that the start is not exact.
                    alarmManager.setAndAllowWhileIdle(
                        0,
                        exactAt,
                        startPendingIntent
                    )
                }
            } catch (e: SecurityException) {
                // Permission can change between the check and the call. The fallback arms an
                // inexact alarm and records the start as not exact.
                Log.w(
                    "RecordingScheduler",
                    "Recording " + recordingId + ": exact alarm rejected - falling back to inexact alarm",
                    e
                )
                val flags2 = 201326592
                val activity2 = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, MainActivity::class.java),
                    flags2
                )
                isExact = false
                alarmManager.setAndAllowWhileIdle(
                    0,
                    exactAt,
                    startPendingIntent
                )
            }
        }
        val dao = repository.dao
        // Written after arming, so the flag reflects the outcome of any fallback. It stays false
        // when no AlarmManager was available.
        CoroutinesRoom.execute(dao.database, true, ProgressFlagTask(dao, isExact, recordingId))
        // Fallback worker fires one minute after the planned start
        val untilStart = startTimeMs - System.currentTimeMillis()
        // The delay is the time until start, floored at 0, plus 60000 ms. For example, a start two
        // minutes away gives 180000 ms, and a past start gives 60000 ms.
        val startDelay = (if (untilStart < 0L) 0L else untilStart) + 60000L
        // The trigger set is left empty on every API level, so no content URI triggers this
        // worker.
        val contentUriTriggers = LinkedHashSet<Constraints.ContentUriTrigger>()
        val triggers = if (Build.VERSION.SDK_INT >= 24) {
            contentUriTriggers.toSet()
        } else {
            emptySet()
        }
        // Positional form of WorkManager's Constraints: no network required, one boolean
        // requirement set, both trigger delays -1, and the empty trigger set.
        val constraints = Constraints(NetworkType.NOT_REQUIRED, false, false, false, true, -1L, -1L, triggers)
        // Linear backoff adds 10 seconds per retry whenever the worker asks to be retried.
        val requestBuilder =
            OneTimeWorkRequest.Builder(ScheduledRecordingWorker::class.java).setInitialDelay(
                startDelay,
                TimeUnit.MILLISECONDS
            ).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
        requestBuilder.setConstraints(constraints)
        // Both values are Longs: the recording ID and the end time, under the keys recording_id
        // and end_time_ms.
        val pairs = arrayOf(
            Pair("recording_id", recordingId),
            Pair("end_time_ms", endTimeMs)
        )
        val dataBuilder = Data.Builder()
        for (pair in pairs) {
            dataBuilder.put(pair.first, pair.second)
        }
        val inputData = dataBuilder.build()
        requestBuilder.setInputData(inputData)
        val builtRequest =
            requestBuilder.addTag("scheduled_recording_$recordingId").build()
        // Cancelling by tag before enqueueing means rescheduling does not leave an older fallback
        // worker for this recording still queued.
        WorkManager.getInstance(context).cancelAllWorkByTag("scheduled_recording_$recordingId")
        WorkManager.getInstance(context).enqueue(builtRequest)
        Log.i(
            "RecordingScheduler",
            "Recording " +
                    recordingId +
                    ": " +
                    (if (isExact) "exact alarm" else "inexact alarm") +
                    " armed for " +
                    startTimeMs
        )
    }

    /**
     * Enqueues a StopRecordingWorker for the end time; a past end time gives a delay of 0, so it
     * runs as soon as possible. Earlier work with the same stop tag is left in place.
     */
    fun scheduleStopRecording(recordingId: Long, endTimeMs: Long) {
        val untilEnd = endTimeMs - System.currentTimeMillis()
        val stopDelay = if (untilEnd < 0L) 0L else untilEnd
        val requestBuilder =
            OneTimeWorkRequest.Builder(StopRecordingWorker::class.java).setInitialDelay(
                stopDelay,
                TimeUnit.MILLISECONDS
            ).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
        val pairs = arrayOf(Pair("recording_id", recordingId))
        val dataBuilder = Data.Builder()
        for (pair in pairs) {
            dataBuilder.put(pair.first, pair.second)
        }
        requestBuilder.setInputData(dataBuilder.build())
        val builtRequest = requestBuilder.addTag("stop_recording_$recordingId").build()
        WorkManager.getInstance(context).enqueue(builtRequest)
    }

    /**
     * Cancels pending stop work and the start alarm first, so both happen even when nothing is
     * recording. Only an ID listed in RecordingService.activeRecordingIds gets a stop intent.
     */
    fun stopRecording(recordingId: Long) {
        WorkManager.getInstance(context).cancelAllWorkByTag("stop_recording_$recordingId")
        cancelStartAlarm(recordingId)
        if (!RecordingService.activeRecordingIds.contains(recordingId)) {
            Log.i(
                "RecordingScheduler",
                "Recording " +
                        recordingId +
                        ": stop requested but nothing is recording — no-op"
            )
            return
        }
        val stopIntent =
            Intent(context, RecordingService::class.java)
                .apply {
                    setAction("com.dradevex.ACTION_STOP_RECORDING")
                    putExtra("recording_id", recordingId)
                }
        try {
            // startService can throw IllegalStateException, for example when background service
            // starts are not allowed. The failure is only logged, so callers get no signal.
            context.startService(stopIntent)
        } catch (illegal: IllegalStateException) {
            Log.w(
                "RecordingScheduler",
                "Recording " +
                        recordingId +
                        ": stop intent not delivered (" +
                        illegal.javaClass.simpleName +
                        ")",
                illegal
            )
        }
    }

    /**
     * Stores the recording through the repository and starts it at once. It returns the new ID, or
     * -1 when the repository reports the time slot is taken, in which case no service is started.
     */
    suspend fun startScheduledRecording(recording: Recording, repository: RecordingsRepository): Long {
        val recordingId = repository.scheduleRecording(recording)
        if (recordingId == -1L) {
            Log.w(
                "RecordingScheduler",
                "Recording already scheduled for this time slot: '" +
                        recording.streamName +
                        "'"
            )
            return -1L
        }
        // Unlike the alarm's PendingIntent, this intent has no data URI; the ID travels only in
        // the recording_id extra.
        val intent = Intent(context, RecordingService::class.java).apply {
            action = "com.dradevex.ACTION_START_RECORDING"
            putExtra("recording_id", recordingId)
        }
        // API 26+ uses startForegroundService so the service can be started as a foreground
        // service; older versions use plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
        return recordingId
    }

    /**
     * Variants 3 and 5 keep the given context; every other value, including 4, switches to the
     * application context.
     */
    constructor(context: Context, variant: Int) {
        this.context = when (variant) {
            3 -> context
            4 -> context.getApplicationContext()
            5 -> context
            else -> context.getApplicationContext()
        }
    }

    companion object {
        @JvmStatic
        fun getFormatSupportFlags(format: Format): Int {
            val mimeType = format.sampleMimeType
            // Null MIME types, or ones failing MimeTypes.isImage, report the all-zero flags.
            if (mimeType == null || !MimeTypes.isImage(mimeType)) {
                return RendererCapabilities.create(0, 0, 0, 0)
            }
            var shouldAdvertise = false
            when (mimeType) {
                "image/avif" -> if (Build.VERSION.SDK_INT >= 34) shouldAdvertise = true
                "image/heic", "image/heif" -> if (Build.VERSION.SDK_INT >= 26) shouldAdvertise = true
                "image/jpeg", "image/png", "image/webp", "image/bmp" -> shouldAdvertise = true
            }
            return if (shouldAdvertise) RendererCapabilities.create(
                4,
                0,
                0,
                0
            ) else RendererCapabilities.create(1, 0, 0, 0)
        }
    }
}
