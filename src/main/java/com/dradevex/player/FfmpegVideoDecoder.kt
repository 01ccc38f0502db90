/*
 * Holds one native decoder context per instance as a raw pointer, which the constructor creates
 * and release frees. Every instance method first runs the thread check and returns a default when
 * the context is closed; otherwise it passes the pointer to a JNI function. The companion gates
 * codec queries on the lazily loaded native library and can free a context by its pointer when no
 * instance is left. After release has run, the pointer is zero and all later calls take the closed
 * path.
 */
package com.dradevex.player

import android.util.Log
import androidx.media3.common.C.TIME_UNSET
import app.navigation.entry.SingletonFactory
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wrapper around a native FFmpeg video decoding context.
 */
class FfmpegVideoDecoder(
    val codecName: String,
    extraData: ByteArray?,
    width: Int,
    height: Int,
    threadCount: Int,
    useAnnexBConversion: Boolean
) {
    /**
     * Set once by release through compareAndSet, so the native release runs at most once per
     * instance.
     */
    val released = AtomicBoolean(false)
    /**
     * Zero means closed: it stays zero when creation fails and release resets it to zero.
     */
    var contextPtr: Long = 0L

    /**
     * Captured as the constructing thread; only checkThread reads it.
     */
    @Volatile
    var ownerThread: Thread? = Thread.currentThread()

    companion object {
        @JvmField
        val libraryLoaded = lazy(SingletonFactory(17) as () -> Any?)

        init {
            ByteBuffer.allocateDirect(0)
        }

        @JvmStatic
        fun releaseLeakedContext(contextPtr: Long) = ffmpegVideoReleaseLeakedContext(contextPtr)

        @JvmStatic
        private external fun ffmpegVideoReleaseLeakedContext(contextPtr: Long): Boolean

        // The && short-circuits: reading libraryLoaded.value triggers the lazy load first, and
        // when it yields false the native query is never called.
        @JvmStatic
        fun isCodecSupported(name: String) = libraryLoaded.value as Boolean && ffmpegVideoIsCodecSupported(name)

        @JvmStatic
        private external fun ffmpegVideoIsCodecSupported(name: String): Boolean
    }

    /**
     * A missing native symbol leaves contextPtr at 0L instead of throwing, so the object is still
     * built but isOpen is false.
     */
    init {
        contextPtr = try {
            ffmpegVideoCreateContext(codecName, extraData, width, height, threadCount, useAnnexBConversion)
        } catch (e: UnsatisfiedLinkError) { 0L }

        if (contextPtr == 0L) {
            Log.e("FfmpegVideoDecoder", "Failed to create FFmpeg video context for codec: $codecName")
        }
    }

    // Compares the calling thread with the owner thread; the result is not acted on.
    fun checkThread() {
        ownerThread?.let { Thread.currentThread() == it }
    }

    fun isOpen(): Boolean = contextPtr != 0L

    fun width(): Int {
        checkThread()
        return if (isOpen()) ffmpegVideoGetWidth(contextPtr) else 0
    }

    fun height(): Int {
        checkThread()
        return if (isOpen()) ffmpegVideoGetHeight(contextPtr) else 0
    }

    fun lastOutputPtsUs(): Long {
        checkThread()
        if (!isOpen()) return TIME_UNSET
        val pts = ffmpegVideoGetLastOutputPtsUs(contextPtr)
        // Negative native values map to TIME_UNSET; for example, -1 becomes TIME_UNSET while 40000
        // passes through unchanged.
        return if (pts < 0L) TIME_UNSET else pts
    }

    fun decodeFrame(
        inputBuffer: ByteBuffer,
        inputSize: Int,
        outputBuffer: ByteBuffer?,
        outputWidth: Int,
        outputHeight: Int,
        inputPtsUs: Long
    ): Int {
        checkThread()
        // Returns -2 from the Kotlin side when closed, without calling native code.
        if (!isOpen()) return -2
        // The offset is always passed as 0, with inputSize as the length.
        return ffmpegVideoDecodeFrame(contextPtr, inputBuffer, 0, inputSize, outputBuffer, outputWidth, outputHeight, inputPtsUs)
    }

    fun flushCodec() {
        checkThread()
        if (!isOpen()) return
        try {
            ffmpegVideoFlushCodec(contextPtr)
        } catch (e: UnsatisfiedLinkError) {
            Log.w("FfmpegVideoDecoder", "flushCodec JNI not available — rebuild native library to enable")
        }
    }

    fun flushBsf() {
        checkThread()
        if (!isOpen()) return
        try {
            ffmpegVideoFlushBsf(contextPtr)
        } catch (e: UnsatisfiedLinkError) {
            Log.w("FfmpegVideoDecoder", "flushBsf JNI not available — rebuild native library to enable")
        }
    }

    fun release() {
        checkThread()
        val ptr = contextPtr
        try {
            if (ptr != 0L && released.compareAndSet(false, true)) {
                ffmpegVideoReleaseContext(ptr)
            }
        } finally {
            // Runs even if the native release throws, so the instance reads as closed afterwards.
            contextPtr = 0L
        }
    }

    private external fun ffmpegVideoCreateContext(
        codecName: String, extraData: ByteArray?, width: Int, height: Int, threadCount: Int, useAnnexBConversion: Boolean
    ): Long
    private external fun ffmpegVideoDecodeFrame(ctx: Long, data: ByteBuffer, offset: Int, length: Int, out: ByteBuffer?, w: Int, h: Int, pts: Long): Int
    private external fun ffmpegVideoFlushCodec(ctx: Long)
    private external fun ffmpegVideoFlushBsf(ctx: Long)
    private external fun ffmpegVideoReleaseContext(ctx: Long)
    private external fun ffmpegVideoGetWidth(ctx: Long): Int
    private external fun ffmpegVideoGetHeight(ctx: Long): Int
    private external fun ffmpegVideoGetLastOutputPtsUs(ctx: Long): Long
}
