/*
 * Decodes H.264, HEVC and MPEG-2 video in software with FfmpegVideoDecoder, writing each frame
 * into a direct pixel buffer. The pixels are copied into an ARGB_8888 Bitmap and drawn with a
 * Canvas onto the Surface given through handleMessage. Each render call may create the decoder,
 * calls feedDecoder while no frame is waiting, then drops, keeps or draws the single pending frame
 * by its timestamp. feedDecoder reads one item from the source: a format builds or flushes the
 * decoder, a buffer passes a keyframe gate into decodeInput, and end of stream drains the decoder.
 * Repeated decode failures escalate from flushing to recreating the decoder, and lasting lateness
 * on content of 3840x2160 or more shrinks the output size.
 */
package app.ffmpeg.render;

import kotlin.NoWhenBranchMatchedException;

import androidx.media3.exoplayer.source.MediaSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import com.dradevex.player.FfmpegVideoDecoder;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Cleaner;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import androidx.media3.exoplayer.BaseRenderer;

public final class FfmpegVideoRenderer extends BaseRenderer {
    /**
     * Caps the decoder thread count at four: an eight-core device passes 4 and a dual-core device
     * passes 2 to every decoder built in initDecoder.
     */
    public static final int MAX_DECODE_THREADS = Math.min(Runtime.getRuntime().availableProcessors(), 4);
    public static final kotlin.Lazy LAZY_INSTANCE = kotlin.LazyKt.lazy(new app.navigation.entry.SingletonFactory(18));

    /**
     * Shared by all instances. When it is set, supportsFormat reports the format as handled and
     * skips the lower support level it would return when the cached platform capability is 3 or 4.
     */
    public static volatile boolean forceSoftwareDecode;
    public final Context appContext;
    /**
     * Null until a format has been read and initDecoder succeeds. Cleared by releaseDecoder and by
     * recreateDecoder.
     */
    public FfmpegVideoDecoder decoder;
    /**
     * Set or cleared through handleMessage. render and onStreamChanged draw on it only while it is
     * non-null.
     */
    public Surface outputSurface;
    public boolean surfaceWarned;
    /**
     * Bitmap that currently receives decoded pixels. obtainBitmap replaces it whenever the frame
     * size changes.
     */
    public Bitmap outputBitmap;
    /**
     * Direct buffer the decoder writes pixels into, at four bytes per pixel. It is reused across
     * frames and grown only by ensureOutputBuffer.
     */
    public ByteBuffer outputBuffer;
    /**
     * Ring of up to three spare bitmaps. recycleBitmap fills it and obtainBitmap searches it by
     * size.
     */
    public final Bitmap[] bitmapPool = new Bitmap[3];
    /**
     * Never reset. recycleBitmap takes it modulo the pool length, so the fourth spare bitmap
     * overwrites slot 0.
     */
    public int bitmapPoolIndex;
    public Format currentFormat;
    /**
     * Set by onEnabled and cleared by onDisabled. render does nothing while it is false.
     */
    public boolean started;
    /**
     * Once true, isEnded reports true and render stops. feedDecoder sets it directly when end of
     * stream arrives with no frame waiting.
     */
    public boolean outputEndOfStream;
    /**
     * Marks that end of stream arrived while a drained frame was still pending. render treats that
     * frame as on time and turns this flag into outputEndOfStream after drawing or dropping it.
     */
    public boolean pendingEos;
    /**
     * Timestamp of the last frame drawn, or the unset sentinel Long.MIN_VALUE + 1. recreateDecoder
     * rewinds two seconds from it when it asks for a keyframe.
     */
    public long lastRenderPositionUs = -9223372036854775807L;
    /**
     * Timestamp of the last access unit handed to the decoder. During draining it stands in for
     * the frame time when the decoder reports none.
     */
    public long lastInputPtsUs = -9223372036854775807L;
    /**
     * Codec selector handed to CodecCapabilityCache in supportsFormat.
     */
    public final MediaCodecSelector renderClock;
    /**
     * Direct staging buffer that holds a copy of each access unit. It carries one extra leading
     * zero when a start code is widened.
     */
    public ByteBuffer scratchBuffer;
    /**
     * Single slot for a decoded frame waiting to be shown. While it is non-null render does not
     * feed the decoder, so at most one decoded frame is held.
     */
    public ByteBuffer pendingFrame;
    public long pendingFramePtsUs = -9223372036854775807L;
    /**
     * Reused for every source read. It is cleared only after its contents were consumed, so a
     * pending retry keeps the same access unit for the next attempt.
     */
    public final DecoderInputBuffer inputBuffer = new DecoderInputBuffer(1, 0);
    /**
     * Zero-length input used to drain the decoder at end of stream.
     */
    public final ByteBuffer emptyBuffer = ByteBuffer.allocateDirect(0);
    public final FormatHolder formatHolder = new FormatHolder();
    /**
     * While true, feedDecoder drops non-keyframe packets until a keyframe arrives or the skip
     * limit is reached.
     */
    public boolean awaitingKeyframe;
    /**
     * Consecutive counted decode failures. Reset by any successful frame and by each flush or
     * recreation step.
     */
    public int decodeFailures;
    public int skippedNonKeyframes;
    /**
     * Whether a keyframe has passed the gate since the last format change. Once true, the
     * non-keyframe skip limit rises from 4 to 50.
     */
    public boolean keyframeArrived;
    /**
     * Counts flush-and-wait rounds for non-container streams. The second round recreates the
     * decoder instead of flushing.
     */
    public int keyframeWaitCycles;
    /**
     * True when the format came from one of the five listed container MIME types and carries
     * initialization data. Such streams skip the keyframe gate on a format change and use the
     * flush-cycle escalation.
     */
    public boolean containerStream;
    /**
     * Flush rounds in the container escalation. The third round recreates the decoder.
     */
    public int containerFlushCycles;
    /**
     * Recreations since the last resetState. recreateDecoder stops recreating once this would pass
     * 3.
     */
    public int recreationCount;
    /**
     * Last size reported to videoSizeListener, so the listener fires only when the decoded size
     * changes.
     */
    public int lastDecodedWidth;
    public int lastDecodedHeight;
    /**
     * Index into DOWNSCALE_WIDTHS and DOWNSCALE_HEIGHTS, from 0 (a 1920x1080 bound) to 4 (a
     * 426x240 bound). Only render raises it, and only for late content of 3840x2160 or more.
     */
    public int downscaleStep;
    /**
     * Counts every frame render handles, whether late or drawn. Reaching 15 closes a window and
     * resets both late counters.
     */
    public int lateFrames;
    /**
     * Late frames within the current 15-frame window.
     */
    public int lateFramesRecent;
    public static final int[] DOWNSCALE_WIDTHS = {1920, 1280, 854, 640, 426};
    public static final int[] DOWNSCALE_HEIGHTS = {1080, 720, 480, 360, 240};
    /**
     * Size the decoder is asked to scale into and that render draws. A value of 0 means not yet
     * computed, so render falls back to the decoder size or the format size.
     */
    public int outputWidth;
    public int outputHeight;
    /**
     * Called from recreateDecoder with a position in microseconds at which a keyframe is wanted.
     */
    public volatile Function1 keyframeListener;
    /**
     * Called once after the first successful blit following resetState.
     */
    public volatile Function0 firstFrameListener;
    /**
     * Called with the width and height each time decodeInput sees a new decoded size.
     */
    public volatile Function2 videoSizeListener;
    /**
     * isDebugForced stores FALSE here when it finds null. Only an assigned TRUE makes initDecoder
     * fail and supportsFormat report support level 4.
     */
    public volatile Boolean debugSentinel;
    public volatile boolean debugWarned;
    /**
     * Set when recreateDecoder fires keyframeListener, so the listener fires only once until a
     * frame decodes. While it is set, a container stream's failure run only flushes.
     */
    public volatile boolean keyframeRequested;
    /**
     * Handle of the Cleaner registration for the current decoder's native context. clean() runs
     * the release task now instead of at collection.
     */
    public Cleaner.Cleanable decoderCleanable;
    public boolean firstFrameRendered;
    /**
     * Number of upcoming decode failures to ignore without counting them. Set to 150 after the
     * last container recreation has been used up.
     */
    public int decodeRetryBackoff;
    /**
     * Set when decodeFrame returns -4. feedDecoder then resubmits inputBuffer before reading
     * anything new.
     */
    public boolean pendingRetry;
    public long framesDecoded;
    public boolean firstAuLogged;
    /**
     * Counters used only to throttle log lines. resetState leaves them untouched.
     */
    public long reanchorCount;
    public long startCodeWidenCount;

