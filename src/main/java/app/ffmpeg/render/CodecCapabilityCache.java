/*
 * Caches how the platform video decoders support a media3 Format. queryCapability builds a text
 * key with describeFormat and returns a cached answer when there is one. On a miss it calls
 * MediaCodecVideoRenderer.supportsFormat and stores the result. A DecoderQueryException is logged
 * and stored as 4. The shared map is emptied whenever it already holds 64 entries and a new answer
 * is about to be stored.
 */
package app.ffmpeg.render;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;

public abstract class CodecCapabilityCache {
   /**
    * Static, so one concurrent map serves every caller; keys come from describeFormat and values
    * are support results.
    */
   public static final ConcurrentHashMap<String, Integer> cache = new ConcurrentHashMap<>();

   /**
    * Joins mime, size, codecs, frame rate, colour space/range/transfer, an HDR hash, rotation and
    * pixel ratio with "|". A missing mime or codecs becomes "-" and missing colour values print as
    * null. For example:
    * "video/avc|1920x1080|avc1.64002A|30.0|color=null/null/null/null|rotation=0|par=1.0".
    */
   public static String describeFormat(final Format format) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
      String codecs = "-";
      String mimeType = format.sampleMimeType;
      if (mimeType == null) {
         mimeType = "-";
      }

      String formatCodecs = format.codecs;
      if (formatCodecs != null) {
         codecs = formatCodecs;
      }

      Integer hdrInfoHash = null;
      ColorInfo colorInfo = format.colorInfo;
      Integer colorSpace = colorInfo != null ? Integer.valueOf(colorInfo.colorSpace) : null;
      Integer colorRange = colorInfo != null ? Integer.valueOf(colorInfo.colorRange) : null;
      Integer colorTransfer = colorInfo != null ? Integer.valueOf(colorInfo.colorTransfer) : null;
      if (colorInfo != null) {
         byte[] hdrStaticInfo = colorInfo.hdrStaticInfo;
         if (hdrStaticInfo != null) {
            // The HDR bytes enter the key as their content hash, so equal metadata arrays give
            // equal keys.
            hdrInfoHash = Arrays.hashCode(hdrStaticInfo);
         }
      }

      StringBuilder description = new StringBuilder(mimeType).append("|");
      description = description.append(format.width).append("x").append(format.height).append("|");
      description = description.append(codecs).append("|").append(format.frameRate).append("|color=");
      description = description.append(colorSpace).append("/").append(colorRange).append("/").append(colorTransfer).append("/").append(hdrInfoHash);
      return description.append("|rotation=").append(format.rotationDegrees).append("|par=").append(format.pixelWidthHeightRatio).toString();
   }

   public static int queryCapability(Context context, MediaCodecSelector mediaCodecSelector, Format format) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
      String key = describeFormat(format);
      Number cached = cache.get(key);
      if (cached != null) {
         return cached.intValue();
      }

      int support;
      try {
         if (false) {
            throw (MediaCodecUtil.DecoderQueryException) null;
         }
         support = MediaCodecVideoRenderer.supportsFormat(context, mediaCodecSelector, format);
      } catch (MediaCodecUtil.DecoderQueryException queryFailure) {
         String mime = format.sampleMimeType;
         String mimeOrDash = mime == null ? "-" : mime;
         String causeName = MediaCodecUtil.DecoderQueryException.class.getSimpleName();
         Log.w("PlatformVideoCapability", "P676 platform_capability_query_failed mime=" + mimeOrDash + " " + format.width + "x" + format.height + " cause=" + causeName);
         // A failed query is cached like any answer, so that format is not queried again until the
         // map is cleared.
         support = 4;
      }

      // Keep the cache bounded.
      if (cache.size() >= 64) {
         // The whole map is dropped, not one entry: with 64 keys stored, the next new key clears
         // all of them and then becomes the only entry.
         cache.clear();
      }

      cache.put(key, support);
      return support;
   }
}
