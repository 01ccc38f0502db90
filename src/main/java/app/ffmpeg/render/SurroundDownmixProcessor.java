/*
 * Downmixes 16-bit PCM surround audio with 5, 6 or 8 channels to stereo as a media3 audio
 * processor. onConfigure accepts the input only when the shared ENABLED flag is set, the encoding
 * equals 2 and the channel count is supported, and it records that count. Otherwise it returns
 * NOT_SET, which leaves the processor inactive so queueInput does nothing. queueInput reads each
 * frame's shorts and forms a weighted sum for each side. It scales that sum back with
 * ShortMath.divideRoundedClamped and writes interleaved left and right shorts.
 */
package app.ffmpeg.render;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SurroundDownmixProcessor extends androidx.media3.common.audio.BaseAudioProcessor {
   /**
    * Static, so one switch governs all instances; a processor that is already configured is not
    * affected until it is configured again.
    */
   public static final AtomicBoolean ENABLED = new AtomicBoolean(false);
   public int activeChannelCount;

   @Override
   public final androidx.media3.common.audio.AudioProcessor.AudioFormat onConfigure(final androidx.media3.common.audio.AudioProcessor.AudioFormat inputFormat) {
      // ENABLED is checked only here; queueInput does not read it.
      if (!ENABLED.get()) {
         androidx.media3.common.audio.AudioProcessor.AudioFormat notSet = androidx.media3.common.audio.AudioProcessor.AudioFormat.NOT_SET;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notSet, "NOT_SET");
         return notSet;
      } else if (inputFormat.encoding != 2) {
         androidx.media3.common.audio.AudioProcessor.AudioFormat notSet = androidx.media3.common.audio.AudioProcessor.AudioFormat.NOT_SET;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notSet, "NOT_SET");
         return notSet;
      } else {
         int channelCount = inputFormat.channelCount;
         if (!ShortMath.supportedChannelCounts.contains(channelCount)) {
            androidx.media3.common.audio.AudioProcessor.AudioFormat notSet = androidx.media3.common.audio.AudioProcessor.AudioFormat.NOT_SET;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notSet, "NOT_SET");
            return notSet;
         } else {
            // Stored for queueInput, which receives only bytes and must know how many shorts make up a
            // frame.
            this.activeChannelCount = channelCount;
            // The output keeps the input sample rate, has two channels and uses the same encoding
            // 2, so each input frame becomes one four-byte stereo frame.
            return new androidx.media3.common.audio.AudioProcessor.AudioFormat(inputFormat.sampleRate, 2, 2);
         }
      }
   }

   @Override
   public final void queueInput(final ByteBuffer input) {
      if (this.isActive()) {
         int channelCount = this.activeChannelCount;
         // Counts whole frames only. For example, 8 channels take 16 bytes per frame, so 100
         // remaining bytes give 6 frames, and the leftover 4 bytes are passed over when the
         // position is set to the limit below.
         int frameCount = input.remaining() / (channelCount * 2);
         // With less than one frame of bytes, the method returns before consuming anything, so
         // those bytes stay in the input buffer.
         if (frameCount == 0) {
            return;
         }

         // Four bytes per output frame: one short for each side.
         ByteBuffer output = this.replaceOutputBuffer(frameCount * 4);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(output, "replaceOutputBuffer(...)");

         // Fixed-point weights (10000 = 1.0, 7071 = 0.7071, 5000 = 0.5); each sum is divided by the total weight.
         // The packed frame holds the left sample in the high 16 bits and the right sample in the low 16 bits.
         for (int frame = 0; frame < frameCount; ++frame) {
            int packed;
            if (channelCount != 5) {
               // onConfigure only stores 5, 6 or 8, so this branch handles 6 channels.
               if (channelCount != 8) {
                  short frontLeft = input.getShort();
                  short frontRight = input.getShort();
                  short center = input.getShort();
                  short lfe = input.getShort();
                  short surroundLeft = input.getShort();
                  short surroundRight = input.getShort();
                  long centerMix = center * 7071L;
                  long lfeMix = lfe * 5000L;
                  // 29142 is the total weight per side, 10000 + 7071 + 5000 + 7071. So if all six
                  // channels hold the same value v, both sides come out as v.
                  packed = ShortMath.divideRoundedClamped(surroundLeft * 7071L + (frontLeft * 10000L + centerMix + lfeMix), 29142L) << 16
                        | ShortMath.divideRoundedClamped(surroundRight * 7071L + (frontRight * 10000L + centerMix + lfeMix), 29142L) & 0xffff;
               } else {
                  short frontLeft = input.getShort();
                  short frontRight = input.getShort();
                  short center = input.getShort();
                  short lfe = input.getShort();
                  short surroundLeft = input.getShort();
                  short surroundRight = input.getShort();
                  short rearLeft = input.getShort();
                  short rearRight = input.getShort();
                  long centerMix = center * 7071L;
                  long lfeMix = lfe * 5000L;
                  // Surround and rear are added together before weighting; 36213 = 10000 + 7071 +
                  // 5000 + 2 * 7071, which keeps equal inputs at equal output.
                  packed = ShortMath.divideRoundedClamped((surroundLeft + rearLeft) * 7071L + (frontLeft * 10000L + centerMix + lfeMix), 36213L) << 16
                        | ShortMath.divideRoundedClamped((surroundRight + rearRight) * 7071L + (frontRight * 10000L + centerMix + lfeMix), 36213L) & 0xffff;
               }
            } else {
               short frontLeft = input.getShort();
               short frontRight = input.getShort();
               short center = input.getShort();
               short surroundLeft = input.getShort();
               short surroundRight = input.getShort();
               long centerMix = center * 7071L;
               // This layout has no LFE, so the total weight is 10000 + 7071 + 7071 = 24142. For
               // example, frontLeft 10000 with every other channel at 0 gives 100000000 / 24142 ≈
               // 4142.2, which rounds to 4142.
               int left = ShortMath.divideRoundedClamped(surroundLeft * 7071L + (frontLeft * 10000L + centerMix), 24142L);
               packed = ShortMath.divideRoundedClamped(surroundRight * 7071L + (frontRight * 10000L + centerMix), 24142L) & 0xffff | left << 16;
            }

            // Left is written first, then right. packed << 16 >> 16 sign-extends the low 16 bits:
            // a right sample of -1, held as 0xffff, comes back as -1.
            output.putShort((short)(packed >> 16));
            output.putShort((short)(packed << 16 >> 16));
         }

         // Marks all input as consumed; flip then makes the written stereo data readable as the
         // output.
         input.position(input.limit());
         output.flip();
      }

   }
}