    public FfmpegVideoRenderer(Context context) {
        // Track type 2 is the Media3 video track type.
        super(2);
        MediaCodecSelector clock = MediaCodecSelector.DEFAULT;
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        // The default selector is kept for capability queries only; no platform codec is created
        // here.
        this.renderClock = clock;
    }

    /**
     * Builds a native decoder for the format and registers its context with the Cleaner. It
     * returns silently, leaving decoder null, when the sample MIME type is absent or is not one of
     * the three mapped codecs, and render then calls it again on every frame. It throws an
     * ExoPlaybackException without a throws clause when the native context does not open or the
     * debug sentinel is on.
     */
    public final void initDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            return;
        }
        String codecId = mimeTypeToCodec(mimeType);
        if (codecId == null) {
            return;
        }
        byte[] extraData = null;
        List<byte[]> intializationData = format.initializationData;
        Intrinsics.checkNotNullExpressionValue(intializationData, "initializationData");
        // Codec-specific data blocks are joined in list order into one extradata array. For
        // example, blocks of 20 and 8 bytes give 28 bytes, with the second block starting at
        // offset 20. With no blocks, extraData stays null.
        if (!intializationData.isEmpty()) {
            int offset = 0;
            int totalSize = 0;
            for (byte[] bArr : intializationData) {
                totalSize += bArr.length;
            }
            byte[] csd = new byte[totalSize];
            for (byte[] bArr2 : intializationData) {
                Intrinsics.checkNotNull(bArr2);
                System.arraycopy(bArr2, 0, csd, offset, bArr2.length);
                offset += bArr2.length;
            }

            extraData = csd;
        }
        // HEVC codec data that is missing or does not begin with a 00 00 00 01 start code
        boolean csdNeedsStartCode = codecId.equals("hevc") && (extraData == null || extraData.length < 4 || extraData[0] != 0 || extraData[1] != 0 || extraData[2] != 0 || extraData[3] != 1);
        // Sizes below 1 are raised to 1, so the native side never gets Format.NO_VALUE (-1) or
        // zero.
        FfmpegVideoDecoder result = new FfmpegVideoDecoder(codecId, extraData, format.width < 1 ? 1 : format.width, format.height < 1 ? 1 : format.height, MAX_DECODE_THREADS, csdNeedsStartCode);
        this.decoder = result;
        // Captured before the open check so the error names this renderer's index.
        int slot = this.getIndex();
        result.checkThread();
        ExoPlaybackException error = null;
        if (!result.isOpen() || this.isDebugForced()) {
            String message = "FFmpeg decoder init failed for codec " + codecId + " (" + format.width + "x" + format.height + "); the native context is unavailable";
            IllegalStateException illegalState = new IllegalStateException(message);
            // Wraps the failure as a renderer error for this index and format, marked not
            // recoverable.
            error = ExoPlaybackException.createForRenderer(illegalState, "FfmpegVideoRenderer", slot, format, 4, false, 4001);
        }
        if (error != null) {
            // The failed decoder is released before the throw, so no native context outlives the
            // error.
            this.decoder = null;
            result.release();
            Log.e("FfmpegVideoRenderer", "\u274c FFmpeg decoder init failed: " + codecId + " " + format.width + "x" + format.height);
            // sneakyThrow lets the checked ExoPlaybackException leave a method with no throws
            // clause. The throw keyword here only satisfies the compiler, since sneakyThrow never
            // returns.
            throw FfmpegVideoRenderer.<RuntimeException>sneakyThrow(error);
        }
        Cleaner cleaner = CleanerHolder.cleaner;
        long j = result.getContextPtr();
        app.http.plugins.ConfigAction releaseAction = CleanerHolder.sharedPool;
        Intrinsics.checkNotNullParameter(releaseAction, "release");
        // The task holds only the raw context pointer and the shared release action, not the
        // decoder. That lets it run after the decoder becomes unreachable, and Cleaner runs it at
        // most once.
        Cleaner.Cleanable registerSafely = CleanerHolder.cleaner.register(result, new ReleaseTask(j, releaseAction));
        Intrinsics.checkNotNullExpressionValue(registerSafely, "register(...)");
        this.decoderCleanable = registerSafely;
    }

    /**
     * Copies one access unit into scratchBuffer, computes the output size and makes a single
     * decodeFrame call. A positive result fills pendingFrame. A result of -4 sets pendingRetry so
     * feedDecoder resubmits the same input, and -3 is dropped without counting. Any other result
     * feeds the failure escalation: flush, then keyframe wait or flush cycles, then
     * recreateDecoder.
     */
    public final void decodeInput(FfmpegVideoDecoder ffmpegVideoDecoder, DecoderInputBuffer decoderInputBuffer) {
        // Cleared first, so only a -4 result from this call leaves a retry pending.
        this.pendingRetry = false;
        ByteBuffer byteBuffer = decoderInputBuffer.data;
        if (byteBuffer == null) {
            return;
        }
        // The duplicate lets the position and limit change without touching the buffer the source
        // wrote.
        ByteBuffer byteBufferDuplicate = byteBuffer.duplicate();
        if (byteBufferDuplicate == null) {
            return;
        }
        int remaining = byteBufferDuplicate.remaining();
        ByteBuffer byteBuffer2 = decoderInputBuffer.data;
        // Looks for a three- or four-byte start code at absolute index 0 of the data, whatever its
        // current position is.
        boolean z = byteBuffer2 != null && byteBuffer2.limit() >= 3 && byteBuffer2.get(0) == 0 && byteBuffer2.get(1) == 0 && (byteBuffer2.get(2) == 1 || (byteBuffer2.limit() >= 4 && byteBuffer2.get(2) == 0 && byteBuffer2.get(3) == 1));
        // When the data starts with a start code but the position has moved past 0, the unit is
        // read again from index 0 for the same length. For example, position 8 and limit 108
        // become position 0 and limit 100.
        if (remaining > 0 && byteBufferDuplicate.position() != 0 && z) {
            byteBufferDuplicate.position(0);
            byteBufferDuplicate.limit(remaining);
            long reanchorCount = this.reanchorCount + 1;
            this.reanchorCount = reanchorCount;
            // Logs the first re-anchor and then every 250th.
            if (reanchorCount == 1 || reanchorCount % 250 == 0) {
                Log.i("FfmpegVideoRenderer", "P756 access unit re-anchored to offset 0 (size=" + remaining + ", total=" + reanchorCount + ")");
            }
            remaining = byteBufferDuplicate.remaining();
        }
        if (remaining <= 0) {
            return;
        }
        // The old flag value is kept so the scratch head is logged below for the same first unit.
        boolean firstAuWasLogged = this.firstAuLogged;
        if (!firstAuWasLogged) {
            this.firstAuLogged = true;
            Log.w("FfmpegVideoRenderer", "P676 au_in size=" + remaining + " pts=" + decoderInputBuffer.timeUs + " key=" + decoderInputBuffer.isKeyFrame() + " head=" + headHex(byteBufferDuplicate));
        }
        int iPosition = byteBufferDuplicate.position();
        // A three byte start code (00 00 01) gets an extra leading zero
        boolean z2 = byteBufferDuplicate.remaining() >= 3 && byteBufferDuplicate.get(iPosition) == 0 && byteBufferDuplicate.get(iPosition + 1) == 0 && byteBufferDuplicate.get(iPosition + 2) == 1 && (byteBufferDuplicate.remaining() < 4 || byteBufferDuplicate.get(iPosition + 3) != 0);
        // The size grows by one byte when the start code is widened. For example, a 100-byte unit
        // starting 00 00 01 65 becomes 101 bytes starting 00 00 00 01 65. A 00 00 01 00 prefix is
        // left as it is.
        int i = remaining + (z2 ? 1 : 0);
        ByteBuffer byteBuffer3 = this.scratchBuffer;
        // Reallocated only when too small, with 4096 bytes of headroom so slightly larger units do
        // not force another allocation.
        if (byteBuffer3 == null || byteBuffer3.capacity() < i) {
            int i2 = i + 4096;
            ByteBuffer byteBufferAllocateDirect = ByteBuffer.allocateDirect(i2);
            this.scratchBuffer = byteBufferAllocateDirect;
            Intrinsics.checkNotNull(byteBufferAllocateDirect);
            byteBuffer3 = byteBufferAllocateDirect;
            i = i2;
        }
        // clear resets the position and limit so the unit is written from index 0; flip then
        // limits the decoder's view to exactly the bytes written.
        byteBuffer3.clear();
        if (z2) {
            byteBuffer3.put((byte) 0);
            long startCodeWidenCount = this.startCodeWidenCount + 1;
            this.startCodeWidenCount = startCodeWidenCount;
            if (startCodeWidenCount == 1) {
                Log.i("FfmpegVideoRenderer", "P756 widened a three byte start code to four bytes for the decoder");
            }
        }
        byteBuffer3.put(byteBufferDuplicate);
        byteBuffer3.flip();
        if (!firstAuWasLogged) {
            Log.w("FfmpegVideoRenderer", "P676 au_scratch head=" + headHex(byteBuffer3));
        }
        // The decoder's reported size is preferred and a value of 0 or less falls back to the
        // format size. If both are unknown, the unit is dropped without counting a failure.
        int iH = ffmpegVideoDecoder.width();
        if (iH <= 0) {
            Format format = this.currentFormat;
            iH = format != null ? format.width : 0;
        }
        int iG = ffmpegVideoDecoder.height();
        if (iG <= 0) {
            Format format2 = this.currentFormat;
            iG = format2 != null ? format2.height : 0;
        }
        if (iH <= 0 || iG <= 0) {
            Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Invalid decode dimensions: " + iH + "x" + iG);
            return;
        }
        if (iH != this.lastDecodedWidth || iG != this.lastDecodedHeight) {
            this.lastDecodedWidth = iH;
            this.lastDecodedHeight = iG;
            Function2 function2 = this.videoSizeListener;
            if (function2 != null) {
                function2.invoke(Integer.valueOf(iH), Integer.valueOf(iG));
            }
        }
        // Content at or above 3840 wide or 2160 high is scaled to fit inside the bound picked by
        // downscaleStep, keeping its aspect ratio. For 3840x2160 at step 0, min(1920/3840,
        // 1080/2160) = 0.5 gives 1920x1080. For 4096x2160 at step 0, min(0.46875, 0.5) gives
        // 1920x1012. Smaller content is decoded at its own size.
        if (iH >= 3840 || iG >= 2160) {
            // Clamped so the step can never index past the five-entry tables.
            int iCoerceInInt = kotlin.ranges.RangesKt.coerceIn(this.downscaleStep, 0, 4);
            int i3 = DOWNSCALE_WIDTHS[iCoerceInInt];
            int i4 = DOWNSCALE_HEIGHTS[iCoerceInInt];
            float f = iH;
            float f2 = iG;
            float fMin = Math.min(i3 / f, i4 / f2);
            int i5 = (int) (f * fMin);
            this.outputWidth = i5 < 1 ? 1 : i5;
            int i6 = (int) (f2 * fMin);
            this.outputHeight = i6 < 1 ? 1 : i6;
        } else {
            this.outputWidth = iH;
            this.outputHeight = iG;
        }
        int i7 = this.outputWidth;
        int i8 = this.outputHeight;
        // Computed as a long so large sizes cannot overflow. For example, 1920x1080 needs
        // 8,294,400 bytes, and anything above 64 MiB (67,108,864 bytes) is skipped without
        // counting a failure.
        long j = (long) i7 * i8 * 4;
        if (j <= 0 || j > 67108864) {
            Log.e("FfmpegVideoRenderer", "❌ Frame dimensions out of bounds: " + i7 + "x" + i8 + " bufferSize=" + j + " — skipping frame");
            return;
        }
        ByteBuffer byteBufferEnsureOutputBuffer = ensureOutputBuffer((int) j);
        long j2 = decoderInputBuffer.timeUs;
        this.lastInputPtsUs = j2;
        int iD = ffmpegVideoDecoder.decodeFrame(byteBuffer3, byteBuffer3.remaining(), byteBufferEnsureOutputBuffer, i7, i8, j2);
        if (iD > 0) {
            // The decoder's own output timestamp is used when it is set, since it can differ from
            // the input unit's time. Otherwise the input time stands in.
            long j3 = ffmpegVideoDecoder.lastOutputPtsUs();
            long j4 = decoderInputBuffer.timeUs;
            if (j3 == -9223372036854775807L) {
                j3 = j4;
            }
            // The output buffer itself becomes the pending frame. The next decode overwrites it,
            // and that decode only happens after render clears the slot.
            this.pendingFrame = byteBufferEnsureOutputBuffer;
            this.pendingFramePtsUs = j3;
            // A decoded frame ends the failure run, resets every escalation round and clears a
            // pending keyframe request.
            this.decodeFailures = 0;
            this.containerFlushCycles = 0;
            this.keyframeWaitCycles = 0;
            this.keyframeRequested = false;
            long j5 = this.framesDecoded + 1;
            this.framesDecoded = j5;
            if (j5 == 1 || j5 % 250 == 0) {
                Log.i("FfmpegVideoRenderer", "P676 frames_decoded=" + j5);
                return;
            }
            return;
        }
        String str = "FfmpegVideoRenderer";
        if (iD == -4) {
            // feedDecoder keeps inputBuffer because pendingRetry is true, and no failure is
            // counted.
            this.pendingRetry = true;
            Log.isLoggable(str, 2);
            return;
        }
        // -3 drops the unit without touching the failure counters.
        if (iD == -3) {
            Log.isLoggable(str, 2);
            return;
        }
        // During backoff, each failure only lowers this counter, so 150 failures pass before
        // counting resumes.
        int i10 = this.decodeRetryBackoff;
        if (i10 > 0) {
            this.decodeRetryBackoff = i10 - 1;
            return;
        }
        int i11 = this.decodeFailures + 1;
        this.decodeFailures = i11;
        // Eight consecutive counted failures trigger escalation. A container stream only flushes
        // if a keyframe is already requested. Otherwise it flushes on rounds 1 and 2, and on round
        // 3 it recreates while fewer than 3 recreations happened, else it flushes and backs off.
        // Other streams flush and wait for a keyframe on round 1 and recreate on round 2.
        if (i11 >= 8) {
            if (this.containerStream) {
                if (this.keyframeRequested) {
                    ffmpegVideoDecoder.flushCodec();
                    ffmpegVideoDecoder.flushBsf();
                    this.decodeFailures = 0;
                    return;
                }
                int i12 = this.containerFlushCycles + 1;
                this.containerFlushCycles = i12;
                if (i12 < 3) {
                    Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f " + this.decodeFailures + " consecutive decode failures in container stream \u2014 flushing and continuing (cycle " + i12 + "/3)");
                    ffmpegVideoDecoder.flushCodec();
                    ffmpegVideoDecoder.flushBsf();
                    this.decodeFailures = 0;
                    return;
                }
                // recreateDecoder resets containerFlushCycles when it recreates, so a later
                // failure run starts again at round 1.
                if (this.recreationCount < 3) {
                    Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Decoder corrupted after " + i12 + " container flush cycles \u2014 recreating decoder from scratch");
                    recreateDecoder();
                    return;
                } else {
                    Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Max decoder recreations (3) reached \u2014 flushing and continuing best-effort");
                    ffmpegVideoDecoder.flushCodec();
                    ffmpegVideoDecoder.flushBsf();
                    this.decodeFailures = 0;
                    this.decodeRetryBackoff = 150;
                    return;
                }
            }
            int i13 = this.keyframeWaitCycles + 1;
            this.keyframeWaitCycles = i13;
            if (i13 < 2) {
                Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f " + i11 + " consecutive decode failures \u2014 flushing decoder and re-entering keyframe-wait mode (cycle " + i13 + ")");
                ffmpegVideoDecoder.flushCodec();
                ffmpegVideoDecoder.flushBsf();
                this.awaitingKeyframe = true;
                this.decodeFailures = 0;
                this.skippedNonKeyframes = 0;
                return;
            }
            // recreateDecoder resets keyframeWaitCycles and decodeFailures only when it actually
            // recreates; past its limit of 3 it only logs.
            recreateDecoder();
            return;
        }
        // Below the threshold, only the first failure and every fourth are logged, and only when
        // WARN logging is enabled for the tag.
        if ((i11 == 1 || i11 % 4 == 0) && Log.isLoggable(str, 5)) {
            Log.w(str, "\u26a0\ufe0f Decode failed or returned 0 bytes (consecutive failures=" + this.decodeFailures + ")");
        }
    }

    /**
     * Returns outputBuffer, cleared for reuse, when its capacity is enough. Otherwise it allocates
     * a new direct buffer of exactly the requested size, so a shrinking frame keeps the larger
     * buffer. Sizes of 0 or less throw.
     */
    public final ByteBuffer ensureOutputBuffer(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException(("ensureOutputBuffer called with non-positive size: " + i).toString());
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        if (byteBuffer != null && byteBuffer.capacity() >= i) {
            byteBuffer.clear();
            return byteBuffer;
        }
        ByteBuffer byteBufferAllocateDirect = ByteBuffer.allocateDirect(i);
        this.outputBuffer = byteBufferAllocateDirect;
        Intrinsics.checkNotNull(byteBufferAllocateDirect);
        return byteBufferAllocateDirect;
    }

    /**
     * Returns the current bitmap when it matches the size and is not recycled. Otherwise the
     * current bitmap goes into the pool and the pool is searched for a live bitmap of that size,
     * which is taken out of its slot. Only when none fits is a new ARGB_8888 bitmap created.
     */
    public final Bitmap obtainBitmap(int width, int height) {
        Bitmap bitmap = this.outputBitmap;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        recycleBitmap(bitmap);
        Bitmap targetBitmap = null;
        Bitmap[] bitmapArr = this.bitmapPool;
        int length = bitmapArr.length;
        for (int i = 0; i < length; i++) {
            Bitmap bitmapP = bitmapArr[i];
            if (bitmapP != null && bitmapP.getWidth() == width && bitmapP.getHeight() == height && !bitmapP.isRecycled()) {
                bitmapArr[i] = null;
                targetBitmap = bitmapP;
                break;
            }
        }
        if (targetBitmap == null) {
            targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(targetBitmap, "createBitmap(...)");
        }
        this.outputBitmap = targetBitmap;
        return targetBitmap;
    }

    /**
     * Stores a live bitmap in the next pool slot in rotation without calling Bitmap.recycle.
     * Whatever that slot held drops out of the pool, and null or recycled bitmaps are ignored.
     */
    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            this.bitmapPool[this.bitmapPoolIndex % this.bitmapPool.length] = bitmap;
            this.bitmapPoolIndex++;
        }
    }

    /**
     * Draws the bitmap onto the surface, scaled to cover it. It tries a hardware canvas first and
     * falls back to a software canvas. It returns false when the surface is invalid, no canvas can
     * be locked or a size is zero. Once a canvas is locked it is unlocked and posted even when
     * drawing throws.
     */
    public static boolean blitBitmapToSurface(Surface surface, Bitmap bitmap) {
        if (!surface.isValid()) {
            Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Cannot blit to surface: surface is invalid");
            return false;
        }
        Canvas canvasLockHardwareCanvas = null;
        try {
            canvasLockHardwareCanvas = surface.lockHardwareCanvas();
        } catch (Exception e) {
            e.getMessage();
            try {
                canvasLockHardwareCanvas = surface.lockCanvas(null);
            } catch (Exception e2) {
                Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f ❌ lockCanvas also failed: " + e2.getMessage());
            }
        }
        if (canvasLockHardwareCanvas == null) {
            return false;
        }
        try {
            int width = canvasLockHardwareCanvas.getWidth();
            int height = canvasLockHardwareCanvas.getHeight();
            int width2 = bitmap.getWidth();
            int height2 = bitmap.getHeight();
            CoverRect coverRectComputeCoverRect = null;
            // Scale to cover the whole canvas, centred
            if (width > 0 && height > 0 && width2 > 0 && height2 > 0) {
                float f = width2;
                float f2 = height2;
                // The larger scale fills the canvas, and the overflow is cropped equally on both
                // sides. For example, a 1920x1080 frame on a 1080x1920 canvas uses max(0.5625,
                // 1.7778) to give 3413x1920, with left = (1080 - 3413) / 2 = -1166 and top = 0.
                float fMax = Math.max(width / f, height / f2);
                int i2 = (int) (f * fMax);
                if (i2 < 1) {
                    i2 = 1;
                }
                int i3 = (int) (f2 * fMax);
                if (i3 < 1) {
                    i3 = 1;
                }
                int i4 = (width - i2) / 2;
                int i5 = (height - i3) / 2;
                coverRectComputeCoverRect = new CoverRect(i4, i5, i4 + i2, i5 + i3);
            }
            if (coverRectComputeCoverRect == null) {
                Log.w("FfmpegVideoRenderer", "Cannot scale frame onto surface: invalid dimensions");
                return false;
            }
            // A null source rect draws the whole bitmap into the destination, and a null paint
            // uses the defaults.
            canvasLockHardwareCanvas.drawBitmap(bitmap, null, new Rect(coverRectComputeCoverRect.left, coverRectComputeCoverRect.top, coverRectComputeCoverRect.right, coverRectComputeCoverRect.bottom), null);
            return true;
        } finally {
            surface.unlockCanvasAndPost(canvasLockHardwareCanvas);
        }
    }

    /**
     * Performs one input step: it resubmits a retried unit or reads one item from the source. A
     * format read recreates the decoder when the format changed, or flushes it when it did not. A
     * buffer read either ends the stream by draining the decoder, is dropped by the keyframe gate,
     * or goes to decodeInput.
     */
    public final void feedDecoder() {
        // A retried unit comes before any read, since inputBuffer still holds it. If the decoder
        // has gone meanwhile, the retry is abandoned and a new read follows.
        if (this.pendingRetry) {
            FfmpegVideoDecoder ffmpegVideoDecoder = this.decoder;
            if (ffmpegVideoDecoder != null) {
                decodeInput(ffmpegVideoDecoder, this.inputBuffer);
                if (!this.pendingRetry) {
                    this.inputBuffer.clear();
                }
                return;
            }
            this.pendingRetry = false;
        }
        // A result of -5 means a format was read into formatHolder and -4 means a buffer was read
        // into inputBuffer. Any other result, such as nothing being available, returns.
        int iW = readSource(this.formatHolder, this.inputBuffer, 0);
        if (iW != -5) {
            if (iW != -4) {
                return;
            }
            FfmpegVideoDecoder ffmpegVideoDecoder2 = this.decoder;
            if (ffmpegVideoDecoder2 == null) {
                return;
            }
            // At end of stream, the width and height come from the first positive value of
            // outputWidth/outputHeight and the decoder size, else the format size. Without
            // positive dimensions nothing is drained.
            if (this.inputBuffer.isEndOfStream()) {
                Integer numValueOf = this.outputWidth;
                Integer num = (numValueOf == null || numValueOf.intValue() <= 0) ? null : numValueOf;
                if (num == null) {
                    FfmpegVideoDecoder ffmpegVideoDecoder3 = this.decoder;
                    Integer numValueOf2 = ffmpegVideoDecoder3 != null ? Integer.valueOf(ffmpegVideoDecoder3.width()) : null;
                    num = (numValueOf2 == null || numValueOf2.intValue() <= 0) ? null : numValueOf2;
                }
                if (num == null) {
                    Format format = this.currentFormat;
                    num = format != null ? Integer.valueOf(format.width) : null;
                }
                int iIntValue = num != null ? num.intValue() : 0;
                Integer numValueOf3 = this.outputHeight;
                Integer num2 = (numValueOf3 == null || numValueOf3.intValue() <= 0) ? null : numValueOf3;
                if (num2 == null) {
                    FfmpegVideoDecoder ffmpegVideoDecoder4 = this.decoder;
                    Integer numValueOf4 = ffmpegVideoDecoder4 != null ? Integer.valueOf(ffmpegVideoDecoder4.height()) : null;
                    num2 = (numValueOf4 == null || numValueOf4.intValue() <= 0) ? null : numValueOf4;
                    if (num2 == null) {
                        Format format2 = this.currentFormat;
                        num2 = format2 != null ? Integer.valueOf(format2.height) : null;
                    }
                }
                int iIntValue2 = num2 != null ? num2.intValue() : 0;
                if (iIntValue > 0 && iIntValue2 > 0) {
                    long j = (long) iIntValue * iIntValue2 * 4;
                    if (j > 0 && j <= 67108864) {
                        ByteBuffer byteBufferEnsureOutputBuffer = ensureOutputBuffer((int) j);
                        // Drain the frames still buffered in the decoder
                        while (ffmpegVideoDecoder2.decodeFrame(this.emptyBuffer, 0, byteBufferEnsureOutputBuffer, iIntValue, iIntValue2, -9223372036854775807L) > 0) {
                            this.pendingFrame = byteBufferEnsureOutputBuffer;
                            long j2 = this.lastInputPtsUs;
                            long jJ = ffmpegVideoDecoder2.lastOutputPtsUs();
                            if (jJ != -9223372036854775807L) {
                                j2 = jJ;
                            }
                            this.pendingFramePtsUs = j2;
                            this.framesDecoded++;
                        }
                    }
                }
                // With a frame left, the end of stream waits in pendingEos until render shows or
                // drops that frame. Otherwise the renderer ends at once.
                if (this.pendingFrame != null) {
                    this.pendingEos = true;
                    return;
                } else {
                    this.outputEndOfStream = true;
                    return;
                }
            }
            boolean skipPacket = false;
            // Keyframe gate. An empty keyframe is dropped and the wait goes on. A non-keyframe is
            // dropped until the skip count reaches 4, or 50 once a keyframe has arrived since the
            // format change. At that point the decoder is flushed and that packet is decoded
            // anyway.
            if (this.awaitingKeyframe) {
                if (this.inputBuffer.isKeyFrame()) {
                    ByteBuffer byteBuffer = this.inputBuffer.data;
                    if ((byteBuffer != null ? byteBuffer.remaining() : 0) != 0) {
                        this.awaitingKeyframe = false;
                        this.skippedNonKeyframes = 0;
                        this.keyframeArrived = true;
                    } else {
                        this.inputBuffer.clear();
                        skipPacket = true;
                    }
                } else {
                    int i2 = this.skippedNonKeyframes + 1;
                    this.skippedNonKeyframes = i2;
                    int i3 = this.keyframeArrived ? 50 : 4;
                    if (i2 >= i3) {
                        Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Skipped " + i2 + " non-keyframe packets (limit=" + i3 + ") \u2014 forcing fallback decode attempt (flushing decoder first)");
                        ffmpegVideoDecoder2.flushCodec();
                        ffmpegVideoDecoder2.flushBsf();
                        this.awaitingKeyframe = false;
                        this.skippedNonKeyframes = 0;
                    } else {
                        DecoderInputBuffer decoderInputBuffer = this.inputBuffer;
                        if (Log.isLoggable("FfmpegVideoRenderer", 3)) {
                            ByteBuffer byteBuffer2 = decoderInputBuffer.data;
                            if (byteBuffer2 != null) {
                                byteBuffer2.remaining();
                            }
                        }
                        decoderInputBuffer.clear();
                        skipPacket = true;
                    }
                }
            }
            // inputBuffer is cleared only when no retry is pending, which keeps the unit for the
            // next feedDecoder call.
            if (!skipPacket) {
                decodeInput(ffmpegVideoDecoder2, this.inputBuffer);
                if (!this.pendingRetry) {
                    this.inputBuffer.clear();
                }
                return;
            }
            return;
        }
        Format format3 = (Format) this.formatHolder.format;
        if (format3 == null) {
            return;
        }
        Log.isLoggable("FfmpegVideoRenderer", 3);
        // A new format releases the old decoder and builds one for the new format. An equal format
        // only flushes and waits for a keyframe further down.
        if (!format3.equals(this.currentFormat)) {
            Log.isLoggable("FfmpegVideoRenderer", 3);
            releaseDecoder();
            this.currentFormat = format3;
            String str3 = format3.containerMimeType;
            // The stream counts as a container stream only when its container MIME type is one of
            // the five listed and initialization data is present. A null container MIME type gives
            // false.
            boolean z3 = (str3 == null || !(str3.equals("video/webm") || str3.equals("video/x-msvideo") || str3.equals("application/x-matroska") || str3.equals("video/mp4") || str3.equals("video/x-matroska"))) ? false : !((Collection) format3.initializationData).isEmpty();
            this.containerStream = z3;
            this.keyframeArrived = false;
            initDecoder(format3);
            // Container streams decode from the first packet, while other streams wait for a
            // keyframe.
            if (this.containerStream) {
                this.awaitingKeyframe = false;
                this.skippedNonKeyframes = 0;
                Log.isLoggable("FfmpegVideoRenderer", 3);
                return;
            }
            this.awaitingKeyframe = true;
            this.skippedNonKeyframes = 0;
            Log.isLoggable("FfmpegVideoRenderer", 3);
            return;
        }
        Log.isLoggable("FfmpegVideoRenderer", 3);
        // The same format read again flushes the decoder and its bitstream filter and then waits
        // for the next keyframe.
        FfmpegVideoDecoder ffmpegVideoDecoder5 = this.decoder;
        if (ffmpegVideoDecoder5 != null) {
            ffmpegVideoDecoder5.flushCodec();
        }
        FfmpegVideoDecoder ffmpegVideoDecoder6 = this.decoder;
        if (ffmpegVideoDecoder6 != null) {
            ffmpegVideoDecoder6.flushBsf();
        }
        this.awaitingKeyframe = true;
        this.skippedNonKeyframes = 0;
        Log.isLoggable("FfmpegVideoRenderer", 3);
    }

    /**
     * Throws away the current decoder, bitmap and pending frame and builds a fresh decoder for
     * currentFormat, at most 3 times per resetState. It then waits for a keyframe and, unless one
     * is already requested, asks keyframeListener for one. Past the limit it only logs and leaves
     * every counter as it is.
     */
    public final void recreateDecoder() {
        Format format = this.currentFormat;
        if (format == null) {
            Log.e("FfmpegVideoRenderer", "\u274c Cannot recreate decoder: currentFormat is null");
            return;
        }
        int i = this.recreationCount + 1;
        this.recreationCount = i;
        if (i <= 3) {
            Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Decoder corrupted after " + this.keyframeWaitCycles + " keyframe-wait cycles \u2014 recreating decoder from scratch (recreation " + i + "/3)");
            FfmpegVideoDecoder ffmpegVideoDecoder = this.decoder;
            if (ffmpegVideoDecoder != null) {
                ffmpegVideoDecoder.release();
            }
            this.decoder = null;
            Cleaner.Cleanable cleanable = this.decoderCleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
            this.decoderCleanable = null;
            recycleBitmap(this.outputBitmap);
            this.outputBitmap = null;
            this.pendingFrame = null;
            this.pendingFramePtsUs = -9223372036854775807L;
            // initDecoder can throw here when the new native context does not open, and the fields
            // reset below then stay unchanged.
            initDecoder(format);
            this.awaitingKeyframe = true;
            // Ask for a keyframe two seconds before the last rendered position
            long jMax = 0L;
            long lastRenderPositionUs = this.lastRenderPositionUs;
            if (lastRenderPositionUs != -9223372036854775807L) {
                // For example, a last render at 5,000,000 us asks for 3,000,000 us. A last render
                // at 1,500,000 us, or no render yet, asks for 0.
                long rewoundUs = lastRenderPositionUs - 2000000L;
                if (rewoundUs >= 0L) {
                    jMax = rewoundUs;
                }
            }
            if (!this.keyframeRequested) {
                this.keyframeRequested = true;
                Function1 function1 = this.keyframeListener;
                if (function1 != null) {
                    function1.invoke(Long.valueOf(jMax));
                }
            }
            this.decodeFailures = 0;
            this.skippedNonKeyframes = 0;
            this.keyframeWaitCycles = 0;
            this.containerFlushCycles = 0;
            return;
        }
        Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Max decoder recreations (3) exceeded \u2014 skipping recreation, letting stream recover naturally");
    }

    /**
     * Frees the decoder's native context, recycles the current and pooled bitmaps, drops every
     * buffer and clears currentFormat. Nothing is decoded again until the source supplies a
     * format. The failure and keyframe counters are left to resetState.
     */
    public final void releaseDecoder() {
        FfmpegVideoDecoder ffmpegVideoDecoder = this.decoder;
        if (ffmpegVideoDecoder != null) {
            ffmpegVideoDecoder.release();
        }
        this.decoder = null;
        // clean() runs the registered task now and unregisters it, so it does not run again at
        // collection.
        Cleaner.Cleanable cleanable = this.decoderCleanable;
        if (cleanable != null) {
            cleanable.clean();
        }
        this.decoderCleanable = null;
        this.currentFormat = null;
        this.pendingRetry = false;
        this.outputWidth = 0;
        this.outputHeight = 0;
        this.downscaleStep = 0;
        this.lateFrames = 0;
        this.lateFramesRecent = 0;
        // Unlike recycleBitmap, this calls Bitmap.recycle and frees the pixel memory. The pool is
        // emptied the same way below.
        Bitmap bitmap = this.outputBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.outputBitmap = null;
        this.outputBuffer = null;
        this.scratchBuffer = null;
        this.pendingFrame = null;
        this.pendingFramePtsUs = -9223372036854775807L;
        Bitmap[] bitmapArr = this.bitmapPool;
        for (int i = 0; i < bitmapArr.length; i++) {
            Bitmap bitmap2 = bitmapArr[i];
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            bitmapArr[i] = null;
        }
    }

    /**
     * Returns the playback bookkeeping to its first state without touching the decoder, the
     * buffers or currentFormat. Every caller here pairs it with releaseDecoder.
     * lastRenderPositionUs, the debug flags, bitmapPoolIndex and the log counters are kept.
     */
    public final void resetState() {
        this.outputEndOfStream = false;
        this.pendingEos = false;
        this.lastInputPtsUs = -9223372036854775807L;
        this.pendingFrame = null;
        this.pendingFramePtsUs = -9223372036854775807L;
        this.awaitingKeyframe = false;
        this.decodeFailures = 0;
        this.skippedNonKeyframes = 0;
        this.keyframeArrived = false;
        this.keyframeWaitCycles = 0;
        this.containerStream = false;
        this.containerFlushCycles = 0;
        this.recreationCount = 0;
        this.outputWidth = 0;
        this.outputHeight = 0;
        this.lastDecodedWidth = 0;
        this.lastDecodedHeight = 0;
        this.downscaleStep = 0;
        this.lateFrames = 0;
        this.lateFramesRecent = 0;
        this.keyframeRequested = false;
        this.decodeRetryBackoff = 0;
        this.firstFrameRendered = false;
        this.pendingRetry = false;
        this.framesDecoded = 0L;
        this.firstAuLogged = false;
    }

    /**
     * Reads the sentinel and stores FALSE when it was null, so the result is true only when TRUE
     * was assigned. The warning is logged once per instance.
     */
    public final boolean isDebugForced() {
        Boolean sentinel = this.debugSentinel;
        boolean zBooleanValue;
        if (sentinel != null) {
            zBooleanValue = sentinel;
        } else {
            this.debugSentinel = Boolean.FALSE;
            zBooleanValue = false;
        }
        if (zBooleanValue && !this.debugWarned) {
            this.debugWarned = true;
            Log.w("FfmpegVideoRenderer", "P-742 DEBUG sentinel active: forcing decoder init failure");
        }
        return zBooleanValue;
    }

    @Override
    public final int supportsFormat(Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        String str = format.sampleMimeType;
        if (str == null) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        String strMimeTypeToCodec = mimeTypeToCodec(str);
        if (strMimeTypeToCodec == null) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        if (isDebugForced()) {
            return RendererCapabilities.create(4, 0, 0, 0);
        }
        kotlin.Lazy lazy2 = FfmpegVideoDecoder.libraryLoaded;
        boolean zFrom = FfmpegVideoDecoder.isCodecSupported(strMimeTypeToCodec);
        if (!zFrom) {
            return RendererCapabilities.create(1, 0, 0, 0);
        }
        if (forceSoftwareDecode) {
            return RendererCapabilities.create(4, 8, 0, 0);
        }
        ConcurrentHashMap concurrentHashMap = CodecCapabilityCache.cache;
        // Only the low three bits, the format support mask, of the cached value are compared.
        int iQueryCapability = CodecCapabilityCache.queryCapability(this.appContext, this.renderClock, format) & 7;
        if (iQueryCapability != 4 && iQueryCapability != 3) {
            return RendererCapabilities.create(4, 8, 0, 0);
        }
        return RendererCapabilities.create(3, 8, 0, 0);
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        if (i == 1) {
            Surface surface = obj instanceof Surface ? (Surface) obj : null;
            if (surface == null) {
                recycleBitmap(this.outputBitmap);
                this.outputBitmap = null;
                this.outputSurface = null;
            } else {
                this.outputSurface = surface;
                this.surfaceWarned = false;
            }
        }
    }

    @Override
    public final String getName() {
        return "FfmpegVideoRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputEndOfStream;
    }

    @Override
    public final boolean isReady() {
        if (this.pendingFrame == null) {
            FfmpegVideoDecoder ffmpegVideoDecoder = this.decoder;
            if (ffmpegVideoDecoder != null) {
                ffmpegVideoDecoder.checkThread();
                if (ffmpegVideoDecoder.isOpen()) {
                    return true;
                }
            }
            if (this.currentFormat != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onDisabled() {
        this.started = false;
        resetState();
        releaseDecoder();
    }

    @Override
    public final void onEnabled(boolean z, boolean z2) {
        this.started = true;
    }

    @Override
    public final void onPositionReset(long j, boolean z) {
        this.pendingFrame = null;
        this.pendingFramePtsUs = -9223372036854775807L;
        this.lastRenderPositionUs = -9223372036854775807L;
        this.outputEndOfStream = false;
        this.pendingEos = false;
        this.pendingRetry = false;
        this.inputBuffer.clear();
        FfmpegVideoDecoder ffmpegVideoDecoder = this.decoder;
        if (ffmpegVideoDecoder != null) {
            ffmpegVideoDecoder.flushCodec();
        }
        FfmpegVideoDecoder ffmpegVideoDecoder2 = this.decoder;
        if (ffmpegVideoDecoder2 != null) {
            ffmpegVideoDecoder2.flushBsf();
        }
        this.awaitingKeyframe = true;
        this.skippedNonKeyframes = 0;
    }

    @Override
    public final void onReset() {
        resetState();
        releaseDecoder();
    }

    @Override
    public final void onStreamChanged(Format[] formatArr, long j, long j2, MediaSource.MediaPeriodId mediaPeriodId) {
        Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        Surface surface = this.outputSurface;
        if (surface != null && surface.isValid()) {
            Canvas canvasLockHardwareCanvas = null;
            try {
                canvasLockHardwareCanvas = surface.lockHardwareCanvas();
            } catch (Exception unused) {
                try {
                    canvasLockHardwareCanvas = surface.lockCanvas(null);
                } catch (Exception unused2) {
                }
            }
            if (canvasLockHardwareCanvas != null) {
                try {
                    canvasLockHardwareCanvas.drawColor(-16777216);
                } finally {
                    surface.unlockCanvasAndPost(canvasLockHardwareCanvas);
                }
            }
        }
        resetState();
        this.lastRenderPositionUs = -9223372036854775807L;
        releaseDecoder();
        Format format = (Format) kotlin.collections.ArraysKt.firstOrNull(formatArr);
        if (format != null) {
            String str = format.sampleMimeType;
            Log.i("FfmpegVideoRenderer", new StringBuilder("P676 video_route=software_ffmpeg mime=").append(str == null ? "-" : str).append(" ").append(format.width).append("x").append(format.height).toString());
        }
    }

    /**
     * FFmpeg codec name of a video MIME type the software route can decode, or null for any other
     * type.
     */
    public static String mimeTypeToCodec(String mimeType) {
        switch (mimeType) {
            case MimeTypes.VIDEO_MPEG2:
                return "mpeg2video";
            case MimeTypes.VIDEO_H264:
                return "h264";
            case MimeTypes.VIDEO_H265:
                return "hevc";
            default:
                return null;
        }
    }

    /**
     * Shows up to 32 bytes from the buffer's position, each index mapped through PlaybackAction
     * and separated by spaces, or "-" when nothing remains. The duplicate leaves the caller's
     * position untouched.
     */
    public static String headHex(ByteBuffer byteBuffer) {
        ByteBuffer byteBufferDuplicate = byteBuffer.duplicate();
        int iPosition = byteBufferDuplicate.position();
        int iMin2 = Math.min(byteBufferDuplicate.limit(), iPosition + 32);
        return iMin2 <= iPosition ? "-" : kotlin.collections.CollectionsKt.joinToString(kotlin.ranges.RangesKt.until(iPosition, iMin2), " ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new PlaybackAction(0, byteBufferDuplicate));
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        if (this.started && !this.outputEndOfStream) {
            Format format = this.currentFormat;
            // Retries creation whenever a format is known but no decoder exists. initDecoder
            // throws if the native context does not open.
            if (this.decoder == null && format != null) {
                initDecoder(format);
            }
            if (this.pendingFrame == null) {
                feedDecoder();
            }
            ByteBuffer buffer = this.pendingFrame;
            if (buffer != null) {
                Surface surface = this.outputSurface;
                if (surface == null) {
                    // Warns once per surface attachment, and the frame stays pending until a
                    // surface arrives.
                    if (!this.surfaceWarned) {
                        this.surfaceWarned = true;
                        Log.w("FfmpegVideoRenderer", "Pending frame available but outputSurface is null, cannot render");
                    }
                } else {
                    long pendingFramePtsUs = this.pendingFramePtsUs;
                    // A frame pending together with end of stream is always on time. Otherwise,
                    // for positionUs 1,000,000, a pts of 960,000 is late (more than 30 ms behind),
                    // 1,020,000 is on time and 1,040,000 is early.
                    int timing = (this.pendingEos ? FrameTiming.ON_TIME
                            : pendingFramePtsUs < -30000L + positionUs ? FrameTiming.LATE
                            : pendingFramePtsUs <= 30000L + positionUs ? FrameTiming.ON_TIME : FrameTiming.EARLY).ordinal();
                    // Ordinal 0 drops the frame, 1 draws it and 2 keeps it for a later call.
                    if (timing == 0) {
                        int i = this.lateFrames + 1;
                        this.lateFrames = i;
                        int i2 = this.lateFramesRecent + 1;
                        this.lateFramesRecent = i2;
                        if (i2 == 1 || i2 % 10 == 0) {
                            Log.w("FfmpegVideoRenderer", "\u23e9 Dropping late frame: pts=" + this.pendingFramePtsUs + " pos=" + positionUs + " delta=" + (this.pendingFramePtsUs - positionUs) + "us (late " + i2 + "/" + i + ")");
                        }
                        Format format2 = this.currentFormat;
                        int i3 = format2 != null ? format2.width : 0;
                        Format format3 = this.currentFormat;
                        // Downscaling is considered only for formats at or above 3840 wide or 2160
                        // high, the same range decodeInput scales.
                        boolean z = i3 >= 3840 || (format3 != null ? format3.height : 0) >= 2160;
                        int i4 = this.lateFrames;
                        // At the end of each 15-frame window, 12 or more late frames move one step
                        // down the downscale table, up to step 4. For example, going from step 0
                        // to step 1 changes the bound from 1920x1080 to 1280x720 for the next
                        // decoded unit. The bitmap goes to the pool since its size will change.
                        if (i4 >= 15) {
                            if (z && this.lateFramesRecent >= 12 && this.downscaleStep < 4) {
                                this.downscaleStep++;
                                int i5 = DOWNSCALE_WIDTHS[this.downscaleStep];
                                int i6 = DOWNSCALE_HEIGHTS[this.downscaleStep];
                                Log.w("FfmpegVideoRenderer", "\u2b07\ufe0f Adaptive downscale: late ratio " + i2 + "/" + i4 + ", stepping down to " + i5 + "x" + i6);
                                recycleBitmap(this.outputBitmap);
                                this.outputBitmap = null;
                            }
                            this.lateFrames = 0;
                            this.lateFramesRecent = 0;
                        }
                        this.pendingFrame = null;
                        this.pendingFramePtsUs = -9223372036854775807L;
                        if (this.pendingEos) {
                            this.pendingEos = false;
                            this.outputEndOfStream = true;
                        }
                        // Feeding straight away lets the decoder catch up in this same call
                        // instead of waiting for the next render.
                        feedDecoder();
                        return;
                    }
                    if (timing != 1) {
                        if (timing != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return;
                    }
                    int iIntValue;
                    // The draw size prefers outputWidth/outputHeight, then the decoder size, then
                    // the format size. With no decoder the frame stays pending.
                    if (this.outputWidth > 0) {
                        iIntValue = this.outputWidth;
                    } else {
                        FfmpegVideoDecoder ffmpegVideoDecoder = this.decoder;
                        if (ffmpegVideoDecoder == null) {
                            return;
                        }
                        int decodedWidth = ffmpegVideoDecoder.width();
                        if (decodedWidth <= 0) {
                            Format format4 = this.currentFormat;
                            decodedWidth = format4 != null ? format4.width : 0;
                        }
                        iIntValue = decodedWidth;
                    }
                    int iIntValue2;
                    if (this.outputHeight > 0) {
                        iIntValue2 = this.outputHeight;
                    } else {
                        FfmpegVideoDecoder ffmpegVideoDecoder2 = this.decoder;
                        if (ffmpegVideoDecoder2 == null) {
                            return;
                        }
                        int decodedHeight = ffmpegVideoDecoder2.height();
                        if (decodedHeight <= 0) {
                            Format format5 = this.currentFormat;
                            decodedHeight = format5 != null ? format5.height : 0;
                        }
                        iIntValue2 = decodedHeight;
                    }
                    if (iIntValue <= 0 || iIntValue2 <= 0) {
                        return;
                    }
                    // Rewinds so copyPixelsFromBuffer reads the pixels from index 0.
                    buffer.rewind();
                    boolean z2;
                    try {
                        Bitmap bitmapObtainBitmap = obtainBitmap(iIntValue, iIntValue2);
                        int byteCount = bitmapObtainBitmap.getByteCount();
                        // copyPixelsFromBuffer needs at least width x height x 4 bytes for this
                        // ARGB_8888 bitmap; 1280x720, for example, needs 3,686,400 bytes.
                        if (buffer.remaining() >= byteCount) {
                            bitmapObtainBitmap.copyPixelsFromBuffer(buffer);
                            z2 = blitBitmapToSurface(surface, bitmapObtainBitmap);
                        } else {
                            Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Buffer too small for Bitmap: buffer=" + buffer.remaining() + " required=" + byteCount + " (" + iIntValue + "x" + iIntValue2 + ") \u2014 skipping frame");
                            this.pendingFrame = null;
                            this.pendingFramePtsUs = -9223372036854775807L;
                            feedDecoder();
                            z2 = false;
                        }
                    } catch (IllegalStateException e) {
                        Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Bitmap/Canvas fallback failed — dropping frame: " + e.getMessage());
                        z2 = false;
                    } catch (IllegalArgumentException e2) {
                        Log.w("FfmpegVideoRenderer", "\u26a0\ufe0f Bitmap/Canvas fallback failed — dropping frame: " + e2.getMessage());
                        z2 = false;
                    }
                    this.lastRenderPositionUs = this.pendingFramePtsUs;
                    // Drawn frames also count toward the 15-frame window, so the late share is
                    // measured over every frame handled.
                    int iS02 = this.lateFrames + 1;
                    this.lateFrames = iS02;
                    if (iS02 >= 15) {
                        this.lateFrames = 0;
                        this.lateFramesRecent = 0;
                    }
                    // The slot is freed whether or not the blit succeeded, so the next call
                    // decodes new input.
                    this.pendingFrame = null;
                    this.pendingFramePtsUs = -9223372036854775807L;
                    if (this.pendingEos) {
                        this.pendingEos = false;
                        this.outputEndOfStream = true;
                    }
                    // firstFrameListener fires only for the first successful blit after
                    // resetState; failed blits do not count.
                    if (z2) {
                        if (this.firstFrameRendered) {
                            return;
                        }
                        this.firstFrameRendered = true;
                        Bitmap bitmap = this.outputBitmap;
                        int firstWidth = bitmap != null ? bitmap.getWidth() : this.outputWidth;
                        Bitmap bitmap2 = this.outputBitmap;
                        int firstHeight = bitmap2 != null ? bitmap2.getHeight() : this.outputHeight;
                        Log.i("FfmpegVideoRenderer", "P676 software_first_frame " + firstWidth + "x" + firstHeight);
                        Function0 function0 = this.firstFrameListener;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
